/*
 * Follows a photo from the home screen's photo icon to the translator. pick() taps the icon and
 * one of the dialog's buttons. crop() hands Home the pick result, runs the crop activity that Home
 * then starts with request code 203, and returns its result to Home. The gallery test draws text
 * into a PNG and expects that text to come out in the translator's "text" extra. The camera test
 * passes no picture, so the cropper fails; it expects an error toast and no further screen.
 */
package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate.CameraActivity_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate.HomeActivity_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate.TranslatorActivity_English_Nepali_Translate;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Home's photo icon -> pick dialog -> cropper -> Camera screen -> Translator with the text. */
@RunWith(RobolectricTestRunner.class)
public class PhotoToTextTest {
    /**
     * Rebuilt in setUp, so each test starts from a fresh Home.
     */
    HomeActivity_English_Nepali_Translate home;

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        home = Robolectric.buildActivity(HomeActivity_English_Nepali_Translate.class).setup().get();
    }

    /** Taps the photo icon, then the dialog's camera or gallery button; returns what Home started. */
    IntentForResult pick(int button) {
        // Opens the pick dialog, and the chosen button must close it before Home's request is
        // read.
        home.findViewById(R.id.mPhotoTran).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
        return next();
    }

    /** The next activity started (one list for Home, the cropper and the Camera screen). */
    IntentForResult next() {
        // Returns null when nothing more was started, which the camera test's final assertNull
        // depends on.
        return shadowOf(home).getNextStartedActivityForResult();
    }

    /** Hands Home a result, runs the cropper it starts, and hands the crop back to Home. */
    CropImageActivity crop(IntentForResult request, Intent data) {
        // Delivering the pick result makes Home start the cropper, which is read next.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, data);
        IntentForResult cropRequest = next();
        assertEquals(203, cropRequest.requestCode);
        // Only create() is run: the cropper finishes during onCreate, as the next line checks, so
        // it never needs to be started or resumed.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, cropRequest.intent).create().get();
        assertTrue(cropper.isFinishing());
        // Replays the cropper's own result code and data to Home under the cropper's request
        // intent, so Home can match it to the crop request.
        shadowOf(home).receiveResult(cropRequest.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        return cropper;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void galleryImageTextReachesTranslator() throws Exception {
        // An 800 by 200 white image with black 64-pixel text. The Camera screen's image view must
        // later show a bitmap 800 pixels wide.
        Bitmap image = Bitmap.createBitmap(800, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(64);
        canvas.drawText("HELLO WORLD", 40, 120, paint);
        // Written to Home's cache directory so that a file Uri can point at it.
        File png = new File(home.getCacheDir(), "words.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        IntentForResult request = pick(R.id.mPhotoPick);
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        // Request code 1000 for the gallery, against 1001 for the camera.
        assertEquals(1000, request.requestCode);
        crop(request, new Intent().setData(Uri.fromFile(png)));

        // After the crop, Home starts the Camera screen.
        Intent cameraIntent = next().intent;
        assertEquals(CameraActivity_English_Nepali_Translate.class.getName(), cameraIntent.getComponent().getClassName());
        CameraActivity_English_Nepali_Translate camera = Robolectric.buildActivity(CameraActivity_English_Nepali_Translate.class, cameraIntent).setup().get();
        assertEquals(800, ((BitmapDrawable) ((ImageView) camera.findViewById(R.id.imageIv)).getDrawable()).getBitmap().getWidth());

        // Capture reads the text from the image and starts the translator with it.
        camera.findViewById(R.id.capture).performClick();
        Intent translator = next().intent;
        assertEquals(TranslatorActivity_English_Nepali_Translate.class.getName(), translator.getComponent().getClassName());
        // Upper-casing and contains() accept any case and any extra characters around the two
        // words.
        String text = translator.getStringExtra("text").toUpperCase();
        assertTrue(text, text.contains("HELLO") && text.contains("WORLD"));
    }

    @Test
    public void cameraEntryTheCropperCannotReadShowsTheError() {
        // The camera button creates home.photoUri before starting the capture and passes it as
        // EXTRA_OUTPUT.
        IntentForResult request = pick(R.id.mCameraPick);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        assertEquals(1001, request.requestCode);
        assertNotNull(home.photoUri);
        assertEquals(home.photoUri, request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        // Nothing was written into the media-store entry, so the cropper cannot read it.
        crop(request, null);
        // The cropper's failure must reach the user as a toast whose text mentions an exception.
        String toast = ShadowToast.getTextOfLatestToast();
        assertNotNull(toast);
        assertTrue(toast, toast.contains("Exception"));
        // After the failure nothing else is started, so the Camera screen never opens.
        assertNull(next());
    }
}
