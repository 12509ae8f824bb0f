/*
 * Shows one hotkey, chosen by the "cutId" int extra. initView builds a RecyclerView whose header
 * holds a video player and a WebView, shows loading and asks CutKeyPresenter.loadCutKeyDetail.
 * showKeyDetail then sets the title, sets up or hides the video, and loads or hides the tutorial
 * page. The lifecycle overrides pass back, pause, resume and destroy on to GSYVideoManager and the
 * WebView.
 */
package com.dorvazo.client.ui.drawing.cutkey;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvazo.client.R;
import com.dorvazo.client.base.activity.BaseWebViewActivity;
import com.dorvazo.client.module.drawing.CutKeyBean;
import com.dorvazo.client.module.drawing.CutKeyListBean;
import com.client.ytkorean.library_base.manager.ImageLoader;
import com.client.ytkorean.library_base.utils.StatusBarUtil;
import com.client.ytkorean.library_base.widgets.NormalGSYVideoPlayer;
import com.client.ytkorean.library_base.widgets.NormalVideoInitHelper;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;

public class CutKeyDetailActivity extends BaseWebViewActivity<CutKeyPresenter> implements CutKeyConstract.View {

    public ImageView ivLeft;
    public TextView mTitle;
    public RelativeLayout mHeadView;
    public RecyclerView mRecyclerView;

    public int cutId;
    public WebView webView;
    public NormalGSYVideoPlayer videoPlayer;
    public SearchKeyContentAdapter contentAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cut_key_detail;
    }

    @Override
    public CutKeyPresenter createPresenter() {
        return new CutKeyPresenter(this);
    }

    @Override
    public void initView() {
        StatusBarUtil.setImmersionMode(getActivity());
        ivLeft.setOnClickListener(view -> finish());

        // With no extra the value defaults to 0, and 0 is still sent as the id.
        cutId = getIntent().getIntExtra("cutId", 0);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        contentAdapter = new SearchKeyContentAdapter(new ArrayList<>());
        // The header must exist before the response comes, since showKeyDetail uses webView and
        // videoPlayer, which createHeadView assigns.
        contentAdapter.addHeaderView(createHeadView());
        mRecyclerView.setAdapter(contentAdapter);

        // Both showKeyDetail and showDetailError call hideLoading to match this.
        showLoading();
        presenter.loadCutKeyDetail(cutId);
    }

    @Override
    public void initData() {

    }

    /**
     * Keeps the header's WebView and player in fields, then sets up the player through
     * NormalVideoInitHelper and the WebView through the base class initWebView.
     */
    public final View createHeadView() {
        View head = View.inflate(this, R.layout.head_cut_key_detail, null);
        webView = head.findViewById(R.id.mWebView);
        videoPlayer = head.findViewById(R.id.mPlayer);
        new NormalVideoInitHelper().init(videoPlayer, getActivity());
        initWebView(webView);
        return head;
    }

    @Override
    public void onBackPressed() {
        // While the player is fullscreen, back only leaves fullscreen and the screen stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // webView is null only if createHeadView never ran.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
        // Releases every player managed by GSYVideoManager, not just this screen's.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
        GSYVideoManager.onResume(false);
    }

    /**
     * An empty or null url hides the player. Otherwise the url is set and a cover image is loaded
     * into a new ImageView.
     */
    public final void setupVideo(String url, String thumb) {
        if (!TextUtils.isEmpty(url)) {
            videoPlayer.setVisibility(View.VISIBLE);
            videoPlayer.setUp(url, true, "");
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            String t = thumb;
            // 没有封面时取视频第一帧作为封面
            if (TextUtils.isEmpty(t)) {
                // For example, a url of "v.mp4" with an empty thumb loads the cover from
                // "v.mp4?vframe/jpg/offset/1".
                t = url + "?vframe/jpg/offset/1";
            }
            ImageLoader.newInstance(getActivity()).loadImage(imageView, t);
            videoPlayer.setThumbImageView(imageView);

        } else {
            videoPlayer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showKeyDetail(CutKeyBean m) {
        // The thumb is always passed as empty, so the cover always comes from the url-based image.
        setupVideo(m.getData().getHotKeyVideoUrl(), "");
        mTitle.setText(m.getData().getHotKeyName());
        // With no tutorial url the WebView is hidden and nothing is loaded.
        if (!TextUtils.isEmpty(m.getData().getHotKeyTutorialsUrl())) {
            webView.loadUrl(m.getData().getHotKeyTutorialsUrl());
            webView.setVisibility(View.VISIBLE);
        } else {
            webView.setVisibility(View.GONE);
        }
        hideLoading();
    }

    @Override
    public void showDetailError(String msg) {
        // Only ends the loading state; the message is not shown.
        hideLoading();
    }

    @Override
    public void showKeyList(CutKeyListBean m) {

    }

    @Override
    public void showListError(String msg) {

    }

    @Override
    public void appendKeyList(CutKeyListBean m) {

    }
}
