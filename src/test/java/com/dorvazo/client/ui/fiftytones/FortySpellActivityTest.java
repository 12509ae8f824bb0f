/*
 * Checks the syllable-spelling screen with one test. The first fragment's view starts showing a
 * consonant-vowel result and its romanisation. The test taps the vowel wheel one row below its
 * centre, expects both texts to follow the new vowel, then clicks the consonant to check which
 * study screen is started and with which extras.
 */
package com.dorvazo.client.ui.fiftytones;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.client.ytkorean.library_base.base.BaseApplication;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dorvazo.client.AppTestSupport;
import com.dorvazo.client.R;
import com.dorvazo.client.ui.fiftytones.FortyWordStudy.FiftyWordStudyActivity;
import com.dorvazo.client.ui.fiftytones.spelling.FortySpellActivity;
import com.dorvazo.client.widgets.wheelview.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Spelling a syllable from the consonant and vowel wheels; a letter opens its study page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FortySpellActivityTest {

    /**
     * Reads the text of a view under the page, which must be a TextView; a wrong id fails with a
     * null or cast exception.
     */
    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void wheelsSpellTheSyllableAndALetterOpensItsStudy() {
        AppTestSupport.startServer();
        AppTestSupport.login("13800000104");
        FortySpellActivity activity = Robolectric.buildActivity(FortySpellActivity.class).setup().get();
        View page = activity.fragments.get(0).getView();
        // The first result arrives after the server replies, so the test waits for it instead of
        // reading at once.
        AppTestSupport.waitFor(() -> "가".equals(text(page, R.id.tv_result)));
        assertEquals("ga", text(page, R.id.tv_result_lm));

        // a tap one row below the middle of the vowel wheel turns it to ㅓ
        WheelView vowels = page.findViewById(R.id.wheel2);
        // Half the wheel's height plus one item height is the centre of the row below the selected
        // one. With a 300 px wheel and 60 px items, y = 150 + 60 = 210.
        float y = vowels.getHeight() / 2f + vowels.getItemHeight();
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, make a tap rather than a drag, so the wheel
        // turns by exactly one item.
        vowels.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        vowels.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
        AppTestSupport.waitFor(() -> "거".equals(text(page, R.id.tv_result)));
        assertEquals("ㅓ", text(page, R.id.tv_item2));
        assertEquals("geo", text(page, R.id.tv_result_lm));

        page.findViewById(R.id.tv_item1).performClick();
        Intent study = shadowOf(activity).getNextStartedActivity();
        assertEquals(FiftyWordStudyActivity.class.getName(), study.getComponent().getClassName());
        // The study screen gets both an "id" and a "wordId" here, unlike the study tests, which
        // pass only "id".
        assertEquals(6, study.getIntExtra("id", 0));
        assertEquals(22, study.getIntExtra("wordId", 0));
    }
}
