package com.dorvazo.client.ui.fiftytones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.client.ytkorean.library_base.base.BaseApplication;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.client.ytkorean.library_base.utils.SharedPreferenceUtil;
import com.dorvazo.client.AppTestSupport;
import com.dorvazo.client.R;
import com.dorvazo.client.module.fifty.FiftyTonesBean;
import com.dorvazo.client.module.fifty.FiftyWordPracticeBean;
import com.dorvazo.client.ui.fiftytones.FortyPractice.FiftyWordPracticeActivity;
import com.dorvazo.client.ui.fiftytones.FortyWordStudy.FiftyWordStudyActivity;
import com.dorvazo.client.ui.fiftytones.voicepractice.finish.NumShareActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The quiz of a line (right and wrong answers counted) and its result card. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FiftyWordPracticeActivityTest {

    @Before
    public void setUp() {
        // Before each test: server started, a login, and 200 ms audio for every media source.
        AppTestSupport.startServer();
        AppTestSupport.login("13800000103");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    /** The quiz of line 9 (ㄴ ㅁ ㅇ ㄹ) as the list's 练 button opens it. */
    static FiftyWordPracticeActivity openLineQuiz() {
        // Rebuilt by hand with the extras lineId, title and bean, set as the test expects the list
        // to pass them.
        FiftyTonesBean.DataBean.DoubleBean line = new FiftyTonesBean.DataBean.DoubleBean();
        line.lineNum = 9;
        line.type = 7;
        line.setItems(Arrays.asList("ㄴ", "ㅁ", "ㅇ", "ㄹ"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FiftyWordPracticeActivity.class)
                .putExtra("lineId", 9).putExtra("title", "辅音-鼻音").putExtra("bean", line);
        FiftyWordPracticeActivity activity = Robolectric.buildActivity(FiftyWordPracticeActivity.class, intent).setup().get();
        // questionIndex becomes 0 once the questions have loaded.
        AppTestSupport.waitFor(() -> activity.questionIndex == 0);
        return activity;
    }

    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static boolean shown(FiftyWordPracticeActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Taps the right or a wrong option of the current question (sound options are then committed). */
    static void answer(FiftyWordPracticeActivity activity, boolean right) {
        // The question currently shown, picked by questionIndex.
        FiftyWordPracticeBean.DataBean question = activity.practiceData.getData().get(activity.questionIndex);
        List<FiftyWordPracticeBean.DataBean.OptionsBean> options = question.getOptions();
        int pick = 0;
        // Takes the first option whose flag equals right; a question with no such option would run
        // pick past the end and throw IndexOutOfBoundsException.
        while (options.get(pick).isIsCorrect() != right) {
            pick++;
        }
        RecyclerView list = activity.findViewById(R.id.rv_options);
        // Copied to an effectively final local so the lambda can use it.
        int position = pick;
        AppTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_options_all).performClick();
        // Gives the tap's posted handling 50 ms of looper time.
        idleFor(50);
        // Type 2 questions need a commit tap after the option is chosen.
        if (question.getType() == 2) {
            activity.findViewById(R.id.tv_commit).performClick();
            idleFor(50);
        }
    }

    /**
     * Answers every question, right or wrong in turn as given with the last value repeating (right ones
     * move on by themselves, wrong ones by 下一题), up to the result card.
     */
    static NumShareActivity finishQuiz(FiftyWordPracticeActivity activity, boolean... right) {
        // Waits until the questions have loaded, so the loop's size is known.
        AppTestSupport.waitFor(() -> activity.questionIndex >= 0);
        for (int i = 0; i < activity.practiceData.getData().size(); i++) {
            // Math.min repeats the last value: with {true, false} over four questions the answers
            // are right, wrong, wrong, wrong.
            boolean r = right[Math.min(i, right.length - 1)];
            answer(activity, r);
            if (!r) {
                // A wrong answer stays on its question until tv_next is tapped, as
                // wrongAnswerWaitsAndOffersToStudyTheLetterAgain shows.
                activity.findViewById(R.id.tv_next).performClick();
            }
            // Each question gets 1100 ms of looper time to move on before the next answer.
            idleFor(1100);
        }
        // After the last answer the quiz starts the card and finishes itself.
        AppTestSupport.waitOnClock(activity::isFinishing);
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals(NumShareActivity.class.getName(), card.getComponent().getClassName());
        return Robolectric.buildActivity(NumShareActivity.class, card).setup().get();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void lineQuizCountsRightAndWrongAndShowsTheCard() {
        FiftyWordPracticeActivity activity = openLineQuiz();
        assertEquals(4, activity.practiceData.getData().size());

        NumShareActivity card = finishQuiz(activity, true, false, true, true);
        assertEquals("3", text(card, R.id.tv_num_right));
        assertEquals("1", text(card, R.id.tv_num_error));
        assertEquals("辅音-鼻音测试", text(card, R.id.tv_exceed));
        // 3 of 4 is three stars, kept for the line last learned
        assertEquals(View.VISIBLE, card.findViewById(R.id.iv_star_l1).getVisibility());
        assertTrue(((String) SharedPreferenceUtil.get(card, "lastLearnLine", "")).contains("\"star\":3"));
    }

    @Test
    public void wrongAnswerWaitsAndOffersToStudyTheLetterAgain() {
        FiftyWordPracticeActivity activity = openLineQuiz();
        // The first question's wordId, checked later against the study intent's extra.
        int wordId = activity.practiceData.getData().get(0).getWordId();
        answer(activity, false);
        // Even after 1100 ms the quiz stays on question 0 and counts nothing right.
        idleFor(1100);

        assertEquals(0, activity.questionIndex);
        assertEquals(0, activity.rightCount);
        assertTrue(shown(activity, R.id.tv_failed) && shown(activity, R.id.tv_next));
        // tv_failed opens study of this letter, carrying the line id 9 and the question's wordId.
        activity.findViewById(R.id.tv_failed).performClick();
        Intent study = shadowOf(activity).getNextStartedActivity();
        assertEquals(FiftyWordStudyActivity.class.getName(), study.getComponent().getClassName());
        assertEquals(9, study.getIntExtra("id", 0));
        assertEquals(wordId, study.getIntExtra("wordId", 0));
    }

    @Test
    public void quizWithEveryAnswerWrongEndsWithOneStar() {
        // Zero of four still shows the iv_star_l2 star, while iv_star_l1 stays invisible.
        NumShareActivity card = finishQuiz(openLineQuiz(), false, false, false, false);
        assertEquals("0", text(card, R.id.tv_num_right));
        assertEquals("4", text(card, R.id.tv_num_error));
        assertEquals(View.VISIBLE, card.findViewById(R.id.iv_star_l2).getVisibility());
        assertEquals(View.INVISIBLE, card.findViewById(R.id.iv_star_l1).getVisibility());
    }
}
