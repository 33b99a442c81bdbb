/*
 * Hosts one SurfaceView, which the constructor creates and adds, and uses a holder callback to
 * track whether its surface currently exists. On each layout pass it sizes every child to cover
 * the whole view at the aspect of a fixed frame 240 wide, and 320 tall in portrait or 240 tall
 * otherwise. It centres the child and lets the overflowing axis run past the edges. The
 * orientation is read from the current resource configuration on every layout pass, so a rotation
 * changes the assumed frame shape.
 */
package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.guna_English_Nepali_Translate.ocrlibrary.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

public class CameraSourcePreview extends ViewGroup {
    public Context context;
    public SurfaceView surfaceView;
    /**
     * Written only by SurfaceCallback: true after surfaceCreated, false after surfaceDestroyed.
     */
    public boolean surfaceReady = false;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.surfaceView = new SurfaceView(context);
        this.surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(this.surfaceView);
    }


    /**
     * Any orientation other than landscape or portrait, such as undefined, is treated like
     * landscape.
     */
    public final boolean isPortraitMode() {
        final int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return false;
        }
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return true;
        }

        Log.d("CameraSourcePreview", "isPortraitMode returning false by default");
        return false;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int previewWidth = 240;
        int previewHeight = isPortraitMode() ? 320 : 240;

        final int layoutWidth = right - left;
        final int layoutHeight = bottom - top;

        // Scales the preview to cover the whole view and centers it, cropping the overflowing axis.
        float widthRatio = layoutWidth / (float) previewWidth;
        float heightRatio = layoutHeight / (float) previewHeight;

        int childWidth;
        int childHeight;
        int childXOffset = 0;
        int childYOffset = 0;
        // Example: a 1080x1920 portrait view gives widthRatio 4.5 and heightRatio 6.0, so the else
        // branch scales by 6.0, giving childWidth 1440, childHeight 1920 and childXOffset 180.
        if (widthRatio > heightRatio) {
            childWidth = layoutWidth;
            childHeight = (int) (previewHeight * widthRatio);
            childYOffset = (childHeight - layoutHeight) / 2;
        } else {
            childWidth = (int) (previewWidth * heightRatio);
            childHeight = layoutHeight;
            childXOffset = (childWidth - layoutWidth) / 2;
        }

        for (int i = 0; i < getChildCount(); ++i) {
            // Negative left and top offsets crop equal amounts from both sides; in the example
            // above the child spans -180 to 1260 horizontally and 0 to 1920 vertically.
            getChildAt(i).layout(childXOffset * -1, childYOffset * -1, childWidth - childXOffset, childHeight - childYOffset);
        }
    }

    /**
     * Non-static inner class so it can write the enclosing view's surfaceReady flag; size changes
     * are ignored.
     */
    public class SurfaceCallback implements SurfaceHolder.Callback {

        public void surfaceCreated(SurfaceHolder holder) {
            surfaceReady = true;
        }

        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        public void surfaceDestroyed(SurfaceHolder holder) {
            surfaceReady = false;
        }
    }
}
