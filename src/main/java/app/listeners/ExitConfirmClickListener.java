/*
 * Closes the confirmation dialog and then ends the app's activities when the attached view is
 * clicked.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate.HomeActivity_English_Nepali_Translate;

public class ExitConfirmClickListener implements View.OnClickListener {
    public final HomeActivity_English_Nepali_Translate activity;
    public final Dialog dialog;

    public ExitConfirmClickListener(HomeActivity_English_Nepali_Translate activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The isShowing check skips dismissing a dialog that is already closed.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // finishAffinity finishes this activity and every activity below it in the task that
        // shares its affinity; the dialog is dismissed first so its window is not still attached
        // as they close.
        activity.finishAffinity();
    }
}
