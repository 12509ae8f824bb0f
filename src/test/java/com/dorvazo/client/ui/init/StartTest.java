/*
 * Drives the start-up path from the launcher intent through consent, the version check and the
 * identity choice to the main screen. Activities are not chained automatically, so the next helper
 * catches each intent the app starts and builds that activity from it. The show helper prints each
 * screen's texts along the way. Tests seed the server's version row and the stored preferences to
 * reach the optional-update, forced-update and returning-user branches.
 */
package com.dorvazo.client.ui.init;

import static com.dorvazo.client.AppTestSupport.click;
import static com.dorvazo.client.AppTestSupport.texts;
import static com.dorvazo.client.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import com.client.ytkorean.library_base.utils.DataPreferences;
import com.client.ytkorean.library_base.utils.SharedPreferenceUtil;
import com.dorvazo.client.AppTestSupport;
import com.dorvazo.client.R;
import com.dorvazo.client.ui.main.IdentitySelectActivity;
import com.dorvazo.client.ui.main.MainActivity;
import com.dorvazo.client.ui.web.privacy.PrivacyWebActivity;
import com.google.gson.JsonObject;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start path (consent, version check, identity choice) and the policy page's agree. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Context app;

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // Reset before each test, so a true value can only come from that test's consent.
        UMConfigure.isInit = false;
    }

    /** The app as the launcher starts it. */
    private InitActivity launch() {
        // Taken from the manifest's launcher entry, so the test also checks which activity the
        // launcher opens.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(InitActivity.class.getName(), launcher.getComponent().getClassName());
        InitActivity init = Robolectric.buildActivity(InitActivity.class, launcher).setup().get();
        // Runs the main-thread work that creating the activity posted, such as showing the consent
        // pop-up.
        shadowOf(Looper.getMainLooper()).idle();
        return init;
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Prints what a screen shows: its visible texts (MainActivity: the tabs and the current page), and a pop-up or dialog over it. */
    private static void show(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        if (activity instanceof MainActivity) {
            MainActivity main = (MainActivity) activity;
            System.out.println("[MainActivity] tabs " + texts(main.rg_group));
            // For the main screen, only the current page's fragment is printed, not the whole
            // window, which also holds the pages that are not shown.
            screen = main.fragments.get(main.mViewPager.getCurrentItem()).getView();
        }
        System.out.println("[" + activity.getClass().getSimpleName() + "] " + texts(screen));
        if (popup() != null && popup().isShowing()) {
            System.out.println("  pop-up: " + texts(popup().getContentView()));
        }
        Dialog dialog = ShadowDialog.getLatestDialog(); // MainActivity's: the tips, or the server's popup (a picture)
        if (activity instanceof MainActivity && dialog != null && dialog.isShowing()) {
            List<String> texts = texts(dialog.getWindow().getDecorView());
            System.out.println("  dialog: " + (texts.isEmpty() ? "a picture" : texts));
        }
    }

    /** Waits for the screen the app opens next and starts it as Android would. */
    private static <T extends Activity> T next(Class<T> screen) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = AppTestSupport.nextStarted(screen)) != null);
        T activity = Robolectric.buildActivity(screen, next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        show(activity);
        return activity;
    }

    /** The README's start command: a fresh install agrees, picks an identity and an interest, reaches Home and My; a second start (after a logout's clear) skips both. */
    @Test
    public void freshInstallThenSecondStart() {
        System.out.println("== first start (fresh install)");
        show(launch());
        assertTrue(texts(popup().getContentView()).contains("用户隐私保护"));
        click(popup().getContentView(), "同意");
        assertTrue(UMConfigure.isInit);
        IdentitySelectActivity identity = next(IdentitySelectActivity.class);
        View screen = identity.getWindow().getDecorView();
        click(screen, "大学生");
        show(identity);
        click(screen, "开启学习");
        // Starting with only an identity chosen is refused with a toast, and nothing is stored
        // until an interest is picked too.
        assertEquals("请选择你的兴趣", ShadowToast.getTextOfLatestToast());
        click(screen, "韩语");
        click(screen, "开启学习");
        assertEquals("大学生", DataPreferences.getInstance().getIdentityId());
        assertEquals("韩语", DataPreferences.getInstance().getInterestId());
        MainActivity main = next(MainActivity.class);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "暂不测试");
        click(main.rg_group, "我的");
        // The "my" tab is pager page 1 and is also checked in the radio group.
        assertEquals(1, main.mViewPager.getCurrentItem());
        assertEquals(R.id.rb_my, main.rg_group.getCheckedRadioButtonId());
        show(main);

        System.out.println("== second start");
        // Clearing the preferences leaves the consent flag, which is written with putNotClear, so
        // the second start goes straight to the main screen.
        SharedPreferenceUtil.clear(app);
        show(launch());
        next(MainActivity.class); // the server's version is the app's: no update
    }

    @Test
    public void refusingConsentExits() {
        InitActivity init = launch();
        click(popup().getContentView(), "不同意");
        click(popup().getContentView(), "退出");
        assertTrue(init.isFinishing());
        // Exiting records no consent and leaves the analytics setup flag false.
        assertFalse((Boolean) SharedPreferenceUtil.getNotClear(app, "AGREE_PRIVACY", false));
        assertFalse(UMConfigure.isInit);
    }

    @Test
    public void agreeingOnThePolicyPageCountsAsConsent() {
        InitActivity init = launch();
        TextView content = popup().getContentView().findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // The second clickable span in the consent text opens the privacy policy page.
        links[1].onClick(content);
        Intent page = shadowOf(init).getNextStartedActivity();
        PrivacyWebActivity web = Robolectric.buildActivity(PrivacyWebActivity.class, page).setup().get();
        assertEquals("隐私政策", web.tvTitle.getText().toString());
        // Only the authority is compared, so the page must come from the local server whatever its
        // path.
        assertEquals(AppTestSupport.server.address(), Uri.parse(shadowOf(web.wvM).getLastLoadedUrl()).getAuthority());
        click(web.getWindow().getDecorView(), "我同意" + app.getString(R.string.app_name) + "APP隐私政策");
        assertTrue(web.isFinishing());
        // Robolectric does not return an activity's result to its caller, so the policy page's
        // result code is handed to the start screen by hand.
        shadowOf(init).receiveResult(page, shadowOf(web).getResultCode(), null);
        assertTrue((Boolean) SharedPreferenceUtil.getNotClear(app, "AGREE_PRIVACY", false));
        next(IdentitySelectActivity.class);
    }

    /** A returning user (consent given, identity chosen) whose app (1.0.0) is older than the server's latest. */
    private InitActivity launchReturning(int forcibly) {
        SharedPreferenceUtil.putNotClear(app, "AGREE_PRIVACY", true);
        DataPreferences.getInstance().setIdentityId("大学生");
        JsonObject latest = AppTestSupport.server.db.obj("appVersion");
        latest.addProperty("appVersion", "1.1.0");
        latest.addProperty("forcibly", forcibly);
        return launch();
    }

    @Test
    public void optionalUpdateCanBePutOff() {
        InitActivity init = launchReturning(1);
        waitFor(() -> init.popupWindow != null && init.popupWindow.isShowing());
        assertTrue(texts(init.popupWindow.getContentView()).contains("发现新版本"));
        click(init.popupWindow.getContentView(), "以后再说");
        next(MainActivity.class);
        // A second launch goes straight to the main screen, showing the put-off choice is not
        // asked again in this setup.
        launch();
        next(MainActivity.class);
    }

    @Test
    public void forcedUpdateHoldsTheApp() {
        InitActivity init = launchReturning(2);
        waitFor(() -> init.popupWindow != null && init.popupWindow.isShowing());
        assertFalse(texts(init.popupWindow.getContentView()).contains("以后再说"));
        assertTrue(texts(init.popupWindow.getContentView()).contains("立即更新"));
        // With the forced prompt up, the main screen is never started and the start screen stays
        // open.
        assertNull(AppTestSupport.nextStarted(MainActivity.class));
        assertFalse(init.isFinishing());
    }
}
