/*
 * Receives Firebase Cloud Messaging traffic. Data messages are parsed into a PushNotificationModel
 * and shown through FCMHandler, and refreshed registration tokens are forwarded to AppDelegate.
 * Messages whose data map is empty are only logged, so notification-only payloads are not
 * displayed by this class.
 */
package com.teldelor.demo.notification

import android.content.Context
import android.util.Log
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.libraries.utils.extension.weak
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.InvalidObjectException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.teldelor.demo.notification.model.PushNotificationModel

class PushNotificationService : FirebaseMessagingService() {
    companion object {
        val TAG = PushNotificationService::class.java.simpleName
    }

    private fun scheduleJob() {
    }

    private fun handleNow(map: Map<String, String>) {
        // Held through the weak delegate so the coroutine does not keep the context alive. It may
        // read as null by the time the model is ready, and then nothing is shown.
        val weakContext by weak(applicationContext)
        // A standalone scope on the main thread that is not tied to the service's lifecycle, so
        // the work continues after onMessageReceived has returned.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            // The app delegate is prepared before any parsing or display starts.
            EPApplication.epApp.prepareAppDelegate()
            // Each data push is reported to Crashlytics as a non-fatal InvalidObjectException
            // whose message contains the whole payload map.
            FirebaseCrashlytics.getInstance().recordException(InvalidObjectException("push data: $map"))
            // Parsing runs on the Default dispatcher. A null result means the map produced no
            // model, and nothing is shown.
            val model = withContext(Dispatchers.Default) {
                PushNotificationModel.fromMap(map)
            }
            if (model != null) {
                Log.d(TAG, "handleNow: model: $model")
                weakContext?.let {
                    FCMHandler.showFromPush(model, it)
                }
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, """onMessageReceived
            ${remoteMessage},
            from: ${remoteMessage.from},
            messageId: ${remoteMessage.messageId}
            messageType: ${remoteMessage.messageType}
            rawData: ${remoteMessage.rawData}
            data: ${remoteMessage.data}
            notification: ${remoteMessage.notification}
            body: ${remoteMessage.notification?.body}""")

        // Only data payloads go on to handleNow, since remoteMessage.data is empty for
        // notification-only messages.
        if (remoteMessage.data.isNotEmpty()) {
            val map: Map<String, String> = remoteMessage.data
            handleNow(map)
        }
    }

    /**
     * Called when the FCM registration token is updated; passes the new token on to the app delegate.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token")

        AppDelegate.instance.sendPushToken(token)
    }
}
