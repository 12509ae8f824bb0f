/*
 * Drives the detail-listening flow under Robolectric against the shared test server, from a deep
 * link through the list of types and materials and a material's sections to the player. The player
 * holds two fragments, one for the whole text and one for a single sentence. setUp starts the
 * server, clears the stored user and forces the Chinese locale so sentence labels read like "第1句";
 * tearDown puts the locale back. The helpers chain, each handing the next step what it needs:
 * sectionsOf goes from the link to the sections screen, tapRow returns the intent a row tap
 * starts, and play opens the player once its audio runs. Audio uses Robolectric's shadow media
 * player with a 6500 ms clip registered for the server's file, so playback advances on the test
 * clock.
 */
package com.dorvazo.client.ui.detaillisten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.utils.DensityUtil;
import com.client.ytkorean.library_base.utils.UserInfoUtils;
import com.dorvazo.client.AppTestSupport;
import com.dorvazo.client.R;
import com.dorvazo.client.ui.detaillisten.detail.AllMessageListenFragment;
import com.dorvazo.client.ui.detaillisten.detail.DetailListenConetentActivity;
import com.dorvazo.client.ui.detaillisten.detail.SingleListenFragment;
import com.dorvazo.client.ui.detaillisten.list.DetailListenContentActivity;
import com.dorvazo.client.ui.detaillisten.list.DetailListenListActivity;

import org.junit.After;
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

import java.time.Duration;
import java.util.Locale;

/** The PTE / IELTS shortcut -> categories and materials -> a material's sections -> the player. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DetailListenTest {
    /**
     * The account that passes the member check; sectionsAreRefusedToNonMembers logs in with a
     * different number that is refused.
     */
    private static final String MEMBER = "13900000019";
    /**
     * Read when the test instance is built, before setUp changes the default, so tearDown can
     * restore the locale later tests expect.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() {
        // The sentence label depends on the locale: under Locale.US it reads "1words" instead.
        Locale.setDefault(Locale.CHINA);
        AppTestSupport.startServer();
        // Drops a user stored by an earlier test, so a test that does not log in really runs
        // logged out.
        UserInfoUtils.clear();
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    /** Taps the rl_item of a list row and returns the screen that tap starts. */
    private static Intent tapRow(Activity screen, RecyclerView list, int position) {
        // A list with no laid-out parent has no view holders; a fixed 1080 by 2000 layout creates
        // them, and without it findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_item).performClick();
        // Null when the tap started nothing, which the non-member test relies on.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static DetailListenContentActivity sectionsOf(String type, int material) {
        Intent shortcut = new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://open/detaillisten?type=" + type));
        // Resolving through the package manager proves the manifest's intent filter sends this
        // custom-scheme link to the list screen.
        assertEquals(DetailListenListActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(shortcut, 0).activityInfo.name);
        DetailListenListActivity list = Robolectric.buildActivity(DetailListenListActivity.class, shortcut).setup().get();
        // The server sends two materials for the type; waiting on that count means the first
        // type's content has loaded.
        AppTestSupport.waitFor(() -> list.contentAdapter.getData().size() == 2);
        assertEquals("WFD", list.typeAdapter.getData().get(0).getName());
        // Row 0 is a material with sections and row 1 one without, as
        // aMaterialWithNoSectionsListsNone shows.
        DetailListenContentActivity sections = Robolectric.buildActivity(DetailListenContentActivity.class,
                tapRow(list, list.mRecyclerView, material)).setup().get();
        // the pull header's scroll posts itself again at once until its duration has passed, and the
        // test clock stands still between such posts: it gets no duration
        sections.ptrframe.setDurationToCloseHeader(0);
        sections.ptrframe.setDurationToClose(0);
        // A page number above 1 means the first page of sections has arrived.
        AppTestSupport.waitOnClock(() -> sections.loadMoreHelper.getPage() > 1);
        return sections;
    }

    private static DetailListenConetentActivity play(Intent open) {
        // Registers a 6500 ms length for the exact audio URL the server serves, so the shadow
        // player can prepare that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse("http://" + AppTestSupport.server.address() + "/files/audio/listen-1.wav")), new ShadowMediaPlayer.MediaInfo(6500, 0));
        DetailListenConetentActivity player = Robolectric.buildActivity(DetailListenConetentActivity.class, open).setup().get();
        // The player is handed back only once its audio is playing.
        AppTestSupport.waitOnClock(player::isAudioPlaying);
        return player;
    }

    private static String sentence(DetailListenConetentActivity player) {
        // Reads the sentence label, "第1句" for the first sentence under the Chinese locale.
        return player.tvSectionSentnum.getText().toString();
    }

    @Test
    public void aSectionPlaysTheWholeTextAndSentenceBySentence() {
        AppTestSupport.login(MEMBER);
        AppTestSupport.loadProfile();
        DetailListenContentActivity sections = sectionsOf("1", 0);
        assertEquals("图书馆借书", sections.adapter.getData().get(0).getTitle());
        DetailListenConetentActivity player = play(tapRow(sections, sections.mRecyclerView, 0));
        assertEquals("第1句", sentence(player));
        AllMessageListenFragment text = (AllMessageListenFragment) player.fragments.get(0);
        assertEquals(3, text.adapter.getItemCount());
        assertEquals("The library opens at eight on weekdays.", ((TextView) text.allmessageRv
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.original_tv1)).getText().toString());
        // The third sentence ends at 6000 ms, inside the 6500 ms clip registered in play.
        assertEquals(6000, player.sectionQuestionData.getData().getOriginalList().get(2).getLongTimeEnd());

        // the whole text plays on into the next sentence
        AppTestSupport.waitOnClock(() -> "第2句".equals(sentence(player)));
        // single play: the current sentence alone, then the next one
        player.rlPlayMode.performClick();
        // In single play the audio stops by itself; it has reached at least 4200 ms while the
        // label stays on sentence 2.
        AppTestSupport.waitOnClock(() -> !player.isAudioPlaying());
        assertTrue(player.mediaPlayer.getCurrentPosition() >= 4200);
        assertEquals("第2句", sentence(player));
        // The next key moves the label to sentence 3 and starts playing at once.
        player.rlNextIndex.performClick();
        assertEquals("第3句", sentence(player));
        assertTrue(player.isAudioPlaying());
    }

    @Test
    public void aSectionWithoutAudioStillTurnsItsSentences() {
        AppTestSupport.login(MEMBER);
        // Blanks listenAudio in the server's stored section 1, so the player gets no audio and
        // shows the "音频丢失" toast.
        AppTestSupport.server.db.row("listenSections", 1).addProperty("listenAudio", "");
        DetailListenConetentActivity player = Robolectric.buildActivity(DetailListenConetentActivity.class,
                new Intent().putExtra("id", 1)).setup().get();
        AppTestSupport.waitFor(() -> "音频丢失".equals(ShadowToast.getTextOfLatestToast()));
        player.rlNextIndex.performClick();
        assertEquals("第1句", sentence(player));
        ((SingleListenFragment) player.fragments.get(1)).ivSingleplay.performClick();
        AllMessageListenFragment text = (AllMessageListenFragment) player.fragments.get(0);
        text.allmessageRv.measure(0, 0);
        // The same fixed layout tapRow uses, so row 1's holder exists to be tapped.
        text.allmessageRv.layout(0, 0, 1080, 2000);
        text.allmessageRv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.original_all).performClick();
        // Runs the work the row tap posted before the label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("第1句", sentence(player));
    }

    @Test
    public void hiddenModeCoversTheSentenceAgainAfterTheAnalysis() {
        AppTestSupport.login(MEMBER);
        DetailListenConetentActivity player = play(new Intent().putExtra("id", 1));
        SingleListenFragment single = (SingleListenFragment) player.fragments.get(1);
        player.ivHeadAnalysis.performClick();
        // Each tap on the analysis key is given 100 ms to settle; after the second one the single
        // fragment's cover view is visible again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        player.ivHeadAnalysis.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, single.ivDisplayMessage.getVisibility());
    }

    @Test
    public void aTextSizeChangeCanBeTakenBack() {
        AppTestSupport.login(MEMBER);
        DetailListenConetentActivity player = play(new Intent().putExtra("id", 1));
        AllMessageListenFragment text = (AllMessageListenFragment) player.fragments.get(0);
        SingleListenFragment single = (SingleListenFragment) player.fragments.get(1);
        for (int size : new int[] {20, 15}) {
            // Sizes 20 and then 15 go to both fragments' handlers under code 561527; after the
            // looper idles both views show 15 sp, so the later message wins.
            Message.obtain(text.handler, 561527, size).sendToTarget();
            Message.obtain(single.handler, 561527, size).sendToTarget();
        }
        shadowOf(Looper.getMainLooper()).idle();
        TextView row = text.allmessageRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.original_tv1);
        // px2sp turns the view's pixel size back into sp so it can be compared with the size sent.
        assertEquals(15, DensityUtil.px2sp(player, row.getTextSize()));
        assertEquals(15, DensityUtil.px2sp(player, single.singleLineTv.getTextSize()));
    }

    @Test
    public void aLinkWithoutATypeListsTheFirstType() {
        // The link carries no type query, and the list still opens on its first type, "WFD".
        DetailListenListActivity list = Robolectric.buildActivity(DetailListenListActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://open/detaillisten"))).setup().get();
        AppTestSupport.waitFor(() -> list.contentAdapter.getData().size() == 2);
        assertEquals("WFD", list.typeAdapter.getData().get(0).getName());
    }

    @Test
    public void aMaterialWithNoSectionsListsNone() {
        // Material row 1 has no sections, so the adapter holds no items.
        assertEquals(0, sectionsOf("1", 1).adapter.getItemCount());
    }

    @Test
    public void sectionsAreRefusedToNonMembers() {
        // A number that fails the member check.
        AppTestSupport.login("13900000020");
        AppTestSupport.loadProfile();
        DetailListenContentActivity sections = sectionsOf("1", 0);
        Intent open = tapRow(sections, sections.mRecyclerView, 0);
        // The row tap starts no screen and shows a toast instead.
        assertNull(open);
        assertEquals("该内容仅限会员学习", ShadowToast.getTextOfLatestToast());
        // nor does the server hand the section out
        DetailListenConetentActivity player = Robolectric.buildActivity(DetailListenConetentActivity.class,
                new Intent().putExtra("id", 1)).setup().get();
        // The list screen already showed the same toast, so the wait also needs a second toast to
        // come from the player's own request.
        AppTestSupport.waitFor(() -> "该内容仅限会员学习".equals(ShadowToast.getTextOfLatestToast()) && ShadowToast.shownToastCount() == 2);
        // The refused player builds neither fragment.
        assertEquals(0, player.fragments.size());
    }

    @Test
    public void theSentenceLabelFollowsTheSystemLanguage() {
        // Set after setUp's Chinese locale, so the label comes out as "1words".
        Locale.setDefault(Locale.US);
        AppTestSupport.login(MEMBER);
        DetailListenConetentActivity player = play(new Intent().putExtra("id", 1));
        assertEquals("1words", sentence(player));
    }
}
