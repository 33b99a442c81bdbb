/*
 * First of three tips screens: shows a native ad and, when next is tapped, hands an intent for the
 * second tips screen to InterstitialAds.
 */
package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.splash_English_Nepali_Translate;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.R;
import app.ads.InterstitialAds;
import app.ads.NativeAdLoader;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.base.BaseActivity;

public class TipsScreen_1_English_Nepali_Translate extends BaseActivity {

    /**
     * Found in initView; it is null until that has run.
     */
    public ImageView nextButton;
    @Override
    public void initView() {

        FrameLayout adContainerView = findViewById(R.id.adNativeBanner);
        // The native ad is requested in initView; onResume below only calls super and loads
        // nothing.
        NativeAdLoader.loadNativeAd(this, adContainerView, false);

        nextButton = findViewById(R.id.mNext);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network there is no ad step: the next screen opens at once.
                Intent intent = new Intent(TipsScreen_1_English_Nepali_Translate.this,TipsScreen_2_English_Nepali_Translate.class);
                // Both branches hand over the same intent; this screen starts no activity itself
                // and does not call finish, leaving both to the InterstitialAds call made.
                if (InterstitialAds.isNetworkConnected(TipsScreen_1_English_Nepali_Translate.this)) {
                    InterstitialAds.showFullScreenAd(TipsScreen_1_English_Nepali_Translate.this,intent);
                } else {
                    InterstitialAds.startActivityAndFinish(TipsScreen_1_English_Nepali_Translate.this, intent);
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
        return R.layout.activity_tips_screen1;
    }
}
