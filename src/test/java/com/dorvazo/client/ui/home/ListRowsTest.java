package com.dorvazo.client.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvazo.client.R;
import com.dorvazo.client.module.home.HomeLanguageBean;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's list adapters on a RecyclerView: rows shown, taps reported by data position. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListRowsTest {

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
        adapter.addHeaderView(header);
        int[] tapped = {-1};
        adapter.setOnItemChildClickListener((a, view, position) -> tapped[0] = position);
        RecyclerView list = show(activity, adapter);

        assertEquals(3, list.getChildCount());
        assertEquals(list.getChildAt(0), header.getParent());
        View second = list.getChildAt(2);
        assertEquals("跟着画", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        second.findViewById(R.id.item_all).performClick();
        assertEquals(1, tapped[0]);
    }
}
