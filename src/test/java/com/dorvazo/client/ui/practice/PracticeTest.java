/*
 * Drives the placement-test screens under Robolectric against the local server that AppTestSupport
 * starts, with a user logged in before each test. Most tests build on begin, answer and back: load
 * the questions and press start, tap an option row and let the next question come, press back to
 * get the leave dialog. The first test goes from Home through every question to the plan and
 * reopens it from Home; the others cover leaving half-way, a submit refused for an expired token,
 * see-plan with no stored result, and a repeated tap on one question.
 */
package com.dorvazo.client.ui.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.utils.DataPreferences;
import com.client.ytkorean.library_base.utils.SharedPreferenceUtil;
import com.dorvazo.client.AppTestSupport;
import com.dorvazo.client.R;
import com.dorvazo.client.module.practice.PracticeTestResultBean;
import com.dorvazo.client.ui.home.HomeFragment;
import com.dorvazo.client.ui.main.MainActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Placement test from Home -> plan; see-plan; leaving half-way, a failed submit, no plan yet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PracticeTest {
    static final String PHONE = "13900000016";

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        AppTestSupport.login(PHONE);
        // Resets state that can outlive a test: the interest, the test tip dialog turned off, and
        // the static Constants.User.checkStatus cleared, which seePlanWithNoResultOpensNothing
        // sets to true.
        DataPreferences.getInstance().setInterestId("韩语");
        DataPreferences.getInstance().setOpenTestTipDialog(false);
        Constants.User.checkStatus = false;
    }

    private static void idle(long ms) {
        // Runs the main-looper tasks that fall due within ms of Robolectric's simulated clock,
        // such as posted delays, with no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Loads the questions, lets the audio of the listening ones play, taps start. */
    private static PracticeTestActivity begin(Intent intent) {
        // Every media source gets a 1000 ms clip with no preparation delay, because
        // ShadowMediaPlayer rejects a data source it has no media info for; this lets the
        // listening questions play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        PracticeTestActivity test = Robolectric.buildActivity(PracticeTestActivity.class, intent).setup().get();
        // setup() returns before the questions arrive; they are in once dataList is set, so that
        // is polled.
        AppTestSupport.waitFor(() -> test.dataList != null);
        test.bt_start.performClick();
        assertEquals(View.VISIBLE, test.ll_practice_test.getVisibility());
        idle(100);
        return test;
    }

    /** Taps an option row; the rebinding of the chosen row answers, the next question follows. */
    private static void answer(PracticeTestActivity test, int option) {
        RecyclerView options = test.rv_options;
        // RecyclerView creates no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition would give null; the 1080 by 2000 box leaves room for
        // the option rows.
        options.measure(0, 0);
        options.layout(0, 0, 1080, 2000);
        options.findViewHolderForAdapterPosition(option).itemView.performClick();
        // The second layout rebinds the tapped row, and that rebinding records the answer; 1600 ms
        // of simulated time then lets the delayed move to the next question run.
        options.layout(0, 0, 1080, 2000);
        idle(1600);
    }

    private static Dialog back(PracticeTestActivity test) {
        // Back during the test opens a confirm dialog instead of closing; the dialog is returned
        // so a test can press exit or submit in it.
        test.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(test.isFinishing());
        return dialog;
    }

    private static byte[] png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank 30 by 60 RGB image encoded as PNG, served as the level-2 picture.
        ImageIO.write(new BufferedImage(30, 60, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    private static boolean checked() {
        // Reads the USER_CHECK_STATUS preference, false when absent; it turns true only after a
        // result is accepted.
        return (boolean) SharedPreferenceUtil.get(RuntimeEnvironment.getApplication(), "USER_CHECK_STATUS", false);
    }

    @Test
    public void testFromHomeGivesThePlanAndSeePlanOpensItAgain() throws Exception {
        AppTestSupport.server.db.putFile("img/level-2.png", png(), "image/png");
        var mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        assertEquals(View.VISIBLE, home.testLayout.getVisibility());
        home.testLayout.performClick();
        PracticeTestActivity test = begin(AppTestSupport.nextStarted(PracticeTestActivity.class));

        assertEquals("“你好”用韩语怎么说？", test.tv_title.getText().toString());
        answer(test, 0);
        answer(test, 0);
        answer(test, 0);
        answer(test, 1);
        assertEquals(4, test.questionIndex);
        answer(test, 1);
        // the last one is read aloud: recording, then leaving the voice overlay
        test.bt_record.performClick();
        idle(100);
        test.rl_voice_line.performClick();
        AppTestSupport.waitFor(test::isFinishing);

        // 3 right answers reach level 2
        Intent result = AppTestSupport.nextStarted(PracticePlanActivity.class);
        PracticeTestResultBean.DataBean data = (PracticeTestResultBean.DataBean) result.getSerializableExtra("dataBean");
        assertEquals(2, data.getLevel());
        assertTrue(checked());
        PracticePlanActivity plan = Robolectric.buildActivity(PracticePlanActivity.class, result).setup().get();
        AppTestSupport.waitFor(() -> plan.adapter.getItemCount() == 1);
        // On first arrival the plan button shows this text; reopened from Home it shows a
        // different one, checked below.
        assertEquals("查看我的学习建议", plan.bt_image.getText().toString());

        // After pause and resume, Home shows its completed layout for the stored result.
        mainController.pause().resume();
        assertEquals(View.VISIBLE, home.testCompleteLayout.getVisibility());
        home.seePlanText.performClick();
        // A one-slot array, since the lambda can capture only effectively final locals; it keeps
        // the intent the poll finds, which is started asynchronously.
        Intent[] seen = new Intent[1];
        AppTestSupport.waitFor(() -> (seen[0] = AppTestSupport.nextStarted(PracticePlanActivity.class)) != null);
        PracticePlanActivity again = Robolectric.buildActivity(PracticePlanActivity.class, seen[0]).setup().get();
        assertEquals(2, again.dataBean.getLevel());
        assertEquals("开始我的专属计划", again.bt_image.getText().toString());
    }

    @Test
    public void leavingHalfWayAsksThenClosesWithoutAResult() {
        PracticeTestActivity test = begin(null);
        answer(test, 0);
        back(test).findViewById(R.id.tv_exit).performClick();
        assertTrue(test.isFinishing());
        assertNull(AppTestSupport.nextStarted(PracticePlanActivity.class));
        assertNull(AppTestSupport.server.db.userByPhone(PHONE, false).get("check"));
    }

    @Test
    public void aFailedSubmitStaysOnTheTest() {
        PracticeTestActivity test = begin(null);
        answer(test, 0);
        Dialog dialog = back(test);
        // An expired token makes the submit fail with the login prompt toast; the screen must stay
        // open, with no plan and no stored check status.
        BaseApplication.token = "expired";
        dialog.findViewById(R.id.tv_submit).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertFalse(test.isFinishing());
        assertNull(AppTestSupport.nextStarted(PracticePlanActivity.class));
        assertFalse(checked());
    }

    @Test
    public void seePlanWithNoResultOpensNothing() {
        // Home believes a result exists, but the server holds none for this user, so the tap must
        // start nothing.
        Constants.User.checkStatus = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        home.seePlanText.performClick();
        // Nothing visible changes, so this waits 1.5 s of wall time for the request to finish.
        long end = System.currentTimeMillis() + 1500;
        AppTestSupport.waitFor(() -> System.currentTimeMillis() > end);
        assertNull(AppTestSupport.nextStarted(PracticePlanActivity.class));
    }

    @Test
    public void aSecondTapOnTheSameQuestionCountsOnce() {
        PracticeTestActivity test = begin(null);
        RecyclerView options = test.rv_options;
        options.measure(0, 0);
        options.layout(0, 0, 1080, 2000);
        // A first tap without the relayout that answer() does, then a second tap on the same
        // question through answer(): only one answer is counted and the index advances once.
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        answer(test, 1);
        assertEquals(1, test.questionIndex);
        assertEquals(1, test.correctCount);
    }
}
