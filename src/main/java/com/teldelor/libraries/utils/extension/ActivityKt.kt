/*
 * Extension properties that give the activity window's width and height in pixels. On Android R
 * and later they use WindowMetrics minus the system-bar insets, and on older versions they use the
 * default display's DisplayMetrics.
 */
package com.teldelor.libraries.utils.extension

import android.app.Activity
import android.graphics.Insets
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager

/**
 * The property return visible width of the screen with excluding system bars.
 */
val Activity.screenWidth: Int
    get() {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val wm: WindowManager = windowManager
            val metrics = wm.currentWindowMetrics
            // These insets ignore visibility, so the bars are subtracted even while hidden: bounds
            // width 1080 with left 0 and right 126 gives 954.
            val insets: Insets = metrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            metrics.bounds.width() - insets.left - insets.right
        } else {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            metrics.widthPixels
        }
    }

/**
 * The property return visible height of the screen with excluding system bars.
 */
val Activity.screenHeight: Int
    get () {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val wm: WindowManager = windowManager
            val metrics = wm.currentWindowMetrics
            // Unlike the width, these insets count only the system bars that are visible now, so
            // hidden bars add their space back to the height.
            val insets: Insets = metrics.windowInsets
                .getInsets(WindowInsets.Type.systemBars())
            metrics.bounds.height() - insets.bottom - insets.top
        } else {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            metrics.heightPixels
        }
    }
