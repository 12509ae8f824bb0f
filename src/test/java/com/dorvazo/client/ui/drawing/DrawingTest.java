package com.dorvazo.client.ui.drawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.utils.UserInfoUtils;
import com.dorvazo.client.AppTestSupport;
import com.dorvazo.client.R;
import com.dorvazo.client.ui.drawing.cutkey.CutKeyActivity;
import com.dorvazo.client.ui.drawing.cutkey.CutKeyDetailActivity;
import com.dorvazo.client.ui.drawing.cutkey.CutKeySearchActivity;
import com.dorvazo.client.module.follow.FollowStepBean;
import com.dorvazo.client.module.video.VideoStudyBean;
import com.dorvazo.client.ui.process.DrawProcessActivity;
import com.dorvazo.client.ui.process.fragment.DrawProcessFragment;
import com.dorvazo.client.ui.process.detail.FollowStepActivity;
import com.dorvazo.client.ui.process.follow.FollowListActivity;
import com.dorvazo.client.ui.process.video.FollowVideoActivity;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.Iterator;

/** Follow-draw lessons, drawing-process videos, shortcut keys: each from its Home shortcut. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DrawingTest {

    @Before
    public void setUp() {
        // Clears cached user info before each test; tests that need a profile call loadProfile
        // themselves after logging in.
        AppTestSupport.startServer();
        UserInfoUtils.clear();
    }

    /** The screen the Home shortcut's link opens, started from that link. */
    private static <T extends Activity> T openLink(String link, Class<T> screen) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Asserts that the manifest's intent filter sends this link to the expected class before
        // building that class directly.
        assertEquals(screen.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The view of this id (NO_ID: the whole row) in the list row at this position, laid out. */
    private static View row(RecyclerView list, int position, int id) {
        // Spec 0 is MeasureSpec.UNSPECIFIED, and the layout box then decides how many rows get
        // bound. A row placed beyond 4000 px has no view holder, so
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        // View.NO_ID selects the row's root view instead of a child.
        return id == View.NO_ID ? item : item.findViewById(id);
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position, id)).getText().toString();
    }

    /** Taps the row's view and returns the screen that starts. */
    private static Intent tap(Activity screen, RecyclerView list, int position, int id) {
        row(list, position, id).performClick();
        // Returns null when the click started nothing; stepsAreRefusedToNonMembers relies on that.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static FollowStepActivity firstLesson() {
        FollowListActivity lessons = openLink("exampleapp://open/followlist", FollowListActivity.class);
        // The seeded server has three lessons, and the first is checked by its title.
        AppTestSupport.waitFor(() -> lessons.adapter.getData().size() == 3);
        assertEquals("画一只橘猫", text(lessons.mRecycleView, 0, R.id.mTitle));
        FollowStepActivity steps = Robolectric.buildActivity(FollowStepActivity.class,
                tap(lessons, lessons.mRecycleView, 0, R.id.item_all)).setup().get();
        // The first lesson has four steps.
        AppTestSupport.waitFor(() -> steps.adapter.getData().size() == 4);
        return steps;
    }

    @Test
    public void aLessonsStepsShowTheProgressOfWatching() {
        // This account may open steps; the account in stepsAreRefusedToNonMembers is refused.
        AppTestSupport.login("13900000015");
        AppTestSupport.loadProfile();
        FollowStepActivity steps = firstLesson();
        assertEquals("画一只橘猫", steps.tvTitle.getText().toString());
        assertEquals("开始练习", text(steps.mRecycleView, 0, R.id.mStatus));

        // The chapter's video on the test server. MediaInfo(2000, 0) gives it a 2000 ms duration
        // and no preparation delay, so playback can finish under the looper clock.
        String video = "http://" + AppTestSupport.server.address() + "/files/video/chapter-1.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(video)),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        FollowVideoActivity player = Robolectric.buildActivity(FollowVideoActivity.class,
                tap(steps, steps.mRecycleView, 0, R.id.item_all)).setup().get();
        // started: the step list marks the chapter in progress
        AppTestSupport.waitFor(() -> "正在练习".equals(text(steps.mRecycleView, 0, R.id.mStatus)));
        // watched to the end: the next chapter is offered and the server keeps the chapter finished
        AppTestSupport.waitOnClock(() -> player.mNext.getVisibility() == View.VISIBLE);
        // The server's record for lesson 1 reports isLook 2 once the chapter has been watched.
        AppTestSupport.waitFor(() -> AppTestSupport.call("api/followPaint/queryPaintById?id=1", null).contains("\"isLook\":2"));
        // Reopening fetches the steps again, so the statuses now come from the server's record.
        FollowStepActivity again = firstLesson();
        assertEquals("重新练习", text(again.mRecycleView, 0, R.id.mStatus));
        assertEquals("开始练习", text(again.mRecycleView, 1, R.id.mStatus));
    }

    @Test
    public void aSingleChapterEndsWithoutNext() {
        AppTestSupport.login("13900000015");
        AppTestSupport.loadProfile();
        FollowStepActivity steps = firstLesson();
        String video = "http://" + AppTestSupport.server.address() + "/files/video/chapter-1.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(video)),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        // The step data travels as a serializable extra; it is read, cut down, and put back in the
        // same intent.
        Intent intent = tap(steps, steps.mRecycleView, 0, R.id.item_all);
        FollowStepBean.DataBean data = (FollowStepBean.DataBean) intent.getSerializableExtra("data");
        // Keeps only the first chapter, so the player has no chapter after it.
        data.getChapterEntities().subList(1, data.getChapterEntities().size()).clear();
        FollowVideoActivity player = Robolectric.buildActivity(FollowVideoActivity.class, intent.putExtra("data", data)).setup().get();
        // The next button is checked only after the server has recorded the chapter as finished,
        // so playback has truly ended.
        AppTestSupport.waitOnClock(() -> AppTestSupport.call("api/followPaint/queryPaintById?id=1", null).contains("\"isLook\":2"));
        assertEquals(View.GONE, player.mNext.getVisibility());
    }

    @Test
    public void aRefreshWithNoVideosEmptiesTheTab() {
        DrawProcessActivity process = openLink("exampleapp://open/drawprocess", DrawProcessActivity.class);
        AppTestSupport.waitFor(() -> process.fragments.size() == 3);
        // Same zero close durations as in processVideosBySubjectWithPaging, so the pull header
        // does not keep reposting.
        for (Object tab : process.fragments) {
            ((DrawProcessFragment) tab).mPtrClassicFrameLayout.setDurationToCloseHeader(0);
            ((DrawProcessFragment) tab).mPtrClassicFrameLayout.setDurationToClose(0);
        }
        DrawProcessFragment people = (DrawProcessFragment) process.fragments.get(0);
        // The first page holds 20 works.
        AppTestSupport.waitOnClock(() -> people.adapter.getData().size() == 20);
        // Removes matching works through the iterator, because removing them in a for-each loop
        // would throw ConcurrentModificationException.
        for (Iterator<JsonElement> it = AppTestSupport.server.db.arr("teacherWorks").iterator(); it.hasNext(); ) {
            if ("人物".equals(it.next().getAsJsonObject().get("subject").getAsString())) it.remove();
        }
        // The refresh reloads the page from a server that now has no works for this tab.
        people.loadMoreHelper.refresh(() -> { people.loadPage(); return null; });
        // An empty result must clear the adapter instead of leaving the earlier 20.
        AppTestSupport.waitOnClock(() -> people.adapter.getData().isEmpty());
    }

    @Test
    public void stepsAreRefusedToNonMembers() {
        AppTestSupport.login("13900000016");
        AppTestSupport.loadProfile();
        FollowStepActivity steps = firstLesson();
        // Null means the tap started no screen; the toast gives the reason.
        assertNull(tap(steps, steps.mRecycleView, 0, R.id.item_all));
        assertEquals("该内容仅限会员学习", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownLessonShowsTheServersError() {
        // The server has no lesson with id 99, and its error text is shown unchanged as a toast.
        FollowStepActivity steps = Robolectric.buildActivity(FollowStepActivity.class,
                new Intent().putExtra("id", 99)).setup().get();
        // Waits for any toast and then compares it, so a wrong message fails the assertion instead
        // of timing out.
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("没有找到 followPaints 99", ShadowToast.getTextOfLatestToast());
        assertEquals(0, steps.adapter.getData().size());
    }

    @Test
    public void processVideosBySubjectWithPaging() {
        DrawProcessActivity process = openLink("exampleapp://open/drawprocess", DrawProcessActivity.class);
        AppTestSupport.waitFor(() -> process.fragments.size() == 3);
        // Three tabs are expected, and the third tab's title is checked.
        assertEquals("动物", process.mTabView.getTitleView(2).getText().toString());
        for (Object tab : process.fragments) {
            // the pull header's scroll reposts itself until its duration has passed: it gets none
            ((DrawProcessFragment) tab).mPtrClassicFrameLayout.setDurationToCloseHeader(0);
            ((DrawProcessFragment) tab).mPtrClassicFrameLayout.setDurationToClose(0);
        }
        DrawProcessFragment people = (DrawProcessFragment) process.fragments.get(0);
        AppTestSupport.waitOnClock(() -> people.adapter.getData().size() == 20);
        // the first work is the big card, the rest fill the grid
        assertEquals("人物速写练习 1", text(people.mRecycleView, 0, R.id.mVideoTitle));
        // The second row uses the grid layout, whose title view id differs from the big card's.
        assertEquals("人物速写练习 2", text(people.mRecycleView, 1, R.id.mTitle));
        // Scrolling to the last row triggers the next page; 21 items means that page added one
        // work.
        people.mRecycleView.scrollToPosition(people.adapter.getItemCount() - 1);
        AppTestSupport.waitOnClock(() -> people.adapter.getData().size() == 21);
        assertEquals("古风少女线稿", ((VideoStudyBean.GridVideoBeanClass) people.adapter.getItem(20)).getBean().getWorkDesc());
    }

    @Test
    public void shortcutKeysByProgramSearchAndDetail() {
        CutKeyActivity keys = openLink("exampleapp://open/cutkey", CutKeyActivity.class);
        // The default program lists 12 keys; rbSai switches to a program with 8.
        AppTestSupport.waitFor(() -> keys.adapter.getData().size() == 12);
        assertEquals("1. 撤销", text(keys.mRecyclerView, 0, R.id.mTitle));
        keys.rbSai.performClick();
        AppTestSupport.waitFor(() -> keys.adapter.getData().size() == 8);
        assertEquals("2. 重做", text(keys.mRecyclerView, 1, R.id.mTitle));

        // The search bar's overlay opens a separate search screen instead of taking input in
        // place.
        keys.mSearchView.focusOverlay.performClick();
        CutKeySearchActivity search = Robolectric.buildActivity(CutKeySearchActivity.class,
                shadowOf(keys).getNextStartedActivity()).setup().get();
        // by name
        search.mSearchView.searchInput.setText("笔刷");
        // A search by name matches two keys, and the second belongs to SAI.
        search.mSearchView.searchActionText.performClick();
        AppTestSupport.waitFor(() -> search.adapter.getData().size() == 2);
        assertEquals("SAI", text(search.mRecyclerView, 1, R.id.mType));
        // by description
        search.mSearchView.searchInput.setText("取色");
        // A search by description matches one key, whose row opens the detail screen.
        search.mSearchView.searchActionText.performClick();
        AppTestSupport.waitFor(() -> search.adapter.getData().size() == 1);
        CutKeyDetailActivity detail = Robolectric.buildActivity(CutKeyDetailActivity.class,
                tap(search, search.mRecyclerView, 0, R.id.rl_item)).setup().get();
        AppTestSupport.waitFor(() -> "吸管工具".equals(detail.mTitle.getText().toString()));
        // The detail's web view loads the key's page from the server's files.
        assertTrue(shadowOf(detail.webView).getLastLoadedUrl().endsWith("/files/pages/hotkey-18.html"));
    }

    @Test
    public void aSearchWithNoHitsShowsTheEmptyView() {
        // No intent is needed; the search runs on whatever is typed.
        CutKeySearchActivity search = Robolectric.buildActivity(CutKeySearchActivity.class).setup().get();
        search.mSearchView.searchInput.setText("水彩");
        search.mSearchView.searchActionText.performClick();
        // One item with empty data means the adapter shows its single empty-view row.
        AppTestSupport.waitFor(() -> search.adapter.getItemCount() == 1 && search.adapter.getData().isEmpty());
        // The empty view is the first child of that row and shows the home_video_empty string.
        TextView empty = (TextView) ((ViewGroup) row(search.mRecyclerView, 0, View.NO_ID)).getChildAt(0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.home_video_empty), empty.getText().toString());
    }

    @Test
    public void anUnknownKeyShowsNoDetail() {
        // The server has no key 99, so the loading dialog closes and the title stays empty.
        CutKeyDetailActivity detail = Robolectric.buildActivity(CutKeyDetailActivity.class,
                new Intent().putExtra("cutId", 99)).setup().get();
        AppTestSupport.waitFor(() -> !detail.mLoadingDialog.isShowing());
        assertEquals("", detail.mTitle.getText().toString());
    }
}
