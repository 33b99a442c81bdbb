package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.base;

import android.app.Activity;
import android.view.View;

/**
 * Closes the app: this activity and every activity below it in the task.
 */
public class ExitClickListener implements View.OnClickListener {
    public final Activity activity;

    public ExitClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Finishes activities only; the process is not ended, and other tasks are untouched.
        activity.finishAffinity();
    }
}
