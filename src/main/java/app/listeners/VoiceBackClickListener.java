/*
 * Sends any click on the attached view to the voice translator activity's onBackPressed, so the
 * click behaves like the system back key, including any override there.
 */
package app.listeners;

import android.view.View;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate.VoiceTranslatorActivity_English_Nepali_Translate;

public final class VoiceBackClickListener implements View.OnClickListener {
    public final VoiceTranslatorActivity_English_Nepali_Translate activity;

    public VoiceBackClickListener(final VoiceTranslatorActivity_English_Nepali_Translate activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
