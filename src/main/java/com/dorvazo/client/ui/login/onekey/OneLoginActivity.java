/*
 * Runs a one-tap login with a carrier token and falls back to the normal LoginActivity when that
 * path is cancelled or fails. initView prepares OneLoginUtils, shows the loading dialog and
 * requests a token. A token goes to the presenter's loginWithToken; onTokenLoaded keeps the
 * session token, then asks for user details, and onUserInfoLoaded saves them, posts
 * LoginSuccessEvent and closes. The custom button, back press, failed pre-fetch, failed token
 * request and server token error all lead to goToLoginActivity.
 */
package com.dorvazo.client.ui.login.onekey;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorvazo.client.R;
import com.dorvazo.client.common.MyApplication;
import com.dorvazo.client.event.LoginSuccessEvent;
import com.dorvazo.client.module.FestivalAdBean;
import com.dorvazo.client.module.login.LoginData;
import com.dorvazo.client.ui.login.LoginActivity;
import com.dorvazo.client.utils.OneLoginUtils;
import com.android.tu.loadingdialog.LoadingDialog;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.event.getWindowEvent;
import com.client.ytkorean.library_base.module.UserDetailBean;
import com.client.ytkorean.library_base.utils.SharedPreferenceUtil;
import com.client.ytkorean.library_base.utils.UserInfoUtils;

import org.greenrobot.eventbus.EventBus;

public class OneLoginActivity extends BaseActivity<OneLoginPresenter> implements OneLoginConstract.View {

    public LoadingDialog loadingDialog;
    public OneLoginUtils loginUtils;

    @Override
    public int getLayoutId() {
        return R.layout.activity_one_login;
    }

    @Override
    public void initView() {
        startOneLogin();
    }

    @Override
    public void onEmptyResult() {

    }

    /**
     * The dialog and the listener are created only on the first call, and later calls reuse them.
     * Initialisation and the token request still run on every call, and init comes before
     * requestToken.
     */
    public final void startOneLogin() {
        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog();
        }
        if (loginUtils == null) {
            loginUtils = new OneLoginUtils(this, new OneLoginUtils.OneLoginListener() {
                @Override
                public void onCustomButtonClick() {
                    //跳转到登录界面
                    goToLoginActivity();
                }

                @Override
                public void onAuthBackPressed() {
                    //跳转到登录界面
                    goToLoginActivity();
                }

                @Override
                public void onPreGetTokenFaild() {
                    goToLoginActivity();
                }

                @Override
                public void onPreGetTokenFinish() {
                    // Hides the dialog shown before requestToken once the pre-fetch stage ends, so
                    // the auth screen is not covered.
                    loadingDialog.dismiss();
                }

                @Override
                public void onRequestTokenSuccess(String requestCode, String token, String operator) {
                    // The dialog is shown again while the server exchanges the carrier token. The
                    // auth screen is closed first so the result lands on this activity.
                    loadingDialog.show();
                    loginUtils.closeAuthActivity();
                    mPresenter.loginWithToken(requestCode, token, operator);
                }

                @Override
                public void onRequestTokenFilad() {
                    //取消登录，返回到登录界面
                    goToLoginActivity();
                }
            });
        }
        loginUtils.oneLoginInit();
        loadingDialog.show();
        loginUtils.requestToken();
    }

    //跳转到登录界面
    public final void goToLoginActivity() {
        // Relies on loginUtils already existing; every caller runs after startOneLogin has
        // assigned it.
        loginUtils.closeAuthActivity();
        Intent intent = new Intent(this, LoginActivity.class);
        // Finishing right after starting LoginActivity keeps this screen out of the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showTokenError(String errorMsg) {
        loadingDialog.dismiss();
        showToast(errorMsg);
        goToLoginActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onUserInfoLoaded(UserDetailBean loginDataBean) {
        UserInfoUtils.saveUserInfos(this, loginDataBean.getData(),
                loginDataBean.getData().getNickName(), loginDataBean.getData().getIcon(),
                loginDataBean.getData().getUid(), loginDataBean.getData().getSex(),
                loginDataBean.getData().getCreateTime(),
                loginDataBean.getData().getIsMembers(),
                loginDataBean.getData().getIsOldMembers(),
                loginDataBean.getData().getEndTime(),
                loginDataBean.getData().getLikeNum(),
                loginDataBean.getData().getWorksCnt(),
                loginDataBean.getData().getLexicon());
        loadingDialog.dismiss();
        EventBus.getDefault().post(new LoginSuccessEvent(loginDataBean));
        // Compares createTime with the current epoch milliseconds to spot an account made within
        // the last 60 seconds. For example, with createTime 1,000,000 and now 1,050,000, 1,050,000
        // ≤ 1,060,000 is true, so the new-account branch runs.
        if (System.currentTimeMillis() <= loginDataBean.getData().getCreateTime() + (60 * 1000)) {
            // A new account with welfareSwitch 0 opens the /Welfare/Welfare route. Any other new
            // account, and every older one, gets a getWindowEvent instead.
            if (Constants.AppConfig.welfareSwitch == 0) {
                ARouter.getInstance().build("/Welfare/Welfare").navigation();
            } else {
                EventBus.getDefault().post(new getWindowEvent());
            }
        } else {
            EventBus.getDefault().post(new getWindowEvent());
        }
        finish();
    }

    @Override
    public void onTokenLoaded(LoginData loginData) {
        // The session token is held in the static field and saved under the "token" preference key
        // before the user-detail request starts.
        BaseApplication.token = loginData.getData().getToken();
        SharedPreferenceUtil.put(MyApplication.getInstance(), "token", BaseApplication.token);
        mPresenter.loadUserInfo();
    }

    @Override
    public void showUserInfoError(String errorMsg) {
        // Unlike showTokenError, this closes the screen without opening LoginActivity.
        loadingDialog.dismiss();
        showToast(errorMsg);
        finish();
    }

    @Override
    public OneLoginPresenter createPresenter() {
        return new OneLoginPresenter(this);
    }

    @Override
    public void showFestivalAd(FestivalAdBean bean) {
        // Only the jump URL is kept, in the static Constants.FestivalAD.jumpUrl, and a null data
        // block leaves it unchanged.
        if (bean.getData() == null) return;
        bean.getData().getPrizeImage();
        Constants.FestivalAD.jumpUrl = bean.getData().getJumpUrl();
        // A URL without "type=" gets a new query; one that has it gets another parameter. For
        // example, "/promo" becomes "/promo?type=allalpaca&uid=" and "/promo?type=a" becomes
        // "/promo?type=a&uid=".
        if (!Constants.FestivalAD.jumpUrl.contains("type=")) {
            Constants.FestivalAD.jumpUrl = bean.getData().getJumpUrl() + "?type=allalpaca&uid=";
        } else {
            Constants.FestivalAD.jumpUrl = bean.getData().getJumpUrl() + "&uid=";
        }
        bean.getData().getMiniprogramPath();
        bean.getData().getPrizeOpen();
        bean.getData().getButton();
    }
}
