// Stand-in for the vision library's frame (not served on Maven Central): the image and its size.
package com.google.android.gms.vision;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class Frame {
    /** The frame's size. */
    public static class Metadata {
        public int width;
        public int height;
    }

    public Metadata metadata = new Metadata();
    /** Raw image data. */
    public ByteBuffer imageData;
    /** The image. */
    public Bitmap bitmap;

    public Frame(ByteBuffer imageData) {
        this.imageData = imageData;
    }
}
