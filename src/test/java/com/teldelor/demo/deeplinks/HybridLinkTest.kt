package com.teldelor.demo.deeplinks

import android.net.Uri
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.activities.ComplexWebActivity
import com.teldelor.demo.activities.WebActivity
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.session.SessionPagerFragment
import com.teldelor.demo.session.SessionProfileActivity
import com.teldelor.demo.session.SessionScreens.started
import java.net.CookieHandler
import java.net.CookieManager
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** A hybrid-session link, opened while signed in: the app starts anew, opens the session by its uid and its room page. */
@RunWith(DeviceTestRunner::class)
class HybridLinkTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun hybridLinkOpensTheSessionsRoom() {
        MainScreen.launch()
        val main = MainScreen.followLink("${server.url}events/hybrid/s45?event_id=1")

        // the link opens the programme, which opens the session's profile, which opens its room
        val profile = started(main, SessionProfileActivity::class.java)
        assertEquals(SessionPagerFragment::class.java, main.supportFragmentManager.findFragmentByTag("current_fragment")?.javaClass)
        val room = Uri.parse(started(profile, WebActivity::class.java).intent.getStringExtra(ComplexWebActivity.TAG_URL))
        assertEquals(listOf("hybrid", "s45"), listOf("redirect", "onlineID").map { room.getQueryParameter(it) })
        // the page it ends on is the stand-in's room, for the session and anna
        CookieHandler.setDefault(CookieManager())
        val page = URL(room.toString()).readText()
        assertTrue(page, "<title>Live studio</title>" in page && "Anna Berger" in page)
    }
}
