/*
 * Opens Matchmaking from the menu after a full sign-in and drives its card stack with the confirm
 * and reject buttons. The top card's title is read through the CardStackLayoutManager after a
 * manual layout. Each button's effect is checked on the server's favourites for event 1 and
 * account 101 under a list key. A like must appear under bm_yes and later under the connection
 * list. A dislike must appear under bm_no.
 */
package com.teldelor.demo.matching

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.backend.EventState
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MenuSteps
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Matchmaking from the menu: the stand-in's proposals as cards; a like (addBmRelevant) makes a contact, a dislike does not. */
@RunWith(DeviceTestRunner::class)
class MatchmakingTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun cardsAreLikedAndDisliked() {
        val main = MainScreen.launch()
        val screen = MenuSteps.open<TinderSwipeFragment>(main, "Matchmaking").requireView()
        val cards = screen.findViewById<RecyclerView>(R.id.tinderSwipeView)
        // Lays the stack out on every call so the layout manager has a top view. It returns null
        // while no card is bound.
        val top = {
            cards.measure(0, 0); cards.layout(0, 0, 1080, 1920)
            (cards.layoutManager as CardStackLayoutManager).topView?.findViewById<TextView>(R.id.proposed_person_title)?.text?.toString()
        }
        // david, a buyer, ranks first for anna
        MainScreen.waitFor("the first card", clock = true) { top() == "David Lind" }

        screen.findViewById<View>(R.id.tinderConfirmButton).performClick()
        MainScreen.waitFor("the like on the stand-in", clock = true) { server.favourites(1, 101, "bm_yes") == listOf(106L) }
        // then ben, who shows as his company
        MainScreen.waitFor("the next card", clock = true) { top() == "Solaris Sensors" }
        screen.findViewById<View>(R.id.tinderRejectButton).performClick()
        MainScreen.waitFor("the dislike on the stand-in", clock = true) { server.favourites(1, 101, "bm_no") == listOf(102L) }
        // The earlier like is still the only entry under bm_yes after the dislike.
        assertEquals(listOf(106L), server.favourites(1, 101, "bm_yes"))
        // the like made david a contact, the dislike made nobody
        MainScreen.waitFor("david in anna's contacts", clock = true) { server.favourites(1, 101, EventState.CONNECTION) == listOf(106L) }
    }
}
