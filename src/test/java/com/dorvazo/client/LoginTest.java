/*
 * Drives login under Robolectric against the server that AppTestSupport starts. A tap that needs
 * login opens OneLoginActivity, which finishes itself and starts LoginActivity. From there the
 * tests enter a phone number and SMS code, or hand in a WeChat auth response built with the SDK's
 * MMessageActV2. next reads the intent a screen started, asserts its class and sets that screen
 * up, registering its controller in the static screens list, which tearDown idles and then
 * destroys. Success is judged by the "token" shared preference and BaseApplication.token.
 */
package com.dorvazo.client;

import static com.dorvazo.client.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.utils.SharedPreferenceUtil;
import com.dorvazo.client.common.MyApplication;
import com.dorvazo.client.ui.home.HomeFragment;
import com.dorvazo.client.ui.login.LoginActivity;
import com.dorvazo.client.ui.login.PhoneAreaActivity;
import com.dorvazo.client.ui.login.onekey.OneLoginActivity;
import com.dorvazo.client.ui.main.MainActivity;
import com.dorvazo.client.ui.my.MyFragment;
import com.dorvazo.client.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A tap that needs login -> one-key login -> its fallback to phone + SMS login; WeChat login through the SDK's entry activity. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The number is both typed into the form and used to look up the code the server's db issued,
     * so the two must stay the same.
     */
    private static final String PHONE = "13900000001";

    /**
     * Static so the static helpers can register controllers in it. Only screens built by next and
     * loginFromHome go in; the bare host activities are not added.
     */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        // Runs before each test, so every screen below loads its data from a running server.
        AppTestSupport.startServer();
    }

    /** Ends this test's screens: EventBus is static, so live screens would also get the next test's events. */
    @After
    public void tearDown() {
        // Idles first so work already posted to the main looper runs before the screens go away.
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> screen : screens) {
            // Follows Android's own order, pause then stop then destroy, for each registered
            // controller.
            screen.pause().stop().destroy();
        }
        // The list is static, so without clearing it the next test's tearDown would try to destroy
        // these screens again.
        screens.clear();
    }

    /** Starts the activity the given one started last, from that intent. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity consumes the intent from the shadow, so a second call does not
        // see the same start again.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The intent is passed in so the new screen sees the extras its opener sent; setup runs
        // the activity through create, start and resume.
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        // Registered so tearDown destroys it after the test.
        screens.add(screen);
        return screen.get();
    }

    /** One-key login opened by a tap on the host; the carrier stand-in reports it unavailable, so it falls back to phone login. */
    private static LoginActivity loginScreenFrom(Activity host) {
        OneLoginActivity oneLogin = next(host, OneLoginActivity.class);
        // OneLoginActivity starts LoginActivity as it falls back, so the test waits for it to
        // finish before reading that intent on the next line.
        waitFor(oneLogin::isFinishing);
        return next(oneLogin, LoginActivity.class);
    }

    /**
     * JUnit makes a new instance for each test, so main is null in tests that use loginScreen;
     * only tests that come through loginFromHome read its fragments.
     */
    private MainActivity main;

    /** The app's main screen; a tap on Home's word card needs login. */
    private LoginActivity loginFromHome() {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        screens.add(app);
        main = app.get();
        // Index 0 is Home; the tests later read index 1 as MyFragment.
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        // wordLayout stays null until the fragment has bound its views, so a click before then has
        // nothing to hit.
        waitFor(() -> home.wordLayout != null);
        click(home.wordLayout);
        return loginScreenFrom(main);
    }

    /**
     * Logs in from a bare host activity instead of the app's main screen.
     */
    private static LoginActivity loginScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // False means no login is held, and the helper on the next line then expects host to have
        // started OneLoginActivity.
        assertFalse(MyApplication.ensureLoggedIn(host));
        return loginScreenFrom(host);
    }

    private static void click(View view) {
        // Runs pending posts first, so layout and data callbacks are done before the click, which
        // itself runs at once.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    private static String token() {
        // The default "" is what a test without a login reads, as wrongCodeShowsTheServersMessage
        // checks.
        return (String) SharedPreferenceUtil.get(RuntimeEnvironment.getApplication(), "token", "");
    }

    @Test
    public void phoneLoginWithCountryAndSmsCode() {
        LoginActivity login = loginFromHome();

        // A tap on the area label opens PhoneAreaActivity; the choice made there is written back
        // into this screen.
        click(login.numArea);
        PhoneAreaActivity area = next(login, PhoneAreaActivity.class);
        RecyclerView list = area.rvArea;
        // The list fills asynchronously; more than four children are needed so that child index 4
        // exists. This is a laid-out child index, not an adapter position.
        waitFor(() -> list.getChildCount() > 4);
        TextView korea = list.getChildAt(4).findViewById(R.id.area_tv2);
        assertEquals("韩国", korea.getText().toString());
        // Picking the row sets both the shown label and the numeric countryCode, as the next two
        // lines check.
        click(list.getChildAt(4));
        assertEquals("+82", login.numArea.getText().toString());
        assertEquals(82, login.countryCode);

        login.etAccount.setText(PHONE);
        // Once the server accepts the request, the button turns into a countdown and is disabled.
        click(login.tvGetVerifyCode);
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(login.tvGetVerifyCode.getText().toString().startsWith("再次发送("));
        assertFalse(login.tvGetVerifyCode.isEnabled());
        // Advances the main looper's clock by 61 seconds so the countdown runs out and the
        // button's original label comes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", login.tvGetVerifyCode.getText().toString());

        // The code is read from the server's db by phone number, so the test needs no fixed code.
        login.etVerifyCode.setText(AppTestSupport.server.db.issuedCode(PHONE));
        // The agreement must be ticked, or login stops with a toast, as
        // emptyPhoneAndUntickedAgreementSendNothing shows.
        login.cbPermiss.setChecked(true);
        click(login.btnLogin);
        waitFor(login::isFinishing);
        assertFalse(token().isEmpty());
        // The token is kept twice, in preferences and in BaseApplication.token; both must agree.
        assertEquals(token(), BaseApplication.token);
        // True here with a null host shows that no screen is needed once a login is held.
        assertTrue(MyApplication.ensureLoggedIn(null));
        // The main screen still open underneath shows the logged-in user's name on its My tab.
        assertEquals("小金", ((MyFragment) main.fragments.get(1)).username.getText().toString());
    }

    @Test
    public void wrongCodeShowsTheServersMessage() {
        LoginActivity login = loginScreen();
        login.etAccount.setText(PHONE);
        // This is a code the server never issued, so it answers with an error message that the
        // screen shows as a toast.
        login.etVerifyCode.setText("12345");
        login.cbPermiss.setChecked(true);
        click(login.btnLogin);
        waitFor(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        // The screen stays open and nothing is stored.
        assertFalse(login.isFinishing());
        assertEquals("", token());
    }

    @Test
    public void emptyPhoneAndUntickedAgreementSendNothing() {
        LoginActivity login = loginScreen();
        // With the phone field empty, both buttons stop with the same toast and send nothing.
        click(login.tvGetVerifyCode);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        click(login.btnLogin);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        login.etAccount.setText(PHONE);
        login.etVerifyCode.setText("123456");
        // The agreement box starts unticked, so login is refused even though both fields are
        // filled.
        assertFalse(login.cbPermiss.isChecked());
        click(login.btnLogin);
        assertEquals("请先阅读并且同意服务使用协议", ShadowToast.getTextOfLatestToast());
        // Null shows that no code request for this number ever reached the server.
        assertNull(AppTestSupport.server.db.issuedCode(PHONE));
    }

    /** The intent WeChat sends back after a SendAuth request, built by the SDK's own sender. */
    private static WXEntryActivity wechatAnswers(String code) {
        // A plain Activity plays WeChat's part; its package name becomes the target of the
        // response.
        Activity wechat = Robolectric.buildActivity(Activity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        // ERR_OK marks the response as a success, and code is what the app passes on to the
        // server. The server tells a bound account ("wx-openid-demo") from an unbound one
        // ("wx-openid-unbound").
        resp.errCode = SendAuth.Resp.ErrCode.ERR_OK;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = wechat.getPackageName();
        args.content = "weixin://sendresp?appid=" + BaseApplication.WX_APP_ID;
        args.bundle = bundle;
        // send must report success, and the intent it started must be for WXEntryActivity, which
        // next asserts.
        assertTrue(MMessageActV2.send(wechat, args));
        return next(wechat, WXEntryActivity.class);
    }

    @Test
    public void wechatAuthResponseLogsIn() {
        LoginActivity login = loginScreen();
        login.cbPermiss.setChecked(true);
        click(login.llWechatLogin);
        WXEntryActivity entry = wechatAnswers("wx-openid-demo");
        // The entry activity finishes as soon as it has passed the response on; the login screen
        // then finishes on its own.
        assertTrue(entry.isFinishing());
        waitFor(login::isFinishing);
        assertFalse(token().isEmpty());
    }

    @Test
    public void unboundWechatAccountBindsAPhoneThenLogsStraightIn() {
        LoginActivity login = loginFromHome();
        login.cbPermiss.setChecked(true);
        click(login.llWechatLogin);
        wechatAnswers("wx-openid-unbound");
        // For an unbound account the same screen switches to binding: its button text changes, a
        // toast asks for a phone, and the loading dialog is closed.
        waitFor(() -> "确认绑定".equals(login.btnLogin.getText().toString()));
        assertEquals("请先绑定手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(login.loadingDialog.isShowing());

        login.etAccount.setText(PHONE);
        click(login.tvGetVerifyCode);
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        login.etVerifyCode.setText(AppTestSupport.server.db.issuedCode(PHONE));
        // In binding mode the same button binds the phone and logs in, in one step.
        click(login.btnLogin);
        waitFor(login::isFinishing);
        assertEquals("小金", ((MyFragment) main.fragments.get(1)).username.getText().toString());

        // the WeChat account is now bound: its next login needs no phone
        tearDown();
        // Both copies of the token are cleared, so ensureLoggedIn reports false again and
        // loginScreen's assertion holds.
        BaseApplication.token = "";
        SharedPreferenceUtil.put(RuntimeEnvironment.getApplication(), "token", "");
        LoginActivity again = loginScreen();
        // The same code is now bound on the server, so this response alone finishes the login
        // screen, with no button tap and no phone step.
        wechatAnswers("wx-openid-unbound");
        waitFor(again::isFinishing);
        assertFalse(token().isEmpty());
    }
}
