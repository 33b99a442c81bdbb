/*
 * Lets the focused source text field keep its own touch gestures inside a scrolling parent. While
 * the field has focus, the parent is asked not to intercept, so drags scroll the field's text
 * instead of the surrounding layout.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate.VoiceTranslatorActivity_English_Nepali_Translate;

public final class VoiceFieldTouchListener implements View.OnTouchListener {
    public final VoiceTranslatorActivity_English_Nepali_Translate activity;

    public VoiceFieldTouchListener(final VoiceTranslatorActivity_English_Nepali_Translate activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (activity.sourceText.hasFocus()) {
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
