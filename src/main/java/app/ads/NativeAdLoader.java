/*
 * Fills a FrameLayout slot with a native ad from Google or AppLovin, taking the networks in turn
 * from a configured list, and hides the slot whenever nothing can be shown. loadNativeAd picks the
 * AppLovin unit and the network, then calls loadGoogleNative or loadApplovinNative. If either load
 * fails, it calls loadNativeFallback with the failed network's name, and that may start one load
 * on the other network. The ad units that loadNativeAd chooses are kept in static fields that the
 * fallback reuses, so fallback loads use the units from the latest loadNativeAd call.
 * populateAdView binds a Google ad's assets into an inflated layout.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import app.ads2.AdManager;
import app.ads2.AdNetwork;

import java.util.ArrayList;

public class NativeAdLoader {
    /**
     * Units chosen by the most recent loadNativeAd call; loadNativeFallback reads them instead of
     * choosing again.
     */
    public static String applovinNativeAdUnit = "";
    public static String googleNativeAdUnit = "";

    /**
     * Last AppLovin native ad shown, kept across calls so the next successful AppLovin load can
     * destroy it before taking its place.
     */
    public static MaxAd nativeAd;

    /**
     * Picks a native network from config.nativeSeq in round-robin order, loads it into frameLayout, and
     * hides the container when nothing can be shown.
     */
    public static void loadNativeAd(Activity activity, FrameLayout frameLayout, boolean smallNative) {
        // Before the config has loaded there is nothing to rotate or load: the slot is hidden.
        if (InterstitialAds.config == null) {
            frameLayout.setVisibility(View.GONE);
            return;
        }

        // Rotate through the comma-separated AppLovin native ad units.
        String[] allAppvNative = InterstitialAds.config.applovinNativeTemplateId.split(",");
        ArrayList<String> appvNativeList = new ArrayList<>();
        for (int i = 0; i < allAppvNative.length; i++) {
            appvNativeList.add(allAppvNative[i]);
        }

        // Steps AdManager.applovinNativeIndex through the AppLovin units and wraps at the last
        // index. With 3 units the sequence runs 1, 2, 0, 1. An empty config.applovinNativeTemplateId gives one blank
        // unit.
        if (AdManager.applovinNativeIndex == appvNativeList.size() - 1) {
            AdManager.applovinNativeIndex = 0;
        } else {
            AdManager.applovinNativeIndex += 1;
        }

        // A blank unit chosen here makes loadApplovinNative hide the slot instead of loading.
        applovinNativeAdUnit = appvNativeList.get(AdManager.applovinNativeIndex);

        googleNativeAdUnit = AdManager.nextDollarPart(InterstitialAds.config.googleNativeId);

        // Offline, no config, or native ads disabled (config.showNative) all hide the slot without loading
        // anything.
        if (!InterstitialAds.isNetworkConnected(activity) ||
                InterstitialAds.config == null ||
                !InterstitialAds.config.showNative) {
            frameLayout.setVisibility(View.GONE);
            return;
        }

        String usingNetwork = "";
        if (InterstitialAds.config.showNative) {
            if (InterstitialAds.config.nativeSeq.toLowerCase() != null) {
                String listMain = InterstitialAds.config.nativeSeq.toLowerCase();

                if (listMain != null && !listMain.equals("")) {
                    String[] allMain = listMain.split(",");

                    if (allMain != null && allMain.length > 0) {

                        // The stored position picks the next network in the list and wraps around.
                        SharedPreferences sharedPreferences = activity.getSharedPreferences("my_pref_av", Context.MODE_PRIVATE);
                        int sharedPref = sharedPreferences.getInt("NATIVE_AD_POSITION", 0);
                        // Example with nativeSeq "google,applovin": a stored 0 picks google and
                        // passes 1 to AdManager.saveIntPref, 1 picks applovin and passes 2, and 2
                        // is out of range, so google is picked and 1 passed. When the saved value
                        // is what is read back here, the two alternate.
                        if (sharedPref < allMain.length) {
                            usingNetwork = allMain[sharedPref];
                            AdManager.saveIntPref(activity, "NATIVE_AD_POSITION", sharedPref + 1);
                        } else {
                            usingNetwork = allMain[0];
                            AdManager.saveIntPref(activity, "NATIVE_AD_POSITION", 1);
                        }

                        // Entries are trimmed only after selection, so spaces around the commas in
                        // nativeSeq still match.
                        usingNetwork = usingNetwork.toLowerCase().trim();
                    }
                }

            }
        }

        // Google matches by contains and AppLovin by equality. The chosen name is passed on so a
        // failed load can look up its fallback, and any other name hides the slot.
        if (usingNetwork.contains(AdNetwork.google.name())) {
            loadGoogleNative(frameLayout, activity, googleNativeAdUnit, smallNative, usingNetwork);

        } else if (usingNetwork.equals(AdNetwork.applovin.name())) {
            if (applovinNativeAdUnit != null) {
                loadApplovinNative(frameLayout, activity, applovinNativeAdUnit, smallNative, usingNetwork);
            }
        } else {
            frameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Loads one AppLovin native ad into frameLayout; network is the name given to
     * loadNativeFallback if the load fails. The ad view that AppLovin supplies is restyled with
     * the app's white and dictext colors.
     */
    public static void loadApplovinNative(FrameLayout frameLayout, final Activity activity, String applovinNativeAdUnit, final boolean smallNative, String network) {

        Log.e("-->", "loadPreloadApplovin:Native 11" + applovinNativeAdUnit.trim());

        if (applovinNativeAdUnit.trim().length() > 0) {

            final MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(applovinNativeAdUnit, activity);
            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, MaxAd ad) {
                    Log.e("-->", "onNativeAdLoaded:ApplovinNative");
                    nativeAdView.getMainView().setBackgroundColor(activity.getResources().getColor(R.color.white));
                    nativeAdView.getCallToActionButton().setBackgroundColor(activity.getResources().getColor(R.color.dictext));
                    // Clean up any pre-existing native ad to prevent memory leaks.
                    if (nativeAd != null) {
                        nativeAdLoader.destroy(nativeAd);
                    }
                    // Save ad for cleanup.
                    nativeAd = ad;

                    // The size is written into the existing layout params, so frameLayout must
                    // already have them, for example from being inflated inside a parent; the
                    // height comes from native_small_height or native_big_height.
                    frameLayout.setBackgroundColor(Color.WHITE);
                    frameLayout.setVisibility(View.VISIBLE);
                    int height;
                    if (smallNative) {
                        height = activity.getResources().getDimensionPixelSize(R.dimen.native_small_height);
                    } else {
                        height = activity.getResources().getDimensionPixelSize(R.dimen.native_big_height);
                    }
                    frameLayout.getLayoutParams().width = FrameLayout.LayoutParams.MATCH_PARENT;
                    frameLayout.getLayoutParams().height = height;

                    // Old children are removed first, so the slot holds only the newest ad view.
                    frameLayout.removeAllViews();
                    Log.e("-->", "onNativeAdLoaded: " + nativeAdView);


                    frameLayout.addView(nativeAdView);
                }

                @Override
                public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                    Log.e("-->", "onNativeAdLoadFailed: " + "ApplovinNative" + error.getMessage());
                    // The failed network's own name is passed, not an empty string, so this first
                    // failure can reach a configured fallback.
                    loadNativeFallback(frameLayout, activity, smallNative, network);
                }

                @Override
                public void onNativeAdClicked(final MaxAd ad) {
                    // Optional click callback
                }
            });
            nativeAdLoader.loadAd();
        } else {
            frameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Loads one Google native ad and inflates native_ad_layout or native_ad_layout_small for it
     * according to smallNative. A null or blank unit hides adTemplate without sending a request.
     */
    public static void loadGoogleNative(final FrameLayout adTemplate, Activity activity, String adUnitGot, final boolean smallNative, final String network) {
        if (adUnitGot == null || adUnitGot.trim().length() <= 0) {
            adTemplate.setVisibility(View.GONE);
        } else {
            // The second ad listener replaces the first one on the builder.
            AdLoader adLoader = new AdLoader.Builder(activity, adUnitGot)
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            Log.e("NativeAdMethod", "onAdLoaded: ");
                        }
                    })
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

                            // The slot is made visible before inflating; unlike the AppLovin path,
                            // its layout size is left unchanged.
                            adTemplate.setVisibility(View.VISIBLE);

                            NativeAdView adView;
                            if (!smallNative) {
                                adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad_layout, null);
                            } else {
                                adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad_layout_small, null);
                            }
                            populateAdView(nativeAd, adView, smallNative);

                            adTemplate.removeAllViews();
                            adTemplate.addView(adView);
                        }
                    })
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build())
                            .build())
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            Log.e("-->", "onAdFailedToLoad: " + adError.getCode());
                            Log.e("-->", "onAdFailedToLoad: " + adError.getMessage());
                            // As on the AppLovin path, a failure hands the original network name
                            // to the fallback lookup.
                            loadNativeFallback(adTemplate, activity, smallNative, network);
                        }
                    })
                    .build();
            AdRequest adRequest = new AdRequest.Builder().build();
            adLoader.loadAd(adRequest);
        }
    }

    /**
     * Registers each asset view of the inflated layout with adView by id and fills it from
     * nativeAd. smallNative must match the layout that was inflated, because the big-only views
     * (advertiser, store, price, media, stars) are looked up and then cast and used only when it
     * is false.
     */
    private static void populateAdView(NativeAd nativeAd, NativeAdView adView, boolean smallNative) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        if (!smallNative) {
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));

        }


        if (!smallNative) {
            // Missing optional text assets become INVISIBLE, so they keep their space and the
            // layout does not shift; the icon below uses GONE instead.
            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }

            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }

            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView())
                        .setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView())
                    .setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // The ad is attached to the view only after every asset view has been registered and
        // filled.
        adView.setNativeAd(nativeAd);
        // A tap anywhere on the ad view is forwarded to the call-to-action view, or to the
        // headline when the ad has no call to action.
        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nativeAd.getCallToAction() != null) {
                    adView.getCallToActionView().performClick();
                } else {
                    adView.getHeadlineView().performClick();
                }
            }
        });
    }

    /**
     * Looks up the substitute for a failed network in config.nativeSeqFail. Loads triggered from here pass ""
     * as the network, so a second failure finds no entry and hides the slot, unless an entry
     * begins with "-" and so has an empty key.
     */
    public static void loadNativeFallback(FrameLayout frameLayout, final Activity activity, boolean smallNative, String network) {
        // Example: nativeSeqFail "google-applovin,applovin-google" with network "google" gives
        // "applovin". Blank and one-character entries are skipped, and only the first entry with a
        // matching key is used.
        String usingNetwork = "";

        // Entries look like "network-fallback"; pick the fallback for the network that failed.
        if (InterstitialAds.config != null) {
            if (InterstitialAds.config.nativeSeqFail != null && InterstitialAds.config.nativeSeqFail.length() > 0) {
                String listFallback = InterstitialAds.config.nativeSeqFail;

                if (listFallback != null) {
                    String[] allMain = listFallback.split(",");

                    if (allMain != null) {
                        for (int i = 0; i < allMain.length; i++) {
                            String m = allMain[i];

                            if (m != null && m.trim().length() > 1) {

                                String[] mainInfo = m.split("-");

                                if (mainInfo != null && mainInfo.length > 1) {
                                    String mainKey = mainInfo[0];
                                    String mainGot = mainInfo[1];

                                    if (mainKey.toLowerCase().trim().equals(network.toLowerCase().trim())) {
                                        if (mainGot == null) {
                                            break;
                                        }
                                        usingNetwork = mainGot.toLowerCase().trim();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Here both networks match by contains, unlike in loadNativeAd, and the ad units come from
        // the static fields rather than from a fresh rotation; with no match the slot is hidden.
        if (usingNetwork.contains(AdNetwork.google.name())) {
            loadGoogleNative(frameLayout, activity, googleNativeAdUnit, smallNative, "");

        } else if (usingNetwork.contains(AdNetwork.applovin.name())) {
            if (applovinNativeAdUnit != null) {
                loadApplovinNative(frameLayout, activity, applovinNativeAdUnit, smallNative, "");
            }
        } else {
            frameLayout.setVisibility(View.GONE);
        }
    }

}
