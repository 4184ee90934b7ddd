package com.teldelor.demo.barcode.badge

import android.util.Log

/**
 * Writes the text to the debug log under [tag].
 */
internal fun String.logX(tag: String = "UserBadge") {
    Log.d(tag, this)
}
