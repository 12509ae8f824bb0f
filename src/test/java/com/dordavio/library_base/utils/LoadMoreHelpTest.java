package com.dordavio.library_base.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvazo.client.AppTestSupport;
import com.dorvazo.client.module.home.HomeLanguageBean;
import com.dorvazo.client.ui.home.HomeLanguageAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A short first page ends paging with no footer; pull-to-refresh starts over from page 1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadMoreHelpTest {

    @Test
    public void refreshAfterShortFirstPageStartsPagingAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HomeLanguageAdapter adapter = new HomeLanguageAdapter(new ArrayList<>());
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        LoadMoreHelp paging = new LoadMoreHelp();
        paging.setPageSize(2);
        int[] requests = {0};
        paging.attach(list, adapter, () -> {
            requests[0]++;
            return Unit.INSTANCE;
        });

        paging.handleLoadResult(1, () -> {
            adapter.setNewData(new ArrayList<>(Arrays.asList(new HomeLanguageBean(0, "a", "1"))));
            return Unit.INSTANCE;
        }, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getChildCount());

        int[] refreshedPage = {0};
        paging.refresh(() -> {
            refreshedPage[0] = paging.getPage();
            return Unit.INSTANCE;
        });
        assertEquals(1, refreshedPage[0]);
        paging.handleLoadResult(2, () -> {
            adapter.setNewData(new ArrayList<>(Arrays.asList(new HomeLanguageBean(0, "b", "2"), new HomeLanguageBean(0, "c", "3"))));
            return Unit.INSTANCE;
        }, null);
        AppTestSupport.waitFor(() -> requests[0] == 1);
        assertEquals(2, paging.getPage());
        assertEquals(3, list.getChildCount());
        assertEquals("正在加载中...", ((TextView) list.getChildAt(2)).getText().toString());
    }
}
