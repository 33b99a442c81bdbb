/*
 * Click handler that only closes the dialog it was built with; the activity given to the
 * constructor is not kept.
 */
package app.dictionary;

import android.app.Dialog;
import android.view.View;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.dictionary_English_Nepali_Translate.MainActivity_English_Nepali_Translate;

public class DismissDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogClickListener(MainActivity_English_Nepali_Translate activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
