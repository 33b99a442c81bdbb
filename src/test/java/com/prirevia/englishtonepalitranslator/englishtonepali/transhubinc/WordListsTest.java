/*
 * Checks the Favourite and Recent screens that the Dictionary's menu dialog opens, using the
 * DictionaryTest helpers to open screens, search words and query the database. Recent ordering
 * depends on the local time the app reads, so each test can set the JVM's default time zone to put
 * the wall clock at 11, 12 or 13 o'clock of one day, and tearDown puts the zone back. It checks
 * listing, removal, tapping a row to look the word up, repeated lookups and the size limits of the
 * recent table.
 */
package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc;

import static com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.DictionaryTest.db;
import static com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.DictionaryTest.openDictionary;
import static com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.DictionaryTest.search;
import static com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.DictionaryTest.start;
import static com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.DictionaryTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.database.DatabaseUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.dictionary_English_Nepali_Translate.FavoriteActivity_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.dictionary_English_Nepali_Translate.MainActivity_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.dictionary_English_Nepali_Translate.RecentActivity_English_Nepali_Translate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/** The Favourite and Recent screens, opened from the Dictionary's menu dialog. */
@RunWith(RobolectricTestRunner.class)
public class WordListsTest {
    /**
     * The default zone from before the test, restored in tearDown so later tests see the normal
     * clock.
     */
    private TimeZone zone;
    private int offsetAt11;

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        zone = TimeZone.getDefault();
        // Whole hours since the epoch, modulo 24, give the current UTC hour.
        int utcHour = (int) (System.currentTimeMillis() / 3600000 % 24);
        // This is the GMT offset that makes the local clock read 11, kept in -12..11. For example,
        // UTC hour 20 gives (11-20+24)%24 = 15, and since that is above 11 it becomes -9, so GMT-9
        // reads 11. UTC hour 3 gives +8.
        offsetAt11 = (11 - utcHour + 24) % 24;
        if (offsetAt11 > 11) {
            offsetAt11 -= 24;
        }
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    /** Moves the wall clock the app reads to the given hour (11 to 13) of one same day. */
    private void clock(int hour) {
        // Only the zone changes, not the instant. With UTC hour 20, clock(13) picks "GMT-7", and
        // 20-7 = 13. Hours 11 to 13 never cross midnight, so the date stays the same.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offsetAt11 + hour - 11)));
    }

    private static <T extends Activity> T openFromMenu(MainActivity_English_Nepali_Translate main, int item, Class<T> screen) {
        main.findViewById(R.id.mMoreDic).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(item).performClick();
        assertFalse(dialog.isShowing());
        return start(screen);
    }

    /** Each row of the list the screen set, as "word=meaning". */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter inflate and fill a new row each time, so no
            // layout pass is needed.
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.txt1)).getText() + "=" + ((TextView) row.findViewById(R.id.txt2)).getText());
        }
        return rows;
    }

    private static View row(ListView list, int position, int id) {
        // A fresh row comes with the listeners the adapter sets in getView, so clicking a view in
        // it runs the real handler.
        return list.getAdapter().getView(position, null, list).findViewById(id);
    }

    @Test
    public void favouritesListRemoveAndLookUp() {
        MainActivity_English_Nepali_Translate main = openDictionary();
        search(main, "dog");
        main.favButton.performClick();
        search(main, "cat");
        main.favButton.performClick();

        FavoriteActivity_English_Nepali_Translate favourites = openFromMenu(main, R.id.mFavourite, FavoriteActivity_English_Nepali_Translate.class);
        // Cat is listed before dog, although dog was marked first.
        assertEquals(Arrays.asList("cat=बिरालो", "dog=कुकुर"), rows(favourites.favouriteList));
        row(favourites.favouriteList, 0, R.id.remove).performClick();
        // Removing a favourite clears favouriteword on the word's row in dict_words.
        assertEquals(0, db("select favouriteword from dict_words where engword = ?", "cat"));

        // The screen is reopened to see the list as reloaded from the database.
        favourites = start(FavoriteActivity_English_Nepali_Translate.class);
        assertEquals(Arrays.asList("dog=कुकुर"), rows(favourites.favouriteList));
        row(favourites.favouriteList, 0, R.id.wordContainer).performClick();
        main = start(MainActivity_English_Nepali_Translate.class);
        assertEquals("dog", text(main, R.id.txt1));
        // The meaning field is expected to keep a trailing comma.
        assertEquals("कुकुर,", text(main, R.id.txt2));
    }

    @Test
    public void noFavouritesShowsTheNoDataLabel() {
        FavoriteActivity_English_Nepali_Translate favourites = openFromMenu(openDictionary(), R.id.mFavourite, FavoriteActivity_English_Nepali_Translate.class);
        assertEquals(View.VISIBLE, favourites.noDataText.getVisibility());
        assertEquals(0, favourites.favouriteList.getCount());
    }

    @Test
    public void menuOpensRecentAndFavouritesOfflineToo() {
        MainActivity_English_Nepali_Translate main = openDictionary();
        // With no active network, both menu screens still open.
        TestSupport.offline();
        openFromMenu(main, R.id.mRecent, RecentActivity_English_Nepali_Translate.class);
        openFromMenu(main, R.id.mFavourite, FavoriteActivity_English_Nepali_Translate.class);
    }

    @Test
    public void recentListsNewestFirstRemovesAndLooksUp() {
        MainActivity_English_Nepali_Translate main = openDictionary();
        clock(11);
        search(main, "sun");
        clock(13);
        search(main, "moon");

        RecentActivity_English_Nepali_Translate recent = openFromMenu(main, R.id.mRecent, RecentActivity_English_Nepali_Translate.class);
        assertEquals(Arrays.asList("moon=चन्द्रमा", "sun=सूर्य"), rows(recent.recentList));
        row(recent.recentList, 0, R.id.remove).performClick();
        // Removing the top row deletes that word's row from recent_words.
        assertEquals(0, db("select count(*) from recent_words where id = ?", "44"));

        recent = start(RecentActivity_English_Nepali_Translate.class);
        assertEquals(Arrays.asList("sun=सूर्य"), rows(recent.recentList));
        row(recent.recentList, 0, R.id.wordContainer).performClick();
        main = start(MainActivity_English_Nepali_Translate.class);
        assertEquals("sun", text(main, R.id.txt1));
    }

    @Test
    public void wordLookedUpTwiceKeepsOneRowAndMovesToTheTop() {
        MainActivity_English_Nepali_Translate main = openDictionary();
        clock(11);
        search(main, "sun");
        clock(12);
        search(main, "moon");
        clock(13);
        search(main, "sun");
        // Searching a word again keeps a single row for it.
        assertEquals(1, db("select count(*) from recent_words where id = ?", "68"));

        RecentActivity_English_Nepali_Translate recent = openFromMenu(main, R.id.mRecent, RecentActivity_English_Nepali_Translate.class);
        // The repeat at 13 o'clock moves sun above moon, which was searched at 12.
        assertEquals(Arrays.asList("sun=सूर्य", "moon=चन्द्रमा"), rows(recent.recentList));
    }

    @Test
    public void recentTableIsTrimmedToRowId35AndShowsAtMost25() {
        MainActivity_English_Nepali_Translate main = openDictionary();
        for (long id = 1; id <= 36; id++) {
            // Searches the words with dict_words ids 1 to 36, in order, all at the same clock
            // time.
            search(main, DatabaseUtils.stringForQuery(main.wordDao.database, "select engword from dict_words where id = ?", new String[]{String.valueOf(id)}));
        }
        assertEquals(36, db("select count(*) from recent_words"));

        RecentActivity_English_Nepali_Translate recent = openFromMenu(main, R.id.mRecent, RecentActivity_English_Nepali_Translate.class);
        // Opening Recent trims the table from 36 rows to 35, and the deleted row is the one with
        // id 36.
        assertEquals(35, db("select count(*) from recent_words"));
        assertEquals(0, db("select count(*) from recent_words where id = ?", "36"));
        // The list shows only 25 of the 35 remaining rows.
        assertEquals(25, recent.recentList.getAdapter().getCount());
    }
}
