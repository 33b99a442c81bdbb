/*
 * Exercises the Dictionary screen end to end. The screen is reached from Home's dictionary button,
 * then searched, copied, shared, spoken and favourited. Results are read from its views, toasts,
 * clipboard, started intents and text-to-speech. After actions that write, the test opens dict.db
 * directly to check what the screen stored, so both the UI and the stored rows are verified.
 */
package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate.HomeActivity_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.dictionary_English_Nepali_Translate.MainActivity_English_Nepali_Translate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Dictionary screen, opened from Home, on the bundled dict.db. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
    }

    /** Home's dictionary icon, through the ad step, opens the Dictionary screen. */
    static MainActivity_English_Nepali_Translate openDictionary() {
        HomeActivity_English_Nepali_Translate home = Robolectric.buildActivity(HomeActivity_English_Nepali_Translate.class).setup().get();
        home.findViewById(R.id.mDictionary).performClick();
        // The click only records the start request; the Dictionary screen is then built from that
        // recorded intent.
        return start(MainActivity_English_Nepali_Translate.class);
    }

    /** Starts the activity the app just asked for, which must be of the given class. */
    static <T extends android.app.Activity> T start(Class<T> screen) {
        Intent next = TestSupport.nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building with the recorded intent passes its extras on, as a real launch would.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static void search(MainActivity_English_Nepali_Translate main, String word) {
        main.searchInput.setText(word);
        // Fills the field and taps the search button, the same path a user takes.
        main.findViewById(R.id.search).performClick();
    }

    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static long db(String sql, String... args) {
        // Opens the same file the app uses, read-only, and closes it in finally even when the
        // query throws; longForQuery returns the first column of the first row.
        String path = RuntimeEnvironment.getApplication().getDatabasePath("dict.db").getPath();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
        try {
            return DatabaseUtils.longForQuery(db, sql, args);
        } finally {
            db.close();
        }
    }

    @Test
    public void homeOpensDictionaryThatSuggestsLooksUpAndRecordsAWord() {
        MainActivity_English_Nepali_Translate main = openDictionary();
        // An empty field gives a toast instead of a lookup.
        main.findViewById(R.id.search).performClick();
        assertEquals("Enter word to search!", ShadowToast.getTextOfLatestToast());

        main.searchInput.setText("c");
        // Typing one letter fills the field's adapter with the matching words; for c that is seven
        // words, in the order listed below.
        ListAdapter suggestions = main.searchInput.getAdapter();
        List<Object> words = new ArrayList<>();
        for (int i = 0; i < suggestions.getCount(); i++) {
            words.add(suggestions.getItem(i));
        }
        assertEquals(Arrays.asList("cat", "child", "city", "cold", "come", "country", "cow"), words);

        main.searchInput.showDropDown();
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView();
        // Clicking row 6, the last suggestion, looks the word up as if it were chosen from the
        // dropdown and records it in recent_words, which is checked by its row id.
        list.performItemClick(list.getAdapter().getView(6, null, list), 6, 6);
        assertEquals("cow", text(main, R.id.txt1));
        // The meaning field shows the text with its trailing comma.
        assertEquals("गाई,", text(main, R.id.txt2));
        assertEquals(1, db("select count(*) from recent_words where id = ?", "15"));
    }

    @Test
    public void copyShareAndSpeak() {
        MainActivity_English_Nepali_Translate main = openDictionary();
        main.findViewById(R.id.copy).performClick();
        // Copy with no result only shows a toast.
        assertEquals("No text to be copied", ShadowToast.getTextOfLatestToast());

        search(main, "tea");
        main.findViewById(R.id.copy).performClick();
        assertEquals("Copied to Clipboard!", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = main.getSystemService(ClipboardManager.class);
        assertEquals("चिया,", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        main.findViewById(R.id.sharetext).performClick();
        Intent chooser = TestSupport.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text starts with the meaning, followed by a blank line and a dash.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("चिया,\n\n-"));

        main.findViewById(R.id.mic).performClick();
        // The speak button reads out the searched English word, not the meaning.
        assertEquals("tea", shadowOf(main.textToSpeech).getLastSpokenText());
    }

    @Test
    public void heartAddsThenRemovesTheFavourite() {
        MainActivity_English_Nepali_Translate main = openDictionary();
        search(main, "love");
        main.favButton.performClick();
        assertEquals("Add Favorite Successfully", ShadowToast.getTextOfLatestToast());
        // After adding, the button shows the unfav drawable and the word's favouriteword column is
        // 1; a second tap reverses both.
        assertEquals(R.drawable.unfav, shadowOf(main.favButton.getDrawable()).getCreatedFromResId());
        assertEquals(1, db("select favouriteword from dict_words where engword = ?", "love"));

        main.favButton.performClick();
        assertEquals("Remove Favorite Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.fav, shadowOf(main.favButton.getDrawable()).getCreatedFromResId());
        assertEquals(0, db("select favouriteword from dict_words where engword = ?", "love"));
    }

    @Test
    public void wordNotInTheTableShowsNothingAndLeavesTheHeartIdle() {
        MainActivity_English_Nepali_Translate main = openDictionary();
        search(main, "qwerty");
        assertEquals("", text(main, R.id.txt1));
        assertEquals("", text(main, R.id.txt2));
        // With no word found the heart does nothing: no toast appears and no row is marked as a
        // favourite.
        main.favButton.performClick();
        assertNull(ShadowToast.getLatestToast());
        assertEquals(0, db("select count(*) from dict_words where favouriteword = ?", "1"));
    }
}
