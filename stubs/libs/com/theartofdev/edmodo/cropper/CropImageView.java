// Stand-in for the edmodo image cropper's CropImageView, which is not served here: only the
// guideline setting the app passes to CropImage.activity(...).
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    /** When the crop frame shows its guidelines. */
    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }
}
