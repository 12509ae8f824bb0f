/*
 * Hosts a general-purpose in-app web page. Static start methods pack the URL, titles, share text
 * and mini-program settings into intent extras. initView reads them back, or takes the URL from a
 * launching URI's url query parameter, then sets up the header, the share button and the WeChat
 * button, and setupWebView attaches the clients and loads the page. Pages call back into the app
 * through JsOperation, registered as the JavaScript object Android. A WeChat ID from the page
 * travels through the wxCode field and a ChooseComitEvent on EventBus to comitEvent. Fullscreen
 * video state lives in customView, fullscreenHolder and customViewCallback, and back handling
 * unwinds fullscreen first, then web history, then the activity.
 */
package com.dorvazo.client.ui.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvazo.client.R;
import com.dorvazo.client.base.activity.BaseWebViewActivity;
import com.dorvazo.client.common.MyApplication;
import com.dorvazo.client.event.ChooseComitEvent;
import com.dorvazo.client.event.LoginSuccessEvent;
import com.client.ytkorean.library_base.utils.AppConfigUtils;
import com.dorvazo.client.ui.fiftytones.FortyPractice.FiftyWordPracticeActivity;
import com.dorvazo.client.ui.fiftytones.FortyWordStudy.FiftyWordStudyActivity;
import com.client.ytkorean.library_base.utils.AppUtils;
import com.dorvazo.client.utils.ShowDialogUtils;
import com.dorvazo.client.utils.ShowPopWinowUtil;
import com.dorvazo.client.utils.SpannableUtil;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.module.AppConfig;
import com.client.ytkorean.library_base.utils.WxShareUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import butterknife.OnClick;

/**
 * 说明：通用webview
 */
public class WebViewActivity extends BaseWebViewActivity<WebViewPresenter> implements WebViewConstract.View {
    public String TAG = "WebViewActivity";
    public LinearLayout headAll;
    /**
     * Set to null in onDestroy; onPause and onResume check for null before touching it.
     */
    public WebView wvM;
    public TextView tvHeadback;
    public ImageView ivLeft;
    public ImageView ivLeft2;
    public TextView tvTitle;
    public ImageView ivRight;
    public ProgressBar progressBar;
    /**
     * Initial page address, taken from the webUrl extra or the launching URI; also sent as the
     * analytics value when the WeChat button is tapped.
     */
    public String url;
    public FrameLayout fullscreenHolder;
    /**
     * Non-null exactly while a page's fullscreen view is shown; showCustomView, exitFullscreen and
     * both back handlers use it to tell whether fullscreen is active.
     */
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * webTitle is the caller's title; shareTitle starts as the caller's share title and may be
     * replaced by the page title in onReceivedTitle, and the share button reads the field at tap
     * time.
     */
    public String webTitle, shareTitle;
    /**
     * Written by postWechatApi from the page and read by comitEvent, which copies it to the
     * clipboard.
     */
    public String wxCode;
    /**
     * Mini-program path used by postWechatMiniProgram and the WeChat button; when empty, the
     * button falls back to Constants.MINI_PROGRAM_PATH.
     */
    public String path;
    /**
     * Extra value passed along with the path to WxShareUtil.openMiniProgram by the WeChat button.
     */
    public String extendString;

    public static void start(Context context, @NonNull String url, @NonNull String title, boolean showTitle, boolean showShareBtn, String shareTitle, String shareDesc) {
        // Passes empty strings for bottomContent and wxCode, so initView keeps the WeChat button
        // hidden; path and extendString are never set and read back as null.
        start(context, url, title, showTitle, showShareBtn, shareTitle, shareDesc, "", "");
    }

    public static void start(Context context, @NonNull String url, @NonNull String title, boolean showTitle, boolean showShareBtn, String shareTitle, String shareDesc, String bottomContent, String wxCode) {
        // Keys must match the names initView reads; path is not set here, so the WeChat button
        // uses the default mini-program path.
        Bundle bundle = new Bundle();
        bundle.putString("webUrl", url);
        bundle.putString("webTitle", title);
        bundle.putBoolean("showTitle", showTitle);
        bundle.putBoolean("showShareBtn", showShareBtn);
        bundle.putString("shareTitle", shareTitle);
        bundle.putString("shareDesc", shareDesc);
        bundle.putString("bottomContent", bottomContent);
        bundle.putString("wxCode", wxCode);
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void start(Context context, @NonNull String url, @NonNull String title, boolean showTitle, boolean showShareBtn, String shareTitle, String shareDesc, String bottomContent, String wxCode, String path) {
        // Same as the previous overload plus path, so the WeChat button and postWechatMiniProgram
        // open that mini-program page.
        Bundle bundle = new Bundle();
        bundle.putString("webUrl", url);
        bundle.putString("webTitle", title);
        bundle.putBoolean("showTitle", showTitle);
        bundle.putBoolean("showShareBtn", showShareBtn);
        bundle.putString("shareTitle", shareTitle);
        bundle.putString("shareDesc", shareDesc);
        bundle.putString("bottomContent", bottomContent);
        bundle.putString("wxCode", wxCode);
        bundle.putString("path", path);
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void start(Context context, @NonNull String url, @NonNull String title, boolean showTitle, boolean showShareBtn, String shareTitle, String shareDesc, String bottomContent, String wxCode, String path, String extendString) {
        // Full overload adding extendString, which the WeChat button forwards alongside the path.
        Bundle bundle = new Bundle();
        bundle.putString("webUrl", url);
        bundle.putString("webTitle", title);
        bundle.putBoolean("showTitle", showTitle);
        bundle.putBoolean("showShareBtn", showShareBtn);
        bundle.putString("shareTitle", shareTitle);
        bundle.putString("shareDesc", shareDesc);
        bundle.putString("bottomContent", bottomContent);
        bundle.putString("wxCode", wxCode);
        bundle.putString("path", path);
        bundle.putString("extendString", extendString);
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        // The secondary left icon closes the activity at once, unlike iv_left, which first walks
        // back through web history.
        ivLeft2.setVisibility(View.VISIBLE);
        ivLeft2.setImageResource(R.drawable.close_b191013);
        ivLeft2.setOnClickListener(view -> finish());
        // A launch through a URI takes the address from its url query parameter, and
        // requireNonNull throws if that parameter is absent; a normal launch uses the webUrl
        // extra.
        Uri uri = getIntent().getData();
        if (uri == null) {
            url = getIntent().getStringExtra("webUrl");
        } else {
            url = Objects.requireNonNull(uri.getQueryParameter("url"));
        }
        webTitle = getIntent().getStringExtra("webTitle");
        shareTitle = getIntent().getStringExtra("shareTitle");
        String shareDesc = getIntent().getStringExtra("shareDesc");
        // Both flags default to true when the extra is missing, as on a URI launch.
        boolean showShareBtn = getIntent().getBooleanExtra("showShareBtn", true);
        boolean showTitle = getIntent().getBooleanExtra("showTitle", true);
        String bottomContent = getIntent().getStringExtra("bottomContent");
        getIntent().getStringExtra("wxCode");
        path = getIntent().getStringExtra("path");
        extendString = getIntent().getStringExtra("extendString");
        tvTitle.setText(webTitle);
        headAll.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        ivRight.setVisibility(showShareBtn ? View.VISIBLE : View.GONE);
        ivRight.setImageResource(R.drawable.share190805);
        ivRight.setColorFilter(Color.BLACK);
        // The share target is chosen at tap time. With no share title, the caller's title is used
        // and the current page URL doubles as the description. With a title but no description,
        // the URL is again the description. With both, one specific title shares
        // Constants.FestivalAD.SHARE_URL instead of the current page.
        ivRight.setOnClickListener(v -> {
            if (TextUtils.isEmpty(shareTitle)) {
                ShowPopWinowUtil.showShareLink(WebViewActivity.this, wvM.getUrl(), webTitle, wvM.getUrl(), R.mipmap.ic_launcher_share);
            } else if (TextUtils.isEmpty(shareDesc)) {
                ShowPopWinowUtil.showShareLink(WebViewActivity.this, wvM.getUrl(), shareTitle, wvM.getUrl(), R.mipmap.ic_launcher_share);
            } else {
                if (shareTitle.equals("双节专属福利")) {
                    ShowPopWinowUtil.showShareLink(WebViewActivity.this, Constants.FestivalAD.SHARE_URL, shareTitle, shareDesc, R.mipmap.ic_launcher_share);
                } else {
                    ShowPopWinowUtil.showShareLink(WebViewActivity.this, wvM.getUrl(), shareTitle, shareDesc, R.mipmap.ic_launcher_share);
                }
            }
        });
        // The bottom WeChat button is made visible only when WeChat is installed and bottomContent
        // is non-empty, and it then shows bottomContent as its label. It is forced to GONE when
        // WeChat is missing and left as the layout sets it when bottomContent is empty.
        if (AppUtils.isWeixinAvilible(WebViewActivity.this)) {
            if (bottomContent == null || TextUtils.isEmpty(bottomContent)) {

            } else {
                tvPostWechat.setVisibility(View.VISIBLE);
                if (bottomContent == null || TextUtils.isEmpty(bottomContent)) {
                    tvPostWechat.setText("跳转微信");
                } else {
                    tvPostWechat.setText(bottomContent);
                }

            }

        } else {
            tvPostWechat.setVisibility(View.GONE);

        }

        // The WebView is configured and loaded only on API 17 and above, the level from which
        // @JavascriptInterface decides which bridge methods pages may call; on older devices no
        // page is loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            setupWebView();
        }
    }

    public TextView tvPostWechat;


    @Override
    public void initData() {

    }

    @Override
    public WebViewPresenter createPresenter() {
        return new WebViewPresenter(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setupWebView() {
        // The URL is loaded before the base class settings and the clients are applied, and loaded
        // again at the end of this method once both clients are attached.
        wvM.loadUrl(url);
        initWebView(wvM);
        // Exposes JsOperation to page scripts as window.Android; its methods run on the WebView's
        // bridge thread, not the UI thread.
        wvM.addJavascriptInterface(new JsOperation(this), "Android");
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After every finished page load, calls play() on every audio element on the page.
                String javascript = "javascript:(function() { var videos = document.getElementsByTagName('audio'); for(var i=0;i<videos.length;i++){videos[i].play();}})()";
                view.loadUrl(javascript);
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // When sslErrorPromptEnabled is set, the user picks between proceeding and
                // cancelling, back also cancels, and the dialog is not shown once the activity is
                // finishing.
                if (BaseApplication.sslErrorPromptEnabled) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(WebViewActivity.this);
                    builder.setMessage("ssl证书验证失败");
                    builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handler.proceed();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handler.cancel();
                        }
                    });
                    builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode,
                                KeyEvent event) {
                            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                                handler.cancel();
                                dialog.dismiss();
                                return true;
                            }
                            return false;
                        }
                    });
                    final AlertDialog dialog = builder.create();
                    if (!isFinishing()) {
                        dialog.show();
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Non-http links, such as custom app schemes, go to the system as ACTION_VIEW, and
                // this page closes if an activity takes them; http and https links load in this
                // WebView. Returning true means the WebView never loads a URL on its own here.
                if (!url.startsWith("http")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // The number is everything after the seven letters of ftypeId plus one
                    // separator. For a link ending in ftypeId=12, indexOf finds the key, +8 skips
                    // ftypeId=, and 12 becomes an int extra, so the rest of the URL must be digits
                    // for parseInt.
                    if (url.indexOf("ftypeId") != -1) {
                        intent.putExtra("ftypeId", Integer.parseInt(url.substring(url.indexOf("ftypeId") + 8, url.length())));
                    }
                    try {
                        startActivity(intent);
                        finish();
                    } catch (ActivityNotFoundException e) {
                        // If no app handles the scheme, the page stays open and nothing else
                        // happens.
                        e.printStackTrace();
                    }
                } else {
                    wvM.loadUrl(url);
                }
                return true;
            }
        };
        wvM.setWebViewClient(webViewClient);
        WebChromeClient mWebChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides; any lower value shows it with that percentage, so each new
                // navigation brings it back.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onShowCustomView(View view,
                    CustomViewCallback customViewCallback) {
                // Takes over the screen with the page's video view; showCustomView covers the case
                // where one is already shown.
                showCustomView(view, customViewCallback);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//转为横屏显示，并强制横屏
            }

            @Override
            public void onHideCustomView() {
                exitFullscreen();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//标志为横屏，再次切换为竖屏
            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                try {
                    // Uses the launcher icon as the poster shown before a video starts, falling
                    // back to the default poster if decoding throws.
                    return BitmapFactory.decodeResource(getApplicationContext().getResources(),
                            R.mipmap.ic_launcher);
                } catch (Exception e) {
                    return super.getDefaultVideoPoster();
                }
            }

            @Override
            public View getVideoLoadingProgressView() {
                // An empty full-size frame replaces the default loading spinner, so nothing
                // visible shows while a video buffers.
                FrameLayout frameLayout = new FrameLayout(WebViewActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // When the caller passed the app name as the title, the page's own title becomes
                // the share title.
                if (webTitle != null && !TextUtils.isEmpty(webTitle) && webTitle.equals(getResources().getString(R.string.app_name))) {
                    shareTitle = title;
                }
                // With an empty or app-name title, the header shows the page title instead, unless
                // that title is part of the current URL. For example, an empty webTitle with a
                // page title of Lesson 3 on a URL without that text sets both the header and
                // shareTitle to Lesson 3.
                if (TextUtils.isEmpty(webTitle) || webTitle.equals(getResources().getString(R.string.app_name))) {
                    if (!view.getUrl().contains(title)) {
                        tvTitle.setText(title);
                        shareTitle = title;
                    }
                }
            }
        };
        //給WebView设置各种监听事件
        wvM.setWebChromeClient(mWebChromeClient);
        wvM.loadUrl(url);
    }

    public class JsOperation {

        private JsOperation(Activity activity) {
        }


        @JavascriptInterface
        public void postWechatMiniProgram() {
            // Opens the mini-program page given by the path extra.
            WxShareUtil.openMiniProgram(path);
        }
        @JavascriptInterface
        public void showFlowDialogForCourse(String weixin) {
            // Highlights the phrase 最佳学习计划 in yellow inside the prompt and shows a booking dialog
            // that displays the given WeChat ID and passes it to the dialog helper.
            SpannableStringBuilder ssb = SpannableUtil.changeTextColor(Color.parseColor("#ffff33"), "咨询课程顾问老师\n了解最佳学习计划", "最佳学习计划");
            ShowDialogUtils.showCommonDialog(WebViewActivity.this, "预约课程", ssb, "备考顾问微信号：" + weixin, "1.打开微信选择“+”菜单中“添加好友”\n2.粘贴微信号即可搜索并添加顾问", R.drawable.gongzhong_1125, weixin);
        }
        @JavascriptInterface
        public void showFlowDialogForCourse() {
            // Picks the advisor ID from app config: window type winType5 when the header reads
            // 定制学习, otherwise winType7. If the config entry is missing, the ID stays empty and the
            // dialog shows the label with no ID.
            String weixin = "";
            if (tvTitle != null && "定制学习".equals(tvTitle.getText().toString())) {
                AppConfig.DataBean.AllWindowData allWindowByType = AppConfigUtils.getAllWindowByType("winType5");
                if (allWindowByType != null) {
                    weixin = allWindowByType.getWinWeixin();
                }
            } else {
                AppConfig.DataBean.AllWindowData allWindowByType = AppConfigUtils.getAllWindowByType("winType7");
                if (allWindowByType != null) {
                    weixin = allWindowByType.getWinWeixin();
                }
            }
            SpannableStringBuilder ssb = SpannableUtil.changeTextColor(Color.parseColor("#ffff33"), "咨询课程顾问老师\n了解最佳学习计划", "最佳学习计划");
            ShowDialogUtils.showCommonDialog(WebViewActivity.this, "预约课程", ssb, "备考顾问微信号：" + weixin, "1.打开微信选择“+”菜单中“添加好友”\n2.粘贴微信号即可搜索并添加顾问", R.drawable.gongzhong_1125, weixin);
        }
        @JavascriptInterface
        public void webShare(String url, String shareTitle, String shareDesc) {
            // Shares the link, title and description supplied by the page rather than the
            // activity's own values.
            ShowPopWinowUtil.showShareLink(WebViewActivity.this, url, shareTitle, shareDesc);
        }

        @JavascriptInterface
        public void shareLink(final String link) {
            // The share popup is built on the UI thread because bridge calls arrive on another
            // thread; the current page URL serves as the description.
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ShowPopWinowUtil.showShareLink(WebViewActivity.this, link, webTitle, wvM.getUrl(), R.mipmap.ic_launcher);
                }
            });
        }

        @JavascriptInterface
        public void webfinish() {
            // Lets the page close this screen.
            WebViewActivity.this.finish();
        }


        @JavascriptInterface
        public void webNeedLoginMessage() {
            // Sends the stored user ID to the page only if checkLogin reports a logged-in user;
            // the ID can also reach the page later through loginSuc when a LoginSuccessEvent is
            // received.
            if (BaseApplication.checkLogin(getActivity())) {
                postUidToWeb(Constants.User.UID);
            }
        }


        @JavascriptInterface
        public void fiftywordtest(int wordId, int wordIndex, int lineId) {
            // Opens the native practice screen with the page's word, line and position values, but
            // only once ensureLoggedIn succeeds.
            if (MyApplication.ensureLoggedIn(WebViewActivity.this)) {
                Bundle bundle = new Bundle();
                bundle.putInt("wordId", wordId);
                bundle.putInt("lineId", lineId);
                bundle.putInt("wordIndex", wordIndex);
                openActivity(FiftyWordPracticeActivity.class, bundle);
            }
        }


        @JavascriptInterface
        public void fiftywordstudy(int id, int wordIndex) {
            // Opens the native study screen for the given id and word position, also gated by
            // ensureLoggedIn.
            if (MyApplication.ensureLoggedIn(WebViewActivity.this)) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putInt("wordIndex", wordIndex);
                openActivity(FiftyWordStudyActivity.class, bundle);
            }
        }

        /**
         * 跳转系统浏览器
         */
        @JavascriptInterface
        public void openUrl(String url) {
            // Empty URLs are ignored, and a URL no app can open is logged instead of being thrown
            // back into the bridge call.
            if (!TextUtils.isEmpty(url)) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 跳转微信
         */
        @JavascriptInterface
        public void postWechatApi(String code) {
            // Stores the code in wxCode and posts ChooseComitEvent(3), which comitEvent handles on
            // the main thread by copying the code and opening WeChat. Without WeChat installed, a
            // toast is shown and wxCode is left unchanged.
            try {
                if (AppUtils.isWeixinAvilible(WebViewActivity.this)) {
                    wxCode = code;
                    EventBus.getDefault().post(new ChooseComitEvent(3));
                } else {
                    showToast("检测到未安装微信APP");
                }
            } catch (ActivityNotFoundException e) {
            }
        }


    }

    @SuppressLint("SetJavaScriptEnabled")
    public void postUidToWeb(String uid) {
        // Calls the page's getUidFromApp function on the UI thread, where loadUrl must run.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // JSONObject.quote turns the ID into an escaped JavaScript string literal. An ID
                // of 123 becomes getUidFromApp("123"), quotes inside an ID stay inside the
                // literal, and a null ID becomes the string null.
                wvM.loadUrl("javascript:getUidFromApp(" + JSONObject.quote(String.valueOf(uid)) + ")");
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comitEvent(ChooseComitEvent event) {
        // Choice 3 is the one posted by postWechatApi. It copies wxCode to the clipboard, then
        // opens WeChat's launcher screen in a new task if WeChat is installed; other choices are
        // ignored here.
        switch (event.getChoice()) {
            case 3:
                showToast("已成功复制助教的微信账号");
                ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪贴板管理器
                clip.setText(wxCode); // 复制
                if (AppUtils.isWeixinAvilible(WebViewActivity.this)) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    startActivity(intent);
                }
                break;
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuc(LoginSuccessEvent event) {
        // Pushes the newly logged-in user's ID to the page through getUidFromApp.
        postUidToWeb(event.getUser().getData().getUid());
    }

    @Override
    public void onDestroy() {
        //释放资源
        this.wvM.stopLoading();
        // Clients are detached and the view destroyed before the base onDestroy; wvM is then null,
        // which onPause and onResume check for.
        this.wvM.setWebChromeClient(null);
        this.wvM.setWebViewClient(null);
        this.wvM.destroy();
        this.wvM = null;
        super.onDestroy();
    }

    /**
     * Black backdrop for fullscreen video that consumes every touch, so touches never reach the
     * WebView or header beneath it.
     */
    public static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }

    }

    public final void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // The holder is added on top of the window's decor view, so it covers the header and
        // WebView without changing their layout.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenHolder = new FullscreenHolder(WebViewActivity.this);
        fullscreenHolder.addView(view, fullscreenParams);
        decor.addView(fullscreenHolder, fullscreenParams);
        customView = view;
        // false here sets FLAG_FULLSCREEN and hides the status bar; the callback is kept so
        // exitFullscreen can notify the page.
        setFullscreen(false);
        customViewCallback = callback;
    }

    /**
     * One shared MATCH_PARENT params instance, used for both addView calls in showCustomView so
     * the video view and the holder fill their parents.
     */
    public static final FrameLayout.LayoutParams fullscreenParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


    // true clears the fullscreen window flag, false sets it
    public final void setFullscreen(boolean enabled) {
        Window win = getWindow();
        int win2Modifier = 0;
        if (enabled) {
            win2Modifier = 0;
        } else {
            win2Modifier = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        // setFlags changes only the bits in the mask, so only FLAG_FULLSCREEN is touched: false
        // gives setFlags(FLAG_FULLSCREEN, FLAG_FULLSCREEN), and true gives setFlags(0,
        // FLAG_FULLSCREEN).
        win.setFlags(win2Modifier, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    public final void exitFullscreen() {
        // Does nothing when no custom view is showing.
        if (customView == null) {
            return;
        }
        setFullscreen(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenHolder);
        fullscreenHolder = null;
        customView = null;
        // The page is told the view is hidden only after the holder is removed and the fields
        // cleared, so a new showCustomView made from that callback is accepted.
        customViewCallback.onCustomViewHidden();
        wvM.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back unwinds in order: leave fullscreen video, else go back in web history, else close.
        // The key is always consumed, so the default back handling never runs.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (customView != null) {
                    exitFullscreen();
                } else if (wvM.canGoBack()) {
                    wvM.goBack();
                } else {
                    finish();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.wvM != null) {
            // pauseTimers affects every WebView in the process, not just this one; onResume
            // resumes them.
            this.wvM.pauseTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.wvM != null) {
            this.wvM.resumeTimers();
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_post_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:

                // Same unwinding order as the back key.
                if (customView != null) {
                    exitFullscreen();
                } else if (wvM.canGoBack()) {
                    wvM.goBack();
                } else {
                    finish();
                }

                break;


            case R.id.tv_post_wechat:
                // Logs an analytics event carrying the initial URL, then opens the mini-program at
                // the path extra, or at the app's default path when that is empty, with
                // extendString in both cases.
                MobclickAgent.onEvent(this.getActivity(),"OpenWXWebView_button",url);
                if(!TextUtils.isEmpty(path)){
                    WxShareUtil.openMiniProgram(path,extendString);
                } else {
                    WxShareUtil.openMiniProgram(Constants.MINI_PROGRAM_PATH,extendString);
                }
                break;

        }
    }
}
