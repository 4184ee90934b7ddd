package com.teldelor.demo.meeting

import android.view.View
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MainScreen.waitFor
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Ben's request to anna that waits for her (seed meeting 501, at "Stand A10"): she confirms it on its profile. */
@RunWith(DeviceTestRunner::class)
class MeetingConfirmTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    private fun meeting(id: Long) = server.meetings(1).single { it.get("id").asLong == id }

    @Test
    fun theInviteeConfirmsAPendingMeetingFromItsProfile() {
        val profile = MeetingSteps.profile(MainScreen.launch(), "Stand A10")
        val confirm = profile.findViewById<View>(R.id.meetingConfirmButton)
        // the request's time has come, yet it waits for anna: she is offered Confirm, and no check-in
        waitFor("the confirm button", clock = true) { confirm.visibility == View.VISIBLE }
        assertFalse(profile.findViewById<View>(R.id.meetingCheckinButton).visibility == View.VISIBLE)
        confirm.performClick()
        waitFor("the confirmed meeting", clock = true) { meeting(501).get("_state").asString == "confirmed" }
        waitFor("the buttons of a confirmed meeting", clock = true) { confirm.visibility != View.VISIBLE }
    }
}
