/*
 * Drives the text translator, the Voice screen and the Chat screen through their buttons and
 * checks the toasts, the text fields, the chat rows and the History table they leave behind.
 * Translations go to the local HTTP server that TestSupport starts and points "translate.url" at.
 * Requests run on background threads, so tests click, then wait on the main looper with
 * TestSupport.waitFor until the screen's progress dialog closes. Speech input is faked by
 * answering the recogniser intent a screen starts, and saved() reads History back to check what
 * was recorded.
 */
package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate.Chat_Activity_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate.HomeActivity_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate.TranslatorActivity_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate.VoiceTranslatorActivity_English_Nepali_Translate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.search.store.HistoryStore;

/** The text translator, the Voice screen and the Chat screen against the translate stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TranslatorsTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts from the same static ad and search state and an empty ad config; the
        // server is started only on the first call.
        TestSupport.setUp();
    }

    /** Taps a Home icon and starts the screen it opened. */
    static <T extends Activity> T open(int icon, Class<T> screen) {
        Robolectric.buildActivity(HomeActivity_English_Nepali_Translate.class).setup().get().findViewById(icon).performClick();
        Intent next = TestSupport.nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The target screen is built with the intent Home sent, so any extras Home added reach it.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Clicks the button (0: none) and answers the recogniser it started, checking its language. */
    static void say(Activity a, int button, String lang, String words) {
        // Passing 0 means the screen already started the recogniser by itself while it was being
        // set up.
        if (button != 0) {
            a.findViewById(button).performClick();
        }
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        // This also takes the start off the application's queue of started activities, so later
        // nextStarted() checks see only starts that come after it.
        TestSupport.nextStarted();
        assertEquals("android.speech.action.RECOGNIZE_SPEECH", r.intent.getAction());
        assertEquals(lang, r.intent.getStringExtra("android.speech.extra.LANGUAGE"));
        ArrayList<String> results = new ArrayList<>(List.of(words));
        // The result carries a single recognised phrase under the recogniser's results extra,
        // delivered with RESULT_OK.
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("android.speech.extra.RESULTS", results));
    }

    static String text(Activity a, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The row the list shows at the position, after a layout pass. */
    static View row(RecyclerView list, int position) {
        // The list is never attached to a window, so no holder exists until it is measured and
        // laid out by hand. A 1080 by 4000 pixel box leaves room for the rows the tests read, and
        // a position that was not laid out gives null and a NullPointerException.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** History rows, oldest first, as "fromLanguage|fromText|toLanguage|toText". */
    static List<String> saved() {
        // The list is empty when History has no rows. The try block closes the cursor first and
        // then the store.
        List<String> rows = new ArrayList<>();
        try (HistoryStore store = new HistoryStore(RuntimeEnvironment.getApplication());
             Cursor c = store.getReadableDatabase().rawQuery("SELECT fromLanguage, fromText, toLanguage, toText FROM History ORDER BY id", null)) {
            while (c.moveToNext()) {
                rows.add(c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|" + c.getString(3));
            }
        }
        return rows;
    }

    @Test
    public void voiceTranslatesSpeechFromHomeJoiningSegments() throws Exception {
        VoiceTranslatorActivity_English_Nepali_Translate voice = open(R.id.mVoiceTran, VoiceTranslatorActivity_English_Nepali_Translate.class);
        // Button 0, because the Voice screen opened its recogniser on creation. The recognised
        // words land in the query field unchanged.
        say(voice, 0, "en", "Hello friend. How are you?");
        assertEquals("Hello friend. How are you?", text(voice, R.id.querytext));
        voice.findViewById(R.id.translate).performClick();
        // The background translation is only over when the progress dialog has been dismissed.
        TestSupport.waitFor(() -> !voice.progressDialog.isShowing());
        // Both sentences come back as one string.
        assertEquals("नमस्ते साथी. कसरी छौ तिमी?", text(voice, R.id.resulttext));
        // Exactly one row is saved, so a single translation writes a single History entry.
        assertEquals(List.of("English|Hello friend. How are you?|Nepali|नमस्ते साथी. कसरी छौ तिमी?"), saved());
    }

    @Test
    public void voiceSwapSendsTheOtherWay() throws Exception {
        VoiceTranslatorActivity_English_Nepali_Translate voice = Robolectric.buildActivity(VoiceTranslatorActivity_English_Nepali_Translate.class).setup().get();
        // Clears what the screen started during setup, so it does not show up in later checks.
        TestSupport.nextStarted();
        Drawable en = voice.sourceLogo.getDrawable();
        Drawable ne = voice.targetLogo.getDrawable();
        voice.findViewById(R.id.imageView2).performClick();
        assertEquals("Nepali", text(voice, R.id.mLanname));
        assertEquals("English", text(voice, R.id.mLanname1));
        // assertSame proves the swap moves the two Drawable objects between the views, not just
        // equal images.
        assertSame(ne, voice.sourceLogo.getDrawable());
        assertSame(en, voice.targetLogo.getDrawable());
        // After the swap the recogniser is asked for Nepali ("ne") rather than English.
        say(voice, R.id.ivspeak, "ne", "नमस्ते साथी");
        voice.findViewById(R.id.translate).performClick();
        TestSupport.waitFor(() -> !voice.progressDialog.isShowing());
        assertEquals("hello friend", text(voice, R.id.resulttext));
        assertEquals(List.of("Nepali|नमस्ते साथी|English|hello friend"), saved());
    }

    @Test
    public void voiceButtonsOnEmptyAndFilledFields() {
        VoiceTranslatorActivity_English_Nepali_Translate voice = Robolectric.buildActivity(VoiceTranslatorActivity_English_Nepali_Translate.class).setup().get();
        TestSupport.nextStarted();
        voice.findViewById(R.id.translate).performClick();
        // Each of the three buttons checks its own field and shows its own message. Note the exact
        // wording: "No Text!" for copy and "No text" for share.
        assertEquals("Enter Text", ShadowToast.getTextOfLatestToast());
        voice.findViewById(R.id.copyq).performClick();
        assertEquals("No Text!", ShadowToast.getTextOfLatestToast());
        voice.findViewById(R.id.sharet).performClick();
        assertEquals("No text", ShadowToast.getTextOfLatestToast());
        // With no text, share starts no activity at all.
        assertEquals(null, TestSupport.nextStarted());

        voice.sourceText.setText("good night");
        voice.resultText.setText("राम्रो रात");
        voice.findViewById(R.id.copyq).performClick();
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) voice.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("राम्रो रात", clip.getPrimaryClip().getItemAt(0).getText().toString());
        voice.findViewById(R.id.sharet).performClick();
        // Share starts a chooser; the send intent with the text sits inside it as EXTRA_INTENT.
        Intent share = TestSupport.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("राम्रो रात", share.getStringExtra(Intent.EXTRA_TEXT));
        // Both speak buttons go through the same englishTts object, so one shadow records both
        // utterances.
        ShadowTextToSpeech tts = shadowOf(voice.englishTts);
        voice.findViewById(R.id.speakt).performClick();
        assertEquals("राम्रो रात", tts.getLastSpokenText());
        voice.findViewById(R.id.mQuspeck).performClick();
        assertEquals("good night", tts.getLastSpokenText());
        voice.findViewById(R.id.clearall).performClick();
        // Joining the two fields gives "" only if both were cleared.
        assertEquals("", text(voice, R.id.querytext) + text(voice, R.id.resulttext));
    }

    @Test
    public void unreachableServerGivesErrorToastAndNoHistory() throws Exception {
        String url = System.getProperty("translate.url");
        // Nothing listens on port 1 of the local host, so the request fails. TestSupport.setUp
        // sets this property only when it first starts the server, so the finally block must
        // restore it or later tests would fail too.
        System.setProperty("translate.url", "http://127.0.0.1:1");
        try {
            VoiceTranslatorActivity_English_Nepali_Translate voice = Robolectric.buildActivity(VoiceTranslatorActivity_English_Nepali_Translate.class).setup().get();
            // The text is set directly, with no recogniser involved.
            voice.sourceText.setText("water");
            voice.findViewById(R.id.translate).performClick();
            TestSupport.waitFor(() -> !voice.progressDialog.isShowing());
            assertEquals("Sorry Something went Wrong", ShadowToast.getTextOfLatestToast());
            assertEquals("", text(voice, R.id.resulttext));
            // A failed request leaves the result field empty and saves nothing to History.
            assertTrue(saved().isEmpty());
        } finally {
            System.setProperty("translate.url", url);
        }
    }

    @Test
    public void translatorTranslatesHandedTextAndRecordsIt() throws Exception {
        // The "text" extra is enough: the translator fills the query and starts translating on
        // creation, with no click.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TranslatorActivity_English_Nepali_Translate.class).putExtra("text", "I love my family.");
        TranslatorActivity_English_Nepali_Translate translator = Robolectric.buildActivity(TranslatorActivity_English_Nepali_Translate.class, intent).setup().get();
        assertEquals("I love my family.", text(translator, R.id.querytext));
        TestSupport.waitFor(() -> !translator.progressDialog.isShowing());
        assertEquals("म माया मेरो परिवार.", text(translator, R.id.resulttext));
        assertEquals(List.of("English|I love my family.|Nepali|म माया मेरो परिवार."), saved());
    }

    @Test
    public void chatFromHomeAddsBubblesBothWaysAndDeleteAllAsks() throws Exception {
        Chat_Activity_English_Nepali_Translate chat = open(R.id.mChatTran, Chat_Activity_English_Nepali_Translate.class);
        // The empty-state label shows until the first message arrives.
        assertEquals(View.VISIBLE, chat.emptyText.getVisibility());
        say(chat, R.id.speak, "en", "Good morning");
        // A message is added only after its translation comes back, hence the wait for the list
        // size.
        TestSupport.waitFor(() -> chat.messageList.size() == 1);
        assertEquals(View.GONE, chat.emptyText.getVisibility());
        say(chat, R.id.speak2, "ne", "धन्यवाद साथी");
        TestSupport.waitFor(() -> chat.messageList.size() == 2);
        // Position 0 is the English speaker's message, shown in the left layout with the spoken
        // text as its name and the translation as its body.
        View left = row(chat.recyclerView, 0);
        assertEquals(View.VISIBLE, left.findViewById(R.id.leyout_left).getVisibility());
        assertEquals("Good morning", ((TextView) left.findViewById(R.id.text_message_name)).getText().toString());
        assertEquals("राम्रो बिहान", ((TextView) left.findViewById(R.id.text_message_body)).getText().toString());
        View right = row(chat.recyclerView, 1);
        assertEquals(View.VISIBLE, right.findViewById(R.id.leyout_right).getVisibility());
        assertEquals("thank friend", ((TextView) right.findViewById(R.id.text_message_body1)).getText().toString());
        // Messages spoken in English are stored with side "receiver".
        assertEquals("receiver", chat.messageList.get(0).side);

        chat.findViewById(R.id.delete_all).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // "No" closes the dialog and keeps both messages.
        ask.findViewById(R.id.no).performClick();
        assertFalse(ask.isShowing());
        assertEquals(2, chat.messageList.size());
        chat.findViewById(R.id.delete_all).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        // "Yes" empties the adapter, shows the empty label again and hides the list.
        assertEquals(0, chat.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, chat.emptyText.getVisibility());
        assertEquals(View.GONE, chat.recyclerView.getVisibility());
    }
}
