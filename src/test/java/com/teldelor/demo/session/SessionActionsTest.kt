package com.teldelor.demo.session

import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.teldelor.backend.EventServer
import com.teldelor.backend.EventState
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MainScreen.waitFor
import com.teldelor.demo.session.SessionScreens.day
import com.teldelor.demo.session.SessionScreens.menu
import com.teldelor.demo.session.SessionScreens.page
import com.teldelor.demo.session.SessionScreens.profile
import com.teldelor.demo.session.SessionScreens.rows
import com.teldelor.demo.session.SessionScreens.tap
import com.teldelor.demo.session.dialogs.SessionBasketDialogFragment
import com.teldelor.demo.session.list.SessionsListFragment
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.time.Instant
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The programme from the menu: the day's sessions, the session profile's star, rating and basket (a refusal, then put in the basket), and the basket page's total. */
@RunWith(DeviceTestRunner::class)
class SessionActionsTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Moves the stand-in's sessions on by whole weeks until they are still to come (the seed's dates pass;
     * a session that ended takes no actions); returns the days of the month of [starts] after the move.
     */
    private fun sessionsAhead(vararg starts: Long): List<String> {
        val table = server.event(1).commonTable("session")
        val now = System.currentTimeMillis() / 1000 + 86400 * 30
        val shift = table.all().minOf { it.get("start").asLong }.let { first -> if (first > now) 0L else ((now - first) / 604800 + 1) * 604800 }
        table.all().forEach { row ->
            table.put(row.get("id").asLong, row.deepCopy().apply {
                addProperty("start", row.get("start").asLong + shift); addProperty("end", row.get("end").asLong + shift)
            })
        }
        return starts.map { Instant.ofEpochSecond(it + shift).atZone(ZoneId.of("Europe/Berlin")).dayOfMonth.toString() }
    }

    @Test
    fun programmeDaySessionsAndProfileActions() {
        // closing remarks late on the keynote's day, a title before the keynote's
        val table = server.event(1).commonTable("session")
        table.put(46, table.get(41)!!.deepCopy().apply {
            addProperty("id", 46); addProperty("uid", "s46"); addProperty("slug", "closing"); addProperty("title", "Closing remarks")
            addProperty("start", 1797516000); addProperty("end", 1797519600)
        })
        // the days of the keynote (17 Dec in the seed) and the panel; the live studio ended a week ago
        val (first, second) = sessionsAhead(1797501600, 1797588000)
        val now = System.currentTimeMillis() / 1000
        table.put(45, table.get(45)!!.deepCopy().apply { addProperty("start", now - 608400); addProperty("end", now - 604800) })
        val ended = Instant.ofEpochSecond(now - 608400).atZone(ZoneId.of("Europe/Berlin")).dayOfMonth.toString()
        val main = MainScreen.launch()
        val list = page(menu(main, "Programme"), "Sessions", SessionsListFragment::class.java)
        // the event's days, not 1970's
        assertEquals(listOf(ended, first, second), rows(list.requireView().findViewById(R.id.days_view), R.id.day_number, 4000) { it.size == 3 })
        // the day's sessions in the order they start, not by title
        day(list, first) { it.size == 3 }
        assertEquals(listOf("Opening keynote", "Optical sensing in buildings", "Closing remarks"),
            rows(list.requireView().findViewById(R.id.content_list_view), R.id.sessionTitle) { it.size == 3 })

        // favourite from the profile's star, then cleared again
        val talk = profile(list, "Optical sensing in buildings")
        val star = talk.findViewById<View>(R.id.starButton)
        waitFor("the star allowed", clock = true) { star.isActivated }
        tap(star)
        waitFor("the favourite on the server", clock = true) { 42L in server.favourites(1, 101, EventState.FAVORITE_EVENT) }
        waitFor("the star filled", clock = true) { star.isSelected }
        tap(star)
        waitFor("the favourite cleared on the server", clock = true) { 42L !in server.favourites(1, 101, EventState.FAVORITE_EVENT) }

        // no rating for a session still to come; the rating dialog of the live studio, which has ended
        assertEquals(View.GONE, talk.findViewById<View>(R.id.sessionRateWrap).visibility)
        assertEquals(listOf("Live studio"), day(list, ended) { "Live studio" in it })
        val studio = profile(list, "Live studio")
        waitFor("the ended session's profile", clock = true) { studio.findViewById<TextView>(R.id.sessionTitle).text.toString() == "Live studio" }
        assertEquals(View.VISIBLE, studio.findViewById<View>(R.id.sessionRateWrap).visibility)
        tap(studio.findViewById(R.id.sessionRateWrap))
        waitFor("the rating dialog", clock = true) { studio.supportFragmentManager.fragments.any { it.view?.findViewById<View>(R.id.starRate4) != null } }
        val dialog = studio.supportFragmentManager.fragments.first { it.view?.findViewById<View>(R.id.starRate4) != null }.requireView()
        dialog.findViewById<View>(R.id.starRate4).performClick()
        dialog.findViewById<EditText>(R.id.rateNote).setText("Clear talk")
        dialog.findViewById<View>(R.id.rateBtnWrap).performClick()
        waitFor("the rating on the server", clock = true) { server.sessionRatings(1, 101).isNotEmpty() }
        assertEquals(4, server.sessionRatings(1, 101).single().get("rating").asInt)
        assertEquals("Clear talk", server.sessionRatings(1, 101).single().get("notes").asString)

        // a paid session of the next day goes into the basket
        assertEquals(listOf("Lighting panel discussion"), day(list, second) { "Lighting panel discussion" in it })
        val panel = profile(list, "Lighting panel discussion")
        val basket = panel.findViewById<View>(R.id.basketButton)
        waitFor("the basket allowed", clock = true) { basket.isActivated && basket.visibility == View.VISIBLE }
        // sold out meanwhile: the server's refusal is the screen's message and nothing is in the basket
        val sessions = server.event(1).commonTable("session")
        val row = sessions.get(43)!!
        sessions.put(43, row.deepCopy().apply { addProperty("maxTickets", 0) })
        tap(basket)
        assertEquals("Sold out", SessionScreens.snackbar(panel))
        assertEquals(emptyList<Long>(), server.favourites(1, 101, EventState.SESSION_BASKET))
        sessions.put(43, row)
        tap(basket)
        waitFor("the basket confirmed", clock = true) { panel.supportFragmentManager.fragments.any { it is SessionBasketDialogFragment } }
        assertEquals(listOf(43L), server.favourites(1, 101, EventState.SESSION_BASKET))
        // the dialog's basket button opens the Basket menu on the main screen
        tap(panel.supportFragmentManager.fragments.first { it is SessionBasketDialogFragment }.requireView().findViewById(R.id.basketBtnWrap))
        assertEquals(MainActivity.ACTION_MENU_SELECT, shadowOf(panel).nextStartedActivity?.action)

        // the basket page, signed in through loginSSO, totals what is in the basket
        val web = SessionScreens.find(menu(main, "Basket").requireView()) { it is WebView } as WebView
        val url = Uri.parse(shadowOf(web).lastLoadedUrl)
        assertEquals(listOf("/oauth/loginSSO", "basket"), listOf(url.path, url.getQueryParameter("redirect")))
        val cookies = object : CookieJar {
            val kept = ArrayList<Cookie>()
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) { kept.addAll(cookies) }
            override fun loadForRequest(url: HttpUrl): List<Cookie> = kept
        }
        val page = OkHttpClient.Builder().cookieJar(cookies).build().newCall(Request.Builder().url(url.toString()).build()).execute().body!!.string()
        assertTrue(page, "Lighting panel discussion" in page && "Total: 25.00" in page)
    }
}
