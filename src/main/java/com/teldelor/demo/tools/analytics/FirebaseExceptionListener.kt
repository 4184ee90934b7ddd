package com.teldelor.demo.tools.analytics

/**
 * Receives exceptions to report to Crashlytics.
 */
interface FirebaseExceptionListener {
    fun onFirebaseException(throwable: Throwable)
}
