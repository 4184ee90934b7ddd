package com.teldelor.demo.notification

import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MainScreen.waitFor
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The FCM token: one the system gives before the login is kept and sent once the main screen starts; a new one goes straight to the server. */
@RunWith(DeviceTestRunner::class)
class PushTokenTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun tokensReachTheServer() {
        // the system hands the app's messaging service its token, as it does on a device
        val service = Robolectric.buildService(PushNotificationService::class.java).create().get()
        service.onNewToken("fcm-token-1")
        MainScreen.launch()
        waitFor("the kept token on the server", clock = true) { server.pushTokens(1, 101) == listOf("fcm-token-1") }

        service.onNewToken("fcm-token-2")
        waitFor("the new token on the server", clock = true) { server.pushTokens(1, 101) == listOf("fcm-token-1", "fcm-token-2") }
    }
}
