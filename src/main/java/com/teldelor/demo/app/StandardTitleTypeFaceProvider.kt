/*
 * Loads the ptsans_bold font resource from the application context. If loading throws, it logs the
 * error and returns null instead of rethrowing, so callers must handle a missing typeface.
 */
package com.teldelor.demo.app

import android.annotation.SuppressLint
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.teldelor.demo.R
import com.teldelor.demo.tools.extension.extendedLog

internal object StandardTitleTypeFaceProvider : () -> Typeface? {
    private val ttf_ptsans_bold = R.font.ptsans_bold

    @SuppressLint("ResourceType")
    override fun invoke(): Typeface? = try {
        ResourcesCompat.getFont(EPApplication.epApp, ttf_ptsans_bold)
    } catch (e: Exception) {
        e.extendedLog("AppDelegate", "standardTitleTypeFace")
        null
    }
}
