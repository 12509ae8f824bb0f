/*
 * Drives the launch screen from privacy consent to the next page. Once consent is stored or given,
 * enterApp requests app config. showAppConfig always follows with a version check, and
 * showVersionCheck either shows an update popup or calls navigateNext. navigateNext opens the
 * identity selection page when no identity id is stored and the main page otherwise. A festival ad
 * can cover the screen as an image or a cached looping video with a skip countdown. Countdown
 * ticks, download progress and end, skip and privacy choices arrive as handler messages. The flags
 * isFinishedUpdate and isNextActivity decide which of these paths may leave the page.
 */
package com.dorvazo.client.ui.init;

import android.Manifest;
import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvazo.client.R;
import com.dorvazo.client.common.MyApplication;
import com.dorvazo.client.module.CheckVersionData;
import com.dorvazo.client.module.FestivalAdBean;
import com.dorvazo.client.ui.main.IdentitySelectActivity;
import com.dorvazo.client.ui.main.MainActivity;
import com.dorvazo.client.ui.web.WebViewActivity;
import com.client.ytkorean.library_base.utils.GsonUtil;
import com.client.ytkorean.library_base.utils.AppUtils;
import com.client.ytkorean.library_base.utils.PermissionHelper;
import com.dorvazo.client.utils.ShowPopWinowUtil;
import com.client.ytkorean.library_base.utils.TimeUtil;
import com.dorvazo.client.widgets.CustomVideoView;
import com.bumptech.glide.Glide;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.module.AppConfig;
import com.client.ytkorean.library_base.module.OnlineStatusBean;
import com.client.ytkorean.library_base.module.UserDetailBean;
import com.client.ytkorean.library_base.net.DownloadListener;
import com.client.ytkorean.library_base.utils.AppConfigUtils;
import com.client.ytkorean.library_base.utils.DataPreferences;
import com.client.ytkorean.library_base.utils.DownloadUtil;
import com.client.ytkorean.library_base.utils.LogUtil;
import com.client.ytkorean.library_base.utils.MateDataUtils;
import com.client.ytkorean.library_base.utils.SharedPreferenceUtil;
import com.client.ytkorean.library_base.utils.StatusBarUtil;
import com.client.ytkorean.library_base.utils.UserInfoUtils;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Map;

import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;

/**
 * app初始化页面
 */
public class InitActivity extends BaseActivity<InitPresenter> implements InitConstract.View {


    /**
     * Set by showVersionCheck and read by startApkDownload.
     */
    public String apkUrl;

    public ImageView ivWelcome;
    public ProgressBar sbDownload;
    public TextView tvSb;
    public TextView tvInitSign;
    public CustomVideoView mVideo;
    public ImageView mIcon;

    public RelativeLayout rlAd;
    public TextView mExit;
    public ImageView mAdPictures;
    public PopupWindow popupWindow;
    /**
     * Loaded in loadPrivacyState and set true by the 191033 message. checkPrivacy enters the app
     * only when it is true.
     */
    public boolean isAgreePrivacy = false;
    /**
     * Seconds left on the ad skip countdown. Each countdown message removes one, and the label
     * shows the new value.
     */
    public int seconds = 3;//广告关闭时间
    /**
     * Set when the ad image opens the web page. While it is true navigateNext does nothing, and
     * onResume performs the navigation on return instead.
     */
    public boolean isNextActivity = false;
    /**
     * True while an update popup or download is pending, and it starts true. That way a countdown
     * that ends before the version reply does not leave the page. The no-update path, the skipped
     * reminder, showConfigError and download failure set it false before navigating.
     */
    public boolean isFinishedUpdate = true;


    @Override
    public int getLayoutId() {
        return R.layout.activity_init;
    }

    @Override
    public void loadPrivacyState() {

        StatusBarUtil.setImmersionMode(getContext());
        // Defaults to false, so with no stored value checkPrivacy shows the consent popup.
        isAgreePrivacy = (Boolean) SharedPreferenceUtil.getNotClear(this, "AGREE_PRIVACY", false);
    }

    @Override
    public void checkPrivacy() {
        if (!isAgreePrivacy) {
            ShowPopWinowUtil.showUserPermisstion(getContext(), tvSb);
        } else {
            enterApp();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 191011: // 广告倒计时

                // Trace from seconds = 3: ticks one second apart show 2, 1, then 0, and only the
                // zero tick stops rescheduling, so the ad lasts about three seconds. The guard
                // ignores any tick that arrives after zero.
                if (seconds > 0) {

                    seconds = seconds - 1;
                    if (mExit != null) {
                        mExit.setText(String.format("跳过 %ds", seconds));
                    }
                    if (seconds == 0) { // 倒计时结束
                        // When the countdown ends, the page is left only if no update is pending.
                        // Otherwise the update flow decides when to navigate.
                        if(!isFinishedUpdate && !isFinishing()){
                            navigateNext();
                        }
                    } else { // 倒计时没有结束，继续倒计时
                        mHandler.sendEmptyMessageDelayed(191011, 1000);
                    }
                }
                break;
            case 191030://下载新版本
                //检查读写权限
                PermissionHelper.runOnPermissionGranted(this, () -> {
                    if (popupWindow != null && popupWindow.isShowing())
                        popupWindow.dismiss();
                    startApkDownload();
                }, () -> showToast("内存卡存储权限被拒绝，该功能无法正常使用"), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case 191028://下载结束
                sbDownload.setVisibility(View.INVISIBLE);
                tvSb.setVisibility(View.INVISIBLE);
                // Reached from onFail, which sets isFinishedUpdate false first, so a failed
                // download still moves on to the next page.
                if(!isFinishedUpdate && !isFinishing()){
                    navigateNext();
                }
                break;
            case 191029://退出
                // Removing the pending tick stops the countdown from firing after the skip.
                // Navigation here ignores isFinishedUpdate.
                if (mHandler.hasMessages(191011)) {
                    mHandler.removeMessages(191011);
                }
                navigateNext();
                break;
            case 191031: // 下载中
                // msg.obj is the boxed percent that onProgress puts in the message. It fills the
                // secondary progress and the label; for example, 42 shows 42%.
                int speed = (int) msg.obj;
                sbDownload.setVisibility(View.VISIBLE);
                tvSb.setVisibility(View.VISIBLE);
                sbDownload.setSecondaryProgress(speed);
                tvSb.setText("正在下载中.....已下载 : " + speed + "%");
                break;
            case 191032://用户隐私保护
                String msgStr = "我们非常重视对您个人信息的保护，承诺严格按照《隐私政策》保护您的个人信息。如果您不同意该政策，很遗憾我们将无法为您提供服务。";
                // The callback passed to the alert ends the app through MyApplication.
                ShowPopWinowUtil.showAlrtPopup(getContext(), tvSb, msgStr, "再想想", "退出", () -> {
                    MyApplication.getInstance().exitApp();
                });
                break;
            case 191033://同意隐私保护
                // The consent flag is set in memory here, and the launch flow starts at once.
                isAgreePrivacy = true;
                enterApp();
                break;
        }
    }

    /**
     * 进入应用
     */
    public final void enterApp() {
        // Online status is queried only for a logged-in user. App config is requested either way,
        // and its reply leads to the version check.
        if (MyApplication.isLoggedIn()) {
            mPresenter.queryOnlineStatus();//上报在线状态
        }
        mPresenter.getAppConfig();//获取app配置
    }

    /**
     * 开始下载更新
     */
    public final void startApkDownload() {

        // The ad layer is hidden so the progress bar and label are visible during the download.
        rlAd.setVisibility(View.GONE);
        sbDownload.setVisibility(View.VISIBLE);
        tvSb.setVisibility(View.VISIBLE);

        // Saves to a fixed file name in the apk directory from AppUtils. onFinish hands the saved
        // file to the installer.
        DownloadUtil.download(apkUrl, AppUtils.getApkDir() + "ytAllClient.apk", new DownloadListener() {
            @Override
            public void onStart() {
                tvSb.post(new Runnable() {
                    @Override
                    public void run() {
                        tvInitSign.setVisibility(View.GONE);
                    }
                });

            }

            @Override
            public void onFinish(String path) {
                File apkFile = new File(path);
                AppUtils.installationApk(InitActivity.this, apkFile);
            }

            @Override
            public void onProgress(int progress) {

                if (mHandler != null) {
                    // Progress is routed through the handler as message 191031 so handleMessage
                    // updates the bar and label. obtain boxes the int into msg.obj.
                    Message message = Message.obtain(mHandler, 191031, progress);
                    if (message != null && message.getTarget() != null) {
                        message.sendToTarget();
                    }
                }

            }

            @Override
            public void onExist() {

            }

            @Override
            public void onFail(String errorInfo) {
                // Clearing the flag before the 191028 message lets that handler case navigate on.
                isFinishedUpdate = false;
                tvInitSign.setVisibility(View.VISIBLE);
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(191028);
                }
                runOnUiThread(() -> {
                    showToast("更新下载失败");
                });
            }
        }, false);
    }
    public final void navigateNext(){
        // Blocks leaving while the ad web page is open. onResume repeats the same page choice and
        // finish once the user comes back.
        if(!isNextActivity){
            if (TextUtils.isEmpty(DataPreferences.getInstance().getIdentityId())) {
                IdentitySelectActivity.start((Activity) getContext());
            } else {
                launchActivity(MainActivity.class);
            }
            finish();
        }

    }

    @Override
    public void showUserDetail(UserDetailBean result) {

        UserInfoUtils.saveUserInfos(this, result.getData(), result.getData().getNickName(), result.getData().getIcon(), result.getData().getUid(), result.getData().getSex(), result.getData().getCreateTime(), result.getData().getIsMembers(), result.getData().getIsOldMembers(), result.getData().getEndTime(), result.getData().getLikeNum(), result.getData().getWorksCnt(), result.getData().getLexicon());

    }

    @Override
    public void showUserDetailError(String msg) {
        showToast(msg);
    }


    @Override
    public void showAppConfig(AppConfig result) {
        // A null result or data skips storage but still falls through to checkVersion, so the
        // launch flow continues.
        if (result != null && result.getData() != null) {
            //存储appconfig
            AppConfigUtils.saveAppConfig(result);

            if (result.getData().getDownload() != null) {
                Constants.AppConfig.downloadIcon = result.getData().getDownload().getTestOverIconUrl();
                // One download url is stored as both the share url and the download path.
                Constants.AppConfig.shareUrl = Constants.AppConfig.downloadPath = result.getData().getDownload().getUrl();

                SharedPreferenceUtil.put(this, "APPCONFIG_DOWNLOAD_ICON", Constants.AppConfig.downloadIcon);
                SharedPreferenceUtil.put(this, "APPCONFIG_DOWNLOAD_PATH", Constants.AppConfig.downloadPath);
            }

            if (result.getData().getUserExtend() != null) {
                Constants.AppConfig.isGet = Integer.parseInt(result.getData().getUserExtend().getIsGet());
            }

            Map<String, AppConfig.DataBean.AllWindowData> allWindowTap = result.getData().getAllWindow();
            // A missing or empty window map leaves the stored APPCONFIG_ALLWINDOW value untouched.
            if (allWindowTap != null && allWindowTap.size() > 0) {
                Constants.AppConfig.allWindow = GsonUtil.toJson(allWindowTap);
                SharedPreferenceUtil.put(this, "APPCONFIG_ALLWINDOW", Constants.AppConfig.allWindow);
            }
        }
        mPresenter.checkVersion();
    }

    @Override
    public void showVersionCheck(CheckVersionData result) {

        // Missing version data shows a toast and navigates without changing isFinishedUpdate.
        if (result != null && result.getData() != null && result.getData().getAppVersion() != null) {
            apkUrl = result.getData().getAppVersion().getUrl();
            String updateMsg = "";
            if (result.getData().getAppVersion().getDecription() != null) {
                updateMsg = result.getData().getAppVersion().getDecription();
            }

            // 比较本地的版本和服务端的版本
            if (compareVersion(AppUtils.getVersion(), result.getData().getAppVersion().getAppVersion()) > 0) {//本地的版本大于服务端的版本

                // 华为渠道时标记并提示服务端版本
                if ("huawei".equals(MateDataUtils.getChannelCode(getContext()))) {
                    // Reached only when compareVersion finds the local version newer and the
                    // channel code matches. The flag is set on BaseApplication, and the toast
                    // shows the server version string.
                    BaseApplication.versionAhead = true;
                    showToast(result.getData().getAppVersion().getAppVersion());
                }
            }
            if (result.getData().getNeedUpate() == 1) { // 需要更新
                if (result.getData().getAppVersion().getForcibly() == 1) {// 提示更新
                    // The reminder state is the time, version code and count of the last prompt.
                    // All three default to zero on first use.
                    long lastUserTime = (long) SharedPreferenceUtil.get(this, "UPDATE_LAST_TIME", 0L);
                    int lastUpdateVersionCode = (int) SharedPreferenceUtil.get(this, "UPDATE_LAST_VERSIONCODE", 0);
                    long remindTimes = (long) SharedPreferenceUtil.get(this, "UPDATE_REMIND_NUM", 0L);
                    int dateGapDay = TimeUtil.getGapDay(new Date(lastUserTime), new Date(System.currentTimeMillis()));
                    // This reads as code != 4 || (gap != 0 && count < 3). Trace: on a first launch
                    // the stored code is 0, so the popup shows and the count becomes 1. On later
                    // days with code 4, it shows while the count is 1 or 2 and raises it to 2,
                    // then 3. On the same day, or once the count is 3, it skips the popup and
                    // navigates.
                    if (lastUpdateVersionCode != 4 || dateGapDay != 0 && remindTimes < 3) {
                        if (!isFinishing()) {
                            isFinishedUpdate = true;//是否升级中
                            // The count restarts at 1 when the stored code was not 4, and
                            // otherwise grows by one. The code and time are saved for the next
                            // check.
                            SharedPreferenceUtil.put(this, "UPDATE_REMIND_NUM", lastUpdateVersionCode == 4 ? remindTimes + 1 : 1L);
                            SharedPreferenceUtil.put(this, "UPDATE_LAST_VERSIONCODE", 4);
                            SharedPreferenceUtil.put(this, "UPDATE_LAST_TIME", System.currentTimeMillis());
                            popupWindow = ShowPopWinowUtil.ShowVersionUpdate(this, ivWelcome, updateMsg, true);

                        }
                    } else {
                        isFinishedUpdate = false;
                        if (!isFinishing()) {
                            navigateNext();
                        }
                    }

                } else if (result.getData().getAppVersion().getForcibly() == 2) {// 强制更新
                    // This case has no reminder limit: the popup shows each time this reply
                    // arrives, with the last argument false.
                    isFinishedUpdate = true;//是否升级中
                    if (!isFinishing()) {
                        popupWindow = ShowPopWinowUtil.ShowVersionUpdate(this, ivWelcome, updateMsg, false);

                    }
                }
            }  else {//不需要更新，直接进入下一页面
                isFinishedUpdate = false;//未更新则为初始化状态
                if(!isFinishing()){
                    navigateNext();
                }

            }
        } else {
            showToast("请求失败，请稍后重试");
            if(!isFinishing()){
                navigateNext();
            }
        }
    }

    @Override
    public void showConfigError(String msg) {
        // Clears the pending-update flag and moves on without a version check.
        isFinishedUpdate = false;
        if (!isFinishing()) {
            navigateNext();
        }
    }

    @Override
    public void showOnlineStatus(OnlineStatusBean result) {
        // The server reply is saved before the status is adjusted, so the stored JSON keeps the
        // server's status. Start and end are compared with currentTimeMillis as epoch
        // milliseconds. Example: an end time already passed gives 2, a time between start and end
        // gives 1, and a time before start gives 0.
        SharedPreferenceUtil.put(getContext(), "USER_ONLINE", GsonUtil.toJson(result));
        //根据活动起止时间与当前时间对比，设置在线状态
        if (System.currentTimeMillis() > result.getData().getEndTime()) {
            result.getData().setOnlineStatus(2);
        } else if (System.currentTimeMillis() > result.getData().getStartTime()) {//当前时间大于活动起始时间
            result.getData().setOnlineStatus(1);
        } else {
            result.getData().setOnlineStatus(0);
        }
    }


    @Override
    public void showOnlineStatusError(String msg) {
    }


    @Override
    public void showDownloadError(String msg) {
    }


    /**
     * 广告视频在子线程写入缓存，写完后循环播放
     */
    @Override
    public void showDownload(ResponseBody result) {
        // Reading the body and writing the file run on a new thread because both block. Playback
        // is posted to the UI thread only after writeAll succeeds, and an IOException is only
        // logged.
        File video = new File(getCacheDir(), "festival_ad.mp4");
        new Thread(() -> {
            try (BufferedSink sink = Okio.buffer(Okio.sink(video))) {
                sink.writeAll(result.source());
                runOnUiThread(() -> playAdVideo(video));
            } catch (IOException e) {
                LogUtil.d(TAG, "festival ad video: " + e.getMessage());
            }
        }).start();
    }

    public final void playAdVideo(File video) {
        // The listener holds the activity so that each completion restarts mVideo from position 0.
        // This loops the ad until it is paused or stopped.
        AdVideoLoopListener loop = new AdVideoLoopListener();
        loop.activity = this;
        mVideo.setOnCompletionListener(loop);
        mVideo.setVideoPath(video.getAbsolutePath());
        mVideo.setVisibility(View.VISIBLE);
        mVideo.start();
    }

    @Override
    public void showFestivalAd(FestivalAdBean result) {
        String imgUrl = result.getData().getPrizeImage();
        Constants.FestivalAD.jumpUrl = result.getData().getJumpUrl();

        // The url gains query text. A url without type= gets a fixed type parameter plus an empty
        // uid parameter, and one with type= gets only &uid=. The click handler later appends
        // Constants.User.UID.
        if (!Constants.FestivalAD.jumpUrl.contains("type=")) {
            Constants.FestivalAD.jumpUrl = result.getData().getJumpUrl() + "?type=allalpaca&uid=";
        } else {
            Constants.FestivalAD.jumpUrl = result.getData().getJumpUrl() + "&uid=";
        }
        String miniPath = result.getData().getMiniprogramPath();
        String btnMsg = result.getData().getButton();
        int prizeOpen = result.getData().getPrizeOpen();
        // 广告开启时显示广告（图片或视频），3秒倒计时后或点跳过进入下一页
        if (prizeOpen == 1 && !TextUtils.isEmpty(imgUrl)) {
            // The ad shows only when prizeOpen is 1 and the image url is non-empty. Otherwise no
            // ad appears and no countdown starts.
            rlAd.setVisibility(View.VISIBLE);
            // Urls ending in .mp4 are fetched through mPresenter.downloadFile. Other urls load
            // straight into mAdPictures with Glide.
            if (imgUrl.endsWith(".mp4")) {
                mPresenter.downloadFile(imgUrl);
            } else {
                Glide.with(this).load(imgUrl).into(mAdPictures);
            }
            mAdPictures.setOnClickListener(v -> {
                // Marks the web page as the next screen, so navigateNext stays blocked until
                // onResume.
                isNextActivity = true;
                WebViewActivity.start(this, Constants.FestivalAD.jumpUrl + Constants.User.UID, getString(R.string.app_name), true, true, "", "");
            });
            mExit.setText(String.format("跳过 %ds", seconds));
            mExit.setOnClickListener(v -> mHandler.sendEmptyMessage(191029));
            // The first tick comes after one second, while the label already shows the full count.
            mHandler.sendEmptyMessageDelayed(191011, 1000);
        }
    }


    /**
     * Compares dot-separated versions segment by segment, first by segment length and then by
     * string order, so digit segments without leading zeros compare as numbers. Example: 1.10.0
     * against 1.9.2 has an equal first segment, and the second segment's lengths 2 and 1 give diff
     * 1, so the local version is newer. Only the sign of the result is meaningful.
     */
    public int compareVersion(String localVersion, String cloudVersion) {

        String[] version1Array = localVersion.split("\\.");
        String[] version2Array = cloudVersion.split("\\.");
        int index = 0;
        // 获取最小长度值
        int minLen = Math.min(version1Array.length, version2Array.length);
        int diff = 0;
        // 循环判断每位的大小
        while (index < minLen
                && (diff = version1Array[index].length() - version2Array[index].length()) == 0
                && (diff = version1Array[index].compareTo(version2Array[index])) == 0) {
            index++;
        }
        // When all common segments are equal, the result falls back to the segment count. For
        // example, 1.2 against 1.2.1 gives 2 - 3 = -1, so the local version is older.
        diff = (diff != 0) ? diff : version1Array.length - version2Array.length;
        return diff;
    }


    @Override
    public InitPresenter createPresenter() {
        return new InitPresenter(this);
    }


    @Override
    public void onResume() {

        super.onResume();

        // Runs the navigation that navigateNext skipped while the ad web page was open, unless an
        // update is pending. navigateNext cannot be used here because isNextActivity is still
        // true.
        if (isNextActivity && !isFinishedUpdate && !isFinishing()) {

            if (TextUtils.isEmpty(DataPreferences.getInstance().getIdentityId())) {
                IdentitySelectActivity.start((Activity) getContext());
            } else {
                launchActivity(MainActivity.class);
            }
            finish();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the ad video while the page is not in the foreground.
        if (mVideo != null) {
            mVideo.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mVideo != null) {
            // Stops ad playback when the page is destroyed.
            mVideo.stopPlayback();
        }
    }

    /**
     * 视频播放完成后从头循环播放
     */
    public static class AdVideoLoopListener implements MediaPlayer.OnCompletionListener {
        /**
         * Set by playAdVideo before the listener is attached. onCompletion reads it without a null
         * check.
         */
        public InitActivity activity;

        @Override
        public void onCompletion(MediaPlayer player) {
            activity.mVideo.seekTo(0);
            activity.mVideo.start();
        }
    }

}
