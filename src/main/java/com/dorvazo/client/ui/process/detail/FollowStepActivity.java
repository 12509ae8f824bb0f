/*
 * Shows one follow-drawing step: it reads the int extra "id", asks FollowStepPresenter to load
 * that step, and fills the cover, title and chapter list from the result. Tapping a chapter opens
 * FollowVideoActivity with the whole data object and the tapped position, but only when
 * BaseApplication.checkAccess passes. Tapping the cover opens a picture dialog. Once data arrives,
 * a delayed scroll can bring the last watched chapter into view. An EventBus subscriber marks the
 * chapter matching an event as looked and redraws the list.
 */
package com.dorvazo.client.ui.process.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvazo.client.R;
import com.dorvazo.client.event.FollowRefreshEvent;
import com.client.ytkorean.library_base.manager.ImageLoader;
import com.dorvazo.client.module.follow.FollowStepBean;
import com.dorvazo.client.ui.process.video.FollowVideoActivity;
import com.dorvazo.client.utils.ViewUtils;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.utils.DensityUtil;
import com.client.ytkorean.library_base.utils.ShowPicturesDialog;
import com.client.ytkorean.library_base.widgets.StickyNestedScrollLayout;
import com.client.ytkorean.library_base.widgets.ninegrid.ImageInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Package: com.dorvazo.client.ui.process.detail
 */
public class FollowStepActivity extends BaseActivity<FollowStepPresenter> implements FollowStepContract.View {
    /**
     * View fields are assigned by FollowStepActivity_ViewBinding and set back to null by its
     * unbind, so code that runs late must not assume they are still set.
     */
    public ImageView ivLeft;
    public ImageView ivLeft2;
    public TextView tvHeadback;
    public TextView tvTitle;
    public ImageView ivRight;
    public RelativeLayout headContainer;
    public LinearLayout headAll;
    public TextView mMid;
    public RecyclerView mRecycleView;
    public StickyNestedScrollLayout mStickyNestedScrollLayout;
    public RoundedImageView mCover;
    public FrameLayout mTopView;

    /**
     * Read from the "id" extra in initView and passed unchanged to loadStep in initData.
     */
    public int stepId;
    public FollowStepAdapter adapter;
    /**
     * Last response given to showStepData. It stays null until the first load, which is why both
     * click handlers check it.
     */
    public FollowStepBean stepBean;
    /**
     * Index of the last watched chapter. It keeps its old value, starting at 0, when lastVideoId
     * is 0 or no chapter id matches.
     */
    public int lastVideoIndex;

    @Override
    public FollowStepPresenter createPresenter() {
        return new FollowStepPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow_step;
    }

    @Override
    public void initView() {
        // Falls back to 0 when the extra is absent; FollowListActivity puts this key when it opens
        // the screen.
        stepId = getIntent().getIntExtra("id", 0);

        ivLeft.setOnClickListener(view -> finish());

        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FollowStepAdapter(new ArrayList<>());
        mRecycleView.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field. The position is forwarded as "index"
        // so the video screen can start at the tapped chapter.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (BaseApplication.checkAccess(getContext())) {
                Bundle bundle = new Bundle();
                // Without loaded data the bundle stays empty, but the video activity is still
                // opened.
                if (stepBean != null && stepBean.getData() != null) {
                    bundle.putSerializable("data", stepBean.getData());
                    bundle.putInt("index", position);
                }
                openActivity(FollowVideoActivity.class, bundle);
            }
        });

        mCover.setOnClickListener(view -> {
            // An empty or null cover URL means nothing to preview, so the tap is ignored.
            if (stepBean != null && stepBean.getData() != null && !TextUtils.isEmpty(stepBean.getData().getUrl())) {
                ImageInfo mediaInfo = new ImageInfo();
                mediaInfo.setBigImageUrl(stepBean.getData().getUrl());
                mediaInfo.setThumbnailUrl(stepBean.getData().getUrl());
                ShowPicturesDialog.showPictures(getContext(), mediaInfo);
            }
        });
    }

    @Override
    public void initData() {
        mPresenter.loadStep(stepId);
    }

    @Override
    public void showStepData(FollowStepBean data) {
        stepBean = data;
        if (data != null && data.getData() != null) {
            // The corner radius is 10 dp converted to pixels for the current screen density.
            ImageLoader.newInstance(getContext()).loadRoundedImage(mCover, data.getData().getUrl(), DensityUtil.dip2px(getContext(), 10));
            tvTitle.setText(data.getData().getTitle());

            // Replaces any earlier list rather than appending to it.
            adapter.setNewData(data.getData().getChapterEntities());

            // A lastVideoId of 0 skips the search. For chapter ids [7, 9, 12] and lastVideoId 12,
            // the loop stops with lastVideoIndex 2.
            if (data.getData().getLastVideoId() != 0) {
                for (int i = 0; i < data.getData().getChapterEntities().size(); i++) {
                    if (data.getData().getChapterEntities().get(i).getId() == data.getData().getLastVideoId()) {
                        lastVideoIndex = i;
                        break;
                    }
                }
            }
            // Runs 300 ms later. By then unbind may have cleared mRecycleView, hence the null
            // check.
            mRecycleView.postDelayed(() -> {
                if (mRecycleView != null) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecycleView.getLayoutManager();
                    if (layoutManager != null) {
                        // Only indexes of 5 or more trigger the scroll. For index 6, the outer
                        // layout first scrolls by the cover plus mMid heights, then the list jumps
                        // to row 6.
                        if (lastVideoIndex > 4) {
                            mStickyNestedScrollLayout.scrollTo(0, ViewUtils.getViewHeight(mCover) + ViewUtils.getViewHeight(mMid));
                            layoutManager.scrollToPosition(lastVideoIndex);
                        }
                    }

                }
            }, 300);
        }
    }

    @Override
    public void showError(String error) {
        // Shows load failures, including a server msg other than "success", as a toast.
        showToast(error);
    }

    /**
     * 接收事件处理
     *
     * @param refreshEvent 刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLookData(FollowRefreshEvent refreshEvent) {
        // Compares the event's refresh type with each chapter id and sets isLook to 1 on the first
        // match only. The whole list is redrawn even when nothing matched.
        if (adapter != null && adapter.getData() != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (refreshEvent.getRefreshType() == adapter.getItem(i).getId()) {
                    adapter.getItem(i).setIsLook(1);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
