// Stand-in for the image cropper's crop view (not served on Maven Central): only its guideline modes.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    /** When the crop guidelines show. */
    public enum Guidelines { ON_TOUCH, ON }
}
