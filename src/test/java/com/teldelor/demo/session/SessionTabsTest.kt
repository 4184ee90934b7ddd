package com.teldelor.demo.session

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.backend.EventState
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.activities.ComplexWebActivity
import com.teldelor.demo.activities.WebActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MainScreen.waitFor
import com.teldelor.demo.session.SessionScreens.day
import com.teldelor.demo.session.SessionScreens.menu
import com.teldelor.demo.session.SessionScreens.page
import com.teldelor.demo.session.SessionScreens.profile
import com.teldelor.demo.session.SessionScreens.rows
import com.teldelor.demo.session.SessionScreens.started
import com.teldelor.demo.session.SessionScreens.tap
import com.teldelor.demo.session.list.OnDemandListFragment
import com.teldelor.demo.session.list.SessionsListFragment
import com.teldelor.demo.session.list.SpeakersListFragment
import java.net.CookieHandler
import java.net.CookieManager
import java.net.URL
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The programme's other tabs and the live room: a session running now joins its room, a recording opens from On demand, a speaker from Speakers. */
@RunWith(DeviceTestRunner::class)
class SessionTabsTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    /** Moves the stand-in's session [id] to run from [from] to [to] seconds from now. */
    private fun runsNow(id: Long, from: Long, to: Long) {
        val now = System.currentTimeMillis() / 1000
        val table = server.event(1).commonTable("session")
        table.put(id, table.get(id)!!.deepCopy().apply { addProperty("start", now + from); addProperty("end", now + to) })
    }

    private fun webUrl(from: android.app.Activity): Uri =
        Uri.parse(started(from, WebActivity::class.java).intent.getStringExtra(ComplexWebActivity.TAG_URL))

    @Test
    fun liveRoomOnDemandAndSpeakers() {
        // the seed's talks and panel 40 days on (another day of the month), so today holds only the live studio
        listOf(41L, 42L).forEach { runsNow(it, 40 * 86400L, 40 * 86400L + 3600) }
        runsNow(43, 42 * 86400L, 42 * 86400L + 3600)
        runsNow(44, -86400, 86400)
        // started ten minutes ago, yet today: the Sessions list shows a session on the day it starts
        runsNow(45, -minOf(600L, LocalTime.now(ZoneId.of("Europe/Berlin")).toSecondOfDay().toLong()), 3000)
        val pager = menu(MainScreen.launch(), "Programme")
        assertEquals(listOf("Sessions", "On demand", "Speakers"), SessionScreens.tabs(pager, 3))

        // the live session of today joins its room, signed in, and goes into the schedule
        val list = page(pager, "Sessions", SessionsListFragment::class.java)
        val today = ZonedDateTime.now(AppDelegate.instance.eventZoneId).dayOfMonth.toString()
        assertEquals(listOf("Live studio"), day(list, today) { "Live studio" in it })
        val live = profile(list, "Live studio")
        val join = live.findViewById<View>(R.id.join_room_button)
        waitFor("the join room", clock = true) { join.isEnabled && join.isShown }
        tap(live.findViewById(R.id.joinRoomCard))
        val room = webUrl(live)
        assertEquals("/oauth/loginSSO", room.path)
        assertEquals(listOf("101", AppDelegate.instance.userToken, "osession", "45"),
            listOf("accountid", "hash", "redirect", "onlineID").map { room.getQueryParameter(it) })
        // the page it ends on is the stand-in's room, for the session and anna
        CookieHandler.setDefault(CookieManager())
        val page = URL(room.toString()).readText()
        assertTrue(page, "<title>Live studio</title>" in page && "Anna Berger" in page)
        waitFor("the favourite on the server", clock = true) { 45L in server.favourites(1, 101, EventState.FAVORITE_EVENT) }

        // a recording from On demand, watched
        val onDemand = page(pager, "On demand", OnDemandListFragment::class.java)
        val recordings = onDemand.requireView().findViewById<RecyclerView>(R.id.content_list_view)
        assertEquals(listOf("Sensor basics (recording)"), rows(recordings, R.id.title) { it.isNotEmpty() })
        MainScreen.rowWithTitle(recordings, R.id.title, "Sensor basics (recording)").findViewById<View>(R.id.content).performClick()
        val recording = started(onDemand.requireActivity(), OnDemandSessionProfileActivity::class.java)
        waitFor("the recording's profile", clock = true) { recording.findViewById<TextView>(R.id.sessionTitle).text.toString() == "Sensor basics (recording)" }
        tap(recording.findViewById(R.id.watchContainer))
        assertEquals(listOf("osession", "44"), webUrl(recording).let { url -> listOf("redirect", "onlineID").map { url.getQueryParameter(it) } })

        // a speaker from Speakers, with her sessions on their day
        val speakers = page(pager, "Speakers", SpeakersListFragment::class.java)
        val people = speakers.requireView().findViewById<RecyclerView>(R.id.contentListView)
        assertEquals(listOf("Clara Martin"), rows(people, R.id.name) { it.isNotEmpty() })
        MainScreen.rowWithTitle(people, R.id.name, "Clara Martin").findViewById<View>(R.id.wrapper).performClick()
        val clara = started(speakers.requireActivity(), SpeakerProfileActivity::class.java)
        waitFor("the speaker's profile", clock = true) { clara.findViewById<TextView>(R.id.speakerTitle).text.toString() == "Clara Martin" }
        val hers = clara.supportFragmentManager.fragments.first { it is SessionsListFragment } as SessionsListFragment
        assertEquals(listOf("Opening keynote", "Optical sensing in buildings"), day(hers, ZonedDateTime.now(AppDelegate.instance.eventZoneId).plusSeconds(40 * 86400L).dayOfMonth.toString()) { it.size == 2 })
        assertFalse(hers.requireView().findViewById<View>(R.id.filter_by_wrap).isShown)
    }
}
