/*
 * Lists recently searched words from the dictionary database through a RecentAdapter. initView
 * opens the database, deletes the recent_words rows whose row_id is above 35, and then fills the
 * list. onResume queries again so that words searched in other screens appear on return, and it
 * depends on the wordDao that initView set. The back button, system back and the home menu item
 * each finish the activity.
 */
package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.dictionary_English_Nepali_Translate;

import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.R;

import app.ads.NativeAdLoader;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.base.BaseActivity;
import app.dictionary.DatabaseOpenHelper;
import app.dictionary.RecentAdapter;
import app.dictionary.WordDao;
import app.dictionary.WordItem;

import java.util.List;

public class RecentActivity_English_Nepali_Translate extends BaseActivity {


    public WordDao wordDao;


    public ImageView backButton;
    public TextView noDataText;

    public ListView recentList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recent;
    }

    @Override
    public void initView() {


        NativeAdLoader.loadNativeAd(this, (FrameLayout) findViewById(R.id.adNativeBanner), true);


        noDataText = findViewById(R.id.no_data);

        backButton = findViewById((R.id.mBack));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        DatabaseOpenHelper databaseOpenHelper = new DatabaseOpenHelper(this);
        wordDao = new WordDao(databaseOpenHelper.openDatabase());
        // This first result is discarded; the list is built from a later call after the delete.
        wordDao.getRecentWords();
        String maxId = Integer.toString(35);
        SQLiteDatabase db = wordDao.database;
        // Rows are removed by row_id, not by updatetime: rows with row_id 36 and above are
        // deleted, and rows 1 to 35 stay.
        db.delete("recent_words", "row_id > ?", new String[]{maxId});
        recentList = findViewById(R.id.list_recent);

            // The list is filled after the delete, so deleted rows do not appear in it.
            recentList.setAdapter(new RecentAdapter(this, wordDao.getRecentWords()));

    }

    @Override
    public void onBackPressed() {

        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        // android.R.id.home is the action bar's up button; the activity finishes and the
        // superclass still receives the item.
        if (id == android.R.id.home) {

            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh query on every resume picks up words searched in other screens since initView
        // ran.
        List<WordItem> loadAllRecentWords = wordDao.getRecentWords();
        // recentList is set in initView, so the no-data label is normally never shown; an empty
        // history just gives an empty list.
        if (recentList != null) {
            recentList.setAdapter(new RecentAdapter(this, loadAllRecentWords));
        } else {
            noDataText.setVisibility(View.VISIBLE);
        }
    }

}
