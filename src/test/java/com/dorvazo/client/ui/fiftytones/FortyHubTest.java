/*
 * Walks the forty-tones hub and the screens it opens under Robolectric against the test server:
 * the progress display, the review and mistakes quizzes, and voice practice. Each test first seeds
 * the server with learned ids or test answers through AppTestSupport.call, then opens a screen and
 * follows it up to the result card or the refusal. setUp logs in, gives every media source a 200
 * ms length so audio ends quickly on the test clock, and grants the permissions the screens ask
 * for. tap checks and builds the screen a click starts, reviewPage waits for a review page's views
 * and startQuiz opens the quiz a page loads. finishQuiz, idleFor and text come from
 * FiftyWordPracticeActivityTest.
 */
package com.dorvazo.client.ui.fiftytones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dorvazo.client.ui.fiftytones.FiftyWordPracticeActivityTest.finishQuiz;
import static com.dorvazo.client.ui.fiftytones.FiftyWordPracticeActivityTest.idleFor;
import static com.dorvazo.client.ui.fiftytones.FiftyWordPracticeActivityTest.text;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.utils.SharedPreferenceUtil;
import com.dorvazo.client.AppTestSupport;
import com.dorvazo.client.R;
import com.dorvazo.client.databinding.FragmentFiftyTonesBinding;
import com.dorvazo.client.ui.fiftytones.FortyPractice.FiftyWordPracticeActivity;
import com.dorvazo.client.ui.fiftytones.FortyReview.FiftyReviewActivity;
import com.dorvazo.client.ui.fiftytones.FortyReview.FiftyReviewFragment;
import com.dorvazo.client.ui.fiftytones.voicepractice.VoicePracticeIndexActivity;
import com.dorvazo.client.ui.fiftytones.voicepractice.detail.VoicePracticeStudyActivity;
import com.dorvazo.client.ui.fiftytones.voicepractice.finish.NumShareActivity;
import com.dorvazo.client.ui.main.MainActivity;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The letters hub with the user's progress, review and mistakes tests, voice practice; each test ends on the result card. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FortyHubTest {

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        AppTestSupport.login("13800000111");
        // Every source, whatever its URL, reports 200 ms, so any audio the screens play finishes
        // almost at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // granted already: the main screen asks for storage, voice practice for the microphone
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.MANAGE_DOCUMENTS, Manifest.permission.MANAGE_OWN_CALLS);
    }

    /** The activity the tap on view id started, as that intent builds it. */
    private static <T extends Activity> T tap(Activity from, int id, Class<T> next) {
        from.findViewById(id).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails when the click started a different screen than the one expected.
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    private static FortyTonesActivity openHub() {
        FortyTonesActivity hub = Robolectric.buildActivity(FortyTonesActivity.class).setup().get();
        // Lets the hub's startup requests and posted work run before the test reads it.
        idleFor(500);
        return hub;
    }

    private static FiftyReviewFragment reviewPage(FiftyReviewActivity review, int page) {
        // The review screen builds its two pages, review at 0 and mistakes at 1, only after its
        // data loads.
        AppTestSupport.waitFor(() -> review.fragments.size() == 2);
        FiftyReviewFragment fragment = (FiftyReviewFragment) review.fragments.get(page);
        // tvCommit stays null until the page's view exists, so the test waits for it before
        // clicking.
        AppTestSupport.waitFor(() -> fragment.tvCommit != null);
        return fragment;
    }

    /** Taps the review page's button; the questions it loads open the quiz. */
    private static FiftyWordPracticeActivity startQuiz(FiftyReviewActivity review, FiftyReviewFragment page) {
        page.tvCommit.performClick();
        // The questions load before the quiz starts, so the test waits for a queued start; peek
        // leaves it in place for getNextStartedActivity below.
        AppTestSupport.waitFor(() -> shadowOf(review).peekNextStartedActivity() != null);
        Intent intent = shadowOf(review).getNextStartedActivity();
        assertEquals(FiftyWordPracticeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FiftyWordPracticeActivity.class, intent).setup().get();
    }

    @Test
    public void hubShowsProgressAndAReviewTestEndsOnTheCard() {
        // Stores ids 1 to 3 as learned, which the hub shows as "3/40".
        AppTestSupport.call("api/syllable/saveUserStudy", "[1,2,3]");
        // the 四十音 entry of the main screen's bottom bar
        FortyTonesActivity hub = tap(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.tv_dub, FortyTonesActivity.class);
        AppTestSupport.waitFor(() -> text(hub, R.id.tv_forty_num).equals("3/40"));
        assertEquals("复习进度 0/40", text(hub, R.id.tv_review_num));
        // The ring shows 7 for 3 of 40 learned, which is 7.5 percent.
        assertEquals(7, hub.circlePro.progress);
        // the hub's layout is also the data-binding layout the generated binding maps
        FragmentFiftyTonesBinding binding = DataBindingUtil.bind(((ViewGroup) hub.findViewById(android.R.id.content)).getChildAt(0));
        // Binding the hub's root view through DataBindingUtil must map contentLayout to the
        // title's parent.
        assertEquals(hub.tvFiftyTitle.getParent(), binding.contentLayout);
        // the app config the hub asks for is kept
        AppTestSupport.waitFor(() -> ((String) SharedPreferenceUtil.get(hub, "APPCONFIG_DOWNLOAD_PATH", "")).endsWith("/files/pages/download.html"));

        // Reaching the review screen through the hub's row, not by building it directly.
        FiftyReviewActivity review = tap(hub, R.id.rl_review, FiftyReviewActivity.class);
        FiftyReviewFragment page = reviewPage(review, 0);
        // Page 0 is the review page, with its own tip.
        assertEquals("所有题都是已学过的40音中的题哦~", page.tvTips.getText().toString());
        // the drawer's 音节-罗马音 questions
        review.findViewById(R.id.tv_right).performClick();
        idleFor(100);
        // Opens the drawer through tv_right and picks row 2, whose name then replaces the drawer
        // key's label.
        review.rvRightTop.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_content).performClick();
        assertEquals("音节-罗马音", text(review, R.id.tv_right));

        FiftyWordPracticeActivity quiz = startQuiz(review, page);
        // The quiz gets 3 questions for this run.
        assertEquals(3, quiz.practiceData.getData().size());
        // For this run the card counts 2 right and 1 wrong and names the review quiz.
        NumShareActivity card = finishQuiz(quiz, false, true);
        assertEquals("2", text(card, R.id.tv_num_right));
        assertEquals("1", text(card, R.id.tv_num_error));
        assertEquals("复习测验环节", text(card, R.id.tv_exceed));
    }

    @Test
    public void mistakesTestEndsOnTheCard() {
        AppTestSupport.call("api/syllable/saveUserStudy", "[1,2,3]");
        // Records one wrong answer for id 2 with type 3, so the mistakes page has one entry to
        // test.
        AppTestSupport.call("api/syllable/saveOneTest?id=2&correct=false&type=3", null);
        FiftyReviewActivity review = Robolectric.buildActivity(FiftyReviewActivity.class).setup().get();
        FiftyReviewFragment page = reviewPage(review, 1);
        review.findViewById(R.id.tv_change_error).performClick();
        idleFor(50);
        // The switch key moves the pager to page 1, the mistakes page.
        assertEquals(1, review.vpReview.getCurrentItem());
        assertEquals("刷完所有错题，拿下40音哦~", page.tvTips.getText().toString());
        assertEquals("错题数1(1%)", page.tvFinishNum.getText().toString());

        FiftyWordPracticeActivity quiz = startQuiz(review, page);
        // The mistakes quiz opens on word 2, the one answered wrong.
        assertEquals(2, quiz.practiceData.getData().get(0).getWordId());
        NumShareActivity card = finishQuiz(quiz, true);
        assertEquals("1", text(card, R.id.tv_num_right));
        assertEquals("0", text(card, R.id.tv_num_error));
    }

    @Test
    public void withNoMistakesTheMistakesTestDoesNotStart() {
        AppTestSupport.call("api/syllable/saveUserStudy", "[1,2,3]");
        FiftyReviewActivity review = Robolectric.buildActivity(FiftyReviewActivity.class).setup().get();
        FiftyReviewFragment page = reviewPage(review, 1);
        assertEquals("你还没有错题哦，继续保持呀", page.tvTips.getText().toString());
        // With no mistakes the button starts no quiz, and the page never creates its loading
        // popup.
        page.tvCommit.performClick();
        idleFor(500);
        assertNull(shadowOf(review).getNextStartedActivity());
        assertNull(page.loadingPopup);
    }

    @Test
    public void withEverythingLearnedReviewedTheReviewOffersToClear() {
        AppTestSupport.call("api/syllable/saveUserStudy", "[1,2,3]");
        for (int id = 1; id <= 3; id++) {
            // Marks all three learned ids as correctly answered with type 1, so the review has
            // nothing left and answers the button with a toast.
            AppTestSupport.call("api/syllable/saveOneTest?id=" + id + "&correct=true&type=1", null);
        }
        FiftyReviewActivity review = Robolectric.buildActivity(FiftyReviewActivity.class).setup().get();
        FiftyReviewFragment page = reviewPage(review, 0);
        page.tvCommit.performClick();
        idleFor(500);
        assertNull(shadowOf(review).getNextStartedActivity());
        assertEquals("您已复习完所有四十音", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggingInFromTheHubShowsTheCountsOnReturn() {
        // An empty token makes the hub open as logged out.
        BaseApplication.token = "";
        ActivityController<FortyTonesActivity> c = Robolectric.buildActivity(FortyTonesActivity.class).setup();
        idleFor(500);
        AppTestSupport.login("13800000111");
        AppTestSupport.call("api/syllable/saveUserStudy", "[1,2,3]");
        // A full stop and restart cycle runs the hub's return callbacks, which must fetch the
        // counts again for the now logged-in user.
        c.pause().stop().restart().start().resume();
        AppTestSupport.waitFor(() -> text(c.get(), R.id.tv_forty_num).equals("3/40"));
    }

    @Test
    public void aFailedProgressRequestLeavesTheHubAtZeroAndTheReviewSaysWhy() {
        // a session the server no longer knows
        BaseApplication.token = "expired";
        FortyTonesActivity hub = openHub();
        // The failed request leaves the counter at "0/40" and the ring at 0.
        assertEquals("0/40", text(hub, R.id.tv_forty_num));
        assertEquals(0, hub.circlePro.progress);

        FiftyReviewActivity review = tap(hub, R.id.rl_review, FiftyReviewActivity.class);
        AppTestSupport.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The review screen builds no pages and shows the "请先登录" toast instead.
        assertEquals(0, review.fragments.size());
    }

    @Test
    public void voicePracticeFromTheIndexThroughRecordingAndQuizToTheCard() {
        VoicePracticeIndexActivity index = tap(openHub(), R.id.rl_rule_test, VoicePracticeIndexActivity.class);
        // The index loads four entries; the idle after it lets the list lay them out so getChildAt
        // finds row 0.
        AppTestSupport.waitFor(() -> index.indexAdapter.getData().size() == 4);
        idleFor(100);
        assertEquals("1. 连音化", ((TextView) index.rvIndex.getChildAt(0).findViewById(R.id.tv_num_title)).getText().toString());
        index.rvIndex.getChildAt(0).findViewById(R.id.rl_num_item).performClick();
        Intent intent = shadowOf(index).getNextStartedActivity();
        // The first entry opens practice id 1.
        assertEquals(1, intent.getIntExtra("id", 0));
        VoicePracticeStudyActivity study = Robolectric.buildActivity(VoicePracticeStudyActivity.class, intent).setup().get();
        // The study screen builds three fragments once its data arrives.
        AppTestSupport.waitFor(() -> study.fragments.size() == 3);
        idleFor(100);
        assertEquals("음악", ((TextView) study.fragments.get(0).getView().findViewById(R.id.tv_knowledge)).getText().toString());

        // record, stop, play the recording back
        study.findViewById(R.id.iv_recording).performClick();
        // The first tap on the record key starts recording, the second stops it and stores an .aac
        // path, and the my-record key plays it back.
        idleFor(50);
        assertTrue(study.isRecording);
        study.findViewById(R.id.iv_recording).performClick();
        idleFor(50);
        assertTrue(study.recordPaths[0].endsWith(".aac"));
        study.findViewById(R.id.iv_my_record).performClick();
        idleFor(50);
        assertTrue(study.isPlayingRecord);

        // The practice key leads to the quiz, and for this run the card counts 3 right.
        FiftyWordPracticeActivity quiz = tap(study, R.id.iv_go_preactice, FiftyWordPracticeActivity.class);
        NumShareActivity card = finishQuiz(quiz, true);
        assertEquals("3", text(card, R.id.tv_num_right));
        assertEquals("连音化测试", text(card, R.id.tv_exceed));
    }
}
