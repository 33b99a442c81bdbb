/*
 * Last tips screen: a tap on next stores "Done" under "show" in the "TipsScreeShow" preferences,
 * the store the splash screen reads at start, and then hands an intent for the start screen to
 * InterstitialAds.
 */
package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.splash_English_Nepali_Translate;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.R;
import app.ads.InterstitialAds;
import app.ads.NativeAdLoader;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.base.BaseActivity;

public class TipsScreen_3_English_Nepali_Translate extends BaseActivity {

    public ImageView nextButton;
    /**
     * Both are set in initView; one editor is kept and reused for every tap.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    @Override
    public void initView() {

        FrameLayout adContainerView = findViewById(R.id.adNativeBanner);
        NativeAdLoader.loadNativeAd(this, adContainerView, false);

        preferences = getSharedPreferences("TipsScreeShow", Context.MODE_PRIVATE);
        editor = preferences.edit();

        nextButton = findViewById(R.id.mNext);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tip is marked as "Done" before the network check; offline the start screen
                // opens without the ad step.
                editor.putString("show", "Done");
                // commit writes synchronously on the main thread before the navigation below, so
                // the value is on disk even if the process ends during the ad step. A second tap
                // writes the same value again.
                editor.commit();

                // Goes to the start screen, not Home; Home is reached from there.
                Intent intent = new Intent(TipsScreen_3_English_Nepali_Translate.this,Start_Activity_English_Nepali_Translate.class);
                if (InterstitialAds.isNetworkConnected(TipsScreen_3_English_Nepali_Translate.this)) {
                    InterstitialAds.showFullScreenAd(TipsScreen_3_English_Nepali_Translate.this,intent);
                } else {
                    InterstitialAds.startActivityAndFinish(TipsScreen_3_English_Nepali_Translate.this, intent);
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tips_screen3;
    }
}
