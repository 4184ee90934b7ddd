package com.teldelor.libraries.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Counts the app's started and resumed activities: the app is visible while one is started and in
 * the foreground while one is resumed.
 */
class MyLifecycleHandler : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) {
        started++
    }

    override fun onActivityResumed(activity: Activity) {
        resumed++
    }

    override fun onActivityPaused(activity: Activity) {
        paused++
    }

    override fun onActivityStopped(activity: Activity) {
        stopped++
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    companion object {
        private var started = 0
        private var resumed = 0
        private var paused = 0
        private var stopped = 0

        val isApplicationVisible: Boolean
            get() = started > stopped

        val isApplicationInForeground: Boolean
            get() = resumed > paused
    }
}
