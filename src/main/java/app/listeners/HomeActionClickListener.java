/*
 * Forwards a click to ActivityUtil.handleAction with the home activity. HomeMenuClickListener
 * makes the same call, so both views trigger the same action.
 */
package app.listeners;

import android.view.View;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate.HomeActivity_English_Nepali_Translate;

import shared.util.ActivityUtil;

public class HomeActionClickListener implements View.OnClickListener {
    public final HomeActivity_English_Nepali_Translate activity;

    public HomeActionClickListener(HomeActivity_English_Nepali_Translate activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.handleAction(activity);
    }
}
