package com.teldelor.demo.main

import android.util.Log

/**
 * A verbose log line tagged with the caller's class name; the message is built only when verbose
 * logging is on for that tag.
 */
internal inline fun Any.logV(message: () -> String) {
    val tag = this::class.java.simpleName
    if (Log.isLoggable(tag, Log.VERBOSE)) {
        Log.v(tag, message())
    }
}
