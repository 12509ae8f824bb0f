/*
 * Base for presenter-backed activities that show web pages: subclasses pass each WebView to
 * initWebView before loading, which turns on JavaScript, DOM storage and file access, appends the
 * app's tag to the user agent and keeps page navigation in the view.
 */
package com.dorvazo.client.base.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;
import com.client.ytkorean.library_base.base.view.IBaseView;

/**
 * Activity holding web views: initWebView gives them the app's settings and keeps links inside.
 */
public abstract class BaseWebViewActivity<T extends BasePresenter> extends BaseActivity<T> implements IBaseView {

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        // Appended with no separator, so the tag follows the default agent text directly.
        settings.setUserAgentString(settings.getUserAgentString() + "dorvazo");
        settings.setDomStorageEnabled(true);
        // Lets page audio and video start without a user tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true); // 允许访问文件
        settings.setSupportZoom(true); // 支持缩放
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // setMixedContentMode exists only from API 21, hence the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // With no client set, link navigation is handed to other apps; setting any client keeps it
        // in this WebView.
        webView.setWebViewClient(new WebViewClient());
    }
}
