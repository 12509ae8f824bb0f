/*
 * Mounts the app's list adapters on a real RecyclerView inside a Robolectric activity and checks
 * the rows they lay out and the positions their taps report. A header row shifts layout positions,
 * but listeners still get data positions. Rows bound with ButterKnife report through the callback
 * given to the adapter. LoadMoreHelp asks for the next page only after a full one, shows the end
 * footer after a short one, and starts over on refresh.
 */
package com.dorvazo.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvazo.client.module.fifty.FiftyWordPracticeBean.DataBean.OptionsBean;
import com.dorvazo.client.module.home.HomeLanguageBean;
import com.dorvazo.client.ui.fiftytones.FortyPractice.FiftyPracticeAdapter;
import com.dorvazo.client.ui.home.HomeLanguageAdapter;
import com.dordavio.library_base.utils.LoadMoreHelp;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's list adapters on a RecyclerView: rows shown, taps reported by data position. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListRowsTest {

    /**
     * Makes the list the activity's whole content and idles the main looper, so layout has run and
     * rows exist before the caller counts them.
     */
    private static RecyclerView show(Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void quickAdapterRowsUnderHeaderReportTheirDataPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HomeLanguageAdapter adapter = new HomeLanguageAdapter(new ArrayList<>(Arrays.asList(
                new HomeLanguageBean(0, "a", "韩语四十音"), new HomeLanguageBean(0, "b", "跟着画"))));
        TextView header = new TextView(activity);
        // The header takes adapter position 0, so data row 1 is laid out as child 2.
        adapter.addHeaderView(header);
        int[] tapped = {-1};
        adapter.setOnItemChildClickListener((a, view, position) -> tapped[0] = position);
        RecyclerView list = show(activity, adapter);

        assertEquals(3, list.getChildCount());
        // The header sits inside a wrapping row, so its parent, not the header, is the list's
        // first child.
        assertEquals(list.getChildAt(0), header.getParent());
        View second = list.getChildAt(2);
        assertEquals("跟着画", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        second.findViewById(R.id.item_all).performClick();
        // Child 2 was tapped but 1 arrives: the listener gets the data position, with the header
        // left out.
        assertEquals(1, tapped[0]);
    }

    @Test
    public void butterKnifeBoundRowsShowTheirOptionsAndReportTaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] tapped = {-1};
        FiftyPracticeAdapter adapter = new FiftyPracticeAdapter((view, position) -> tapped[0] = position);
        adapter.setMode(1);
        OptionsBean first = new OptionsBean();
        first.option = "ㄱ";
        OptionsBean second = new OptionsBean();
        second.option = "ㄴ";
        adapter.setNewData(Arrays.asList(first, second));
        RecyclerView list = show(activity, adapter);

        // No header here, so child index and data position match.
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("ㄴ", ((TextView) row.findViewById(R.id.tv_options)).getText().toString());
        row.findViewById(R.id.rl_options_all).performClick();
        // Tapping rl_options_all on the second row passes 1 to the callback given to the
        // constructor.
        assertEquals(1, tapped[0]);
    }

    @Test
    public void pagingAsksForMoreAfterAFullPageAndEndsAfterAShortOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HomeLanguageAdapter adapter = new HomeLanguageAdapter(new ArrayList<>());
        RecyclerView list = show(activity, adapter);
        LoadMoreHelp paging = new LoadMoreHelp();
        // With a page of 2, a result of 2 counts as full and a result of 1 as short.
        paging.setPageSize(2);
        int[] requests = {0};
        paging.attach(list, adapter, () -> {
            requests[0]++;
            return Unit.INSTANCE;
        });

        // The second argument replaces the data on a first page and the third appends on later
        // ones, so each call passes only the one it needs.
        paging.handleLoadResult(2, () -> {
            adapter.setNewData(new ArrayList<>(Arrays.asList(new HomeLanguageBean(0, "a", "1"), new HomeLanguageBean(0, "b", "2"))));
            return Unit.INSTANCE;
        }, null);
        AppTestSupport.waitFor(() -> requests[0] == 1);
        // Asking for more moved the page on from 1 to 2.
        assertEquals(2, paging.getPage());

        paging.handleLoadResult(1, null, () -> {
            adapter.addData(Arrays.asList(new HomeLanguageBean(0, "c", "3")));
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        // Three data rows plus a footer whose text says there is no more data.
        assertEquals(4, list.getChildCount());
        assertEquals("没有更多数据", ((TextView) list.getChildAt(3)).getText().toString());
        // A short page asks for nothing more, so the count stays at 1.
        assertEquals(1, requests[0]);

        // pull-to-refresh starts over: its result replaces the list and paging resumes
        paging.refresh(() -> {
            // refresh has reset the page to 1 before its callback runs.
            assertEquals(1, paging.getPage());
            return Unit.INSTANCE;
        });
        paging.handleLoadResult(2, () -> {
            adapter.setNewData(new ArrayList<>(Arrays.asList(new HomeLanguageBean(0, "d", "4"), new HomeLanguageBean(0, "e", "5"))));
            return Unit.INSTANCE;
        }, null);
        AppTestSupport.waitFor(() -> requests[0] == 2);
        // Two fresh rows replace the old three; the footer now shows the loading text, since a
        // full page asked for more.
        assertEquals(3, list.getChildCount());
        assertEquals("正在加载中...", ((TextView) list.getChildAt(2)).getText().toString());
    }
}
