package com.teldelor.demo.tools.db.repository

import android.util.Log

/**
 * Writes this text to the debug log under the given tag.
 */
internal fun String.smartLog(tag: String) {
    Log.d(tag, this)
}
