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
 * Top-level form of Throwable.extendedLog, for callers that pass the throwable as an argument.
 */
fun extendedLog(
    throwable: Throwable,
    tag: String,
    msg: String? = null
) = throwable.extendedLog(tag, msg)

/**
 * Adds only a Crashlytics breadcrumb, with no logcat output and no report.
 */
fun String.extendedLogD(
    simpleClassName: String
) {
    val message = "$simpleClassName: $this"
    FirebaseCrashlytics.getInstance().log(message)
}

/**
 * Form naming the method where the exception was caught; logs as extendedLog(tag, methodName).
 */
fun Exception.extendedLog(
    tag: String,
    methodName: String
) = extendedLog(simpleClassName = tag, logMessage = methodName)

/**
 * Top-level form of String.extendedLogD, for callers that pass the message as an argument.
 */
@JvmName("extendedLogDMessage")
fun extendedLogD(
    message: String,
    simpleClassName: String
) = message.extendedLogD(simpleClassName)
