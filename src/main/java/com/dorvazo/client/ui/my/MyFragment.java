/*
 * Shows the profile header, account actions, settings rows and one banner image, implementing
 * MyConstract.View for MyPresenter. initView reads login state from MyApplication, and EventBus
 * events change it afterwards: LoginSuccessEvent fills the header, ExitLoginEvent and onLogout
 * clear it, and LoginOutEvent is handed to the presenter. Edits from other screens reach this page
 * through the static Constants.User fields, which onResume copies into userDetail and the header.
 * onViewClicked dispatches on view id. The version row runs checkVersion, then showVersionCheck,
 * handleMessage, downloadApk and saveAndInstallApk, with apkUrl carrying the address between
 * steps.
 */
package com.dorvazo.client.ui.my;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvazo.client.R;
import com.dorvazo.client.common.MyApplication;
import com.dorvazo.client.event.EditUserLexiconEvent;
import com.dorvazo.client.event.ExitLoginEvent;
import com.dorvazo.client.event.LoginOutEvent;
import com.dorvazo.client.event.LoginSuccessEvent;
import com.client.ytkorean.library_base.manager.ImageLoader;
import com.dorvazo.client.module.CheckVersionData;
import com.dorvazo.client.module.knowledgecircle.BannerBean;
import com.dorvazo.client.module.main.BannerListBean;
import com.dorvazo.client.module.user.UserInfo;
import com.dorvazo.client.ui.main.MainActivity;
import com.dorvazo.client.ui.my.feedback.FeedBackActivity;
import com.dorvazo.client.ui.my.testplan.MyTestPlanActivity;
import com.dorvazo.client.ui.my.userinfo.UserInfoActivity;
import com.dorvazo.client.ui.my.username.EditNameActivity;
import com.dorvazo.client.ui.web.WebViewActivity;
import com.dorvazo.client.utils.CacheUtils;
import com.dorvazo.client.utils.NetWorkUtil;
import com.dorvazo.client.utils.ShowPopWinowUtil;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.base.fragment.BaseFragment;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.event.EditUserIconEvent;
import com.client.ytkorean.library_base.event.UserCustomEvent;
import com.client.ytkorean.library_base.module.UserDetailBean;
import com.client.ytkorean.library_base.utils.AppUtils;
import com.client.ytkorean.library_base.utils.DataPreferences;
import com.client.ytkorean.library_base.utils.DoubleClickUtils;
import com.client.ytkorean.library_base.utils.SharedPreferenceUtil;
import com.client.ytkorean.library_base.utils.WxShareUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

public class MyFragment extends BaseFragment<MyPresenter> implements MyConstract.View {

    public TextView tvExitLogin;
    public LinearLayout editVersioncode;
    public LinearLayout rlPrivacy;
    public LinearLayout rlProtocol;
    public LinearLayout rlGiveHighPraise;
    public LinearLayout rlClear;
    public LinearLayout editUserIcon;
    public LinearLayout editUserName;
    public TextView versioncode;
    public RoundedImageView ivAvatar;
    public TextView username;
    public TextView tvWechat;
    public LinearLayout userClear;
    public ShadowLinearLayout mExitLogin;
    public TextView tv_interest;
    public ImageView ivAdv;
    public RelativeLayout rlMe;

    public MainActivity mainActivity;

    /**
     * True while a cache clear runs on its background thread; a second confirm during that time
     * returns early instead of starting another clear.
     */
    public boolean clearing;
    /**
     * The last user detail received through LoginSuccessEvent; it stays null until one arrives,
     * and the rl_me click does nothing while it is null.
     */
    public UserDetailBean userDetail;
    /**
     * The first banner of the last list that had an image; the iv_adv click reads it and returns
     * at once while it is null.
     */
    public BannerBean banner;
    /**
     * The download address from the last version check that had an appVersion; handleMessage
     * passes it to downloadApk.
     */
    public String apkUrl;

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView(View view) {
        // A host that is not a MainActivity throws ClassCastException here; dialogs, cache
        // clearing and APK install all go through this reference.
        mainActivity = ((MainActivity) getActivity());
        versioncode.setText(AppUtils.getVersion());

        // When logged in, the page requests the user detail, which returns through showUserDetail
        // and LoginSuccessEvent to fill the name and avatar. When logged out, it shows the login
        // prompt and hides the userClear row.
        if (MyApplication.isLoggedIn()) {
            presenter.loadUserDetail();
            tvExitLogin.setText("退出登录");
            mExitLogin.setBackgroundColor(Color.parseColor("#ee504f"));
            userClear.setVisibility(View.VISIBLE);
            // The login_tip string resource is formatted with the interest id stored in
            // DataPreferences.
            tv_interest.setText(getString(R.string.login_tip, DataPreferences.getInstance().getInterestId()));
        } else {
            tvExitLogin.setText("立即登录");
            mExitLogin.setBackgroundColor(Color.parseColor("#05b121"));
            userClear.setVisibility(View.GONE);
            username.setText("未登录");
            tv_interest.setText("登录体验更多的学习功能");
        }
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    // 修改头像
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editIcon(EditUserIconEvent event) {
        // Only non-http paths are uploaded. showAvatarUpdated posts this same event type with the
        // returned icon, so that value also arrives here and is uploaded only if it does not start
        // with http.
        if (!event.getPath().startsWith("http")) {
            presenter.uploadAvatar(new File(event.getPath()));
        }
    }

    // 退出登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitLogin(ExitLoginEvent event) {
        logout();
    }


    @Override
    public void onLogout() {
        // Reached through MyConstract.View; it runs the same local reset as an ExitLoginEvent.
        logout();
    }

    @Override
    public void loadData() {
        // The banner result comes back through showBanner; the null check skips the request when
        // no presenter is set.
        if (this.presenter != null) {
            this.presenter.loadBanner();
        }
    }

    /**
     * Login state is cleared only on the device: shared preferences, the static token, nick name
     * and icon, and the application's login flag. Every header view then gets the logged-out look.
     * Constants.User.sex, checkStatus and userDetail keep their values.
     */
    public final void logout() {
        SharedPreferenceUtil.clear(getContext());
        BaseApplication.token = "";
        Constants.User.nickName = "";
        Constants.User.icon = "";
        MyApplication.getInstance().clearLoginState();
        // The name falls back to the default_user_name resource here, whereas initView's
        // logged-out branch writes a fixed text.
        username.setText((getString(R.string.default_user_name)));
        tv_interest.setText("登录体验更多的学习功能");
        tvExitLogin.setText("立即登录");
        mExitLogin.setBackgroundColor(Color.parseColor("#05b121"));
        userClear.setVisibility(View.GONE);
        ivAvatar.setImageResource(R.drawable.default_headimg);
    }

    @SuppressLint("WrongConstant")
    public final void openAppStore() {
        //谷歌商店好评
        Uri uri = Uri.parse("market://details?id=com.dorvazo.client");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // These flags open the store page as its own task that is not kept in history.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.dorvazo.client"));
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuc(LoginSuccessEvent event) {
        // The user's icon, name, sex and check status are copied into Constants.User, which
        // onResume and the click handlers read, before the header switches to the logged-in look.
        UserDetailBean user = event.getUser();
        userDetail = user;

        Constants.User.icon = user.getData().getIcon();
        Constants.User.nickName = user.getData().getNickName();
        Constants.User.sex = user.getData().getSex();
        Constants.User.checkStatus = user.getData().isCheckStatus();
        // When a current lexicon is set, it is posted again as an EditUserLexiconEvent after each
        // login.
        if (Constants.User.currentLexicon != null) {
            EventBus.getDefault().post(new EditUserLexiconEvent(Constants.User.currentLexicon));
        }
        tvExitLogin.setText("退出登录");
        mExitLogin.setBackgroundColor(Color.parseColor("#ee504f"));
        userClear.setVisibility(View.VISIBLE);
        ImageLoader.newInstance(getContext()).loadCircleImageWithPlaceholder(ivAvatar, Constants.User.icon,
                R.drawable.default_headimg, R.drawable.default_headimg);
        username.setText(user.getData().getNickName());
        tv_interest.setText(getString(R.string.login_tip, DataPreferences.getInstance().getInterestId()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public MyPresenter createPresenter() {
        return new MyPresenter(this);
    }

    @Override
    public void showUserDetail(UserDetailBean user) {
        // The detail is not applied directly but broadcast as LoginSuccessEvent, so loginSuc here
        // and any other subscriber update from the same object.
        EventBus.getDefault().post(new LoginSuccessEvent(user));
    }

    @Override
    public void showVersionCheck(CheckVersionData version) {
        // A null response, data or appVersion is treated as a failed request and only shows an
        // error toast; apkUrl then keeps its earlier value.
        if (version != null && version.getData() != null && version.getData().getAppVersion() != null) {
            apkUrl = version.getData().getAppVersion().getUrl();
            String content = "";
            if (version.getData().getAppVersion().getDecription() != null) {
                content = version.getData().getAppVersion().getDecription();
            }
            // A compareVersion result above 0 sets BaseApplication.versionAhead to true; for
            // example 1 gives true, while 0 or -1 gives false.
            int i = AppUtils.compareVersion(AppUtils.getVersion(),
                    version.getData().getAppVersion().getAppVersion());
            if (i <= 0) {
                BaseApplication.versionAhead = false;
            } else {
                BaseApplication.versionAhead = true;
            }
            // Only needUpate == 1 opens the update popup, anchored on ivAvatar; forcibly values 0,
            // 1 and 2 all pass true, and any other forcibly value shows nothing. Any needUpate
            // other than 1 shows the up-to-date toast.
            if (version.getData().getNeedUpate() == 1) {
                if (version.getData().getAppVersion().getForcibly() == 1 || version.getData().getAppVersion().getForcibly() == 0) {
                    ShowPopWinowUtil.ShowVersionUpdate(this, ivAvatar, content, true);
                } else if (version.getData().getAppVersion().getForcibly() == 2) {
                    ShowPopWinowUtil.ShowVersionUpdate(this, ivAvatar, content, true);

                }
            } else {
                showToast("当前版本已是最新版本");
            }
        } else {
            showToast("请求失败，请稍后重试");
        }
    }


    @Override
    public void handleMessage(Message msg) {
        // 立即更新：下载安装包
        if (msg.what == 191030) {
            // apkUrl is whatever the last showVersionCheck stored, so it is null if no check with
            // an appVersion has run.
            presenter.downloadApk(apkUrl);
        }
    }

    /**
     * 保存并安装Apk
     */
    @Override
    public void saveAndInstallApk(ResponseBody body) {
        // The APK is always written to the same file name in AppUtils.getApkDir(), so a new
        // download replaces the previous file.
        File apkFile = new File(AppUtils.getApkDir(), "ytAllClient.apk");
        // try-with-resources closes the sink on both success and failure; on IOException the
        // method toasts and returns before the install step.
        try (BufferedSink sink = Okio.buffer(Okio.sink(apkFile))) {
            sink.writeAll(body.source());
        } catch (IOException e) {
            showToast("下载失败");
            return;
        }
        AppUtils.installationApk(mainActivity, apkFile);
    }

    @Override
    public void showAvatarUpdated(UserInfo user) {
        showToast("修改头像成功");
        // The new icon is stored in Constants.User, so onResume keeps showing it. The posted
        // EditUserIconEvent reaches every subscriber, editIcon on this page included.
        Constants.User.icon = user.getData().getIcon();
        ImageLoader.newInstance(getContext()).loadCircleImageWithPlaceholder(ivAvatar, user.getData().getIcon(),
                R.drawable.default_headimg, R.drawable.default_headimg);
        EventBus.getDefault().post(new EditUserIconEvent(user.getData().getIcon()));
    }


    @Override
    public void showNotice(String notice) {
        showToast(notice);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Edits stored in Constants.User while the user was on other screens are copied into
        // userDetail, so the next rl_me click passes current values.
        if (userDetail != null) {
            userDetail.getData().setSex(Constants.User.sex);
            userDetail.getData().setIcon(Constants.User.icon);
            userDetail.getData().setNickName(Constants.User.nickName);
        }
        // The header is refreshed only when an icon is set; with an empty icon the name is left
        // unchanged as well.
        if (!TextUtils.isEmpty(Constants.User.icon)) {
            ImageLoader.newInstance(getContext()).loadCircleImageWithPlaceholder(ivAvatar, Constants.User.icon,
                    R.drawable.default_headimg, R.drawable.default_headimg);
            username.setText(Constants.User.nickName);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both account rows first pass MyApplication.ensureLoggedIn; what confirming does is
            // left to ShowPopWinowUtil, and only the userClear dialog passes the trailing true.
            case R.id.user_clear:
                if (MyApplication.ensureLoggedIn(getContext())) {
                    ShowPopWinowUtil.ShowLoginOutDialog(mainActivity, ivAvatar,
                            "如果您不再使用此账号，可以将其注销。账号成功注销后，其下所有服务、数据及隐私信息将会被删除并将无法恢复。",
                            "取消", "确定", true);
                }
                break;
            case R.id.tv_exit_login:
                if (MyApplication.ensureLoggedIn(getContext())) {
                    ShowPopWinowUtil.ShowLoginOutDialog(mainActivity, ivAvatar, "是否退出登录", "取消", "确定");
                }
                break;
            case R.id.rl_protocol:
                // While online, the agreement page is loaded from the web; offline, a copy bundled
                // in the app assets is shown instead. The privacy row below follows the same rule.
                String userhref = NetWorkUtil.isNetConnected(getContext())
                        ? "http://agreement.example/static/appPage/agreement/languages_service.html"
                        : "file:///android_asset/羊驼外语艺术通用户服务协议.html";
                WebViewActivity.start(getContext(), userhref, getString(R.string.app_name) + "用户协议",
                        true, false, "", "");
                break;
            case R.id.rl_clear:
                // Each confirm creates a new single-thread executor for the clear. The toast and
                // the reset of clearing are posted back with runOnUiThread, because views may only
                // be touched on the UI thread.
                ShowPopWinowUtil.showAlrtPopup(mainActivity, ivAvatar, "是否清除缓存", "取消", "确定", () -> {
                    if (clearing) {
                        return;
                    }
                    clearing = true;
                    Executors.newSingleThreadExecutor().execute(() -> {
                        CacheUtils.clearAllCache(mainActivity);
                        mainActivity.runOnUiThread(() -> {
                            showToast("缓存清理成功");
                            clearing = false;
                        });
                    });
                });
                break;
            case R.id.rl_privacy:
                String loginUrlprivacy = NetWorkUtil.isNetConnected(getContext())
                        ? "http://agreement.example/static/appPage/agreement/languages_privacy.html"
                        : "file:///android_asset/羊驼外语艺术通用户隐私声明.html";
                WebViewActivity.start(getContext(), loginUrlprivacy, getString(R.string.app_name) + "隐私政策",
                        true, false, "", "");
                break;
            case R.id.rl_giveHighPraise:
                openAppStore();
                break;
            case R.id.edit_versioncode:
                presenter.checkVersion();
                break;
            case R.id.edit_user_icon:
            case R.id.iv_avatar:
                // This row and the ones below check login through BaseApplication, while the
                // account rows above use MyApplication.
                if (BaseApplication.ensureLoggedIn(getContext())) {
                    ShowPopWinowUtil.showTakePhoto(mainActivity);
                }
                break;
            case R.id.edit_user_name:
            case R.id.username:
                if (BaseApplication.ensureLoggedIn(getContext())) {
                    Bundle bundle = new Bundle();
                    // The name editor is seeded with the static Constants.User nick name, not with
                    // userDetail.
                    bundle.putString("username", Constants.User.nickName);
                    openActivity(EditNameActivity.class, bundle);
                }
                break;
            case R.id.rl_me:
                // The profile header opens the user info page with the detail this page holds;
                // onResume writes that page's edits back into it.
                if (BaseApplication.ensureLoggedIn(getContext()) && userDetail != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("userData", userDetail);
                    openActivity(UserInfoActivity.class, bundle);
                }
                break;
            case R.id.rl_test_plan:
                // MyTestPlanActivity marks "me_test_plan_click" when opened: its entry is this page's row.
                if (BaseApplication.ensureLoggedIn(getContext())) {
                    openActivity(MyTestPlanActivity.class);
                }
                break;
            case R.id.tv_wechat:
                openActivity(FeedBackActivity.class);
                break;
            case R.id.iv_adv:
                // Without a banner stored by showBanner the click ends here.
                if (banner == null) {
                    return;
                }
                String url = banner.getDynamicData();
                String btn = banner.getBtnText();
                // The UserCustomEvent is posted before any target check, so it fires even for a
                // banner with no URL or mini program path.
                EventBus.getDefault().post(new UserCustomEvent("banner", banner.getExtendString()));
                // Target precedence is a dynamic URL first, which opens the web view, then a mini
                // program path, which opens the mini program; with neither, only a MobclickAgent
                // event is logged.
                if (!TextUtils.isEmpty(url)) {
                    MobclickAgent.onEvent(getContext(), "OpenWXWebView", url);
                    // The web view opens only when DoubleClickUtils.isFastClick() returns true,
                    // while the analytics event above is logged either way.
                    if (DoubleClickUtils.isFastClick()) {
                        WebViewActivity.start(getContext(), url, getContext().getResources().getString(R.string.app_name)
                                , true, true, null, null, btn, banner.getWx(), banner.getMiniprogramPath(),
                                banner.getExtendString());
                    }
                } else if (!TextUtils.isEmpty(banner.getMiniprogramPath())) {
                    MobclickAgent.onEvent(getContext(), "OpenWXWebView", banner.getMiniprogramPath());
                    WxShareUtil.openMiniProgram(banner.getMiniprogramPath(), banner.getExtendString());
                } else {
                    MobclickAgent.onEvent(getContext(), "OpenWXWebView");
                }
                break;
        }
    }

    @Override
    public void hideAdv(String fileIamge) {
        // The parameter is not read; any call hides the banner image.
        ivAdv.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userLoginOut(LoginOutEvent event) {
        // Unlike ExitLoginEvent, this event does not reset the header here; the refresh is left
        // entirely to the presenter.
        presenter.refreshUserState();
    }

    @Override
    public void showBanner(BannerListBean bannerList) {
        // Only the first banner counts: a null list, no entries or an empty first image path all
        // hide the image. For example, three banners whose first has no image path hide it even if
        // the others have one, and banner keeps its earlier value in that case.
        if (bannerList == null || bannerList.getData() == null || bannerList.getData().size() <= 0
                || TextUtils.isEmpty(bannerList.getData().get(0).getImagePath())) {
            ivAdv.setVisibility(View.GONE);
        } else {
            this.banner = bannerList.getData().get(0);
            ivAdv.setVisibility(View.VISIBLE);
            ImageLoader.newInstance(getContext()).loadGifImage(ivAdv, bannerList.getData().get(0).getImagePath());
        }
    }
}
