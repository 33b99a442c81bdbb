/*
 * Decides at launch whether to fetch remote ad settings: with a network it runs AdConfigTask,
 * otherwise it shows a full-screen no-internet dialog whose exit text gets an ExitClickListener,
 * and no countdown is started. AdConfigTask's doInBackground makes a blocking HTTP GET, parses the
 * JSON into a fresh AdConfig and publishes it through the static InterstitialAds.config, setting
 * success only then. onPostExecute, back on the main thread, resets saved ad counters and may
 * preload an ad and request an app-open ad when success is true. In every case it then starts a
 * SplashCountDownTimer with 2500 and 1000 ms.
 */
package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.splash_English_Nepali_Translate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.R;
import app.ads.AdState;
import app.ads.InterstitialAds;
import app.ads.PreloadAdLoader;
import app.ads.SplashAdListener;
import app.ads.config.AdConfig;
import app.ads2.AdManager;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.base.BaseActivity;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.base.ExitClickListener;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.base.SplashCountDownTimer;
import com.loopj.android.http.HttpGet;

import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.config.RequestConfig;
import cz.msebera.android.httpclient.impl.client.BasicResponseHandler;
import cz.msebera.android.httpclient.impl.client.HttpClients;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class Splash_Activity_English_Nepali_Translate extends BaseActivity {

    public SharedPreferences preferences;
    public String tipsShowState;
    public Intent nextIntent;

    @Override
    public void initView() {

        // Opens the same "TipsScreeShow" store the third tips screen writes "Done" into under
        // "show"; until that happens the empty default is read.
        preferences = getSharedPreferences("TipsScreeShow", MODE_PRIVATE);
        tipsShowState = preferences.getString("show", "");

        // An AsyncTask can run only once, so a new task is built each time this branch is taken.
        if (InterstitialAds.isNetworkConnected(Splash_Activity_English_Nepali_Translate.this)){
            new AdConfigTask(Splash_Activity_English_Nepali_Translate.this).execute();
        }else {
            Dialog dialog = new Dialog(this);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // A transparent background, so only the dialog layout itself is drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.nointernet_dialog);

            dialog.show();
            Window window = dialog.getWindow();
            // The dialog fills the screen.
            window.getAttributes().gravity = Gravity.CENTER;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // The exit text is the only control given a listener here; it gets this activity
            // through ExitClickListener.
            AppCompatTextView exit = dialog.findViewById(R.id.mExit);

            exit.setOnClickListener(new ExitClickListener(Splash_Activity_English_Nepali_Translate.this));
        }


    }

    /**
     * Non-static inner class, so besides the activity field it also holds the enclosing splash
     * screen, which it uses for the preload, the app-open context and the timer.
     */
    public class AdConfigTask extends AsyncTask<String, Void, Void> {
        /**
         * Written in doInBackground on a worker thread and read in onPostExecute on the main
         * thread; AsyncTask makes the write visible there. It starts false and is set true only
         * after a full parse.
         */
        public boolean success;
        /**
         * One client is made when the task is constructed, on the caller's thread, and used for
         * this task's single request.
         */
        public HttpClient httpClient = HttpClients.createDefault();
        public Activity activity;

        public AdConfigTask(Activity activity) {
            this.activity = activity;
        }

        @Override
        public Void doInBackground(String... strings) {
            try {
                // The ads.config.url system property, when set, replaces the built-in address.
                HttpGet httpget = new HttpGet(System.getProperty("ads.config.url", "https://ads-config.example/config/AdsResponse.txt"));


                RequestConfig.Builder requestBuilder = RequestConfig.custom();
                // Waits up to 60000 ms for a connection from the pool and, on the next line, up to
                // 60000 ms between incoming data; redirects are capped at one. A stalled server
                // can keep the splash waiting this long before the IOException path runs.
                requestBuilder = requestBuilder.setConnectionRequestTimeout(60000).setMaxRedirects(1);
                requestBuilder = requestBuilder.setSocketTimeout(60000).setMaxRedirects(1);

                httpget.setConfig(requestBuilder.build());

                BasicResponseHandler handler = new BasicResponseHandler();

                // BasicResponseHandler returns the body as a string for a 2xx status; any other
                // status throws HttpResponseException, an IOException, so control jumps to the
                // outer catch with success still false.
                String response = httpClient.execute(httpget, handler);

                // An empty body skips parsing entirely, leaving success false: the app goes on
                // without ads.
                if (response != null && response.length() > 0) {
                    try {
                        // Text that is not a JSON object throws JSONException, caught below, so
                        // success stays false and the previous InterstitialAds.config is kept.
                        JSONObject obj = new JSONObject(response);
                        // Each fetch fills a new AdConfig; fields whose keys are not copied keep
                        // whatever AdConfig starts with.
                        AdConfig config = new AdConfig();

                        // optInt gives 0 for a missing or non-numeric value, so the check passes
                        // and priority becomes 0; only a negative value keeps the starting one.
                        // For example Priority 3 stores 3, and Priority -2 is skipped.
                        if (obj.optInt("Priority") > -1) {
                            config.priority = obj.optInt("Priority");
                        }

                        // For a missing key optString returns an empty string rather than null, so
                        // this field and the string fields read the same way below are assigned
                        // even then.
                        String MainSeq = obj.optString("MainSeq");
                        if (MainSeq != null) {
                            config.mainSeq = obj.optString("MainSeq");
                        }

                        String MainSeqFail = obj.optString("MainSeqFail");
                        if (MainSeqFail != null) {
                            config.mainSeqFail = obj.optString("MainSeqFail");
                        }

                        String LoadPreload = obj.optString("LoadPreload");
                        if (LoadPreload != null) {
                            config.loadPreload = obj.optString("LoadPreload");
                        }

                        boolean ShowBanner = obj.optBoolean("ShowBanner");
                        if (ShowBanner) {
                            obj.optBoolean("ShowBanner");
                        }

                        String BannerSeq = obj.optString("BannerSeq");
                        if (BannerSeq != null) {
                            obj.optString("BannerSeq");
                        }

                        String TipsScreen = obj.optString("TipsScreen");
                        if (TipsScreen != null) {
                            config.tipsScreen = obj.optString("TipsScreen");
                        }

                        String BannerSeqFail = obj.optString("BannerSeqFail");
                        if (BannerSeqFail != null) {
                            obj.optString("BannerSeqFail");
                        }

                        // optBoolean is false for a missing or non-boolean value, so showNative is
                        // written only when the flag is true and otherwise keeps its starting
                        // value.
                        boolean ShowNative = obj.optBoolean("ShowNative");
                        if (ShowNative) {
                            config.showNative = obj.optBoolean("ShowNative");
                        }

                        String NativeSeq = obj.optString("NativeSeq");
                        if (NativeSeq != null) {
                            config.nativeSeq = obj.optString("NativeSeq");
                        }

                        String NativeSeqFail = obj.optString("NativeSeqFail");
                        if (NativeSeqFail != null) {
                            config.nativeSeqFail = obj.optString("NativeSeqFail");
                        }

                        String GoogleInterstitialID = obj.optString("GoogleInterstitialID");
                        if (GoogleInterstitialID != null) {
                            config.googleInterstitialId = obj.optString("GoogleInterstitialID");
                        }

                        String GoogleBannerID = obj.optString("GoogleBannerID");
                        if (GoogleBannerID != null) {
                            obj.optString("GoogleBannerID");
                        }

                        String GoogleNativeID = obj.optString("GoogleNativeID");
                        if (GoogleNativeID != null) {
                            config.googleNativeId = obj.optString("GoogleNativeID");
                        }

                        String GoogleAppOpenID = obj.optString("GoogleAppOpenID");
                        if (GoogleAppOpenID != null) {
                            config.googleAppOpenId = obj.optString("GoogleAppOpenID");
                        }

                        String GoogleRewardID = obj.optString("GoogleRewardID");
                        if (GoogleRewardID != null) {
                            config.googleRewardId = obj.optString("GoogleRewardID");
                        }

                        String UnityGameID = obj.optString("UnityGameID");
                        if (UnityGameID != null) {
                            config.unityGameId = obj.optString("UnityGameID");
                        }

                        String UnityInterstitialID = obj.optString("UnityInterstitialID");
                        if (UnityInterstitialID != null) {
                            config.unityInterstitialId = obj.optString("UnityInterstitialID");
                        }

                        String UnityBannerID = obj.optString("UnityBannerID");
                        if (UnityBannerID != null) {
                            obj.optString("UnityBannerID");
                        }

                        String UnityRewardedID = obj.optString("UnityRewardedID");
                        if (UnityRewardedID != null) {
                            config.unityRewardedId = obj.optString("UnityRewardedID");
                        }

                        String AppLovinInterstitialID = obj.optString("AppLovinInterstitialID");
                        if (AppLovinInterstitialID != null) {
                            config.appLovinInterstitialId = obj.optString("AppLovinInterstitialID");
                        }

                        String ApplovinBannerID = obj.optString("ApplovinBannerID");
                        if (ApplovinBannerID != null) {
                            obj.optString("ApplovinBannerID");
                        }

                        String ApplovinNativeTemplateID = obj.optString("ApplovinNativeTemplateID");
                        if (ApplovinNativeTemplateID != null) {
                            config.applovinNativeTemplateId = obj.optString("ApplovinNativeTemplateID");
                        }

                        String ApplovinRewardedID = obj.optString("ApplovinRewardedID");
                        if (ApplovinRewardedID != null) {
                            obj.optString("ApplovinRewardedID");
                        }

                        boolean ShowReward = obj.optBoolean("ShowReward");
                        if (ShowReward) {
                            obj.optBoolean("ShowReward");
                        }

                        String RewardSeq = obj.optString("RewardSeq");
                        if (RewardSeq != null) {
                            obj.optString("RewardSeq");
                        }

                        // The config is published only after every key has been read, so a parse
                        // failure partway through leaves the earlier static config in place.
                        InterstitialAds.config = config;

                        success = true;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            } catch (IOException e) {
                // Connection failures, timeouts and non-2xx statuses end here; the method still
                // returns normally, so onPostExecute runs with success false.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void unused) {
            super.onPostExecute(unused);

            // On any failure the ad set-up below is skipped; the countdown still runs, so the app
            // moves on without ads.
            if (success){

                //FULL SCREEN AD
                AdManager.saveIntPref(activity,"ADVANCE_FULL_AD_POSITION",0);
                // With the line above, every saved ad position and priority counter is reset to 0
                // on each successful fetch, so counts left from an earlier launch are not carried
                // on.
                AdManager.saveIntPref(activity,"FULLSCREEN_AD_PRIORITY",0);
                AdManager.saveIntPref(activity,"FULLSCREEN_AD_POSITION",0);

                //REWARD AD
                AdManager.saveIntPref(activity,"REWARD_AD_POSITION",0);

                //NATIVE AD
                AdManager.saveIntPref(activity,"NATIVE_AD_POSITION",0);

                //BANNER AD
                AdManager.saveIntPref(activity,"BANNER_AD_POSITION",0);

                // The preload runs only when LoadPreload is exactly "1"; any other value,
                // including the empty one from a missing key, skips it.
                if (InterstitialAds.config != null) {
                    if (InterstitialAds.config.loadPreload != null && InterstitialAds.config.loadPreload.equals("1")) {
                        PreloadAdLoader.preloadAd(Splash_Activity_English_Nepali_Translate.this);
                    }
                }

                try {
                    // Sets the static AdState.context to this splash screen before the app-open
                    // load, which is passed the same context.
                    AdState.context = Splash_Activity_English_Nepali_Translate.this;
                    //App Open ad
                    String GoogleAppOpenID = InterstitialAds.config.googleAppOpenId;
                    // A missing or empty GoogleAppOpenID skips the app-open request entirely.
                    if (GoogleAppOpenID != null && GoogleAppOpenID.length()>0){
                        try {
                            // AppOpenAd.load returns at once and reports later through this
                            // listener, so the countdown below starts without waiting for the ad.
                            SplashAdListener callback = new SplashAdListener();
                            AdRequest.Builder builder = new AdRequest.Builder();
                            AdRequest adRequest = builder.build();

                            // Requests a portrait app-open ad with a default AdRequest; an
                            // exception here is printed and the outer block goes on.
                            AppOpenAd.load(AdState.context, InterstitialAds.config.googleAppOpenId, adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, callback);

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            // Created on the main thread in onPostExecute, after any ad requests above have been
            // started, with 2500 ms and 1000 ms values.
            new SplashCountDownTimer(Splash_Activity_English_Nepali_Translate.this, 2500L, 1000L).start();

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }
}
