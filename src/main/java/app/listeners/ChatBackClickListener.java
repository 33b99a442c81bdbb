/*
 * Sends any click on the attached view to the chat activity's onBackPressed, so the click behaves
 * like the system back key and any override there.
 */
package app.listeners;

import android.view.View;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate.Chat_Activity_English_Nepali_Translate;

public final class ChatBackClickListener implements View.OnClickListener {
    public final Chat_Activity_English_Nepali_Translate activity;

    public ChatBackClickListener(final Chat_Activity_English_Nepali_Translate activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
