// Stand-in for the edmodo image cropper's CropImageActivity, which is not served here: it crops
// the source image to the requested aspect ratio around its centre (no interactive frame), saves
// the result as a JPEG in the app's cache and returns it as a CropImage.ActivityResult. Must be
// declared in the app's manifest.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(CropImage.EXTRA_SOURCE);
        int[] ratio = intent.getIntArrayExtra(CropImage.EXTRA_OPTIONS);
        Intent result = new Intent();
        try {
            Uri cropped = crop(source, ratio);
            result.putExtra(CropImage.EXTRA_RESULT, new CropImage.ActivityResult(cropped, null));
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            result.putExtra(CropImage.EXTRA_RESULT, new CropImage.ActivityResult(null, e));
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }
        finish();
    }

    private Uri crop(Uri source, int[] ratio) throws IOException {
        if (source == null) throw new IOException("No image to crop");
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = in != null ? BitmapFactory.decodeStream(in) : null;
        }
        if (bitmap == null) throw new IOException("Failed to load the image " + source);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (ratio != null && ratio.length == 2 && ratio[0] > 0 && ratio[1] > 0) {
            // the largest rectangle of the ratio that fits, centred
            if ((long) width * ratio[1] > (long) height * ratio[0]) {
                width = (int) ((long) height * ratio[0] / ratio[1]);
            } else {
                height = (int) ((long) width * ratio[1] / ratio[0]);
            }
        }
        Bitmap out = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                (bitmap.getHeight() - height) / 2, width, height);
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(file)) {
            out.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        return Uri.fromFile(file);
    }
}
