/*
 * Looks up an English word in the bundled dictionary database and shows its Nepali meaning, with
 * autocomplete, text-to-speech of the input, copy, share and a favourite toggle. searchWord is the
 * central path: it queries dict_words for a row whose engword equals the input, then updates the
 * shown texts, the current id and the favourite flag. It also records the word in recent_words and
 * rebuilds the suggestions from the input's first letter. SearchState holds static values shared
 * with other screens: a pending word to search on the next resume, and the last successful search,
 * which onDestroy clears. currentWordId stays -1 until a word is found, and the favourite button
 * does nothing until then.
 */
package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.dictionary_English_Nepali_Translate;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.R;

import app.ads.NativeAdLoader;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.base.BaseActivity;
import app.dictionary.DatabaseOpenHelper;
import app.dictionary.DismissDialogClickListener;
import app.dictionary.FavoriteNavigationClickListener;
import app.dictionary.RecentNavigationClickListener;
import app.dictionary.WordDao;
import app.dictionary.WordItem;
import session.search.SearchState;

import java.util.ArrayList;
import java.util.Locale;

public class MainActivity_English_Nepali_Translate extends BaseActivity implements TextWatcher, AdapterView.OnItemClickListener, TextToSpeech.OnInitListener {

    public static final int NO_ID = 0;

    public AutoCompleteTextView searchInput;
    public ImageView searchButton;
    public ImageView moreButton;
    public ImageView micButton;
    public ImageView copyButton;
    public ImageView favButton;
    public ImageView shareButton;
    public TextToSpeech textToSpeech;

    public TextView englishView;
    public TextView nepaliView;

    public WordDao wordDao;
    /**
     * Mirrors the favouriteword column of the row with currentWordId, as read by searchWord or
     * changed by the favourite toggle.
     */
    public boolean isFavourite = false;
    /**
     * -1 means no word has been found since this activity was created.
     */
    public int currentWordId = -1;
    public ImageView backButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {


        NativeAdLoader.loadNativeAd(this, (FrameLayout) findViewById(R.id.adNativeBanner), true);

        backButton = findViewById((R.id.mBack));

        moreButton = findViewById((R.id.mMoreDic));
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Full-screen options dialog with a transparent window background; each of its
                // three actions gets a listener built from this activity and the dialog.
                Dialog dialog;
                dialog = new Dialog(MainActivity_English_Nepali_Translate.this);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.option_dailog);
                dialog.show();
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                RelativeLayout favouriteLayout = dialog.findViewById(R.id.mFavourite);
                RelativeLayout recentLayout = dialog.findViewById(R.id.mRecent);
                ImageView cancelButton = dialog.findViewById(R.id.mCancle);

                cancelButton.setOnClickListener(new DismissDialogClickListener(MainActivity_English_Nepali_Translate.this, dialog));
                recentLayout.setOnClickListener(new RecentNavigationClickListener(MainActivity_English_Nepali_Translate.this, dialog));
                favouriteLayout.setOnClickListener(new FavoriteNavigationClickListener(MainActivity_English_Nepali_Translate.this, dialog));
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        copyButton = findViewById(R.id.copy);
        favButton = findViewById(R.id.fav);
        micButton = findViewById(R.id.mic);
        shareButton = findViewById(R.id.sharetext);
        searchInput = findViewById(R.id.txtWord);
        searchButton = findViewById(R.id.search);
        englishView = findViewById(R.id.txt1);
        nepaliView = findViewById(R.id.txt2);

        DatabaseOpenHelper databaseOpenHelper = new DatabaseOpenHelper(this);
        wordDao = new WordDao(databaseOpenHelper.openDatabase());
        searchInput.addTextChangedListener(this);
        searchInput.setOnItemClickListener(this);
        // TextToSpeech starts asynchronously and reports to onInit, which sets US English only on
        // success.
        textToSpeech = new TextToSpeech(this, this);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent myIntent = new Intent(Intent.ACTION_SEND);
                myIntent.setType("text/plain");
                // The shared text is the Nepali meaning, then the app name and a store link built
                // from this package name.
                String shareLink = nepaliView.getText().toString() + "\n\n-"+
                        getApplicationContext().getResources().getString(R.string.app_name) + "\n(https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() + "\n)";
                String shareSubject = "Share translated text";
                myIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                myIntent.putExtra(Intent.EXTRA_TEXT, shareLink);
                startActivity(Intent.createChooser(myIntent, getResources().getString(R.string.app_name)));
            }
        });

        micButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                try {
                    // Speaks the typed English input, not the Nepali meaning; QUEUE_FLUSH drops
                    // any speech still queued.
                    textToSpeech.speak(searchInput.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                } catch (Exception e) {
                    e.printStackTrace();

                }

            }
        });

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the Nepali text view, whose content comes from the last successful
                // search.
                if (!nepaliView.getText().toString().isEmpty()) {
                    ClipboardManager clipboard = (ClipboardManager) MainActivity_English_Nepali_Translate.this.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("key", nepaliView.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getApplicationContext(), "Copied to Clipboard!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "No text to be copied", Toast.LENGTH_SHORT).show();
                }

            }
        });
        favButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adding writes favouriteword = 1 directly through the DAO's database for the row
                // with currentWordId, while removing goes through wordDao.unfavouriteWord.
                if (currentWordId != -1) {
                    if (!isFavourite) {
                        ContentValues values = new ContentValues();
                        values.put("favouriteword", 1);
                        wordDao.database.update("dict_words", values, "id = ?", new String[]{String.valueOf(currentWordId)});
                        // A favourite word shows the unfav drawable and a non-favourite the fav
                        // drawable, the same pairing searchWord uses.
                        favButton.setImageResource(R.drawable.unfav);
                        Toast.makeText(MainActivity_English_Nepali_Translate.this, "Add Favorite Successfully", Toast.LENGTH_SHORT).show();
                        isFavourite = true;
                    } else {

                        favButton.setImageResource(R.drawable.fav);
                        Toast.makeText(MainActivity_English_Nepali_Translate.this, "Remove Favorite Successfully", Toast.LENGTH_SHORT).show();

                        wordDao.unfavouriteWord(currentWordId);
                        isFavourite = false;

                    }
                }
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Empty input gets a toast instead of a search; searchWord itself would also
                // return early.
                if (searchInput.getText().length() != 0) {
                    searchWord(searchInput.getText().toString());
                } else {
                    Toast.makeText(MainActivity_English_Nepali_Translate.this, "Enter word to search!", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onResume() {
        super.onResume();


             // The field is cleared first, then restoreSearchedWord refills it with the pending
             // word if one is set, or else with the last successful search.
             searchInput.setText("");
        try {
            // Any exception while restoring is swallowed, so resume carries on with whatever state
            // the restore had reached.
            restoreSearchedWord();
        } catch (Exception e) {
        }

    }

    public void restoreSearchedWord() {

        // A pending word is used once: it is searched and then cleared, so a later resume falls
        // back to lastSearchedWord.
        if (SearchState.hasPendingWord) {
            searchInput.setText(SearchState.pendingWord);
            searchWord(SearchState.pendingWord);

            SearchState.pendingWord = null;
            SearchState.hasPendingWord = false;
        } else {
            // lastSearchedWord is set only by successful searches and is cleared in onDestroy.
            // When it is null, searchWord throws on input.length(), and the catch in onResume
            // absorbs the exception.
            searchInput.setText(SearchState.lastSearchedWord);
            searchWord(SearchState.lastSearchedWord);


            // The pending state is reset in both branches, so hasPendingWord is false after any
            // call that reaches this point.
            SearchState.pendingWord = null;
            SearchState.hasPendingWord = false;
        }
    }

    public void searchWord(String input) {

        // An empty input returns before any query, so the shown word, the current id and the
        // suggestions stay as they were.
        if (input.length() == 0) {
            return;
        }
        String[] projection = {"id", "engword", "word", "favouriteword"};
        String selection = "engword = ?";
        // Exact equality against engword, with the input bound as a query argument; only the first
        // matching row is used.
        String[] selectionArgs = {input};

        Cursor cursor = wordDao.database.query("dict_words", projection, selection, selectionArgs, null, null, null);
        int idIndex = cursor.getColumnIndex("id");
        int engWordIndex = cursor.getColumnIndex("engword");
        int wordIndex = cursor.getColumnIndex("word");
        int favWordIndex = cursor.getColumnIndex("favouriteword");

        WordItem wordItem = null;
        if (cursor.moveToNext()) {
            int id = cursor.getInt(idIndex);
            String engWord = cursor.getString(engWordIndex);
            String word = cursor.getString(wordIndex);
            // The favourite flag is true only when the column holds exactly 1.
            boolean isFavWord = cursor.getInt(favWordIndex) == 1;
            wordItem = new WordItem(id, engWord, word, isFavWord);
        }
        cursor.close();

        if (wordItem != null) {
            // Stores the input as typed, which is the text a later resume searches again.
            SearchState.lastSearchedWord = input;
            englishView.setText(wordItem.englishWord);
            currentWordId = wordItem.id;
            isFavourite = wordItem.favourite;
            // The heart shows the stored state of the word found.
            favButton.setImageResource(isFavourite ? R.drawable.unfav : R.drawable.fav);
            // When no row matches, none of these views change, so the previous translation stays
            // on screen.
            nepaliView.setText(wordItem.nepaliWord);

        }

        // Only a word that was found is recorded as recent: after a failed search currentWordId
        // still holds the previous word's id, or -1.
        String wordId = Integer.toString(currentWordId);
        if (wordItem != null) {
            try {
                SQLiteDatabase db = wordDao.database;

                // Check if the id exists in recent_words
                Cursor cursor2 = db.query("recent_words", new String[]{"id", "updatetime"},
                        "id = ?", new String[]{wordId}, null, null, null);


                cursor2.moveToFirst();
                if (cursor2.getCount() > 0) {
                    wordDao.updateRecentWordTime(Integer.parseInt(wordId));
                          } else {
                    wordDao.insertRecentWord(Integer.parseInt(wordId));
                }
                cursor2.close();
            } catch (Exception e) {
            }
        }

        // Suggestions are rebuilt from the input's first character; for example, searching "book"
        // loads the list for "b", the same list onTextChanged builds after one typed character.
        searchInput.setAdapter(new ArrayAdapter(this, R.layout.autocomplete_list_item, wordDao.searchEnglishWords(input.substring(0, 1))));
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Suggestions are loaded only at lengths 0 and 1; after that, the AutoCompleteTextView
        // filters the adapter built for the first letter instead of querying again.
        if (sequence.length() == 0) {
            // An empty adapter clears the suggestions when the field is emptied.
            searchInput.setAdapter(new ArrayAdapter(this, R.layout.autocomplete_list_item, new ArrayList<Integer>()));
        } else if (sequence.length() == 1) {
            searchInput.setAdapter(new ArrayAdapter(this, R.layout.autocomplete_list_item, wordDao.searchEnglishWords(sequence.toString())));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The AutoCompleteTextView has already put the chosen suggestion into the field, so its
        // text is the word to look up.
        searchWord(searchInput.getText().toString());
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        IBinder windowToken = searchInput.getWindowToken();
        // Hides the soft keyboard once a suggestion has been picked.
        imm.hideSoftInputFromWindow(windowToken, 0);
    }

    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            textToSpeech.setLanguage(Locale.US);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        // Stops any speech and releases the engine; this needs the textToSpeech that initView
        // created.
        textToSpeech.stop();
        textToSpeech.shutdown();

        // Clearing the shared last word means a new instance has no previous word to restore.
        SearchState.lastSearchedWord = null;

        super.onDestroy();

    }
}
