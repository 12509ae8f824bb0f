/*
 * Shows a web page passed in by the caller with an agree button, and reports agreement back
 * through the activity result. initData reads the URL and title extras, fills the labels,
 * configures and loads the WebView, then attaches the back and agree handlers, so the binding
 * class must fill the view fields before it runs. A WebChromeClient drives the progress bar. The
 * lifecycle overrides pause, resume and finally destroy the WebView in step with the activity.
 */
package com.dorvazo.client.ui.web.privacy;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvazo.client.R;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.base.presenter.MvpPresenter;

public class PrivacyWebActivity extends BaseActivity {

  public ImageView ivLeft;
  public TextView tvHeadback;
  public TextView tvTitle;
  public ImageView ivRight;
  public RelativeLayout headContainer;
  public LinearLayout headAll;
  public ProgressBar progressBar;
  public WebView wvM;
  public TextView tvAgree;
  public String webUrl;
  public String webTitle;

  @Override
  public MvpPresenter createPresenter() {
    // Returning null means this screen runs without a presenter.
    return null;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_privacy_web;
  }

  @Override
  public void initData() {
    Intent intent = getIntent();
    // Missing extras, or no intent at all, leave webUrl and webTitle null.
    if (intent != null) {
      webUrl = intent.getStringExtra("webUrl");
      webTitle = intent.getStringExtra("webTitle");
    }
    // The label states agreement to the app's privacy policy, with the app name taken from string
    // resources.
    tvAgree.setText("我同意"+getString(R.string.app_name)+"APP隐私政策");
    tvTitle.setText(webTitle);
    initWebView();
    // Back only finishes, so no result code is set on that path.
    ivLeft.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
    tvAgree.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Result code 34 is the only signal of agreement, so the caller has to check for this
        // exact value.
        setResult(34);
        finish();
      }
    });
  }

  public void initWebView() {
    wvM.loadUrl(webUrl);
    WebSettings webSettings = wvM.getSettings();
    // 开启 JavaScript 支持
    webSettings.setJavaScriptEnabled(true);
    // 允许从网络上加载图片
    webSettings.setBlockNetworkImage(false);
    String userAgent = webSettings.getUserAgentString();
    // The suffix is appended with no separator, so pages see the default agent string ending
    // directly in dorvazo.
    webSettings.setUserAgentString(userAgent + "dorvazo");
    webSettings.setDomStorageEnabled(true);
    webSettings.setMediaPlaybackRequiresUserGesture(false);

    webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小

    webSettings.setAllowFileAccess(false);
    webSettings.setSupportZoom(true);
    webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
    // With the cache turned off, every load goes to the network.
    webSettings.setCacheMode(webSettings.LOAD_NO_CACHE);  //关闭webview中缓存

    // setMixedContentMode exists only from API 21, hence the version check.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
      webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
    wvM.setWebChromeClient(new WebChromeClient() {

      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        // progressBar is null-checked because the binding's unbind sets this field to null.
        if (progressBar != null) {
          // Example: a progress of 40 shows the bar at 40, and a progress of 100 hides it until a
          // later load reports less than 100.
          if (newProgress == 100) {
            progressBar.setVisibility(View.GONE);//加载完网页进度条消失
          } else {
            progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
            progressBar.setProgress(newProgress);//设置进度值
          }
        }
      }

    });
    wvM.loadUrl(webUrl);
  }


  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void onDestroy() {
    // Loading is stopped and both clients detached before destroy, so no late callbacks reach this
    // activity. wvM is nulled before super.onDestroy runs.
    wvM.stopLoading();
    wvM.setWebChromeClient(null);
    wvM.setWebViewClient(null);
    wvM.destroy();
    wvM = null;

    super.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
    wvM.onPause();
    // pauseTimers pauses JavaScript timers for every WebView in the process, not only this one, so
    // onResume must call resumeTimers to restore them.
    wvM.pauseTimers();
  }

  @Override
  public void onResume() {
    super.onResume();
    wvM.onResume();
    wvM.resumeTimers();
  }

  @Override
  public void initListener() {

  }
}
