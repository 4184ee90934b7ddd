/*
 * Delivers app-internal notifications by tag in two independent ways: through an observer map
 * whose reads and removals run as tasks posted to the main thread, and through
 * LocalBroadcastManager broadcasts whose action is a fixed prefix plus the tag. notify and
 * removeObserver return at once; their work runs later on the main looper in the order posted, so
 * observersMap is touched on one thread. Broadcast registration and sending go through the
 * companion, and the private constructor leaves `instance` as the single shared object.
 */
package com.teldelor.demo.tools

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.interfaces.NotificationObserver
import com.google.firebase.crashlytics.FirebaseCrashlytics

class NotificationCenter private constructor() {
    /**
     * Bound to the main looper, so every posted task runs on the main thread, one after another in
     * post order.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Maps a tag to its observers; being a HashSet, each observer is held at most once per tag.
     */
    val observersMap = HashMap<String, HashSet<NotificationObserver>>()

    /**
     * Observers are called later, not during this call, and only after tasks posted earlier have
     * run, so a removeObserver posted first takes effect before this notification.
     */
    fun notify(tag: String) {
        handler.post(NotifyTask(tag))
    }

    /**
     * Deferred the same way as notify, so it is ordered with notify calls by post time.
     */
    fun removeObserver(tag: String, observer: NotificationObserver) {
        handler.post(RemoveObserverTask(tag, observer))
    }

    // Classes
    private inner class NotifyTask(var tag: String) : Runnable {
        override fun run() {
            // A tag with no entry or an empty set calls nobody.
            val arr = observersMap[tag]
            arr.toString()
            if (arr != null && arr.isNotEmpty()) {

                val thisThread = Thread.currentThread()

                "Notify :$thisThread"

                // Call order follows HashSet iteration, not the order observers were added.
                for (observer in arr) {
                    observer.receiveNotification(tag)
                }
            }
        }
    }

    private inner class RemoveObserverTask(
        var tag: String,
        var observer: NotificationObserver
    ) : Runnable {
        override fun run() {
            val arr = observersMap[tag]
            if (arr != null) {
                try {

                    arr.remove(observer)
                    // Dropping the empty set leaves no tag without observers in the map; a later
                    // notify then finds null.
                    if (arr.isEmpty()) {
                        observersMap.remove(tag)
                    }

                    val thisThread = Thread.currentThread()

                    "Remove observer: tag='$tag', observer=$observer, $thisThread"

                } catch (e: NullPointerException) {
                    // The exception is reported to Crashlytics and swallowed, so the main thread
                    // keeps running.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    companion object {

        /**
         * Extra key under which sendLocalNotification stores its optional Bundle; receivers read
         * it back with the same key.
         */
        const val TAG_INFO_BUNDLE = "TAG INFO BUNDLE"
        /**
         * Tag sent by sendUnauthorizdNotification; any receiver registered for it is woken.
         */
        const val TAG_FINISH_ALL_ACTIVITIES = "FINISH_ALL_ACTIVITIES"
        const val TAG_DB_UPDATED = "db_updated"
        private const val TAG = "NotificationCenter"

        /**
         * Created eagerly when the companion is first used.
         */
        val instance = NotificationCenter()


        /**
         * The receiver only gets intents whose action is the same prefix plus this tag, e.g.
         * TAG_DB_UPDATED gives "com.example.app1.db_updated", matching what sendLocalNotification
         * builds.
         */
        fun registerReceiver(receiver: BroadcastReceiver, tag: String) {
            "registerReceiver tag: $tag"
            val filter = IntentFilter("com.example.app1." + tag)
            LocalBroadcastManager.getInstance(EPApplication.epApp)
                .registerReceiver(receiver, filter)
        }

        /**
         * LocalBroadcastManager removes the receiver from every filter it was registered with, not
         * just one tag.
         */
        fun unregisterReceiver(receiver: BroadcastReceiver) {
            "unregisterReceiver: $receiver"
            LocalBroadcastManager.getInstance(EPApplication.epApp)
                .unregisterReceiver(receiver)
        }

        fun sendLocalNotification(tag: String) {
            sendLocalNotification(tag, null)
        }

        /**
         * Builds the action exactly as registerReceiver does so the tags meet; the bundle is
         * attached only when non-null, and the broadcast stays inside this app's process.
         */
        fun sendLocalNotification(tag: String, bundle: Bundle?) {
            "send notification tag: $tag"
            val intent = Intent("com.example.app1." + tag)
            if (bundle != null) {
                intent.putExtra(TAG_INFO_BUNDLE, bundle)
            }
            LocalBroadcastManager.getInstance(EPApplication.epApp)
                .sendBroadcast(intent)
        }


        fun sendUnauthorizdNotification() {
            sendLocalNotification(TAG_FINISH_ALL_ACTIVITIES)
        }
    }
}
