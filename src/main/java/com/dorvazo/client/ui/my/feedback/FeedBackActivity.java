/*
 * Shows a feedback web page inside a WebView wrapped in a pull-to-refresh frame, posting the
 * user's nickname, avatar and id from Constants.User as a form body when loading it. Page
 * navigation stays in the WebView, except links of one app scheme, which are handed to the system.
 * File inputs on the page are served by a system chooser: onShowFileChooser stores the page's
 * callback and onActivityResult delivers the picked files to it under request code 100. The back
 * key and the header's back icon both step back through the web history before closing the screen.
 */
package com.dorvazo.client.ui.my.feedback;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvazo.client.R;
import com.dorvazo.client.widgets.MyCustomHeader;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.constants.Constants;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackConstract.View {

    public ImageView ivLeft;
    public TextView tvHeadback;
    public TextView tvTitle;
    public ImageView ivRight;
    public LinearLayout headAll;
    public WebView webFeedback;
    public PtrClassicFrameLayout ptrframe;


    /**
     * Holds the page's pending file-input callback between onShowFileChooser and onActivityResult;
     * null when no chooser is pending.
     */
    public ValueCallback<Uri[]> filePathCallback;


    @Override
    public void initView() {
        tvTitle.setText("意见反馈");
        // Resistance 1.7 and a refresh ratio of 1.2 times the header height tune how far the user
        // must drag before the frame counts a pull.
        ptrframe.setResistance(1.7f);
        ptrframe.setRatioOfHeaderHeightToRefresh(1.2f);
        ptrframe.disableWhenHorizontalMove(true);
        // JavaScript and DOM storage are switched on so the page's own scripts and local storage
        // work.
        webFeedback.getSettings().setJavaScriptEnabled(true);
        webFeedback.getSettings().setDomStorageEnabled(true);
        final WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // ptrframe is nulled by the view binding's unbind, and a page can finish loading
                // after that.
                if (ptrframe!=null){
                    ptrframe.refreshComplete();
                }
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                super.shouldOverrideUrlLoading(view, url);
                // A null url is left to the WebView's default handling by returning false.
                if(url == null)
                    return false;
                try{
                    // Links in this scheme are opened through an ACTION_VIEW intent by whichever
                    // installed app handles them, and returning true stops the WebView from
                    // loading them itself.
                    if(url.startsWith("weixin://")) {
                        Intent intent = new Intent().setAction(Intent.ACTION_VIEW).setData(Uri.parse(url));
                        view.getContext().startActivity(intent);
                        return true;
                    }
                }catch (Exception e){ //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    return false;
                }
                // Every other url is loaded in the same WebView, so navigation never leaves for an
                // external browser.
                view.loadUrl(url);
                return true;
            }
        };
        webFeedback.setWebViewClient(webViewClient);
        webFeedback.setWebChromeClient(new XHSWebChromeClient());
        String openId = Constants.User.UID;
        String nickname = Constants.User.nickName;
        String avatar = Constants.User.icon;
        // The form body for postUrl: for example nickname "Ann", avatar "a.png" and id "7" give
        // "nickname=Ann&avatar=a.png&openid=7". Values are joined as they stand.
        final String postData = "nickname=" + nickname + "&avatar=" + avatar +"&openid=" + openId;
        webFeedback.postUrl("https://support.qq.com/product/PRODUCT_ID",postData.getBytes());
        final MyCustomHeader header = new MyCustomHeader(this);
        ptrframe.setHeaderView(header);
        ptrframe.addPtrUIHandler(header);
        // Returning false from checkCanDoRefresh means a drag never starts a refresh;
        // onRefreshBegin reposts the same form body whenever the frame does refresh.
        ptrframe.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                webFeedback.postUrl("https://support.qq.com/product/PRODUCT_ID",postData.getBytes());
            }
        });
        ptrframe.setLastUpdateTimeRelateObject(this);
        ptrframe.setDurationToClose(200);
        ptrframe.setDurationToCloseHeader(1000);
        // With pull-to-refresh off, the refresh starts on release past the threshold rather than
        // mid-drag, and the header stays visible while refreshing.
        ptrframe.setPullToRefresh(false);
        ptrframe.setKeepHeaderWhenRefresh(true);



    }

    @SuppressLint("NewApi")
    public class XHSWebChromeClient extends WebChromeClient {

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {

            // Any earlier callback is first answered with null so that page input is released
            // before the new one replaces it.
            if (FeedBackActivity.this.filePathCallback != null){
                FeedBackActivity.this.filePathCallback.onReceiveValue(null);
            }

            FeedBackActivity.this.filePathCallback = filePathCallback;
            Intent intent = new Intent(
                    Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);

            // Only the first accepted MIME type is used; when none are given, the chooser allows
            // any type.
            if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                intent.setType(fileChooserParams.getAcceptTypes()[0]);
            } else {
                intent.setType("*/*");
            }
            startActivityForResult(
                    Intent.createChooser(intent, "File Chooser"),
                    100);

            // Returning true tells the WebView that this activity will answer the callback.
            return true;
        }
    }

    @Override
    public FeedBackPresenter createPresenter() {
        return new FeedBackPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Acts on ACTION_DOWN only and consumes it, so the default back handling does not also
        // close the screen; the matching key-up still goes to super.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            if (webFeedback.canGoBack()){
                webFeedback.goBack();
            }else {
                finish();
            }
            return  true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The file-chooser callback API exists only from Lollipop, so results are ignored on older
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == 100) {
                if (null == filePathCallback) {
                    return;
                }
                filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                // Cleared after delivery so onShowFileChooser does not answer this callback a
                // second time with null.
                filePathCallback = null;
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    /**
     * Same back logic as the back key, wired to the header's left icon by the view binding.
     */
    public void onViewClicked() {
        if (webFeedback.canGoBack()){
            webFeedback.goBack();
        }else {
            finish();
        }
    }
}
