package app.dictionary;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.dictionary_English_Nepali_Translate.MainActivity_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.dictionary_English_Nepali_Translate.RecentActivity_English_Nepali_Translate;

import app.ads.InterstitialAds;

public class RecentNavigationClickListener implements View.OnClickListener {

    public final MainActivity_English_Nepali_Translate activity;
    public final Dialog dialog;

    public RecentNavigationClickListener(MainActivity_English_Nepali_Translate activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes first. Online the intent is passed to the ad helper to start;
        // offline the Recent screen opens at once.
        dialog.dismiss();
        boolean isNetworkConnected = InterstitialAds.isNetworkConnected(activity);
        Intent intent = new Intent(activity, RecentActivity_English_Nepali_Translate.class);
        if (isNetworkConnected) {
            InterstitialAds.showFullScreenAd(activity, intent);
        } else {
            InterstitialAds.startActivityAndFinish(activity, intent);
        }
    }
}
