package com.teldelor.demo.notification.list

import com.teldelor.backend.EventServer
import com.teldelor.backend.EventState
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.session.ProfileSteps
import com.teldelor.demo.session.ProfileSteps.waitFor
import com.teldelor.demo.tools.db.entity.helpers.NotificationContainer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The notification list: synced notifications are shown unread; "mark all read" (app/notifications/setread) marks them on the server and in the app. */
@RunWith(DeviceTestRunner::class)
class NotificationListTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
        // a notification the server holds for anna before she signs in
        server.event(1).addNotification(101, 103, "Hello", "Clara says hello")
        ProfileSteps.signInAndSync()
    }

    @After
    fun stop() = server.shutdown()

    private fun NotificationListViewModel.shown() =
        presentedItems.value.orEmpty().mapNotNull { (it.item as? NotificationContainer)?.notification }.filter { it.title == "Hello" }

    @Test
    fun markAllReadReachesTheServerAndTheList() {
        val model = NotificationListViewModel()
        waitFor("the unread notification in the list") { model.shown().singleOrNull()?.isRead == false }
        model.markAllRead()
        waitFor("read on the server") {
            server.event(1).userTable(101, EventState.NOTIFICATIONS).all().all { it.get("isRead").asBoolean }
        }
        waitFor("read in the list") { model.shown().singleOrNull()?.isRead == true }
    }
}
