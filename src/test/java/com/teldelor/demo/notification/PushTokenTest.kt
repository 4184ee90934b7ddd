package com.teldelor.demo.notification

import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.session.ProfileSteps
import com.teldelor.demo.session.ProfileSteps.waitFor
import org.junit.After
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
        ProfileSteps.signInAndSync()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun newTokenIsStoredByTheServer() {
        Robolectric.buildService(PushNotificationService::class.java).create().get().onNewToken("fcm-token-1")
        waitFor("the token on the server") { server.pushTokens(1, 101) == listOf("fcm-token-1") }
    }
}
