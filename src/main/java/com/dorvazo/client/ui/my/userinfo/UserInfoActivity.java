/*
 * Shows and edits the user's profile screen: it renders the user bean passed in the launching
 * intent, reacts to taps routed in by the view binding, and takes presenter callbacks for avatar,
 * sex, version and APK results. Edits arrive either as EventBus events (a new avatar path, a
 * chosen sex) or as values in Constants.User, which onResume re-reads. A version check stores
 * apkUrl, and only after that can a message with what 191030 start the download that
 * saveAndInstallApk finishes. The clearingCache flag is shared between the cache-clearing popup
 * callback and its background worker.
 */
package com.dorvazo.client.ui.my.userinfo;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvazo.client.R;
import com.dorvazo.client.common.MyApplication;
import com.dorvazo.client.event.EditUserSexEvent;
import com.client.ytkorean.library_base.manager.ImageLoader;
import com.dorvazo.client.module.CheckVersionData;
import com.dorvazo.client.module.user.UserInfo;
import com.dorvazo.client.ui.my.username.EditNameActivity;
import com.dorvazo.client.ui.web.WebViewActivity;
import com.client.ytkorean.library_base.utils.AppUtils;
import com.dorvazo.client.utils.CacheUtils;
import com.client.ytkorean.library_base.utils.MateDataUtils;
import com.dorvazo.client.utils.NetWorkUtil;
import com.dorvazo.client.utils.ShowPopWinowUtil;
import com.android.tu.loadingdialog.LoadingDialog;
import com.bumptech.glide.Glide;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.event.EditUserIconEvent;
import com.client.ytkorean.library_base.module.UserDetailBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements UserInfoConstract.View {

    /**
     * Profile read from the intent extra in initView; updateSex changes its sex so later redraws
     * use the new value.
     */
    public UserDetailBean userDetail;
    public LoadingDialog loadingDialog;
    /**
     * Download URL from the last version check that returned an app version; it stays null until
     * then, and handleMessage checks it before downloading.
     */
    public String apkUrl;

    @Override
    public void initListener() {

    }

    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_userinfo;
    }

    @Override
    public void initView() {
        tvTitle.setText("个人中心");
        // Created up front but shown only when a download starts; saveAndInstallApk dismisses it
        // on success and on IOException.
        loadingDialog = ShowPopWinowUtil.initDialogNew(this,"正在下载中.....请稍等");
        Bundle extras = getIntent().getExtras();
        // Precondition: the launching intent must carry a UserDetailBean under "userData", because
        // without extras or that key the calls below throw a NullPointerException.
        userDetail = (UserDetailBean) extras.getSerializable("userData");

        // Sex 1 and 2 each get a label and an icon; any other value, such as 0, gets the unfilled
        // label and leaves ivSex as the layout set it. updateSex repeats this mapping, so change
        // both together.
        if (userDetail.getData().getSex() == 1) {
            tvSex.setText("男生");
            ivSex.setImageResource(R.drawable.man_190813);
        } else if (userDetail.getData().getSex() == 2) {
            tvSex.setText("女生");
            ivSex.setImageResource(R.drawable.women_190813);
        } else {
            tvSex.setText("未填");
        }

        // The account deletion entry is made visible only for these three channel codes; for any
        // other channel its visibility stays as the layout declares it.
        if ("oppo".equals(MateDataUtils.getChannelCode(getContext()))
                || "huawei".equals(MateDataUtils.getChannelCode(getContext()))
                || "xiaomi".equals(MateDataUtils.getChannelCode(getContext()))) {
            userClear.setVisibility(View.VISIBLE);
        }
        username.setText(userDetail.getData().getNickName());

        // Loaded with Glide here, while updateAvatar later uses ImageLoader with a circle crop and
        // a placeholder.
        Glide.with(this).load(userDetail.getData().getIcon()).into(usericon);
        //获取当前版本号
        versioncode.setText("v" + AppUtils.getVersion() + " ");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editIcon(EditUserIconEvent event) {
        // As on My: the server URL that My reposts after its upload is not a file to upload.
        if (!event.getPath().startsWith("http")) {
            presenter.uploadAvatar(new File(event.getPath()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editSex(EditUserSexEvent event) {
        // Hands the sex value carried by the event to the presenter; nothing on screen is redrawn
        // here.
        presenter.loadUserInfo(event.getSex());
    }

    @Override
    public void onLoadError(String msg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showToast(String msg) {
        showShortToast(msg);
    }

    @Override
    public void updateAvatar(UserInfo userInfo) {
        showShortToast("修改头像成功");
        // Writes the new icon URL to the global user state before redrawing, then uses the default
        // head image as both placeholder and error image.
        Constants.User.icon = userInfo.getData().getIcon();
        ImageLoader.newInstance(getContext()).loadCircleImageWithPlaceholder(usericon, userInfo.getData().getIcon(), R.drawable.default_headimg, R.drawable.default_headimg);
    }

    /**
     * 处理检查版本回调
     */
    @Override
    public void onVersionChecked(CheckVersionData data) {
        // Each link of the response is checked for null, and any missing one ends in the failure
        // toast instead of a crash.
        if (data != null && data.getData() != null && data.getData().getAppVersion() != null) {
            // Stored even when no update is needed, so a later download message uses the URL from
            // the most recent check.
            apkUrl = data.getData().getAppVersion().getUrl();
            String decription;
            if (data.getData().getAppVersion().getDecription() != null) {
                decription = data.getData().getAppVersion().getDecription();
            } else {
                decription = "";
            }
            // needUpate 1 opens the update popup anchored on the title view with the description;
            // any other value reports the app as current. The forcibly branches all pass true, so
            // the popup is the same whichever value arrives.
            if (data.getData().getNeedUpate() == 1) {
                if (data.getData().getAppVersion().getForcibly() == 1) {
                    ShowPopWinowUtil.ShowVersionUpdate(this, tvTitle, decription, true);
                } else if (data.getData().getAppVersion().getForcibly() == 2) {
                    ShowPopWinowUtil.ShowVersionUpdate(this, tvTitle, decription, true);
                } else {
                    ShowPopWinowUtil.ShowVersionUpdate(this, tvTitle, decription, true);
                }
            } else {
                showShortToast("当前版本已是最新版本");
            }

        } else {
            showShortToast("请求失败，请稍后重试");
        }
    }

    @Override
    public void showMessage(String message) {
        showShortToast(message);
    }

    /**
     * 保存并安装Apk
     */
    @Override
    public void saveAndInstallApk(ResponseBody body) {
        // Streams the response body to ytAllClient.apk in the APK directory through a 4096-byte
        // buffer, overwriting any earlier file of that name.
        InputStream is = null;
        byte[] buf = new byte[4096];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = body.byteStream();
            File apkFile = new File(AppUtils.getApkDir(), "ytAllClient.apk");
            fos = new FileOutputStream(apkFile);
            BufferedInputStream bis = new BufferedInputStream(is);
            // read returns -1 at end of stream and otherwise up to 4096 bytes, so a 10000-byte
            // body needs at least three passes, for example 4096, 4096 and 1808.
            while ((len = bis.read(buf)) != -1) {
                fos.write(buf, 0, len);
                fos.flush();
            }
            fos.close();
            bis.close();
            is.close();
            // The dialog is closed before the file goes to the installer, and the catch branch
            // closes it too, so it is closed on both of these paths.
            loadingDialog.dismiss();
            AppUtils.installationApk(this,apkFile);
        } catch (IOException e) {
            e.printStackTrace();
            loadingDialog.dismiss();
            showShortToast("下载失败，请稍后重试");
        }
    }

    @Override
    public void updateSex(UserInfo userInfo, int sex) {
        // The global and local copies are both set before redrawing, so Constants.User and
        // userDetail hold the same sex.
        Constants.User.sex=sex;
        userDetail.getData().setSex(sex);
        if (userDetail.getData().getSex() == 1) {
            tvSex.setText("男生");
            ivSex.setImageResource(R.drawable.man_190813);
        } else if (userDetail.getData().getSex() == 2) {
            tvSex.setText("女生");
            ivSex.setImageResource(R.drawable.women_190813);
        } else {
            tvSex.setText("未填");
        }
        showShortToast("修改性别成功");
    }

    @Override
    public void showAlreadyLatest(String message) {
        showShortToast("当前版本已是最新版本");
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only what 191030 is handled here; every other code just ends after the base handler has
        // run.
        switch (msg.what) {
            // 开始下载安装包
            case 191030:
                // Without a version check that returned an app version, apkUrl is null, so the
                // user is told no link was found and nothing downloads.
                if (apkUrl==null){
                    showShortToast("未获取到下载链接");
                    return;
                }
                presenter.downloadApk(apkUrl);
                // Shown after the request is issued; saveAndInstallApk dismisses it.
                loadingDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * View fields are public so UserInfoActivity_ViewBinding can assign them and null them in
     * unbind; they are only usable between those two points.
     */
    public ImageView ivLeft;
    public ImageView ivLeft2;
    public TextView tvHeadback;
    public TextView tvTitle;
    public ImageView ivRight;
    public RelativeLayout headContainer;
    public LinearLayout headAll;
    public LinearLayout inviteHead;
    public RoundedImageView usericon;
    public TextView usernameTitle;
    public TextView username;
    public RelativeLayout rlRecommendToFriend;
    public TextView wechatContent;
    public TextView wechatCode;
    public TextView clearSize;
    public RelativeLayout rlClear;
    public RelativeLayout rlGiveHighPraise;
    public TextView versioncode;
    public RelativeLayout rlPrivacy;
    public RelativeLayout rlProtocol;
    public TextView tvExitLogin;
    public TextView usersexTitle;
    public TextView tvSex;
    public ImageView ivSex;
    public ImageView ivArrow;
    public TextView userClear;
    public RelativeLayout editUserIcon;
    public RelativeLayout editUserName;
    public RelativeLayout editVersioncode;
    public RelativeLayout editUserSex;

    /**
     * One tap handler for all twelve clickable views wired in the binding, told apart by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.edit_user_icon:
                ShowPopWinowUtil.showTakePhoto(this);
                break;
            case R.id.edit_user_name:
                Bundle bundle = new Bundle();
                // Passes the global nickname, not the one in userDetail, so the editor starts from
                // the same name onResume shows.
                bundle.putString("username", Constants.User.nickName);
                openActivity(EditNameActivity.class, bundle);
                break;
            case R.id.edit_versioncode:
                presenter.checkVersion();
                break;
            case R.id.rl_privacy:
                // Online the hosted page is loaded; offline it falls back to the copy bundled in
                // assets, so the page can still be read without a network.
                WebViewActivity.start(this, NetWorkUtil.isNetConnected(this)?
                        "http://company.example/static/appPage/agreement/languages_privacy.html":
                        "file:///android_asset/羊驼外语艺术通用户隐私声明.html"
                        , getString(R.string.app_name)+"隐私政策", true, false, "", "");

                break;
            case R.id.rl_protocol:
                WebViewActivity.start(this, NetWorkUtil.isNetConnected(this)?
                                "http://company.example/static/appPage/agreement/languages_service.html":
                                "file:///android_asset/羊驼外语艺术通用户服务协议.html"
                        , getString(R.string.app_name)+"用户协议", true, false, "", "");
                break;
            case R.id.rl_recommendToFriend:
                // Sharing, logout and account deletion run only when ensureLoggedIn returns true.
                if ( MyApplication.ensureLoggedIn(getContext())){
                    ShowPopWinowUtil.showShareLink(this,
                            Constants.AppConfig.shareUrl,
                            "和星河一起学习CG原画，三天入门，一个月进阶大神！", "立即体验星河CG绘画-APP，开启二次元新世界~",
                            R.mipmap.ic_launcher_share);
                }

                break;
            case R.id.rl_clear:
                ShowPopWinowUtil.showAlrtPopup(UserInfoActivity.this, tvTitle, "是否清除缓存",
                        "取消", "确定", () -> {
                            // Stops a second confirmation from starting another clear while one
                            // runs; the flag is set and reset only on the UI thread.
                            if (clearingCache) {
                                return;
                            }
                            clearingCache = true;
                            // Clearing runs on a new single-thread executor so file deletion stays
                            // off the UI thread; the toast, size refresh and flag reset go back to
                            // it through runOnUiThread.
                            Executors.newSingleThreadExecutor().execute(() -> {
                                CacheUtils.clearAllCache(this);

                                runOnUiThread(() -> {
                                    showShortToast("缓存清理成功");
                                    refreshCacheSize();
                                    clearingCache = false;
                                });
                            });
                        });
                break;
            case R.id.rl_giveHighPraise:
                openMarket();
                break;
            case R.id.tv_exit_login:
                if ( MyApplication.ensureLoggedIn(getContext())){
                    ShowPopWinowUtil.ShowLoginOutDialog(UserInfoActivity.this, tvTitle, "是否退出登录",
                            "取消", "确定");
                }
                break;
            case R.id.user_clear:
                if ( MyApplication.ensureLoggedIn(getContext())){
                    ShowPopWinowUtil.ShowLoginOutDialog(UserInfoActivity.this, tvTitle, "如果您不再使用此账号，可以将其注销。账号成功注销后，其下所有服务、数据及隐私信息将会被删除并将无法恢复。",
                            "取消", "确定", true);
                }
                break;
            case R.id.edit_user_sex:
                ShowPopWinowUtil.showEditSexDiglog(this);
                break;
            default:
                break;
        }
    }

    @SuppressLint("WrongConstant")
    public final void openMarket() {
        //跳转google play 下载
        Uri uri = Uri.parse("market://details?id=" + "com.dorvazo.client");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // These flags open the store in a separate document task that is not kept in the history
        // stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.dorvazo.client")));
        }
    }

    public final void refreshCacheSize() {
        // Any exception from measuring the cache is printed, and the label keeps its previous
        // text.
        try {
            String totalCache = CacheUtils.getTotalCacheSize(this);
            clearSize.setText(totalCache);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so a nickname written to Constants.User elsewhere shows when
        // this screen returns to the foreground.
        username.setText(Constants.User.nickName);
        refreshCacheSize();
    }

    /**
     * True while a cache clear runs; the popup callback and the completion step read and write it,
     * both on the UI thread.
     */
    public boolean clearingCache = false;
}
