package com.teldelor.demo.meeting

import android.view.View
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.activities.ComplexWebActivity
import com.teldelor.demo.activities.WebActivity
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MainScreen.waitFor
import com.teldelor.demo.session.SessionScreens
import java.net.CookieHandler
import java.net.CookieManager
import java.net.URL
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Ben's request to anna that waits for her (seed meeting 501, at "Stand A10"): she confirms it on its profile and, held online, joins its room. */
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
        // held online, from ten minutes ago for an hour: once confirmed, anna joins its room. My schedule lists a meeting
        // on an event day that holds it whole, so it keeps within today; in today's last ten minutes it starts just after midnight
        val now = System.currentTimeMillis() / 1000
        val today = ZonedDateTime.now(ZoneId.of("Europe/Berlin")).truncatedTo(ChronoUnit.DAYS)
        val (day, midnight) = today.toEpochSecond() to today.plusDays(1).toEpochSecond()
        val (start, end) = if (midnight - now > 600) maxOf(now - 600, day + 1) to minOf(now + 3000, midnight - 60) else midnight + 1 to midnight + 3600
        server.event(1).meetings.let { t -> t.put(501, t.get(501)!!.deepCopy().apply { addProperty("online", true); addProperty("utc_start", start); addProperty("utc_end", end) }) }
        val profile = MeetingSteps.profile(MainScreen.launch(), "Stand A10")
        val confirm = profile.findViewById<View>(R.id.meetingConfirmButton)
        // the request waits for anna: she is offered Confirm, and no check-in
        waitFor("the confirm button", clock = true) { confirm.visibility == View.VISIBLE }
        assertFalse(profile.findViewById<View>(R.id.meetingCheckinButton).visibility == View.VISIBLE)
        confirm.performClick()
        waitFor("the confirmed meeting", clock = true) { meeting(501).get("_state").asString == "confirmed" }
        waitFor("the buttons of a confirmed meeting", clock = true) { confirm.visibility != View.VISIBLE }
        val join = profile.findViewById<View>(R.id.joinRoomCard)
        waitFor("the join room", clock = true) { join.isEnabled && join.isShown }
        SessionScreens.tap(join)
        val room = SessionScreens.started(profile, WebActivity::class.java).intent.getStringExtra(ComplexWebActivity.TAG_URL)
        CookieHandler.setDefault(CookieManager())
        val page = URL(room).readText()
        assertTrue(page, "<title>Sensor samples</title>" in page && "Anna Berger" in page)
    }
}
