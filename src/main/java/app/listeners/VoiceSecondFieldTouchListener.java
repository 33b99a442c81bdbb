/*
 * Applies the same rule as VoiceFieldTouchListener, but to the result field. While resultText has
 * focus, the parent is asked not to intercept touches, so the field scrolls its own text.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate.VoiceTranslatorActivity_English_Nepali_Translate;

public final class VoiceSecondFieldTouchListener implements View.OnTouchListener {
    public final VoiceTranslatorActivity_English_Nepali_Translate activity;

    public VoiceSecondFieldTouchListener(final VoiceTranslatorActivity_English_Nepali_Translate activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (activity.resultText.hasFocus()) {
            // Blocks parent interception only while focused; an unfocused field leaves the
            // parent's default scrolling in place.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // An ACTION_SCROLL event gives interception back to the parent and is consumed here.
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_SCROLL) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            }
        }

        // Returning false lets the field handle the touch as usual.
        return false;
    }
}
