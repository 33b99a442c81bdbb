/*
 * Shows a privacy policy page in a WebView under a native ad; initView, overriding the base
 * activity, finds both views in the layout named by getLayoutId.
 */
package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.splash_English_Nepali_Translate;

import android.annotation.SuppressLint;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.R;
import app.ads.NativeAdLoader;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.base.BaseActivity;

public class Privacy_Activity_English_Nepali_Translate extends BaseActivity {

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initView() {

        FrameLayout adContainerView = findViewById(R.id.adNativeBanner);
        // Passes true as the third argument, where the settings, start and tips screens pass
        // false.
        NativeAdLoader.loadNativeAd(this, adContainerView, true);


        WebView myWebView = findViewById(R.id.mLoad);
        // Any exception in this set-up is printed and swallowed, so the screen stays open without
        // the page.
        try {
            // A plain WebViewClient keeps link taps inside this view instead of handing them to
            // another app.
            myWebView.setWebViewClient(new WebViewClient());
            myWebView.loadUrl("https://app-policy.example/privacy");
            myWebView.getSettings().setJavaScriptEnabled(true);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy;
    }
}
