/*
 * Resolves a typeface from a header name off the main thread and hands it to a callback. Loaded
 * faces are cached in the delegate by font name, so a repeated name reuses its entry.
 */
package com.teldelor.demo.app

import android.annotation.SuppressLint
import android.graphics.Typeface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SetFontNameTask(
    private val header: String?,
    private val callback: (Typeface?) -> Unit,
    private val delegate: AppDelegate,
) {
    @SuppressLint("DiscouragedApi")
    suspend fun run() {
        // Font assets are named after the header in lower case, with spaces and dashes as underscores
        val fontName = header?.lowercase()
            ?.replace(" ", "_")
            ?.replace("-", "_")
        val typeFace = withContext(Dispatchers.IO) {
            fontName?.let {
                // Example: the header "Open Sans-Bold" loads fonts/open_sans_bold.ttf.
                delegate.typefaceCache.getOrPut(it) {
                    try {
                        Typeface.createFromAsset(
                            EPApplication.epApp.resources.assets, "fonts/$it.ttf"
                        )
                    } catch (e: Exception) {
                        // A missing asset caches the standard title face under that name, so the
                        // asset is not tried again.
                        delegate.standardTitleTypeFace
                    }
                }
            }
        }
        // A null header reaches the callback as null.
        callback.invoke(typeFace)
    }
}
