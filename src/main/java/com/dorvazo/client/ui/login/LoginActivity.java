/*
 * Runs the phone-number sign-in screen: the user enters a phone number, requests an SMS code and
 * signs in with it, or signs in through WeChat and, when that account has no phone yet, binds one.
 * Clicks reach onViewClicked and the editor action set in initView, which check the input and the
 * agreement checkbox, show loadingDialog and call the presenter, and the presenter answers through
 * the show callbacks. Every successful login or bind goes into saveToken, which stores the token
 * and requests the user detail; showUserDetail then saves the profile, posts LoginSuccessEvent and
 * closes the screen. countryCode, bindOpenId, wxCode and verifyCodeTimer carry state between these
 * steps.
 */
package com.dorvazo.client.ui.login;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvazo.client.R;
import com.dorvazo.client.common.MyApplication;
import com.dorvazo.client.event.ChangePhoneAreaEvent;
import com.dorvazo.client.event.LoginSuccessEvent;
import com.dorvazo.client.event.WxLoginEvent;
import com.client.ytkorean.library_base.module.BaseData;
import com.dorvazo.client.module.FestivalAdBean;
import com.dorvazo.client.module.login.BindUserData;
import com.dorvazo.client.module.login.LoginCountryBean;
import com.dorvazo.client.module.login.LoginData;
import com.dorvazo.client.module.netBody.BangByPhoneBody;
import com.dorvazo.client.module.netBody.GetVerifyCodeBody;
import com.dorvazo.client.module.netBody.LoginByPhoneBody;
import com.dorvazo.client.ui.web.WebViewActivity;
import com.dorvazo.client.utils.MyCountDownTimer;
import com.dorvazo.client.utils.NetWorkUtil;
import com.android.tu.loadingdialog.LoadingDialog;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.base.activity.MvpBaseActivity;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.event.getWindowEvent;
import com.client.ytkorean.library_base.module.UserDetailBean;
import com.client.ytkorean.library_base.net.BaseHttpUrl;
import com.client.ytkorean.library_base.utils.SharedPreferenceUtil;
import com.client.ytkorean.library_base.utils.UserInfoUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 手机号登录
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginConstract.View {
    public ImageView ivLeft;
    public ImageView ivLeft2;
    public TextView tvHeadback;
    public TextView tvTitle;
    public ImageView ivRight;
    public RelativeLayout headContainer;
    public LinearLayout headAll;
    public TextView tvIphoneConnectMid;
    public TextView numArea;
    public EditText etAccount;
    public TextView tvGetVerifyCode;
    public EditText etVerifyCode;
    public Button btnLogin;
    public TextView tvBack;
    public LinearLayout llWechatLogin;
    public CheckBox cbPermiss;
    public TextView tvUserRule;
    public View tvWechatLoginLine;
    public Switch swichDebug;

    /**
     * Dial code sent with a phone login; starts at 86 and is replaced by changePhoneArea when the
     * user picks another area.
     */
    public int countryCode = 86;
    /**
     * Last WeChat auth code received in wxLoginEvent; showError reuses it when it reopens this
     * screen.
     */
    public String wxCode;

    public LoadingDialog loadingDialog;

    /**
     * Null while no countdown exists; startCountDown creates it and its onFinish sets it back to
     * null.
     */
    public MyCountDownTimer verifyCodeTimer;

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public LoadingDialog createLoadingDialog() {
        // The dialog can be dismissed by the back key or by a touch outside it.
        return new LoadingDialog.Builder(this)
                .setMessage("正在登陆...")
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // Created before the listeners below are attached, because they call show() on it.
        loadingDialog = createLoadingDialog();
        tvTitle.setText("快捷注册/登录");
        btnLogin.setText("登录");
        // The keyboard's next action on the code field runs the same checks as the login button's
        // phone path, and always sends a phone login whatever the button label says.
        etVerifyCode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                String phoneNum = etAccount.getText().toString().trim();
                String verificationCode = etVerifyCode.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNum)) {
                    showToast("请输入手机号");
                    // Returning false leaves the action unhandled, so the keyboard's default next
                    // behavior still runs.
                    return false;
                } else if (TextUtils.isEmpty(verificationCode)) {
                    showToast("请输入验证码");
                    return false;
                } else {
                    if (cbPermiss.isChecked()) {
                        loadingDialog.show();
                        presenter.loginByPhone(new LoginByPhoneBody(verificationCode, phoneNum,countryCode));
                    } else {
                        showToast("请先阅读并且同意服务使用协议");
                    }
                }
                // True consumes the action once a login was sent or the agreement toast was shown.
                return true;
            }
            return false;
        });
        setupUserRule();
        etAccount.requestFocus();
        // In debug builds the switch selects the server, and checked means release. Example:
        // currentServer equals releaseServer, so online is false, the release URL is set and the
        // switch starts checked; unchecking it calls setServerEnvironment(true) and moves to the
        // test server.
        if (BaseApplication.isDebug) {
            boolean online = BaseApplication.currentServer != BaseApplication.releaseServer;
            setServerEnvironment(online);
            swichDebug.setVisibility(View.VISIBLE);
            swichDebug.setChecked(!online);
            swichDebug.setOnCheckedChangeListener((buttonView, isChecked) -> setServerEnvironment(!isChecked));
        }

        // The answer comes back through showCountryList or showCountryError.
        presenter.loadCountries();
    }

    /**
     * 取消验证码倒计时
     */
    public final void cancelTimer() {
        // The null check lets this run from onDestroy even when no code was ever requested.
        if (verifyCodeTimer != null) {
            verifyCodeTimer.cancel();
        }
    }

    public final void setupUserRule() {
        // The listener is attached before the saved state is restored, so restoring the checkmark
        // also writes the stored value again.
        cbPermiss.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                SharedPreferenceUtil.put(getContext(), "ruleVersion", "1");
            } else {
                SharedPreferenceUtil.put(getContext(), "ruleVersion", "0");
            }
        });
        String ruleVersion = "1";
        //设置选中
        if (ruleVersion.equals(SharedPreferenceUtil.get(getContext(), "ruleVersion", "0"))) {
            cbPermiss.setChecked(true);
        }

        // The agreement sentence is built from four pieces: a black lead-in, a clickable blue
        // service link, a black separator and a clickable blue privacy link.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        Spannable spannable1 = Spannable.Factory.getInstance().newSpannable("我阅读并且同意");
        Spannable spannable3 = Spannable.Factory.getInstance().newSpannable("服务使用协议");
        Spannable spannable5 = Spannable.Factory.getInstance().newSpannable(" 和 ");
        Spannable spannable7 = Spannable.Factory.getInstance().newSpannable("隐私政策");
        spannable1.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, spannable1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable5.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, spannable5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable3.setSpan(new ForegroundColorSpan(Color.parseColor("#3973FF")), 0, spannable3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable7.setSpan(new ForegroundColorSpan(Color.parseColor("#3973FF")), 0, spannable7.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //触摸点击事件
        spannable3.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the online page when NetWorkUtil reports a connection, otherwise a bundled
                // asset page; both are titled with the app name.
                String title = getString(R.string.app_name) + "用户协议";
                if (NetWorkUtil.isNetConnected(getContext())) {
                    String url = "http://company.example/static/appPage/agreement/languages_service.html";
                    WebViewActivity.start(getContext(),url,title,true,false,"","");
                } else {
                    String url = "file:///android_asset/羊驼外语艺术通用户服务协议.html";
                    WebViewActivity.start(getContext(),url,title,true,false,"","");
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces ClickableSpan's default link color so the text keeps the same blue as
                // its ForegroundColorSpan.
                ds.setColor(0xff3973ff);
                //不要下划线
                ds.setUnderlineText(false);
            }
        }, 0, spannable3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //触摸点击事件
        spannable7.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Same online or offline choice as the service span, applied to the privacy page.
                String title = getString(R.string.app_name) + "隐私政策";
                if (NetWorkUtil.isNetConnected(getContext())) {
                    String url = "http://company.example/static/appPage/agreement/languages_privacy.html";
                    WebViewActivity.start(getContext(),url,title,true,false,"","");
                } else {
                    String url = "file:///android_asset/羊驼外语艺术通用户隐私声明.html";
                    WebViewActivity.start(getContext(),url,title,true,false,"","");
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(0xff3973ff);
                //不要下划线
                ds.setUnderlineText(false);
            }
        }, 0, spannable7.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each span was set from 0 to the length of its own piece, and appending keeps it on that
        // text, so the spans need no offset arithmetic.
        ssb.append(spannable1);
        ssb.append(spannable3);
        ssb.append(spannable5);
        ssb.append(spannable7);

        tvUserRule.setText(ssb);
        //注意，此处必须加上setMovementMethod方法，否则点击事件不生效
        tvUserRule.setMovementMethod(LinkMovementMethod.getInstance());
    }


    public final void startCountDown() {
        // An existing timer is reused; a new one is built only after onFinish has set the field to
        // null.
        if (verifyCodeTimer == null) {
            // Counts down 60 s in total and ticks once per second.
            verifyCodeTimer = new MyCountDownTimer(60000L, 1000L) {
                @Override
                public void onFinish() {
                    // Restores the button's text and color and enables it again, then drops the
                    // timer so the next send builds a fresh one.
                    setVerifyCodeEnabled(true);
                    cancelTimer();
                    verifyCodeTimer = null;
                }

                @SuppressLint("DefaultLocale")
                @Override
                public void onTick(long millisUntilFinished) {
                    // Shows whole seconds left, truncated by integer division: with 42,700 ms left
                    // the label shows 42.
                    tvGetVerifyCode.setText(String.format("再次发送(%d)", millisUntilFinished / 1000));
                    tvGetVerifyCode.setTextColor(Color.parseColor("#b3b3b3"));
                }
            };
        }
        verifyCodeTimer.start();
    }

    @Override
    public void showBindPhoneError(String msg) {
        // Dismisses the dialog shown before bindPhone so the user can try again.
        loadingDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void showErrorMessage(String message) {
        showToast(message);
        loadingDialog.dismiss();
    }

    @Override
    public void showUserDetail(UserDetailBean message) {
        // The profile is saved before the success event is posted and the screen is finished.
        UserInfoUtils.saveUserInfos(this, message.getData(),
                message.getData().getNickName(),
                message.getData().getIcon(),
                message.getData().getUid(),
                message.getData().getSex(),
                message.getData().getCreateTime(),
                message.getData().getIsMembers(),
                message.getData().getIsOldMembers(),
                message.getData().getEndTime(),
                message.getData().getLikeNum(),
                message.getData().getWorksCnt(),
                message.getData().getLexicon());
        loadingDialog.dismiss();
        // The event carries the whole detail bean; getWindowEvent is also posted on the back path
        // in onViewClicked.
        EventBus.getDefault().post(new LoginSuccessEvent(message));
        EventBus.getDefault().post(new getWindowEvent());
        finish();
    }

    @Override
    public void showBindResult(BindUserData message) {
        loadingDialog.dismiss();
        // A bind returns a token just like a login, so it continues through saveToken and the user
        // detail load.
        saveToken(message.getData().getToken());
    }

    @Override
    public void showFestivalAd(FestivalAdBean message) {
        message.getData().getPrizeImage();
        // The jump URL gets either "?type=dorvazo&uid=" or "&uid=", depending on whether it
        // already has "type=". In both cases it ends with an empty uid= for a later append.
        Constants.FestivalAD.jumpUrl = message.getData().getJumpUrl();
        // The result is kept in a static field, so each ad response replaces the URL stored by the
        // one before.
        if (!Constants.FestivalAD.jumpUrl.contains("type=")) {
            Constants.FestivalAD.jumpUrl = message.getData().getJumpUrl() + "?type=allalpaca&uid=";
        } else {
            Constants.FestivalAD.jumpUrl = message.getData().getJumpUrl() + "&uid=";
        }
        message.getData().getMiniprogramPath();
        message.getData().getPrizeOpen();
    }

    @Override
    public void showVerifyCodeSent(BaseData baseData) {
        // The button is disabled first so it cannot be tapped again while the 60 s countdown runs.
        setVerifyCodeEnabled(false);
        startCountDown();
        showToast("发送成功");
    }

    public final void setVerifyCodeEnabled(boolean enabled) {
        // Only the enabled branch resets text and color; disabling leaves the countdown text that
        // onTick writes.
        if (enabled) {
            tvGetVerifyCode.setText("获取验证码");
            tvGetVerifyCode.setTextColor(Color.parseColor("#000000"));
            tvGetVerifyCode.setEnabled(true);
        } else {
            tvGetVerifyCode.setEnabled(false);
        }
    }

    @Override
    public void showVerifyCodeError(String msg) {
        // Code requests never show loadingDialog, so this error path has nothing to dismiss.
        showToast(msg);
    }

    public final void saveToken(String token) {
        // The order matters: the static token and its stored copy are set and the application is
        // told before the user detail is requested.
        BaseApplication.token = token;
        SharedPreferenceUtil.put(MyApplication.getInstance(), "token", token);
        MyApplication.getInstance().onTokenUpdated();
        presenter.loadUserDetail();
    }

    @Override
    public void showLoginByPhoneSuccess(LoginData message) {
        saveToken(message.getData().getToken());
    }

    /**
     * Puts both strings into the Bundle under "tag" and "msg" and lets the calling activity open a
     * new LoginActivity with it.
     */
    public static void startLoginActivity(MvpBaseActivity activity, String wxcode, String wxcode2) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", wxcode);
        bundle.putString("msg", wxcode2);
        activity.openActivityWithBundle(LoginActivity.class, bundle);
    }

    public final void loginWithWechat(String wxcode) {
        // Shown before the WeChat login request; the callback that reports the outcome dismisses
        // it.
        loadingDialog.show();
        presenter.loginWithWxCode(wxcode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changePhoneArea(ChangePhoneAreaEvent phoneAreaEvent) {
        // The area text is shown as received, then turned into a number, so "+82" becomes 82.
        // parseInt throws if anything after the first character is not a digit.
        numArea.setText(phoneAreaEvent.getPhoneArea());
        // The event carries the code as "+" followed by the digits, as shown in numArea.
        countryCode = Integer.parseInt(phoneAreaEvent.getPhoneArea().substring(1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(LoginSuccessEvent loginSuccessEvent) {
        // Closes this screen whenever a LoginSuccessEvent reaches it.
        finish();
    }

    @Override
    public void onDestroy() {
        // The countdown is stopped before the activity is torn down, so no tick or finish callback
        // updates a destroyed screen.
        cancelTimer();
        super.onDestroy();
    }


    public void onViewClicked(View view) {
        // Both fields are read for every click, including the cases that do not use them.
        String phoneNum = etAccount.getText().toString().trim();
        String verificationCode = etVerifyCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_left:
            case R.id.tv_back:
                // Posts the same window event as showUserDetail before the screen closes.
                EventBus.getDefault().post(new getWindowEvent());
                finish();
                break;
            case R.id.num_area:
                // 选择国家
                openActivity(PhoneAreaActivity.class);
                break;
            case R.id.tv_get_verify_code: // 获取验证码
                if (!TextUtils.isEmpty(phoneNum)) {
                    // The code request sends the area digits as a string, taken from numArea's
                    // label with its first character dropped, not from countryCode.
                    String numArea = this.numArea.getText().toString();
                    String numAreaNum = numArea.substring(1);
                    presenter.sendVerifyCode(new GetVerifyCodeBody(phoneNum, numAreaNum));
                } else {
                    showToast("请输入手机号");
                }
                break;
            case R.id.btn_login:
                if (TextUtils.isEmpty(phoneNum)) {
                    showToast("请输入手机号");
                } else if (TextUtils.isEmpty(verificationCode)) {
                    showToast("请输入验证码");
                } else {
                    // The bind path is chosen by the button's current label, and it skips the
                    // agreement check. initView sets the label to "登录"; showUnboundAccount
                    // switches it to "确认绑定".
                    if ("确认绑定".equals(btnLogin.getText().toString())) {
                        loadingDialog.show();
                        // bindOpenId is set by showUnboundAccount and links that WeChat account to
                        // the phone number entered here.
                        BangByPhoneBody bangByPhoneBody = new BangByPhoneBody(verificationCode, phoneNum, bindOpenId);
                        presenter.bindPhone(bangByPhoneBody);
                    } else {
                        if (cbPermiss.isChecked()) {
                            loadingDialog.show();
                            presenter.loginByPhone(new LoginByPhoneBody(verificationCode, phoneNum,countryCode));
                        } else {
                            showToast("请先阅读并且同意服务使用协议");
                        }
                    }
                }
                break;
            case R.id.ll_wechat_login:
                if (cbPermiss.isChecked()) {
                    // Asks the WeChat app for authorization with the user-info scope; this class
                    // handles the returned code in wxLoginEvent.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    BaseApplication.api.sendReq(req);
                } else {
                    showToast("请先阅读并且同意服务使用协议");
                }
                break;
            case R.id.tv_user_rule:
                // Same page choice as the service-agreement span in setupUserRule.
                String title = getString(R.string.app_name) + "用户协议";
                if (NetWorkUtil.isNetConnected(getContext())) {
                    String url = "http://company.example/static/appPage/agreement/languages_service.html";
                    WebViewActivity.start(getContext(),url,title,true,false,"","");
                } else {
                    String url = "file:///android_asset/羊驼外语艺术通用户服务协议.html";
                    WebViewActivity.start(getContext(),url,title,true,false,"","");
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLoginEvent(WxLoginEvent event) {
        // The code is stored even when the attempt failed; only a successful result calls
        // loginWithWechat.
        wxCode = event.message;
        boolean result = event.loggedIn;
        if (result) {
            loginWithWechat(wxCode);
        } else {
            showToast("登录失败");
        }
    }

    /**
     * WeChat openid waiting for a phone bind; it stays null until showUnboundAccount sets it.
     */
    public String bindOpenId;

    @Override
    public void showCountryList(LoginCountryBean data) {

    }

    @Override
    public void showCountryError(String msg) {

    }

    @Override
    public void showLoginByPhoneError(String msg) {
        showToast(msg);
        loadingDialog.dismiss();
    }

    @Override
    public void showUnboundAccount(String openid) {
        loadingDialog.dismiss();
        // 未绑定手机号：验证码登录键改为绑定这个微信账号
        bindOpenId = openid;
        btnLogin.setText("确认绑定");
        showToast("请先绑定手机号");
    }

    @Override
    public void showError(int code, String msg) {
        // This closes any open LoginActivity and opens a new one with wxCode stored under both
        // extras; other codes only show the message.
        if (code == 1011) {//未绑定手机号
            showToast("请先绑定手机号");
            String wxcode = wxCode;
            String wxcode2 = wxCode;
            closeActivity(LoginActivity.class);
            startLoginActivity(this, wxcode, wxcode2);
        } else {
            showToast(msg);
        }
        // Runs after both branches, so the dialog always closes here.
        loadingDialog.dismiss();
    }

    @Override
    public void showLoginSuccess(LoginData message) {
        // A WeChat login success takes the same token path as a phone login.
        saveToken(message.getData().getToken());
    }

    public final void setServerEnvironment(boolean online) {
        // online true selects the test server; the switch label names the server in use, and the
        // base URL is rebuilt for that choice.
        if (online) {
            swichDebug.setText("测试服");
            BaseHttpUrl.BaseURL.baseUrl = BaseHttpUrl.buildUrl(BaseApplication.testServer);
        } else {
            swichDebug.setText("正式服");
            BaseHttpUrl.BaseURL.baseUrl = BaseHttpUrl.buildUrl(BaseApplication.releaseServer);
        }
    }

    @Override
    public void onEmptyResult() {

    }
}
