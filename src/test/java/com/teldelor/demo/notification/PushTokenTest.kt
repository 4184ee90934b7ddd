package com.teldelor.demo.notification

import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.session.ProfileSteps
import com.teldelor.demo.session.ProfileSteps.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** A new FCM token reaches the server through the push service, for the signed-in account. */
@RunWith(DeviceTestRunner::class)
class PushTokenTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    private val service by lazy { Robolectric.buildService(PushNotificationService::class.java).create().get() }

    @Test
    fun newTokenIsStoredByTheServer() {
        // a token that comes before the login is kept and sent once the main screen starts
        service.onNewToken("fcm-token-1")
        ProfileSteps.signInAndSync()
        Thread.sleep(500)
        assertEquals(emptyList<String>(), server.pushTokens(1, 101))
        AppDelegate.instance.afterStartMainActivity()
        waitFor("the kept token on the server") { server.pushTokens(1, 101) == listOf("fcm-token-1") }

        // a new token while signed in goes straight to the server
        service.onNewToken("fcm-token-2")
        waitFor("the new token on the server") { server.pushTokens(1, 101) == listOf("fcm-token-1", "fcm-token-2") }
    }
}
