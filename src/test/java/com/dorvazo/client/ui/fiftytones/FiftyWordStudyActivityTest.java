/*
 * Drives the letter study screen against the local test server. Each test opens the screen for a
 * given id and waits for its tabs to load. It then works the screen through clicks, synthetic
 * touches on the tracing pad, and reads of the activity's own fields (recording state, stroke
 * data, pad paint). The setup pauses frames and gives every media source a fixed length, so timing
 * moves only when a test advances the main looper. Leaving the screen is checked three ways: the
 * progress the server then reports, the quiz prompt after the last letter, and the toast when the
 * save fails.
 */
package com.dorvazo.client.ui.fiftytones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.dorvazo.client.AppTestSupport;
import com.dorvazo.client.R;
import com.dorvazo.client.ui.fiftytones.FortyPractice.FiftyWordPracticeActivity;
import com.dorvazo.client.ui.fiftytones.FortyWordStudy.FiftyWordStudyActivity;
import com.dorvazo.client.widgets.SignatureView1;
import com.flyco.tablayout.SlidingTabLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Studying a line of letters (video, memo, audio, strokes, own recording), the tracing pad, leaving. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FiftyWordStudyActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        AppTestSupport.login("13800000102");
        // Robolectric's MediaInfo takes a duration and a preparation delay, so every source
        // reports 200 ms and is ready at once; without this the shadow player has no information
        // for the URLs the screen plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // frames only when the clock moves: the stroke animations loop for as long as the page is shown
        ShadowChoreographer.setPaused(true);
        // Grants recording and storage to the test application before any activity is built, so no
        // permission request appears during the tests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Passes the number as the "id" extra and runs the full create-start-resume setup. It returns
     * only once the tab layout has at least one tab, so callers can read titles and fragments
     * straight away.
     */
    static FiftyWordStudyActivity open(int lineNum) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FiftyWordStudyActivity.class).putExtra("id", lineNum);
        FiftyWordStudyActivity activity = Robolectric.buildActivity(FiftyWordStudyActivity.class, intent).setup().get();
        SlidingTabLayout tabs = activity.findViewById(R.id.tl_word);
        AppTestSupport.waitOnClock(() -> tabs.getTabCount() > 0);
        return activity;
    }

    /**
     * Advances the paused main looper's clock by ms and runs whatever falls due within it; with
     * frames paused, this is also the only way stroke animations progress.
     */
    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * x and y are fractions of the pad's width, and both are scaled by width, so a square pad is
     * assumed. On a 400 px pad, (0.45, 0.9) lands at (180, 360), and (2, 2) lands at (800, 800),
     * outside the pad. Each event is stamped with the current uptime as both down time and event
     * time.
     */
    static void touch(SignatureView1 pad, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * pad.getWidth(), y * pad.getWidth(), 0));
    }

    @Test
    public void studyShowsTheLettersRecordsTracesAndSavesTheRecord() throws Exception {
        FiftyWordStudyActivity activity = open(1);

        SlidingTabLayout tabs = activity.findViewById(R.id.tl_word);
        assertEquals(5, tabs.getTabCount());
        assertEquals("ㅏ", tabs.getTitleView(0).getText().toString());
        assertEquals("竖线右边一短横，像人向右伸出手臂", ((TextView) activity.findViewById(R.id.tv_memory)).getText().toString());
        assertEquals("嘴张大，舌头放平，发“啊”", ((TextView) activity.findViewById(R.id.tv_read_skill)).getText().toString());
        // The video player keeps its source in a private field, so reflection reads it. Only the
        // path suffix is compared, so the local server's host and port do not matter.
        java.lang.reflect.Field url = com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer.class.getDeclaredField("mOriginUrl");
        url.setAccessible(true);
        assertTrue(((String) url.get(activity.nicePllayer)).endsWith("/files/video/letter-1.mp4"));
        // the letter's strokes are on its page
        AppTestSupport.waitOnClock(() -> activity.fragments.get(0).getView() != null);
        SignatureView1 strokes = activity.fragments.get(0).getView().findViewById(R.id.sv_usersign);
        AppTestSupport.waitOnClock(() -> strokes.wordPathData != null);
        // Two stroke paths for the first letter, matching the vertical and horizontal strokes
        // traced on the pad further down.
        assertEquals(2, strokes.wordPathData.getData().size());
        assertEquals("【a】", ((TextView) activity.fragments.get(0).getView().findViewById(R.id.tv_show_word)).getText().toString());

        // record the own voice and play it back
        activity.findViewById(R.id.iv_recording).performClick();
        // The 100 ms idle lets the click's posted work run before the recording flag is read.
        idleFor(100);
        assertTrue(activity.recording);
        activity.findViewById(R.id.iv_recording).performClick();
        idleFor(100);
        // Slot 0 is filled by the stop click, meaning the recording was saved for the first tab's
        // letter.
        assertFalse(activity.recordPaths[0].isEmpty());
        activity.findViewById(R.id.iv_my_record).performClick();
        idleFor(100);
        assertTrue(activity.playingAudio);

        // trace ㅏ on the writing pad after one miss: the finished letter shows red
        activity.findViewById(R.id.iv_writing).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        SignatureView1 pad = dialog.findViewById(R.id.write_sign);
        AppTestSupport.waitOnClock(() -> pad.wordPathData != null);
        // A touch at twice the pad's width falls outside it, giving the miss; the size check below
        // shows it left no user path.
        touch(pad, MotionEvent.ACTION_DOWN, 2f, 2f);
        touch(pad, MotionEvent.ACTION_UP, 2f, 2f);
        // A vertical stroke at 45% across, from 10% to 90% down, then a horizontal one along the
        // middle, from 45% to 70% across.
        touch(pad, MotionEvent.ACTION_DOWN, 0.45f, 0.1f);
        touch(pad, MotionEvent.ACTION_MOVE, 0.45f, 0.5f);
        touch(pad, MotionEvent.ACTION_UP, 0.45f, 0.9f);
        assertEquals(1, pad.userPaths.size());
        touch(pad, MotionEvent.ACTION_DOWN, 0.45f, 0.5f);
        touch(pad, MotionEvent.ACTION_MOVE, 0.6f, 0.5f);
        touch(pad, MotionEvent.ACTION_UP, 0.7f, 0.5f);
        // Drawing onto an off-screen bitmap makes the pad run its draw code, which sets the paint
        // colour checked next.
        pad.draw(new Canvas(Bitmap.createBitmap(pad.getWidth(), pad.getHeight(), Bitmap.Config.ARGB_8888)));
        assertEquals(Color.parseColor("#ff636e"), pad.paint.getColor());
        dialog.findViewById(R.id.iv_close).performClick();
        idleFor(100);

        // leaving saves the studied letter; the server counts it
        activity.findViewById(R.id.iv_left).performClick();
        AppTestSupport.waitFor(activity::isFinishing);
        // A one-element array lets the subscriber lambda write the result; -1 marks "no reply
        // yet", since the count can be zero.
        int[] studied = {-1};
        FortyApiFactory.getPracticeProgress().subscribe(p -> studied[0] = p.getData().getStudyProgress());
        AppTestSupport.waitFor(() -> studied[0] >= 0);
        assertEquals(1, studied[0]);
    }

    @Test
    public void lastLetterOfTheLineOffersTheLineQuiz() {
        // Here the id is 5, and the quiz started from the prompt receives that same 5 as its
        // "lineId".
        FiftyWordStudyActivity activity = open(5);
        activity.findViewById(R.id.iv_left).performClick();
        AppTestSupport.waitOnClock(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("真棒！你已学完该行", ((TextView) prompt.getContentView().findViewById(R.id.tv_title)).getText().toString());
        prompt.getContentView().findViewById(R.id.tv_ok).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FiftyWordPracticeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("lineId", -1));
    }

    @Test
    public void failedSaveIsShownAndTheStudyCloses() {
        FiftyWordStudyActivity activity = open(1);
        // A token the server does not accept makes the save on leaving fail; the screen still
        // finishes, and the failure shows only as the toast.
        BaseApplication.token = "expired";
        activity.findViewById(R.id.iv_left).performClick();
        AppTestSupport.waitOnClock(activity::isFinishing);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}
