/*
 * Loads the pt_sans font resource from the application context. If loading throws, it logs the
 * error and returns null, so callers must handle a missing typeface.
 */
package com.teldelor.demo.app

import android.annotation.SuppressLint
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.teldelor.demo.R
import com.teldelor.demo.tools.extension.extendedLog

internal object StandardTextTypeFaceProvider : () -> Typeface? {
    private val ttf_pt_sans = R.font.pt_sans

    @SuppressLint("ResourceType")
    override fun invoke(): Typeface? = try {
        ResourcesCompat.getFont(EPApplication.epApp, ttf_pt_sans)
    } catch (e: Exception) {
        e.extendedLog("AppDelegate", "standardTextTypeFace")
        null
    }
}
