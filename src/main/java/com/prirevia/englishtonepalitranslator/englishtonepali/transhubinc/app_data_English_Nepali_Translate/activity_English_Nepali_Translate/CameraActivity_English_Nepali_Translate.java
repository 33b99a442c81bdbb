/*
 * Shows the photo named by the "url" intent extra and reads its text with the Play services vision
 * text recognizer when the capture area is tapped. Each detected text block's value is appended
 * with a newline, and the result goes to the translator activity in the "text" extra. The bitmap
 * is taken once in initView and reused on every tap. The screen also loads a native ad into its
 * banner frame and lets the back control and the back key close it.
 */
package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.R;

import app.ads.NativeAdLoader;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.base.BaseActivity;
import app.listeners.CameraBackClickListener;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import g.f.b.b.i.l.m;
import g.f.b.b.i.l.n;

public class CameraActivity_English_Nepali_Translate extends BaseActivity {

    public ImageView imageView;
    public ProgressDialog progressDialog;
    public RelativeLayout captureLayout;
    public Uri imageUri;

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera;

    }

    @Override
    public void initView() {


        // The ad goes into the adNativeBanner frame, and the flag is passed through to the loader
        // as true.
        NativeAdLoader.loadNativeAd(this, (FrameLayout) findViewById(R.id.adNativeBanner),true);

        View mBack=findViewById(R.id.mBack);
        mBack.setOnClickListener(new CameraBackClickListener(this));


        // Precondition: the starting intent must carry a "url" string, because Uri.parse rejects
        // null.
        imageUri = Uri.parse(getIntent().getStringExtra("url"));



        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Capturing...");
        progressDialog.setCancelable(false);



        // now get captured image and convert to bitmap to get text from captured image

        imageView = findViewById(R.id.imageIv);
        // The image must be decoded here, before getDrawable, so that the drawable holds the
        // photo's bitmap.
        imageView.setImageURI(imageUri);

        // The cast needs the image view to be showing a BitmapDrawable, which is what a decoded
        // photo gives.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView.getDrawable();
        Bitmap bitmap = bitmapDrawable.getBitmap();
        captureLayout = findViewById(R.id.capture);

        // start recognizing text captured image when captureLayout is clicked
        captureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = getApplicationContext();
                // A new recognizer is built on every tap, so no recognizer state carries over
                // between taps.
                m textRecognitionOptions = new m();
                n textRecognizerFactory = new n(context, textRecognitionOptions);

                TextRecognizer textRecognizer = new TextRecognizer(textRecognizerFactory, null);
                // When the engine check returns null, only an "Error" toast appears and the
                // translator screen is not opened.
                if (textRecognizer.engine.b() == null) {
                    Toast.makeText(CameraActivity_English_Nepali_Translate.this, "Error", Toast.LENGTH_SHORT).show();
                } else {
                    Frame frame = new Frame(null);
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    frame.bitmap = bitmap;
                    Frame.Metadata metadata = frame.metadata;
                    // The frame size is copied from the bitmap; a 1080 by 1920 photo gives width
                    // 1080 and height 1920.
                    metadata.width = width;
                    metadata.height = height;
                    if (frame.imageData == null && frame.bitmap == null) {
                        throw new IllegalStateException("Missing image data.  Call either setBitmap or setImageData to specify the image");
                    }
                    // Blocks come back in a SparseArray keyed by id, and the loop reads them by
                    // position with valueAt, so the ids are not used.
                    SparseArray<TextBlock> items = textRecognizer.detect(frame);
                    StringBuilder sb = new StringBuilder();
                    // For example, blocks "Hello" and "World" give "Hello\nWorld\n". With no
                    // blocks the text is empty, and the translator still opens.
                    for (int i = 0; i < items.size(); ++i) {
                        TextBlock myItem = items.valueAt(i);
                        sb.append(myItem.getValue());
                        sb.append("\n");
                    }

                    Intent intent = new Intent(CameraActivity_English_Nepali_Translate.this, TranslatorActivity_English_Nepali_Translate.class);
                    intent.putExtra("text", sb.toString());
                    startActivity(intent);

                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Calls finish directly rather than the default back handling, so this screen simply
        // closes.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();


    }
}
