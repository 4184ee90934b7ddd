package com.teldelor.demo.deeplinks

import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.main.MainScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * An /events/invite link for event 2, opened while anna is signed in at event 1, takes the app to event 2. Event 2 has
 * sql_sync and here no exported database: an empty list leads to the plain first sync.
 */
@RunWith(DeviceTestRunner::class)
class InviteLinkTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun anInviteForAnotherEventReachesThatEvent() {
        server.dropDatabases()
        MainScreen.launch()
        MainScreen.followLink("${server.url}events/invite/s61?event_id=2")
        assertEquals(2L, AppDelegate.instance.event?.id)
        assertEquals(2L, AppDelegate.instance.dbRoom.event)
        assertTrue(server.requests.any { it.startsWith("GET /app/database?event_id=2") })
        assertTrue(server.requests.any { it.contains("profileappnew?getSynchronise=true&timestamp=0&lang=en&event_id=2") })
    }
}
