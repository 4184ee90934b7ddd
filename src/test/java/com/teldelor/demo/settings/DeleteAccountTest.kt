package com.teldelor.demo.settings

import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Settings: deleting the account asks for the password; a wrong one is refused, the right one deletes it everywhere. */
@RunWith(DeviceTestRunner::class)
class DeleteAccountTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aWrongPasswordIsRefusedAndTheRightOneDeletes() {
        SettingsSteps.wrongThenRightPassword(server, "Delete account", "deleteAccount")
        assertNull(server.event(1).account(101))
        assertNull(server.event(2).account(101))
    }
}
