/*
 * Settings screen with a native ad and three taps: the back arrow closes the screen, the share row
 * hands this activity to ActivityUtil.shareApp, and the rate row hands it to
 * ActivityUtil.handleAction.
 */
package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.splash_English_Nepali_Translate;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.R;
import app.ads.NativeAdLoader;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.base.BaseActivity;

import shared.util.ActivityUtil;

public class Settings_Activity_English_Nepali_Translate extends BaseActivity {

    /**
     * Both rows are found in initView; they stay null until it has run.
     */
    public RelativeLayout shareButton;
    public RelativeLayout rateButton;

    @Override
    public void initView() {

        FrameLayout adContainerView = findViewById(R.id.adNativeBanner);
        NativeAdLoader.loadNativeAd(this, adContainerView, false);

        // The arrow calls onBackPressed, so it and the system back key share one path.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        shareButton = findViewById(R.id.mShare);
        rateButton = findViewById(R.id.mRate);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.shareApp(Settings_Activity_English_Nepali_Translate.this);
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.handleAction(Settings_Activity_English_Nepali_Translate.this);
            }
        });
    }

    /**
     * Back only finishes this activity, with no ad step, returning to the screen below it in the
     * task.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }
}
