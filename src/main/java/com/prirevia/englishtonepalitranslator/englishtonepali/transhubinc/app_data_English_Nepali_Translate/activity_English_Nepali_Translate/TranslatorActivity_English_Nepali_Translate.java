/*
 * Translates the text on screen from English to Nepali with an HTTP GET in a background task and
 * saves each successful result to history. translate() checks that there is text, shows a blocking
 * progress dialog and starts TranslateTask. The task reads the response body off the main thread.
 * Back on the UI thread it dismisses the dialog, joins the translated pieces into the result field
 * and inserts the pair through the HistoryStore that initView opened. An incoming text extra
 * starts a translation at once, while a saved pair is only displayed.
 */
package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.R;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.base.BaseActivity;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;

import app.ads.NativeAdLoader;
import app.listeners.LanguageCodes;
import app.search.store.HistoryStore;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;

/**
 * Text translator: shows the text it is handed (from the Camera screen, or a saved pair from
 * History), translates English to Nepali through the same endpoint as the Voice screen and records
 * the result in the history.
 */
public class TranslatorActivity_English_Nepali_Translate extends BaseActivity {
    /**
     * A new dialog is made on each translate call, and the task dismisses whichever one this field
     * holds when it finishes.
     */
    public ProgressDialog progressDialog;
    public EditText sourceText;
    public EditText resultText;
    public HistoryStore historyStore;
    /**
     * Indexes into LanguageCodes.codes: English to Nepali, the Voice screen's default pair.
     */
    public int sourceIndex = 14;
    public int targetIndex = 37;

    public class TranslateTask extends AsyncTask<String, String, String> {
        @Override
        public String doInBackground(String... params) {
            // Runs off the main thread; params[0] is the full request URL that translate() builds.
            return readJSONFeed(params[0]);
        }

        @Override
        public void onPostExecute(String str) {
            progressDialog.dismiss();
            // This is endsWith rather than equals because a failure mid-read appends the marker
            // after any lines already read, so partial text can come before it.
            if (str.endsWith("[\"ERROR\"]")) {
                Toast.makeText(TranslatorActivity_English_Nepali_Translate.this, "Sorry Something went Wrong", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // Only the first element is read: an array of segments, where element 0 of each
                // segment is one translated piece. For [[["A","a"],["B","b"]]] the loop builds
                // "AB". A body that is not shaped like this lands in the catch and leaves the
                // result field unchanged.
                JSONArray jsonArray = new JSONArray(str);
                String translation = "";
                for (int i = 0; i < jsonArray.getJSONArray(0).length(); i++) {
                    translation = translation + jsonArray.getJSONArray(0).getJSONArray(i).getString(0);
                }
                resultText.setText(translation);
                // The pair is saved only when parsing reaches this line, so error responses never
                // reach history; both sides are trimmed.
                historyStore.insertHistory("English", sourceText.getText().toString().trim(),
                        "Nepali", resultText.getText().toString().trim());
            } catch (Exception e) {
                Log.d("JSONFeedTask", "" + e.getLocalizedMessage());
            }
        }

        /**
         * Returns the whole body with line breaks dropped; another status than 200 or an exception
         * gives the error marker.
         */
        public String readJSONFeed(String str) {
            StringBuilder sb = new StringBuilder();
            try {
                HttpResponse response = new DefaultHttpClient().execute(new HttpGet(str));
                if (response.getStatusLine().getStatusCode() == 200) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(response.getEntity().getContent(), "UTF-8"));
                    String readLine;
                    while ((readLine = reader.readLine()) != null) {
                        sb.append(readLine);
                    }
                    reader.close();
                } else {
                    Log.d("JSON", "Failed to download file");
                    sb.append("[\"ERROR\"]");
                }
            } catch (Exception e) {
                Log.d("readJSONFeed", "" + e.getLocalizedMessage());
                sb.append("[\"ERROR\"]");
            }
            return sb.toString();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_translator;
    }

    @Override
    public void initView() {
        NativeAdLoader.loadNativeAd(this, (FrameLayout) findViewById(R.id.adNativeBanner), true);

        // The store is opened before the intent extras are handled, because a text extra calls
        // translate() and the finished task inserts through this store.
        historyStore = new HistoryStore(this);
        historyStore.open();

        sourceText = findViewById(R.id.querytext);
        resultText = findViewById(R.id.resulttext);

        findViewById(R.id.mBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        findViewById(R.id.translate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                translate();
            }
        });

        // "text" comes from the Camera screen and is translated at once; History hands a saved
        // pair in "wordtran" and "wordtranresult", which is only shown.
        String text = getIntent().getStringExtra("text");
        if (text != null) {
            sourceText.setText(text);
            translate();
        } else if (getIntent().getStringExtra("wordtran") != null) {
            sourceText.setText(getIntent().getStringExtra("wordtran"));
            resultText.setText(getIntent().getStringExtra("wordtranresult"));
        }
    }

    /**
     * Sends the source text to the translate endpoint; empty text only shows a toast.
     */
    public void translate() {
        if (sourceText.getText().toString().trim().length() == 0) {
            Toast.makeText(getApplicationContext(), "Enter Text", Toast.LENGTH_SHORT).show();
            return;
        }
        hideKeyboard(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Translating");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Not cancelable, so the screen stays blocked until onPostExecute dismisses the dialog.
        progressDialog.setCancelable(false);
        progressDialog.show();
        try {
            // Encoding the trimmed text keeps spaces and non-ASCII characters valid inside the
            // query string.
            String encode = URLEncoder.encode(sourceText.getText().toString().trim(), "UTF-8");
            // The base URL comes from the translate.url system property when it is set, otherwise
            // from the built-in host; the languages come from LanguageCodes at the two fixed
            // indexes.
            new TranslateTask().execute(System.getProperty("translate.url", "https://translate.googleapis.com") + "/translate_a/single?client=gtx&sl=" + LanguageCodes.codes[sourceIndex] + "&tl=" + LanguageCodes.codes[targetIndex] + "&dt=t&ie=UTF-8&oe=UTF-8&q=" + encode);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the soft keyboard from the focused view, or from the window when nothing has focus.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Falling back to the decor view gives the hide call a window token even when no view
            // has focus.
            view = activity.getWindow().getDecorView();
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
