// Stand-in for PhotoView's attacher (com.github.chrisbanes:PhotoView), which is not served here:
// it scales the image matrix of its ImageView by pinch gestures and setScale, within fixed limits,
// and passes double taps to the listener the app sets.
package com.github.chrisbanes.photoview;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Unlike the library's attacher, this one has no built-in double-tap zoom and does not pan a
 * zoomed picture on a drag.
 */
public class PhotoViewAttacher implements View.OnTouchListener {

    private static final float MIN_SCALE = 1.0f;
    private static final float MAX_SCALE = 3.0f;

    private final ImageView imageView;
    private final Matrix matrix = new Matrix();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private float scale = MIN_SCALE;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener());
        scaleDetector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                        setScale(target, detector.getFocusX(), detector.getFocusY(), false);
                        return true;
                    }
                });
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        gestureDetector.setOnDoubleTapListener(listener);
    }

    public float getScale() {
        return scale;
    }

    public float getMinimumScale() {
        return MIN_SCALE;
    }

    public float getMaximumScale() {
        return MAX_SCALE;
    }

    /**
     * The animate flag is ignored and the scale is applied at once. A scale outside the limits is
     * applied too, where the library throws IllegalArgumentException.
     */
    public void setScale(float newScale, float focalX, float focalY, boolean animate) {
        if (newScale <= 0f) return;
        float factor = newScale / scale;
        scale = newScale;
        if (scale == MIN_SCALE) {
            // Back at the base scale the picture is fitted again.
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return;
        }
        if (imageView.getScaleType() != ImageView.ScaleType.MATRIX) {
            // Zooming starts from the fitted picture.
            matrix.set(imageView.getImageMatrix());
        }
        matrix.postScale(factor, factor, focalX, focalY);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setImageMatrix(matrix);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        handled = gestureDetector.onTouchEvent(event) || handled;
        return handled;
    }
}
