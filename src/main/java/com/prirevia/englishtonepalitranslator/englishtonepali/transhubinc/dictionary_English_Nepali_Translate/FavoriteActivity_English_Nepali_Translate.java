/*
 * Shows the dictionary words marked as favourite, read through WordDao and listed with a
 * FavoriteAdapter. initView opens the database and fills the list, or shows a no-data label when
 * there are no favourites. onResume queries again so that changes made in other screens appear on
 * return, and it depends on the wordDao that initView set. The back button, system back and the
 * home menu item each finish the activity.
 */
package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.dictionary_English_Nepali_Translate;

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
import app.dictionary.FavoriteAdapter;
import app.dictionary.WordDao;
import app.dictionary.WordItem;

import java.util.List;

public class FavoriteActivity_English_Nepali_Translate extends BaseActivity {



    public WordDao wordDao;

    public ImageView backButton;
    public TextView noDataText;

    public ListView favouriteList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_favorite;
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

        DatabaseOpenHelper databaseOpenHelper=new DatabaseOpenHelper(this);
        wordDao =new WordDao(databaseOpenHelper.openDatabase());
        wordDao.getFavouriteWords();

        favouriteList= findViewById(R.id.list_fav);
        // getFavouriteWords is called separately for the size check and for the adapter, rather
        // than reusing one list.
        if (wordDao.getFavouriteWords().size()!=0) {
            favouriteList.setAdapter(new FavoriteAdapter(this,wordDao.getFavouriteWords()));
        } else {
            // Nothing shown here hides the label again, and onResume only replaces the adapter.
            noDataText.setVisibility(View.VISIBLE);
        }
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
        // Querying on every resume picks up favourites that were added or removed in other screens
        // after the list was first built.
        List<WordItem> loadAllFavouriteWords=wordDao.getFavouriteWords();
        // favouriteList is assigned in initView, so it is normally non-null here and each resume
        // rebuilds the adapter from a fresh query.
        if (favouriteList != null) {
            favouriteList.setAdapter( new FavoriteAdapter(this, loadAllFavouriteWords));
        } else {
            noDataText.setVisibility(View.VISIBLE);
        }
    }

}
