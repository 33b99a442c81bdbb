/*
 * Shows the saved search history. initView opens a HistoryStore, sets up a vertical RecyclerView
 * and starts LoadHistoryTask, and onDestroy closes the store. The task begins with a new empty
 * historyList and a visible spinner, posts LoadHistoryRunnable to the main thread with a reference
 * to the task, then waits a second before onPostExecute runs. onPostExecute shows the empty text
 * if historyList is still empty; otherwise it reverses the list and attaches a RecentSearchAdapter
 * over it.
 */
package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate;

import android.os.AsyncTask;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.R;

import app.ads.NativeAdLoader;
import app.listeners.LoadHistoryRunnable;
import app.search.model.SearchHistoryItem;
import app.search.store.HistoryStore;
import app.search.ui.RecentSearchAdapter;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HistoryActivity_English_Nepali_Translate extends BaseActivity {
    public ImageView backButton;
    public HistoryStore historyStore;
    public List<SearchHistoryItem> historyList;
    public RecentSearchAdapter historyAdapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public TextView emptyText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    public void initView() {


        NativeAdLoader.loadNativeAd(HistoryActivity_English_Nepali_Translate.this, (FrameLayout) findViewById(R.id.adNativeBanner), true);


        this.backButton = findViewById(R.id.mBack);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HistoryActivity_English_Nepali_Translate.this.onBackPressed();
            }
        });
        // Opened before the task starts and closed in onDestroy.
        this.historyStore=new HistoryStore(this);
        this.historyStore.open();
        this.recyclerView=findViewById(R.id.recycler_view);

        this.progressBar = findViewById(R.id.progress);
        this.emptyText = findViewById(R.id.tvempty);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter is only attached in onPostExecute, so the list shows nothing until the task
        // ends.
        new LoadHistoryTask().execute();
    }

    @Override
    public void onBackPressed() { finish(); }

    @Override
    public void onDestroy() {
        // The store opened in initView is released with the screen.
        historyStore.close();
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
    }




    public class LoadHistoryTask extends AsyncTask<Void, Void, Void> {
        /**
         * Holds the activity in a public field of the task, so code that is given the task, such
         * as LoadHistoryRunnable, can reach it.
         */
        public final HistoryActivity_English_Nepali_Translate historyActivity = HistoryActivity_English_Nepali_Translate.this;

        @Override
        public void onPreExecute() {
            // This runs on the main thread before doInBackground, so historyList is replaced with
            // an empty list before the posted runnable can run.
            HistoryActivity_English_Nepali_Translate.this.historyList = new ArrayList<>();
            HistoryActivity_English_Nepali_Translate.this.historyList.clear();
            HistoryActivity_English_Nepali_Translate.this.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public Void doInBackground(Void... params) {
            try {
                // Called from the worker thread, runOnUiThread queues the runnable on the main
                // thread and returns at once; it is queued before the task's result, so it runs
                // before onPostExecute.
                HistoryActivity_English_Nepali_Translate.this.runOnUiThread(new LoadHistoryRunnable(this));

            } catch (Exception e) {
                e.printStackTrace();
                HistoryActivity_English_Nepali_Translate.this.progressBar.setVisibility(View.GONE);
            }
            try {
                // Keeps the worker busy for 1000 ms, so the spinner shows for at least about a
                // second.
                Thread.sleep(1000);
            } catch (InterruptedException e2) {
                e2.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            HistoryActivity_English_Nepali_Translate.this.progressBar.setVisibility(View.GONE);
            // With an empty list no adapter is set, and only the empty text is shown.
            if (HistoryActivity_English_Nepali_Translate.this.historyList.size() == 0) {
                HistoryActivity_English_Nepali_Translate.this.emptyText.setVisibility(View.VISIBLE);
                return;
            }
            HistoryActivity_English_Nepali_Translate.this.emptyText.setVisibility(View.GONE);
            // The list is reversed in place before the adapter is built, so the adapter sees it in
            // the reverse of its loaded order; items A, B, C show as C, B, A.
            Collections.reverse(HistoryActivity_English_Nepali_Translate.this.historyList);
            HistoryActivity_English_Nepali_Translate historyActivity = HistoryActivity_English_Nepali_Translate.this;
            historyActivity.historyAdapter = new RecentSearchAdapter(HistoryActivity_English_Nepali_Translate.this, historyActivity.historyList);
            HistoryActivity_English_Nepali_Translate.this.recyclerView.setAdapter(HistoryActivity_English_Nepali_Translate.this.historyAdapter);
        }
    }
}
