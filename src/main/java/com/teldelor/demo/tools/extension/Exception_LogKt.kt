package com.teldelor.demo.tools.extension

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Writes to logcat and to the Crashlytics breadcrumb log. A non-fatal report is sent only when
 * reportRemotly is true. A null logMessage appears as "null".
 */
fun Exception.extendedLog(
    simpleClassName: String,
    logMessage: String? = null,
    reportRemotly: Boolean = true
) {
    val message = "$simpleClassName: $logMessage, exception: ${this.localizedMessage}"
    Log.e(simpleClassName, message, this)
    FirebaseCrashlytics.getInstance().log(message)
    if (reportRemotly) {
        FirebaseCrashlytics.getInstance().recordException(this)
    }
}

fun Throwable.extendedLog(
    simpleClassName: String,
    logMessage: String? = null,
    reportRemotly: Boolean = true
) {
    val message = "$simpleClassName: $logMessage, exception: ${this.localizedMessage}"
    Log.e(simpleClassName, message, this)
    FirebaseCrashlytics.getInstance().log(message)
    if (reportRemotly) {
        FirebaseCrashlytics.getInstance().recordException(this)
    }
}

/**
 * Adds only a Crashlytics breadcrumb, with no logcat output and no report.
 */
fun String.extendedLogD(
    simpleClassName: String
) {
    val message = "$simpleClassName: $this"
    FirebaseCrashlytics.getInstance().log(message)
}
