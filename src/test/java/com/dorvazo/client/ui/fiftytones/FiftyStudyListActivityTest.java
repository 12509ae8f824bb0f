package com.dorvazo.client.ui.fiftytones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.client.ytkorean.library_base.base.BaseApplication;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.client.ytkorean.library_base.utils.SharedPreferenceUtil;
import com.dorvazo.client.AppTestSupport;
import com.dorvazo.client.R;
import com.dorvazo.client.module.netBody.LinePracticeBody;
import com.dorvazo.client.ui.fiftytones.FortyStudyList.FiftyStudyListActivity;
import com.dorvazo.client.ui.fiftytones.FortyWordStudy.FiftyWordStudyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** J8: the 40-letter study list from the server; a line opens its study page; stars come back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FiftyStudyListActivityTest {

    static View row(RecyclerView list, int position) {
        AppTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listShowsLinesOpensStudyAndReadsBackTheQuizStars() {
        AppTestSupport.startServer();
        AppTestSupport.login("13800000101");
        ActivityController<FiftyStudyListActivity> controller = Robolectric.buildActivity(FiftyStudyListActivity.class).setup();
        FiftyStudyListActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rv_study_list);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);

        // nine lines of letters and the spelling row
        assertEquals(10, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("ㅏ ㅓ ㅗ ㅜ ㅡ ", ((TextView) first.findViewById(R.id.tv_word)).getText().toString());
        assertEquals(0f, ((RatingBar) first.findViewById(R.id.rating_bar)).getRating(), 0f);

        first.findViewById(R.id.tv_go_learn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FiftyWordStudyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("id", 0));
        assertTrue(((String) SharedPreferenceUtil.get(activity, "lastLearnLine", "")).contains("\"lineNum\":1"));

        // a line quiz with 4 of 5 right is worth 4 stars when the list is shown again
        boolean[] saved = {false};
        FortyApiFactory.saveLinePractice(new LinePracticeBody(4, 5, 1, 1)).subscribe(data -> saved[0] = true);
        AppTestSupport.waitFor(() -> saved[0]);
        controller.pause().resume();
        AppTestSupport.waitFor(() -> ((RatingBar) row(list, 0).findViewById(R.id.rating_bar)).getRating() == 4f);
    }
}
