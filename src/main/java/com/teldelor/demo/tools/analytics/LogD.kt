package com.teldelor.demo.tools.analytics

import android.util.Log

/**
 * Writes this text to the debug log, under the analytics manager's tag unless one is given.
 */
internal fun String.logD(tag: String = AnalyticManager.TAG) {
    Log.d(tag, this)
}
