/*
 * Stops SynchroManagerEvent's periodic work while the lifecycle owner is resumed and restarts it
 * when the owner pauses, logging a Crashlytics breadcrumb just before the restart. The other
 * callbacks only forward to the default implementations.
 */
package com.teldelor.demo.app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.teldelor.demo.synchronization.SynchroManagerEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics

class AppLifecycleListener: DefaultLifecycleObserver {

    companion object {
        private val TAG: String = AppLifecycleListener::class.java.simpleName
    }


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        SynchroManagerEvent.stopPeriodic();


    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        // The breadcrumb is written before the restart so it is already recorded if startPeriodic
        // fails.
        FirebaseCrashlytics.getInstance().log("$TAG-> SynchroManagerEvent.startPeriodic()")

        SynchroManagerEvent.startPeriodic();

    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
