/*
 * Dismisses the dialog it was built with each time the attached view is clicked, and does nothing
 * else.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate.Chat_Activity_English_Nepali_Translate;

public class DialogDismissClickListener implements View.OnClickListener {
    /**
     * Captured at construction and closed on every click.
     */
    public final Dialog dialog;

    public DialogDismissClickListener(Chat_Activity_English_Nepali_Translate activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
