/*
 * Exercises the Home tab of the main screen, logged out, against the local server. The setup
 * stores consent, an identity and an interest before each build of the main activity. The tests
 * read the fragment's own fields for the video list, banner pager and shortcut list. They cover
 * first-page and next-page loading, switching the language filter, the banner and shortcut
 * targets, and the empty and failed-banner cases, some by editing the server's rows before
 * opening. The activity is destroyed after each test.
 */
package com.dorvazo.client.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvazo.client.AppTestSupport;
import com.dorvazo.client.R;
import com.dorvazo.client.ui.main.MainActivity;
import com.dorvazo.client.ui.web.WebViewActivity;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.utils.DataPreferences;
import com.client.ytkorean.library_base.utils.SharedPreferenceUtil;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The Home tab's videos by language and its banner; the language shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    private Application app;
    private ActivityController<MainActivity> main;

    /**
     * Consent and a chosen identity and interest are stored first, so the main screen opens
     * without start-up prompts; the empty token means no user is logged in.
     */
    @Before
    public void setUp() {
        AppTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        SharedPreferenceUtil.putNotClear(app, "AGREE_PRIVACY", true);
        DataPreferences.getInstance().setIdentityId("学生");
        DataPreferences.getInstance().setInterestId("韩语");
        BaseApplication.token = "";
    }

    private HomeFragment openHome() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return (HomeFragment) main.get().fragments.get(0);
    }

    /** Destroyed, so its EventBus subscribers do not answer later tests' events. */
    @After
    public void tearDown() {
        if (main != null) {
            main.destroy();
        }
    }

    /** The title the list shows in the video row of this data position, scrolled into view. */
    private static String rowTitle(HomeFragment home, int position) {
        RecyclerView list = home.mRecyclerView;
        int row = position + home.videoListAdapter.getHeaderLayoutCount();
        list.scrollToPosition(row);
        AppTestSupport.waitOnClock(() -> list.findViewHolderForAdapterPosition(row) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void homeListsVideosByLanguageWithPaging() {
        HomeFragment home = openHome();
        // The first page holds 10 videos; scrolling to the last row below requests the next page,
        // which brings the total to 12.
        AppTestSupport.waitFor(() -> home.videoListAdapter.getData().size() == 10);
        assertEquals("韩语元音 ㅏ ㅓ ㅗ ㅜ", rowTitle(home, 0));
        assertEquals(View.VISIBLE, home.notesLayout.getVisibility());

        RecyclerView list = home.mRecyclerView;
        list.scrollToPosition(home.videoListAdapter.getItemCount() - 1);
        AppTestSupport.waitFor(() -> home.videoListAdapter.getData().size() == 12);

        // The second entry in the type list switches the filter, which replaces the list with a
        // single video.
        home.videoTypeRecycler.getChildAt(1).findViewById(R.id.ll_root).performClick();
        AppTestSupport.waitFor(() -> home.videoListAdapter.getData().size() == 1);
        assertEquals("日语五十音：あいうえお", rowTitle(home, 0));
    }

    @Test
    public void bannerOpensTheWebView() {
        HomeFragment home = openHome();
        AppTestSupport.waitFor(() -> home.bannerViewPager.getAdapter() != null && home.bannerViewPager.getChildCount() > 0);
        // The pager's pages are looked up by their tag, with the current item index as the tag.
        View page = home.bannerViewPager.findViewWithTag(home.bannerViewPager.getCurrentItem());
        page.findViewById(R.id.iv_ad).performClick();

        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("webUrl");
        assertTrue(url, url.startsWith("http://") && url.endsWith("/files/pages/banner-1.html"));
    }

    @Test
    public void languageShortcutsOpenTheirScreens() {
        HomeFragment home = openHome();
        AppTestSupport.waitFor(() -> home.languageRecycler.getChildCount() == 7);
        String listen = "com.dorvazo.client.ui.detaillisten.list.DetailListenListActivity";
        String[] screens = {WebViewActivity.class.getName(), WebViewActivity.class.getName(), listen, listen,
                "com.dorvazo.client.ui.process.follow.FollowListActivity", "com.dorvazo.client.ui.process.DrawProcessActivity",
                "com.dorvazo.client.ui.drawing.cutkey.CutKeyActivity"};
        for (int i = 0; i < screens.length; i++) {
            home.languageRecycler.getChildAt(i).findViewById(R.id.item_all).performClick();
            Intent intent = nextStarted();
            // Resolving through the package manager gives the activity Android would start, so
            // targets can be named by class-name strings without importing them.
            ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
            assertEquals(screens[i], target.activityInfo.name);
        }
    }

    @Test
    public void emptyVideoListShowsTheEmptyView() {
        // Every video row gets type 9 before the screen opens, so the list request comes back with
        // no videos.
        for (JsonObject video : AppTestSupport.server.db.rows("videos")) {
            video.addProperty("type", 9);
        }
        HomeFragment home = openHome();
        // before the reply the header alone is the one row; the empty view replaces it
        AppTestSupport.waitOnClock(() -> home.mRecyclerView.getChildCount() == 1
                && ((ViewGroup) home.mRecyclerView.getChildAt(0)).getChildAt(0) instanceof TextView);
        TextView empty = (TextView) ((ViewGroup) home.mRecyclerView.getChildAt(0)).getChildAt(0);
        assertEquals(app.getString(R.string.home_video_empty), empty.getText().toString());
    }

    @Test
    public void failedBannerRequestKeepsTheVideos() {
        // a banner row the server cannot read makes api/auth/getBanner answer with a failure
        for (JsonObject banner : AppTestSupport.server.db.rows("banners")) {
            banner.addProperty("postion", "?");
        }
        HomeFragment home = openHome();
        // Both are waited for together, since the video page and the banner failure arrive from
        // separate requests in no fixed order.
        AppTestSupport.waitFor(() -> home.videoListAdapter.getData().size() == 10 && ShadowToast.getLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // The banner pager never gets an adapter, and the advert image stays hidden, while the
        // video list still loads.
        assertNull(home.bannerViewPager.getAdapter());
        assertEquals(View.GONE, home.advImage.getVisibility());
        assertEquals("韩语元音 ㅏ ㅓ ㅗ ㅜ", rowTitle(home, 0));
    }
}
