package com.teldelor.demo.tools.db

import android.database.ContentObserver
import android.os.Handler
import android.os.Looper

/**
 * [ContentObserver] that always return true to detect one or more changes came from
 * self notification.
 */
class ForceLoadContentObserver(
    private val action: (Boolean) -> Unit
) : ContentObserver(Handler(Looper.getMainLooper())) {
    override fun deliverSelfNotifications() = true
    override fun onChange(selfChange: Boolean) {
        // Always reports true, whatever selfChange says, so the action cannot tell self
        // notifications from external ones.
        action.invoke(true)
    }
}
