/*
 * Robolectric tests of the history screen. Rows are written straight into HistoryStore through
 * store(). Each screen is then opened and passed through loaded() before any check, so the checks
 * run only after its loading ends. The tests cover three cases: 51 rows shown newest first and
 * capped at 50, an empty table, and deleting a row. Tapping a row must finish the history screen
 * and start the translator with that row's two texts.
 */
package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc;

import static com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.TranslatorsTest.row;
import static com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.TranslatorsTest.saved;
import static com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.TranslatorsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate.HistoryActivity_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate.TranslatorActivity_English_Nepali_Translate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.search.store.HistoryStore;

/** The History screen over the HistoryStore table. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    @Before
    public void setUp() throws Exception {
        // Runs the shared preparation before each test; emptyHistoryShowsTheLabel relies on no
        // rows being left from an earlier test.
        TestSupport.setUp();
    }

    /**
     * Reads pairs two at a time as (English text, Nepali text), so an odd count throws at pairs[i
     * + 1]. For example, store("good", "राम्रो", "water", "पानी") inserts two rows, good first.
     * Each call opens and closes its own store.
     */
    static void store(String... pairs) {
        HistoryStore store = new HistoryStore(RuntimeEnvironment.getApplication());
        store.open();
        for (int i = 0; i < pairs.length; i += 2) {
            store.insertHistory("English", pairs[i], "Nepali", pairs[i + 1]);
        }
        store.close();
    }

    /**
     * Polls until the progress bar is GONE, which these tests take as the end of loading; checking
     * emptyText or the adapter earlier could see a half-built screen.
     */
    static HistoryActivity_English_Nepali_Translate loaded(HistoryActivity_English_Nepali_Translate history) throws Exception {
        TestSupport.waitFor(() -> history.progressBar.getVisibility() == View.GONE);
        return history;
    }

    /**
     * Casts the view with that id inside one row to TextView, so an id that is missing from the
     * row or is not a TextView fails here.
     */
    static String shown(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void historyFromHomeShowsNewestFiftyAndTapOpensTranslator() throws Exception {
        // Inserts 51 rows, one more than the list shows, so the cap is exercised; word51 is the
        // last and therefore newest.
        for (int i = 1; i <= 51; i++) {
            store("word" + i, "शब्द" + i);
        }
        HistoryActivity_English_Nepali_Translate history = loaded(TranslatorsTest.open(R.id.mHistory, HistoryActivity_English_Nepali_Translate.class));
        assertEquals(View.GONE, history.emptyText.getVisibility());
        // Only 50 of the 51 stored rows reach the adapter.
        assertEquals(50, history.recyclerView.getAdapter().getItemCount());
        View first = row(history.recyclerView, 0);
        // Row 0 is word51, the last inserted, and row 1 is word50, which shows the newest-first
        // order.
        assertEquals("English word51 Nepali शब्द51", shown(first, R.id.lang1) + " " + shown(first, R.id.str1) + " " + shown(first, R.id.lang2) + " " + shown(first, R.id.str2));
        assertEquals("word50", shown(row(history.recyclerView, 1), R.id.str1));

        // The tap must both finish the history screen and start the translator.
        first.performClick();
        assertTrue(history.isFinishing());
        Intent next = TestSupport.nextStarted();
        assertEquals(TranslatorActivity_English_Nepali_Translate.class.getName(), next.getComponent().getClassName());
        // The translator is built from the started intent, so it gets only what the tap put into
        // that intent.
        TranslatorActivity_English_Nepali_Translate translator = Robolectric.buildActivity(TranslatorActivity_English_Nepali_Translate.class, next).setup().get();
        assertEquals("word51", text(translator, R.id.querytext));
        assertEquals("शब्द51", text(translator, R.id.resulttext));
    }

    @Test
    public void emptyHistoryShowsTheLabel() throws Exception {
        // Nothing is stored here, so the label shows and no adapter is set at all: getAdapter()
        // returns null rather than an empty adapter.
        HistoryActivity_English_Nepali_Translate history = loaded(Robolectric.buildActivity(HistoryActivity_English_Nepali_Translate.class).setup().get());
        assertEquals(View.VISIBLE, history.emptyText.getVisibility());
        assertNull(history.recyclerView.getAdapter());
    }

    @Test
    public void deleteRemovesTheRowFromTableAndList() throws Exception {
        // Two rows, so row 0 on screen is water, the newer one.
        store("good", "राम्रो", "water", "पानी");
        HistoryActivity_English_Nepali_Translate history = loaded(Robolectric.buildActivity(HistoryActivity_English_Nepali_Translate.class).setup().get());
        // Deletes row 0 (water). saved() then lists what is left in the table as
        // language|text|language|text.
        row(history.recyclerView, 0).findViewById(R.id.delete).performClick();
        assertEquals(List.of("English|good|Nepali|राम्रो"), saved());
        // The list shrinks at once to the single remaining row, good.
        assertEquals(1, history.recyclerView.getAdapter().getItemCount());
        assertEquals("good", shown(row(history.recyclerView, 0), R.id.str1));
    }
}
