package com.teldelor.demo.recommendations

import android.util.Log

/**
 * Writes the message built by [message] to the debug log under this tag.
 */
internal inline fun String.d(message: () -> String) {
    Log.d(this, message())
}
