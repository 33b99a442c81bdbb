/*
 * Launches the splash screen through to the first tips screen, as on a first run. It then draws
 * that screen into target/screenshot.png and prints the screen's class name. The splash moves on
 * through delayed main-thread work, so the wait loop advances the main looper's clock in 500 ms
 * steps until the splash finishes. Native graphics mode makes draw() produce real pixels for the
 * image.
 */
package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.splash_English_Nepali_Translate.Splash_Activity_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.splash_English_Nepali_Translate.TipsScreen_1_English_Nepali_Translate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start: the application, then the launcher activity, run on their own against the
 * stand-in config server; prints the screen reached and saves a screenshot of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
    }

    @Test
    public void firstLaunchReachesTipsOne() throws Exception {
        Splash_Activity_English_Nepali_Translate splash = Robolectric.buildActivity(Splash_Activity_English_Nepali_Translate.class).setup().get();
        // Each poll moves the main looper's clock forward by 500 ms so delayed posts on the splash
        // run; the loop stops once the splash is finishing.
        TestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return splash.isFinishing();
        });
        Intent next = TestSupport.nextStarted();
        // On a first launch the next screen is the first tips screen.
        assertEquals(TipsScreen_1_English_Nepali_Translate.class.getName(), next.getComponent().getClassName());

        Activity reached = Robolectric.buildActivity(TipsScreen_1_English_Nepali_Translate.class, next).setup().get();
        View root = reached.getWindow().getDecorView();
        // The decor view may not be laid out and can report 0 width or height. Bitmap.createBitmap
        // rejects sizes of 0 or less, so each side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path is resolved against the working directory. If target/ does not exist,
        // FileOutputStream throws FileNotFoundException.
        File png = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached screen: " + reached.getClass().getSimpleName() + " (screenshot " + png.getPath() + ")");
        // Checks only that some bytes were written, not what the picture shows.
        assertTrue(png.length() > 0);
    }
}
