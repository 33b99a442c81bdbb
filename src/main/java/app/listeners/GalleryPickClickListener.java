/*
 * Closes the chooser dialog and asks the system to let the user pick an image. The result comes
 * back to the home activity under request code 1000.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate.HomeActivity_English_Nepali_Translate;

public class GalleryPickClickListener implements View.OnClickListener {
    public final HomeActivity_English_Nepali_Translate activity;
    public final Dialog dialog;

    public GalleryPickClickListener(HomeActivity_English_Nepali_Translate activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("image/*");
        // Code 1000 differs from the 1001 that CameraCaptureClickListener uses, so the result
        // handler can tell a picked image from a camera capture.
        activity.startActivityForResult(intent, 1000);
    }
}
