package com.dorvazo.client.ui.fiftytones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dorvazo.client.ui.fiftytones.FiftyWordPracticeActivityTest.finishQuiz;
import static com.dorvazo.client.ui.fiftytones.FiftyWordPracticeActivityTest.text;

import com.client.ytkorean.library_base.base.BaseApplication;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.client.ytkorean.library_base.utils.SharedPreferenceUtil;
import com.dorvazo.client.AppTestSupport;
import com.dorvazo.client.R;
import com.dorvazo.client.ui.fiftytones.FortyPractice.FiftyWordPracticeActivity;
import com.dorvazo.client.ui.fiftytones.FortyStudyList.FiftyStudyListActivity;
import com.dorvazo.client.ui.fiftytones.FortyWordStudy.FiftyWordStudyActivity;
import com.dorvazo.client.ui.fiftytones.voicepractice.finish.NumShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The 40-letter study list from the server; a line studied to its end goes on to its quiz; the card's stars come back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FiftyStudyListActivityTest {

    /**
     * Advances the looper clock until the row at this adapter position is bound, so the returned
     * view is never looked up on an unbound row.
     */
    static View row(RecyclerView list, int position) {
        AppTestSupport.waitOnClock(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listShowsLinesOpensStudyAndReadsBackTheQuizStars() {
        AppTestSupport.startServer();
        AppTestSupport.login("13800000101");
        // The provider answers for any source, so every letter's audio lasts 200 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        ActivityController<FiftyStudyListActivity> controller = Robolectric.buildActivity(FiftyStudyListActivity.class).setup();
        FiftyStudyListActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rv_study_list);
        // The list loads asynchronously; the item count checked next is only meaningful once it is
        // filled.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);

        // nine lines of letters and the spelling row
        assertEquals(10, list.getAdapter().getItemCount());
        View first = row(list, 0);
        // Each letter is followed by a space, including the last.
        assertEquals("ㅏ ㅓ ㅗ ㅜ ㅡ ", ((TextView) first.findViewById(R.id.tv_word)).getText().toString());
        // No quiz has been taken yet, so the row shows no stars.
        assertEquals(0f, ((RatingBar) first.findViewById(R.id.rating_bar)).getRating(), 0f);

        // 学 on line 9 (ㄴ ㅁ ㅇ ㄹ), studied to its last letter; the pop-up's 继续 opens the line's quiz
        list.scrollToPosition(8);
        row(list, 8).findViewById(R.id.tv_go_learn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FiftyWordStudyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9, next.getIntExtra("id", 0));
        // The tap stores the line as JSON under lastLearnLine before the study screen opens.
        assertTrue(((String) SharedPreferenceUtil.get(activity, "lastLearnLine", "")).contains("\"lineNum\":9"));
        // With the choreographer paused, frame callbacks run only as the looper's clock is
        // advanced, so the study screen moves only under waitOnClock.
        ShadowChoreographer.setPaused(true);
        FiftyWordStudyActivity study = Robolectric.buildActivity(FiftyWordStudyActivity.class, next).setup().get();
        // Four letters give four pages.
        AppTestSupport.waitOnClock(() -> study.fragments.size() == 4);
        // Jumps to the last letter; the tap on iv_left there brings up the pop-up.
        study.vpInput.setCurrentItem(3);
        study.findViewById(R.id.iv_left).performClick();
        AppTestSupport.waitOnClock(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // tv_ok is the pop-up's confirm; it starts the quiz read on the next lines.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ok).performClick();

        // 3 of 4 right: the card names the line's test, and its three stars (not the four of
        // round(5 x 3 / 4)) are kept for the line, in the list and on the hub's recent card
        Intent quiz = shadowOf(study).getNextStartedActivity();
        FiftyWordPracticeActivity practice = Robolectric.buildActivity(FiftyWordPracticeActivity.class, quiz).setup().get();
        AppTestSupport.waitOnClock(() -> practice.rvOptions.findViewHolderForAdapterPosition(0) != null);
        // The answers are right, wrong, right, right: three of four.
        NumShareActivity card = finishQuiz(practice, true, false, true, true);
        assertEquals("辅音-鼻音测试", text(card, R.id.tv_exceed));
        assertEquals("3", text(card, R.id.tv_num_right));
        assertEquals("1", text(card, R.id.tv_num_error));
        assertTrue(((String) SharedPreferenceUtil.get(card, "lastLearnLine", "")).contains("\"star\":3"));
        // Pausing and resuming makes the list read its data again, so row 8 picks up the stored
        // star.
        controller.pause().resume();
        AppTestSupport.waitOnClock(() -> ((RatingBar) row(list, 8).findViewById(R.id.rating_bar)).getRating() > 0);
        assertEquals(3f, ((RatingBar) row(list, 8).findViewById(R.id.rating_bar)).getRating(), 0f);
        // A freshly built FortyTonesActivity reads the same stored line for its rating.
        assertEquals(3f, Robolectric.buildActivity(FortyTonesActivity.class).setup().get().ratingBar.getRating(), 0f);
    }
}
