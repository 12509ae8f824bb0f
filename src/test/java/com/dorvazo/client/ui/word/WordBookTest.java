/*
 * Walks the word-book flow against the local server: the change-book button on WordMainActivity
 * opens ChooseLexiconActivity, a tap on a book row there saves the book on the server and updates
 * the name on the main screen, and the start button opens WordListActivity, whose first page holds
 * 20 words. The other tests pick a book with no words and open the chooser with the server
 * stopped.
 */
package com.dorvazo.client.ui.word;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.dorvazo.client.AppTestSupport;
import com.dorvazo.client.R;
import com.dorvazo.client.ui.word.wordlist.WordListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Word card -> choose a book from the server -> its word list, page by page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WordBookTest {

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        AppTestSupport.login("13900000018");
        // currentLexicon is static, so it is cleared here; the waits for a non-null value then
        // pass only once this test has chosen a book.
        Constants.User.currentLexicon = null;
    }

    private static RecyclerView bookList(ChooseLexiconActivity choose) {
        ChooseBookFragment first = (ChooseBookFragment) choose.fragments.get(0);
        return first.mRecyclerView;
    }

    /** Lets a request that changes nothing visible finish. */
    private static void settle() {
        // Waits on the wall clock because the outcome to check is an absence, with nothing to poll
        // for.
        long end = System.currentTimeMillis() + 1500;
        AppTestSupport.waitFor(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void chooseABookAndPageThroughItsWords() {
        WordMainActivity main = Robolectric.buildActivity(WordMainActivity.class).setup().get();
        main.findViewById(R.id.mChangeBook).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChooseLexiconActivity.class.getName(), next.getComponent().getClassName());

        ChooseLexiconActivity choose = Robolectric.buildActivity(ChooseLexiconActivity.class, next).setup().get();
        RecyclerView books = bookList(choose);
        AppTestSupport.waitFor(() -> books.getAdapter().getItemCount() > 0);
        // group title rows and book rows of the Korean books; row 1 is the first book
        books.measure(0, 0);
        // A tall 4000 pixel layout, so the rows tapped below get view holders.
        books.layout(0, 0, 1080, 4000);
        books.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppTestSupport.waitFor(() -> Constants.User.currentLexicon != null);
        assertEquals("韩语入门 基础词", ((TextView) main.findViewById(R.id.mBookName)).getText().toString());
        // The choice is also saved on the server as the user's currentBookId.
        assertEquals(1, AppTestSupport.server.db.userByPhone("13900000018", false).get("currentBookId").getAsInt());

        main.findViewById(R.id.mBookStart).performClick();
        WordListActivity list = Robolectric.buildActivity(WordListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppTestSupport.waitFor(() -> list.wordListAdapter.getData().size() == 20);
        assertEquals("사랑", list.wordListAdapter.getData().get(0).getWord());
        // the second page holds the book's last 3 words and ends the paging
        list.requestWordList();
        AppTestSupport.waitFor(() -> list.wordListAdapter.getData().size() == 23);
    }

    @Test
    public void aBookWithNoWordsListsNothing() {
        WordMainActivity main = Robolectric.buildActivity(WordMainActivity.class).setup().get();
        // WordMainActivity is built first because its start button is what opens the list for the
        // chosen book.
        ChooseLexiconActivity choose = Robolectric.buildActivity(ChooseLexiconActivity.class).setup().get();
        RecyclerView books = bookList(choose);
        AppTestSupport.waitFor(() -> books.getAdapter().getItemCount() > 0);
        books.measure(0, 0);
        books.layout(0, 0, 1080, 4000);
        // rows: group 1, book 1, book 3, group 2, book 2, book 5 (no words)
        books.findViewHolderForAdapterPosition(5).itemView.performClick();
        AppTestSupport.waitFor(() -> Constants.User.currentLexicon != null);
        main.findViewById(R.id.mBookStart).performClick();
        WordListActivity list = Robolectric.buildActivity(WordListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settle();
        // The book's empty word list leaves the adapter with no data.
        assertEquals(0, list.wordListAdapter.getData().size());
    }

    @Test
    public void aFailedBookListShowsNoBooks() {
        // Stopping the server first makes the book request fail; the adapter must then report no
        // rows.
        AppTestSupport.server.stop();
        ChooseLexiconActivity choose = Robolectric.buildActivity(ChooseLexiconActivity.class).setup().get();
        settle();
        assertEquals(0, bookList(choose).getAdapter().getItemCount());
    }
}
