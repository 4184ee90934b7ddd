/*
 * Signs in, opens Matchmaking, waits for at least one suggestion card, then taps the My matches
 * link and checks the list it opens. The started intent is read from MainActivity's shadow, and a
 * MatchingListActivity is built from it, so the list runs with exactly the intent the tap
 * produced. MenuSteps.rows waits for four name rows, and the sorted names are compared, so the
 * order on screen does not matter.
 */
package com.teldelor.demo.matching

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MenuSteps
import com.teldelor.demo.matching.list.MatchingListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Matchmaking (business matching) from the drawer: the suggestions (api/account/bmlist) and "My matches" listing them. */
@RunWith(DeviceTestRunner::class)
class MyMatchesTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun myMatchesListsTheSuggestions() {
        val main = MainScreen.launch()
        val swipe = MenuSteps.open<TinderSwipeFragment>(main, "Matchmaking").requireView()
        val myMatches = swipe.findViewById<View>(R.id.showMyMatchesWrap)
        val cards = swipe.findViewById<RecyclerView>(R.id.tinderSwipeView)
        // The link is checked only after suggestions arrived. A missing adapter counts as zero.
        MainScreen.waitFor("the suggestions", clock = true) { (cards.adapter?.itemCount ?: 0) > 0 }
        assertEquals(View.VISIBLE, myMatches.visibility)
        myMatches.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MatchingListActivity::class.java.name, intent.component?.className)
        val matches = Robolectric.buildActivity(MatchingListActivity::class.java, intent).setup().get()
        // the accounts open to meetings besides anna's, ben as his company's account
        val rows = MenuSteps.rows(matches.findViewById<RecyclerView>(R.id.matching_list), R.id.name, 4)
        assertEquals(listOf("Clara Martin", "David Lind", "Eva Novak", "Solaris Sensors"), rows.sorted())
    }
}
