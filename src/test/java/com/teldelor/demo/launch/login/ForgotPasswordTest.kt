/*
 * Calls LoginViewModel.forgotPasswordRequest directly, with no screen. The model is built for
 * event 1, taken from the event list that ApiSimpleRepository fetches from the local server. A
 * known email must give a Success resource for account 103 and record a "Password reset"
 * notification in that account's server table. An unknown email must end in an Error status.
 */
package com.teldelor.demo.launch.login

import com.teldelor.backend.EventServer
import com.teldelor.backend.EventState
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.session.ProfileSteps.waitFor
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Forgot password from the login screen's ViewModel: POST /api/account/restore. */
@RunWith(DeviceTestRunner::class)
class ForgotPasswordTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun resetIsSentForAKnownEmailAndRefusedForAnUnknownOne() {
        val app = AppDelegate.instance
        var events: List<com.teldelor.demo.models.Event>? = null
        // runBlocking waits for the request to finish, so events is set, or left null, before the
        // next line reads it.
        runBlocking { ApiSimpleRepository().requestEventsList(app.commonSettings.appId, app.locale.language) { list, _ -> events = list } }
        val model = LoginViewModel(events!!.first { it.id == 1L })

        model.forgotPasswordRequest("clara@example.org")
        waitFor("the reset answer") { model.resetPassword.value != null }
        val ok = model.resetPassword.value!!.getValue()!!
        assertTrue(ok.status == Resource.Status.Success)
        assertEquals(103L, ok.data!!.id)
        // The server side of the reset: the notification is looked up in account 103's
        // NOTIFICATIONS table of event 1.
        assertTrue("the reset mail is recorded for clara",
            server.event(1).userTable(103, EventState.NOTIFICATIONS).all().any { it.get("notification_name").asString == "Password reset" })

        model.forgotPasswordRequest("nobody@example.org")
        // The same LiveData is reused for the second request. The wait holds until its value turns
        // to an Error status.
        waitFor("the refusal") { model.resetPassword.value?.getValue()?.status is Resource.Status.Error }
    }
}
