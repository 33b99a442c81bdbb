// Stand-in for AppLovin MAX (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): the view of a native ad: a main view holding the title and the call-to-action button.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    public final LinearLayout mainView;
    public final TextView titleView;
    public final Button callToActionButton;

    public MaxNativeAdView(Context context, String title, String callToAction) {
        super(context);
        mainView = new LinearLayout(context);
        titleView = new TextView(context);
        titleView.setText(title);
        callToActionButton = new Button(context);
        callToActionButton.setText(callToAction);
        mainView.addView(titleView);
        mainView.addView(callToActionButton);
        addView(mainView);
    }

    public LinearLayout getMainView() { return mainView; }
    public Button getCallToActionButton() { return callToActionButton; }
}
