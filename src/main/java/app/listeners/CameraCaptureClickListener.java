package app.listeners;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate.HomeActivity_English_Nepali_Translate;

public class CameraCaptureClickListener implements View.OnClickListener {
    public final HomeActivity_English_Nepali_Translate activity;
    public final Dialog dialog;

    public CameraCaptureClickListener(HomeActivity_English_Nepali_Translate activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // These values become the title and description of the new media store image.
        ContentValues values = new ContentValues();
        values.put("title", "NewPic");
        values.put("description", "Image To Text");
        // The camera app writes the photo into this media store entry
        activity.photoUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // "output" is MediaStore.EXTRA_OUTPUT, so the full photo is written to photoUri instead of
        // a thumbnail being returned.
        intent.putExtra("output", activity.photoUri);
        // Request code 1001 marks a camera result. 1000 is used for the gallery pick.
        activity.startActivityForResult(intent, 1001);
    }
}
