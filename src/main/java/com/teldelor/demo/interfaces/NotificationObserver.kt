package com.teldelor.demo.interfaces

/**
 * Receives the tags NotificationCenter.notify posts, on the main thread.
 */
interface NotificationObserver {
    fun receiveNotification(message: String?)
}
