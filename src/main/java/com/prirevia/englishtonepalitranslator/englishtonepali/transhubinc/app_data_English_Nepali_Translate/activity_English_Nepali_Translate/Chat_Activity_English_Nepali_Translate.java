/*
 * Runs a two-way spoken translation chat. Each microphone button starts the platform speech
 * recognizer in one of the two languages. The first recognized phrase goes to the Google Translate
 * web endpoint on a background task, and the reply is added to a RecyclerView as a left or right
 * chat bubble. The speak buttons set speakDirection before the recognizer starts, onActivityResult
 * stores the spoken text and shows a blocking progress dialog, and TranslateTask reads both back
 * when the response arrives. readJSONFeed does the network read and marks failure by ending its
 * text with an error marker that onPostExecute checks for.
 */
package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.R;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.StatusLine;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;

import app.ads.NativeAdLoader;
import app.listeners.ChatBackClickListener;
import app.listeners.ClearChatClickListener;
import app.listeners.DialogDismissClickListener;
import app.listeners.LanguageCodes;
import app.search.model.ChatMessage;
import app.search.ui.MessageListAdapter;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.base.BaseActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class Chat_Activity_English_Nepali_Translate extends BaseActivity implements View.OnClickListener {
    public RecyclerView recyclerView;
    /**
     * Passed to chatAdapter in initView; TranslateTask adds to this list and then tells the
     * adapter the position of the new item.
     */
    public List<ChatMessage> messageList;
    /**
     * The message being filled; a fresh one is made for every translation.
     */
    public ChatMessage currentMessage = new ChatMessage();
    /**
     * The last phrase recognized in the first language (request 1234); it becomes leftName of the
     * next left-side message.
     */
    public String spokenSource;
    /**
     * The last phrase recognized in the second language (request 5678); it becomes rightName of
     * the next right-side message.
     */
    public String spokenTarget;
    public MessageListAdapter chatAdapter;
    public TextView emptyText;
    public TextView language1Name;
    public TextView language1Label;
    public TextView language2Name;
    public TextView language2Label;
    /**
     * Indexes into LanguageCodes.codes: for the speak button, sourceLangIndex sets the recognizer
     * language and the sl parameter, and targetLangIndex sets tl; the two swap roles for speak2.
     */
    public int sourceLangIndex =14,
            targetLangIndex = 37;

    /**
     * A new dialog is made for each recognition result and dismissed in onPostExecute; it can't be
     * cancelled, so the screen stays blocked until the task ends.
     */
    public ProgressDialog progressDialog;
    /**
     * Set to 0 by the speak button and 1 by speak2; onPostExecute reads it later to choose the
     * bubble side and fields.
     */
    public int speakDirection;

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_chat;
    }
    @Override
    public void initView() {
        NativeAdLoader.loadNativeAd(Chat_Activity_English_Nepali_Translate.this, (FrameLayout) findViewById(R.id.adNativeBanner), true);


        emptyText =  findViewById(R.id.text_empty);
        language1Name =  findViewById(R.id.mLanname);
        language2Name =  findViewById(R.id.mLanname1);
        language1Label =  findViewById(R.id.mLanname11);
        language2Label =  findViewById(R.id.mLanname22);
        findViewById(R.id.mBack).setOnClickListener(new ChatBackClickListener(Chat_Activity_English_Nepali_Translate.this));

        this.recyclerView =  findViewById(R.id.reyclerview_message_list);
        ((ImageView) findViewById(R.id.delete_all)).setOnClickListener(this);


        ((ImageView) findViewById(R.id.speak)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.speak2)).setOnClickListener(this);
        // The list is new and empty here, so initView ends at the empty-state return below and the
        // bubbles appear only after the first translation.
        this.messageList = new ArrayList<>();
        this.messageList.clear();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.chatAdapter = new MessageListAdapter(this, this.messageList);
        this.recyclerView.setAdapter(this.chatAdapter);
        if (this.messageList.size() == 0) {
            this.emptyText.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
            return;
        }
        this.emptyText.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.VISIBLE);
        this.language1Label.setText(this.language1Name.getText().toString());
        this.language2Label.setText(this.language2Name.getText().toString());
    }

    /**
     * Handles both recognizer results: it trims the first match and translates it, from source to
     * target for 1234 and the other way for 5678; any other code, or a result other than
     * RESULT_OK, does nothing.
     */
    @Override
    @SuppressLint({"UseCompatLoadingForDrawables"})
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1234 is the request code from the "speak" button.
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            ArrayList<String> matches = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            Log.e("===", "onResults: " + matches.get(0).trim());
            String value = matches.get(0).trim();
            Log.e("===", "Translate: ");
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setMessage("Translating");
            this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
            this.spokenSource = value;
            try {
                // The base host comes from the translate.url system property when it is set. For
                // the phrase "good morning", URLEncoder gives q=good+morning, and sl and tl are
                // the codes at sourceLangIndex and targetLangIndex.
                new TranslateTask().execute(new String[]{System.getProperty("translate.url", "https://translate.googleapis.com") + "/translate_a/single?client=gtx&sl=" + LanguageCodes.codes[this.sourceLangIndex] + "&tl=" + LanguageCodes.codes[this.targetLangIndex] + "&dt=t&ie=UTF-8&oe=UTF-8&q=" + URLEncoder.encode(value, "UTF-8")});
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 5678 && resultCode == RESULT_OK) {
            ArrayList<String> matches2 = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            Log.e("===", "onResults: " + matches2.get(0).trim());
            String value2 = matches2.get(0).trim();
            Log.e("===", "Translate: ");
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setMessage("Translating");
            this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
            this.spokenTarget = value2;
            try {
                // The same request with sl and tl swapped, because this phrase was spoken in the
                // target language.
                new TranslateTask().execute(new String[]{System.getProperty("translate.url", "https://translate.googleapis.com") + "/translate_a/single?client=gtx&sl=" + LanguageCodes.codes[this.targetLangIndex] + "&tl=" + LanguageCodes.codes[this.sourceLangIndex] + "&dt=t&ie=UTF-8&oe=UTF-8&q=" + URLEncoder.encode(value2, "UTF-8")});
            } catch (UnsupportedEncodingException e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }



    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete_all:

                // A confirmation dialog: "no" is wired to DialogDismissClickListener and "yes"
                // gets the activity and the dialog through ClearChatClickListener; the home view
                // in this layout is hidden.
                Dialog clearDialog = new Dialog(Chat_Activity_English_Nepali_Translate.this);
                clearDialog.setContentView(R.layout.clearchat_dailog);
                clearDialog.setCancelable(true);
                clearDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                clearDialog.findViewById(R.id.home).setVisibility(View.GONE);

                clearDialog.findViewById(R.id.no).setOnClickListener(new DialogDismissClickListener(this,clearDialog));

                clearDialog.findViewById(R.id.yes).setOnClickListener(new ClearChatClickListener(this, clearDialog));

                clearDialog.show();

                return;
            case R.id.speak:
                this.speakDirection = 0;
                // A free-form recognizer in the source language; its matches come back to
                // onActivityResult with request code 1234.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.PROMPT", "Voice searching...");
                intent.putExtra("android.speech.extra.LANGUAGE", LanguageCodes.codes[this.sourceLangIndex]);
                startActivityForResult(intent, 1234);
                return;
            case R.id.speak2:
                this.speakDirection = 1;
                // Like the speak button, but in the target language, with request code 5678.
                Intent intent2 = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent2.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent2.putExtra("android.speech.extra.PROMPT", "Voice searching...");
                intent2.putExtra("android.speech.extra.LANGUAGE", LanguageCodes.codes[this.targetLangIndex]);
                startActivityForResult(intent2, 5678);
                return;
            default:
                return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A raw AsyncTask: its one parameter is the request URL, and its result is the String from
     * readJSONFeed, cast back in onPostExecute.
     */
    public class TranslateTask extends AsyncTask {
        @Override
        public Object doInBackground(Object[] params) {
            return Chat_Activity_English_Nepali_Translate.this.readJSONFeed((String) params[0]);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(Object result) {
            // readJSONFeed ends with the ["ERROR"] sentinel on a non-200 status or a failed read.
            String resultSubstring = (String) result;
            Chat_Activity_English_Nepali_Translate.this.progressDialog.dismiss();
            if (resultSubstring.endsWith("[\"ERROR\"]")) {
                Toast.makeText(Chat_Activity_English_Nepali_Translate.this, "Sorry Something went Wrong", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                JSONArray rootJsonArray = new JSONArray(resultSubstring);
                String alltext = "";
                // Takes the first element of the root array, a list of segments, and joins string
                // 0 of each one; for [[["Namaste","Hello"],["!","!"]]] the text is "Namaste!".
                for (int j = 0; j < rootJsonArray.getJSONArray(0).length(); j++) {
                    alltext = alltext + rootJsonArray.getJSONArray(0).getJSONArray(j).getString(0);
                }
                Chat_Activity_English_Nepali_Translate.this.currentMessage = new ChatMessage();
                // Direction 0 fills the left fields and sets side "receiver"; direction 1 fills
                // the right fields and sets side "sender". The spoken phrase goes into the name
                // field and the translation into the body.
                if (Chat_Activity_English_Nepali_Translate.this.speakDirection == 0) {
                    Chat_Activity_English_Nepali_Translate.this.currentMessage.leftName = Chat_Activity_English_Nepali_Translate.this.spokenSource;
                    Chat_Activity_English_Nepali_Translate.this.currentMessage.leftBody = alltext;
                    Chat_Activity_English_Nepali_Translate.this.currentMessage.side = "receiver";
                    Chat_Activity_English_Nepali_Translate.this.messageList.add(Chat_Activity_English_Nepali_Translate.this.currentMessage);
                    // After the add, the new item is at index size - 1.
                    Chat_Activity_English_Nepali_Translate.this.chatAdapter.notifyItemInserted(Chat_Activity_English_Nepali_Translate.this.messageList.size() - 1);
                    if (Chat_Activity_English_Nepali_Translate.this.messageList.size() == 0) {
                        Chat_Activity_English_Nepali_Translate.this.emptyText.setVisibility(View.VISIBLE);
                        Chat_Activity_English_Nepali_Translate.this.recyclerView.setVisibility(View.GONE);
                    } else {
                        Chat_Activity_English_Nepali_Translate.this.emptyText.setVisibility(View.GONE);
                        Chat_Activity_English_Nepali_Translate.this.recyclerView.setVisibility(View.VISIBLE);
                    }
                } else if (Chat_Activity_English_Nepali_Translate.this.speakDirection == 1) {
                    Chat_Activity_English_Nepali_Translate.this.currentMessage.rightName = Chat_Activity_English_Nepali_Translate.this.spokenTarget;
                    Chat_Activity_English_Nepali_Translate.this.currentMessage.rightBody = alltext;
                    Chat_Activity_English_Nepali_Translate.this.currentMessage.side = "sender";
                    Chat_Activity_English_Nepali_Translate.this.messageList.add(Chat_Activity_English_Nepali_Translate.this.currentMessage);
                    Chat_Activity_English_Nepali_Translate.this.chatAdapter.notifyItemInserted(Chat_Activity_English_Nepali_Translate.this.messageList.size() - 1);
                    if (Chat_Activity_English_Nepali_Translate.this.messageList.size() == 0) {
                        Chat_Activity_English_Nepali_Translate.this.emptyText.setVisibility(View.VISIBLE);
                        Chat_Activity_English_Nepali_Translate.this.recyclerView.setVisibility(View.GONE);
                    } else {
                        Chat_Activity_English_Nepali_Translate.this.emptyText.setVisibility(View.GONE);
                        Chat_Activity_English_Nepali_Translate.this.recyclerView.setVisibility(View.VISIBLE);
                    }
                }
                Chat_Activity_English_Nepali_Translate.this.progressDialog.dismiss();
            } catch (Exception e) {
                // getLocalizedMessage can be null, which Log.d rejects: it is logged as text.
                Log.d("JSONFeedTask", "" + e.getLocalizedMessage());
            }
        }
    }

    /**
     * Returns the whole response body joined with no line breaks, or the ["ERROR"] sentinel on a
     * non-200 status or if any exception occurs.
     */
    public String readJSONFeed(String URL) {
        // Runs on the task's worker thread and makes a new DefaultHttpClient for each call.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            HttpResponse response = new DefaultHttpClient().execute(new HttpGet(URL));
            StatusLine statusLine = response.getStatusLine();
            if (statusLine.getStatusCode() == 200) {
                InputStream inputStream = response.getEntity().getContent();
                // InputStreamReader decodes with the platform default charset; the lines are
                // joined with no separator, so line breaks in the body are dropped.
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    stringBuilder.append(line);
                }
                inputStream.close();
            } else {
                Log.d("JSON", "Failed to download file");
                stringBuilder.append("[\"ERROR\"]");
            }
        } catch (Exception e) {
            Log.d("readJSONFeed", "" + e.getLocalizedMessage());
            // Appended after any partial body already read, so onPostExecute checks the end.
            stringBuilder.append("[\"ERROR\"]");
        }
        return stringBuilder.toString();
    }


}
