package com.teldelor.demo.settings

import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Settings: cancelling the event registration asks for the password; a wrong one is refused, the right one ends it. */
@RunWith(DeviceTestRunner::class)
class CancelRegistrationTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aWrongPasswordIsRefusedAndTheRightOneCancels() {
        SettingsSteps.wrongThenRightPassword(server, "Cancel event registration", "cancelRegistration")
        assertNull(server.event(1).account(101))
    }
}
