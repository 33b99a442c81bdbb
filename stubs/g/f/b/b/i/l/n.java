// Stand-in for the text recogniser's engine (not served on Maven Central): Debian's tesseract-ocr.
package g.f.b.b.i.l;

import android.content.Context;

import java.io.File;

public class n {
    public n(Context context, m options) {
    }

    /** The tesseract program, or null when it is not installed. */
    public File b() {
        File file = new File("/usr/bin/tesseract");
        if (file.canExecute()) {
            return file;
        }
        String path = System.getenv("PATH");
        if (path != null) {
            for (String dir : path.split(File.pathSeparator)) {
                file = new File(dir, "tesseract");
                if (file.canExecute()) {
                    return file;
                }
            }
        }
        return null;
    }
}
