package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.base;

import android.content.Intent;
import android.os.CountDownTimer;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.splash_English_Nepali_Translate.Splash_Activity_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.splash_English_Nepali_Translate.Start_Activity_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.splash_English_Nepali_Translate.TipsScreen_1_English_Nepali_Translate;

import app.ads.InterstitialAds;

/**
 * Splash countdown. On finish it opens the first tips screen while the tips are not done and the
 * config asks for them ("1"), otherwise (also when no config was loaded) the start screen, and
 * closes the splash.
 */
public class SplashCountDownTimer extends CountDownTimer {
    public final Splash_Activity_English_Nepali_Translate activity;

    public SplashCountDownTimer(Splash_Activity_English_Nepali_Translate activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * Ticks are ignored; only the finish acts.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // tipsShowState must not be null, since equals is called on it; "1".equals tolerates a
        // null tipsScreen.
        if (activity.tipsShowState.equals("") && InterstitialAds.config != null && "1".equals(InterstitialAds.config.tipsScreen)) {
            activity.nextIntent = new Intent(activity, TipsScreen_1_English_Nepali_Translate.class);
        } else {
            activity.nextIntent = new Intent(activity, Start_Activity_English_Nepali_Translate.class);
        }
        activity.startActivity(activity.nextIntent);
        // Finished after starting the next screen, so the splash does not stay in the back stack.
        activity.finish();
    }
}
