/*
 * The home screen of the translator, where each icon opens another screen, a photo can be picked,
 * cropped and passed on, and the back key asks before exiting. getLayoutId names the layout, and
 * initView binds the icons and gives each a click listener. The navigation listeners all send
 * their Intent through InterstitialAds, which shows an ad or goes straight to the screen depending
 * on network state. For photos, results for request codes 1000 and 1001 go to CropImageActivity,
 * and a successful crop opens CameraActivity_English_Nepali_Translate with the cropped Uri.
 * photoUri is the one piece of state shared across calls: the 1001 branch reads it, and it is
 * saved and restored across recreation.
 */
package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.R;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.dictionary_English_Nepali_Translate.MainActivity_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.splash_English_Nepali_Translate.Settings_Activity_English_Nepali_Translate;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.ads.NativeAdLoader;
import app.ads.InterstitialAds;
import app.listeners.HomeActionClickListener;
import app.listeners.CameraCaptureClickListener;
import app.listeners.GalleryPickClickListener;
import app.listeners.ExitConfirmClickListener;
import app.listeners.HomeMenuClickListener;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.base.BaseActivity;

public class HomeActivity_English_Nepali_Translate extends BaseActivity {
    /**
     * The view fields start out null and are bound in initView, so a listener or other member that
     * touches them must run after initView.
     */
    public ImageView historyIcon;
    public ImageView dictionaryIcon;
    public ImageView settingsIcon;
    public ImageView allLanguageButton;
    public ImageView chatIcon;
    public ImageView voiceIcon;
    public ImageView photoIcon;
    /**
     * This is the image that the request-code-1001 branch hands to the cropper, so it must hold
     * the captured picture's Uri before that result arrives.
     */
    public Uri photoUri;

    @Override
    public int getLayoutId() {
        // Every findViewById in initView looks up an id in this layout. If an id is missing there,
        // the lookup returns null and the setOnClickListener call that follows throws.
        return R.layout.activity_home;
    }

    @Override
    public void initView() {

        // Fills the adNativeBanner view that belongs to the activity layout. The exit dialog later
        // loads a second ad into its own view with the same id.
        NativeAdLoader.loadNativeAd(this, findViewById(R.id.adNativeBanner), true);

        // The field names do not always match the ids, for example allLanguageButton is bound to
        // mAllLanguageTranslatore.
        allLanguageButton = findViewById(R.id.mAllLanguageTranslatore);
        historyIcon = findViewById(R.id.mHistory);
        chatIcon = findViewById(R.id.mChatTran);
        voiceIcon = findViewById(R.id.mVoiceTran);
        photoIcon = findViewById(R.id.mPhotoTran);
        settingsIcon = findViewById(R.id.mSettings);
        dictionaryIcon = findViewById(R.id.mDictionary);



        // Set a click listener for the history Icon
        historyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each navigation icon opens its screen through showFullScreenAd, which receives
                // the target Intent; with no network it opens the screen without the ad step.
                Intent ff_history = new Intent(HomeActivity_English_Nepali_Translate.this, HistoryActivity_English_Nepali_Translate.class);
                if (InterstitialAds.isNetworkConnected(HomeActivity_English_Nepali_Translate.this))
                {

                    InterstitialAds.showFullScreenAd(HomeActivity_English_Nepali_Translate.this, ff_history);


                } else {
                    InterstitialAds.startActivityAndFinish(HomeActivity_English_Nepali_Translate.this, ff_history);
                }
            }
        });

        // Set a click listener for the dictionary Icon
        dictionaryIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This works the same way as the history icon, and only the target screen differs.
                Intent ff_dictionary = new Intent(HomeActivity_English_Nepali_Translate.this, MainActivity_English_Nepali_Translate.class);
                if (InterstitialAds.isNetworkConnected(HomeActivity_English_Nepali_Translate.this))
                {

                    InterstitialAds.showFullScreenAd(HomeActivity_English_Nepali_Translate.this, ff_dictionary);


                } else {
                    InterstitialAds.startActivityAndFinish(HomeActivity_English_Nepali_Translate.this, ff_dictionary);
                }
            }
        });


        // Set a click listener for the settings Icon
        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The settings screen lives in the splash package but is opened through the same
                // ad-or-direct path.
                Intent ff_settings = new Intent(HomeActivity_English_Nepali_Translate.this, Settings_Activity_English_Nepali_Translate.class);
                if (InterstitialAds.isNetworkConnected(HomeActivity_English_Nepali_Translate.this))
                {

                    InterstitialAds.showFullScreenAd(HomeActivity_English_Nepali_Translate.this, ff_settings);


                } else {
                    InterstitialAds.startActivityAndFinish(HomeActivity_English_Nepali_Translate.this, ff_settings);
                }
            }
        });

        // Set a click listener for the all translator Icon
        allLanguageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each listener builds a new Intent on every click, so no Intent is shared between
                // clicks or icons.
                Intent aa_alltranslator = new Intent(HomeActivity_English_Nepali_Translate.this, TranslatorActivity_English_Nepali_Translate.class);
                if (InterstitialAds.isNetworkConnected(HomeActivity_English_Nepali_Translate.this))
                {

                    InterstitialAds.showFullScreenAd(HomeActivity_English_Nepali_Translate.this, aa_alltranslator);


                } else {
                    InterstitialAds.startActivityAndFinish(HomeActivity_English_Nepali_Translate.this, aa_alltranslator);
                }
            }
        });

        // Set a click listener for the chat Icon
        chatIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent aa_chat = new Intent(HomeActivity_English_Nepali_Translate.this, Chat_Activity_English_Nepali_Translate.class);
                if (InterstitialAds.isNetworkConnected(HomeActivity_English_Nepali_Translate.this))
                {

                    InterstitialAds.showFullScreenAd(HomeActivity_English_Nepali_Translate.this, aa_chat);


                } else {
                    InterstitialAds.startActivityAndFinish(HomeActivity_English_Nepali_Translate.this, aa_chat);
                }
            }
        });

        // Set a click listener for the voice Icon
        voiceIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The voice icon has no separate dialog or permission step here and opens its
                // screen through the ad path like the others.
                Intent aa_voice = new Intent(HomeActivity_English_Nepali_Translate.this, VoiceTranslatorActivity_English_Nepali_Translate.class);
                if (InterstitialAds.isNetworkConnected(HomeActivity_English_Nepali_Translate.this))
                {

                    InterstitialAds.showFullScreenAd(HomeActivity_English_Nepali_Translate.this, aa_voice);


                } else {
                    InterstitialAds.startActivityAndFinish(HomeActivity_English_Nepali_Translate.this, aa_voice);
                }
            }
        });


        // Show a dialog to pick a photo from the camera or the gallery
        photoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new picker dialog is built on every tap. Because it is cancelable and closes
                // on an outside touch, the user can leave without picking anything.
                Dialog dialog = new Dialog(HomeActivity_English_Nepali_Translate.this);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                // The transparent window background hides the default dialog frame, so only the
                // drawing in pickimage_dailog shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.pickimage_dailog);
                dialog.show();

                // Set dialog to center screen
                Window mWindow = dialog.getWindow();
                mWindow.getAttributes().gravity = Gravity.CENTER;
                mWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

                ImageView cameraPick = dialog.findViewById(R.id.mCameraPick);
                ImageView galleryPick = dialog.findViewById(R.id.mPhotoPick);


                // The camera and gallery listeners each get this activity and the open dialog, and
                // their own classes do the picking.
                cameraPick.setOnClickListener(new CameraCaptureClickListener(HomeActivity_English_Nepali_Translate.this,dialog));
                galleryPick.setOnClickListener(new GalleryPickClickListener(HomeActivity_English_Nepali_Translate.this,dialog));
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class sees the result first, and only then does this screen check its own
        // request codes.
        super.onActivityResult(requestCode, resultCode, data);
        //handle crop image here
        if (resultCode == RESULT_OK) {
            // Request code 1000 carries the picked image in data.getData(). Both branches hand the
            // image to CropImageActivity under CROP_IMAGE_ACTIVITY_REQUEST_CODE, so the crop result
            // comes back through that block below.
            if (requestCode == 1000) {
                // This step relies on data being non-null and holding the picked image's Uri in
                // getData().
                Uri uri = data.getData();
                CropImageOptions cropOptions = new CropImageOptions();
                // Guidelines ON turns on the crop grid. validate() then checks the option values
                // here, before they are sent to the crop screen.
                cropOptions.guidelines = CropImageView.Guidelines.ON;
                cropOptions.validate();

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // CropImageActivity reads its source, options and wrapping bundle from these three
                // extras.
                bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, uri);
                bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, cropOptions);
                // setClass makes this an explicit Intent to CropImageActivity, which finds source
                // and options inside the bundle stored under CROP_IMAGE_EXTRA_BUNDLE.
                intent.setClass(this, CropImageActivity.class);
                intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);
                startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);

            }

            if (requestCode == 1001) {
                // This branch ignores data and crops whatever photoUri holds, so a null or stale
                // field is passed straight to the cropper.
                Uri uri = photoUri;
                CropImageOptions cropOptions = new CropImageOptions();
                cropOptions.guidelines = CropImageView.Guidelines.ON;
                cropOptions.validate();

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, uri);
                bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, cropOptions);
                intent.setClass(this, CropImageActivity.class);
                intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);
                startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
            }
        }

        // This block sits outside the RESULT_OK check because cropping reports failure as
        // CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, which must still reach the error branch.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

            // result stays null when the crop screen returns no Intent, and both branches below
            // read it without checking.
            CropImage.ActivityResult result = null;
            if (data != null) {
                result = data.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT);
            }

            if (resultCode == RESULT_OK) {

                Uri resultUri = result.getUri();
                Intent intent = new Intent(HomeActivity_English_Nepali_Translate.this, CameraActivity_English_Nepali_Translate.class);
                // The Uri travels as a String under the key "url", so the receiving screen has to
                // parse it back into a Uri.
                intent.putExtra("url", resultUri.toString());
                // startActivity is used without finish, so the home screen stays on the back stack
                // under the camera screen.
                startActivity(intent);

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                // error + "" turns the exception into its toString text, and a null error is shown
                // as the word null.
                Toast.makeText(HomeActivity_English_Nepali_Translate.this, error + "", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * photoUri outlives the activity while the camera app is in front: the system may recreate
     * this screen before request code 1001 returns.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The Uri is stored under "photoUri", which must match the key read in
        // onRestoreInstanceState.
        outState.putParcelable("photoUri", photoUri);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Android calls this only when a saved bundle exists. If photoUri was null when saved, it
        // comes back null.
        photoUri = savedInstanceState.getParcelable("photoUri");
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the back key never leaves this screen directly
        // and only opens this dialog, built fresh on each press.
        Dialog dialog = new Dialog(HomeActivity_English_Nepali_Translate.this);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.exit_dailog);

        Window mWindow = dialog.getWindow();
        mWindow.getAttributes().gravity = Gravity.BOTTOM;
        // Bottom gravity sets where the content sits within the full-screen window.
        mWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The dialog is shown before the ad load and before its views get listeners. The lookups
        // below search the dialog's content, not the activity layout.
        dialog.show();

        // This loads into the dialog's adNativeBanner, a different view from the one filled in
        // initView even though both use the same id.
        NativeAdLoader.loadNativeAd(HomeActivity_English_Nepali_Translate.this, dialog.findViewById(R.id.adNativeBanner), true);

        ImageView exitButton = dialog.findViewById(R.id.mExit);
        // The rate icon and the rate animation each open the store page.
        ImageView rateIcon = dialog.findViewById(R.id.mRate);
        LottieAnimationView rateAnimation = dialog.findViewById(R.id.lav_Rate);

        // The exit listener gets both the activity and the dialog, while the two rate listeners
        // get only the activity.
        exitButton.setOnClickListener(new ExitConfirmClickListener(HomeActivity_English_Nepali_Translate.this,dialog));
        rateIcon.setOnClickListener(new HomeMenuClickListener(HomeActivity_English_Nepali_Translate.this));
        rateAnimation.setOnClickListener(new HomeActionClickListener(HomeActivity_English_Nepali_Translate.this));
    }

    @Override
    public void onResume() {
        // Resuming does nothing beyond the base class, so listeners and ads are set up once in
        // initView and not refreshed here.
        super.onResume();
    }

}
