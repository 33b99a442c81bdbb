// Stand-in for the text recogniser's frame (not served on Maven Central): the image and its size.
package g.f.b.b.n;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class b {
    /** The frame's size. */
    public static class a {
        public int a;
        public int b;
    }

    public a a = new a();
    /** Raw image data. */
    public ByteBuffer b;
    /** The image. */
    public Bitmap c;

    public b(ByteBuffer imageData) {
        b = imageData;
    }
}
