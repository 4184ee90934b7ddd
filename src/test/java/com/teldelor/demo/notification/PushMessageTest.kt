/*
 * Hands push data straight to PushNotificationService.onMessageReceived while Anna is signed in.
 * Results are checked in two places: through Robolectric's shadow NotificationManager, by
 * notification id, and with SQL on the local user_notification table. The first push reuses the id
 * of a notification stored on the server, so dismissing it later can mark that server row read.
 * The steps run in a fixed order: three pushes, a repeat of the first, and then a dismiss.
 */
package com.teldelor.demo.notification

import android.app.Notification
import android.app.NotificationManager
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import com.teldelor.backend.EventServer
import com.teldelor.backend.EventState
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MainScreen.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push messages as FCM hands them to the app's PushNotificationService, while Anna is signed in. */
@RunWith(DeviceTestRunner::class)
class PushMessageTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
        MainScreen.launch()
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Lazy, so the service is built on first use, after start has launched the main screen.
     */
    private val service by lazy { Robolectric.buildService(PushNotificationService::class.java).create().get() }

    private val manager get() = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
    private val notifications get() = shadowOf(manager)

    /**
     * The key/value pairs become the Bundle that RemoteMessage reads its data from.
     */
    private fun push(vararg data: Pair<String, String>) = service.onMessageReceived(RemoteMessage(bundleOf(*data)))

    /**
     * Null while no notification with this id is posted.
     */
    private fun title(id: Int): String? = notifications.getNotification(id)?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString()

    /**
     * Queries through Room's open helper with raw SQL; the default condition "1" matches every
     * row.
     */
    private fun count(table: String, where: String = "1"): Int =
        AppDelegate.getInstance().dbRoom.openHelper.readableDatabase
            .query("SELECT COUNT(*) FROM $table WHERE $where").use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun pushesShowTheirNotificationAndOneHistoryRowAndADismissMarksRead() {
        // the server's own notification for Anna, and its push
        server.event(1).addNotification(101, 103, "Hello", "Clara says hello")
        // A lambda, so each call reads the server again; single() fails unless Anna has exactly
        // one stored notification.
        val stored = { server.event(1).userTable(101, EventState.NOTIFICATIONS).all().single() }
        val id = stored().get("id").asInt
        // Kept as an array so that the very same data can be pushed again below.
        val hello = arrayOf("nid" to "$id", "type" to "system", "title" to "Hello", "body" to "Clara says hello", "receiver_id" to "101",
            "notifications_type" to "admin_notification")
        push(*hello)
        // The title is a JSON map of languages, and the assertions expect its "en" entry as the
        // notification title.
        push("nid" to "9002", "type" to "favorite", "id" to "103", "title" to """{"en":"Clara added you","de":"Clara hat dich"}""",
            "body" to "Clara Martin added you to her contacts", "receiver_id" to "101", "notifications_type" to "connect_profile")
        push("nid" to "9003", "type" to "session", "id" to "42", "title" to "Session changed", "body" to "Optical sensing moves",
            "receiver_id" to "101", "notifications_type" to "visitor_session_changed")
        waitFor("three notifications") { listOf(id, 9002, 9003).all { title(it) != null } }
        assertEquals("Hello", title(id))
        assertEquals("Clara added you", title(9002))
        assertEquals("Session changed", title(9003))
        // The contact push stores the sender id 103 as info, type_id '0', and the row as unread.
        assertEquals(1, count("user_notification", "id = 9002 AND info = '103' AND type_id = '0' AND readed = 0"))
        assertEquals(3, count("user_notification", "id IN ($id, 9002, 9003)"))

        // the same push again shows its notification again, and adds no history row
        manager.cancel(id)
        push(*hello)
        waitFor("the repeat's notification") { title(id) == "Hello" }
        // Still three rows: pushing the same nid again adds no history row.
        assertEquals(3, count("user_notification", "id IN ($id, 9002, 9003)"))

        // the user swipes it away: its delete intent reaches NotificationBroadcastReceiver, whose work marks it read
        notifications.getNotification(id).deleteIntent.send()
        waitFor("read on the server", clock = true) { stored().get("isRead").asBoolean }
        waitFor("read in the history", clock = true) { count("user_notification", "id = $id AND readed = 1") == 1 }
    }
}
