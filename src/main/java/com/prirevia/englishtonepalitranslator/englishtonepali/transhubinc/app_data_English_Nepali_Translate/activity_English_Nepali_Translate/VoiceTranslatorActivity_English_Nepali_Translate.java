/*
 * Runs a voice-driven translator screen. Speech recognition starts as soon as the views are set
 * up, and the top match goes into the source field. On Translate, a GET URL is built from the
 * LanguageCodes entries chosen by savedSourceIndex and savedTargetIndex, and TranslateTask fetches
 * it off the UI thread. The returned segments are then joined into the result field and saved to
 * HistoryStore. The swap button exchanges labels, logos and both indexes. There are two speech
 * engines: textToSpeech gets the locale from sourceLangCode, and englishTts (English) speaks both
 * fields.
 */
package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.speech.tts.TextToSpeech;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.R;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;

import app.ads.NativeAdLoader;
import app.listeners.VoiceFieldTouchListener;
import app.listeners.VoiceBackClickListener;
import app.listeners.VoiceSecondFieldTouchListener;
import app.listeners.LanguageCodes;
import app.search.store.HistoryStore;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.base.BaseActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;

public class VoiceTranslatorActivity_English_Nepali_Translate extends BaseActivity implements TextToSpeech.OnInitListener {
    /**
     * A new dialog is built on each Translate click and dismissed in onPostExecute, whether the
     * request succeeded or not.
     */
    public ProgressDialog progressDialog;
    public EditText sourceText;
    public EditText resultText;
    public TextToSpeech textToSpeech;
    public ImageView micButton;
    /**
     * The default is replaced in initView by LanguageCodes.locales at savedSourceIndex, and onInit
     * then reads it to set the textToSpeech locale.
     */
    public String sourceLangCode = "en-IN";
    /**
     * Opened in initView, so it must exist before any translation completes; each successful
     * translation inserts one row.
     */
    public HistoryStore historyStore;
    public ImageView sourceLogo;
    public TextView sourceLangLabel;
    public ImageView targetLogo;
    public TextView targetLangLabel;
    /**
     * Start indexes into LanguageCodes.locales and LanguageCodes.codes. Both arrays must hold at
     * least 38 entries, or the lookups in initView and startVoiceInput throw.
     */
    public int savedSourceIndex = 14;
    public int savedTargetIndex = 37;
    /**
     * A second engine bound to the application context and set to English once ready; it drives
     * both speak buttons, while textToSpeech only ever gets a locale.
     */
    public TextToSpeech englishTts;
    public Drawable sourceLogoDrawable;
    public Drawable targetLogoDrawable;
    public String sourceLangName;
    public String targetLangName;
    /**
     * Scratch copies used only by the swap listener to exchange the two saved indexes.
     */
    public int sourceIndexCopy;
    public int targetIndexCopy;

    /**
     * The single parameter is the complete request URL. The fetch runs in the background, and
     * onPostExecute runs on the UI thread, so it can touch the views.
     */
    public class TranslateTask extends AsyncTask<String, String, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... params) {
            return readJSONFeed(params[0]);
        }

        @Override
        public void onPostExecute(String str) {

            progressDialog.dismiss();
            // readJSONFeed ends with this text when the request throws or the server answers
            // with another status than 200.
            if (str.endsWith("[\"ERROR\"]")) {
                Toast.makeText(VoiceTranslatorActivity_English_Nepali_Translate.this, "Sorry Something went Wrong", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // Join the translated segments of the response
                JSONArray jsonArray = new JSONArray(str);
                String translation = "";
                // Each element of the first inner array is a segment whose first entry is
                // translated text; for example segments "Good " and "morning" join into "Good
                // morning".
                for (int i = 0; i < jsonArray.getJSONArray(0).length(); i++) {
                    translation = translation + jsonArray.getJSONArray(0).getJSONArray(i).getString(0);
                }
                resultText.setText(translation);

                // Stores the displayed language names, not codes, with trimmed source and result
                // texts.
                historyStore.insertHistory(sourceLangLabel.getText().toString(), sourceText.getText().toString().trim(),
                        targetLangLabel.getText().toString(), resultText.getText().toString().trim());

            } catch (Exception e) {
                // getLocalizedMessage can be null, which Log.d rejects: it is logged as text.
                Log.d("JSONFeedTask", "" + e.getLocalizedMessage());
            }
        }

        /**
         * Returns the whole body with line breaks dropped. A non-200 status gives the error marker,
         * and so does any exception, after any partial body read before it.
         */
        public String readJSONFeed(String str) {
            StringBuilder sb = new StringBuilder();
            try {
                // A new client is created for every request, so no connection state carries over
                // between translations.
                HttpResponse response = new DefaultHttpClient().execute(new HttpGet(str));
                if (response.getStatusLine().getStatusCode() == 200) {
                    InputStreamReader inputStreamReader = new InputStreamReader(response.getEntity().getContent());
                    BufferedReader reader = new BufferedReader(inputStreamReader);
                    while (true) {
                        String readLine = reader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        sb.append(readLine);
                    }
                    reader.close();
                } else {
                    Log.d("JSON", "Failed to download file");
                    sb.append("[\"ERROR\"]");
                }
            } catch (Exception e) {
                Log.d("readJSONFeed", "" + e.getLocalizedMessage());
                // Error marker checked in onPostExecute
                sb.append("[\"ERROR\"]");
            }
            return sb.toString();
        }
    }

    /**
     * onPause may already have shut this engine down. The field is never cleared, so stop and
     * shutdown can run twice. englishTts is released here too.
     */
    @Override
    public void onDestroy() {
        if (this.textToSpeech != null) {
            this.textToSpeech.stop();
            this.textToSpeech.shutdown();
        }
        if (englishTts != null) {
            englishTts.shutdown();
        }
        super.onDestroy();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        String stringExtra;
        // Loads the native ad into its placeholder view before the rest of the screen is wired.
        NativeAdLoader.loadNativeAd(this, findViewById(R.id.adNativeBanner), true);

        findViewById(R.id.mBack).setOnClickListener(new VoiceBackClickListener(this));

        // Set before textToSpeech is created, so onInit sees the locale for the chosen source
        // index.
        sourceLangCode = LanguageCodes.locales[savedSourceIndex];
        // The recognizer answers later through onActivityResult, after the views below are
        // assigned, so its match replaces the "text" extra set further down.
        startVoiceInput();
        sourceLogo = findViewById(R.id.mLanlogo);
        sourceLangLabel = findViewById(R.id.mLanname);

        targetLogo = findViewById(R.id.mLanlogo1);
        targetLangLabel = findViewById(R.id.mLanname1);

        historyStore = new HistoryStore(this);
        historyStore.open();

        // The activity itself is the init listener, so onInit below receives this engine's status.
        textToSpeech = new TextToSpeech(this, this);

        micButton = findViewById(R.id.ivspeak);
        sourceText = findViewById(R.id.querytext);
        resultText = findViewById(R.id.resulttext);

        sourceText.setOnTouchListener(new VoiceFieldTouchListener(this));
        resultText.setOnTouchListener(new VoiceSecondFieldTouchListener(this));


        micButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                startVoiceInput();
            }
        });

        // Swap source and target languages
        findViewById(R.id.imageView2).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Both fields are cleared so text in the old language is not left under the
                // swapped labels.
                sourceText.setText("");
                resultText.setText("");

                sourceLogoDrawable = sourceLogo.getDrawable();
                targetLogoDrawable = targetLogo.getDrawable();

                sourceLangName = sourceLangLabel.getText().toString();
                targetLangName = targetLangLabel.getText().toString();

                sourceLangLabel.setText(targetLangName);
                sourceLogo.setImageDrawable(targetLogoDrawable);

                targetLangLabel.setText(sourceLangName);
                targetLogo.setImageDrawable(sourceLogoDrawable);

                sourceIndexCopy = savedSourceIndex;
                targetIndexCopy = savedTargetIndex;

                // With the defaults 14 and 37, one tap leaves savedSourceIndex 37 and
                // savedTargetIndex 14, and a second tap restores them; the next request and voice
                // input use the swapped codes.
                savedSourceIndex = targetIndexCopy;
                savedTargetIndex = sourceIndexCopy;
            }
        });

        // When the extra is absent this is null, and setText treats null as empty text.
        stringExtra = getIntent().getStringExtra("text");
        sourceText.setText(stringExtra);

        resultText.setMovementMethod(new ScrollingMovementMethod());

        findViewById(R.id.translate).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The length check counts untrimmed text, so input of only spaces passes and is
                // sent as an empty query.
                if (sourceText.length() > 0) {
                    TranslatorActivity_English_Nepali_Translate.hideKeyboard(VoiceTranslatorActivity_English_Nepali_Translate.this);
                    progressDialog = new ProgressDialog(VoiceTranslatorActivity_English_Nepali_Translate.this);
                    progressDialog.setMessage("Translating");
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    try {
                        String encode = URLEncoder.encode(sourceText.getText().toString().trim(), "UTF-8");
                        // The base URL comes from the translate.url system property when set. The
                        // query is the trimmed text, URL-encoded as UTF-8, so "good morning" is
                        // sent as "good+morning".
                        new TranslateTask().execute(System.getProperty("translate.url", "https://translate.googleapis.com") + "/translate_a/single?client=gtx&sl=" + LanguageCodes.codes[savedSourceIndex] + "&tl=" + LanguageCodes.codes[savedTargetIndex] + "&dt=t&ie=UTF-8&oe=UTF-8&q=" + encode);
                    } catch (UnsupportedEncodingException e) {
                        // UTF-8 is a charset every Java platform must support, so this branch is
                        // not expected to run.
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Enter Text", Toast.LENGTH_SHORT).show();
                }
            }
        });


        findViewById(R.id.clearall).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                sourceText.setText("");
                resultText.setText("");
            }
        });

        findViewById(R.id.copyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (resultText.length() > 0) {
                    ((ClipboardManager) getApplicationContext().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("text", resultText.getText()));
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reached only when the result field is empty, because the copy branch returns
                // early.
                Toast.makeText(getApplicationContext(), "No Text!", Toast.LENGTH_SHORT).show();
            }
        });


        englishTts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public final void onInit(int status) {
                // On ERROR no language is set, and the engine keeps its default locale.
                if (status != TextToSpeech.ERROR) {
                    englishTts.setLanguage(Locale.ENGLISH);
                }
            }
        });


        findViewById(R.id.speakt).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                String str = resultText.getText().toString();
                // QUEUE_FLUSH cuts off any speech still playing.
                englishTts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
            }
        });

        findViewById(R.id.mQuspeck).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                String str = sourceText.getText().toString();
                // Reads the source field; like the result button, it flushes any speech already
                // queued.
                englishTts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
            }
        });

        findViewById(R.id.sharet).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (resultText.length() > 0) {
                    // Sends the result as plain text with the app name as subject, through a
                    // chooser so the user picks the receiving app.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", getResources().getString(R.string.app_name));
                    intent.putExtra("android.intent.extra.TEXT", resultText.getText().toString());
                    startActivity(Intent.createChooser(intent, "Share via"));
                    return;
                }
                Toast.makeText(getApplicationContext(), "No text", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.voicetran_activity;
    }

    public void startVoiceInput() {
        // Request code 1234 is matched in onActivityResult. The language extra comes from
        // LanguageCodes.codes, not locales, at the current source index.
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.PROMPT", "Voice searching...");
        intent.putExtra("android.speech.extra.LANGUAGE", LanguageCodes.codes[savedSourceIndex]);
        startActivityForResult(intent, 1234);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled recognition or any other request code leaves the source field unchanged.
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            ArrayList<String> matches = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            if (!matches.isEmpty()) {
                // Only the first candidate is used; the recognizer lists the most likely match
                // first.
                sourceText.setText(matches.get(0));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly without running any cleanup beyond the normal lifecycle
        // calls.
        finish();
    }

    @Override
    public void onInit(int status) {
        // Applies to the activity's own engine with the locale chosen in initView. Only logs the
        // result; the status argument is not checked.
        int result = textToSpeech.setLanguage(new Locale(this.sourceLangCode));
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            Log.e("TTS", "This Language is not supported");
        } else {
            Log.e("TTS", "This Language is supported");

        }
    }


    @Override
    public void onPause() {
        // Only textToSpeech is released here; englishTts stays alive until onDestroy.
        if (this.textToSpeech != null) {
            this.textToSpeech.stop();
            this.textToSpeech.shutdown();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
