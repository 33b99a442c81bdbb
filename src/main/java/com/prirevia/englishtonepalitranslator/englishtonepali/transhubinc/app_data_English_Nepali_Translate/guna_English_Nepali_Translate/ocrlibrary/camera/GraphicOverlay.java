/*
 * Draws a set of Graphic objects over other views, and each object paints itself on the canvas
 * during onDraw. The set is iterated while holding mLock, so code that changes it from another
 * thread has to hold the same lock.
 */
package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.guna_English_Nepali_Translate.ocrlibrary.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class GraphicOverlay<T extends GraphicOverlay.Graphic> extends View {
    public final Object mLock = new Object();
    public int previewWidth, previewHeight;
    public Set<T> mGraphics = new HashSet<>();

    /**
     * Returns the backing set itself, not a copy, so any change to it shows on the next draw.
     */
    public Set<T> getGraphic() {
        return mGraphics;
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static abstract class Graphic {
        public abstract void draw(Canvas canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        synchronized (mLock) {
            if ((previewHeight != 0) && (previewWidth != 0)) {
                float scaleX = canvas.getWidth() / (float) previewWidth;
                float scaleY = canvas.getHeight() / (float) previewHeight;
            }

            // A HashSet has no iteration order, so overlapping graphics can paint in any order.
            for (T graphic : mGraphics) {
                graphic.draw(canvas);
            }
        }
    }
}
