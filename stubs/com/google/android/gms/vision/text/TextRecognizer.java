// Stand-in for the vision library's text recogniser (not served on Maven Central): runs tesseract on the frame's bitmap and returns its text blocks.
package com.google.android.gms.vision.text;

import android.graphics.Bitmap;
import android.util.SparseArray;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import com.google.android.gms.vision.Frame;

import g.f.b.b.i.l.n;

public class TextRecognizer {
    /** The recognition engine. */
    public final n engine;
    /** Tesseract's language, e.g. "eng"; null for its default. */
    public final String language;

    public TextRecognizer(n engine, String language) {
        this.engine = engine;
        this.language = language;
    }

    /** The text blocks of the frame (paragraphs, split at blank lines), keyed by their order. */
    public SparseArray<TextBlock> detect(Frame frame) {
        SparseArray<TextBlock> blocks = new SparseArray<>();
        File png = null;
        try {
            png = File.createTempFile("frame", ".png");
            try (OutputStream out = new FileOutputStream(png)) {
                frame.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ProcessBuilder builder = language == null
                    ? new ProcessBuilder(engine.b().getPath(), png.getPath(), "stdout")
                    : new ProcessBuilder(engine.b().getPath(), png.getPath(), "stdout", "-l", language);
            builder.redirectError(ProcessBuilder.Redirect.DISCARD);
            Process process = builder.start();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                in.transferTo(text);
            }
            if (process.waitFor() != 0) {
                throw new IllegalStateException("tesseract failed on " + png);
            }
            for (String block : text.toString(StandardCharsets.UTF_8.name()).split("\\n\\s*\\n")) {
                if (!block.trim().isEmpty()) {
                    blocks.put(blocks.size(), new TextBlock(block.trim()));
                }
            }
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        } finally {
            if (png != null) {
                png.delete();
            }
        }
        return blocks;
    }
}
