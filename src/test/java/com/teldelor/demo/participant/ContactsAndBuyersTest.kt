package com.teldelor.demo.participant

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.backend.EventState
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.buyer.BuyersListFragment
import com.teldelor.demo.connections.ConnectionsListFragment
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MenuSteps
import com.teldelor.demo.participant.pagedlist.PersonPagedListFragment
import com.teldelor.demo.session.SessionScreens
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Contacts and Buyers from the menu: people starred in Participants show there, and their stars remove them again. */
@RunWith(DeviceTestRunner::class)
class ContactsAndBuyersTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    private fun names(list: RecyclerView): List<String> {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return MainScreen.titles(list, R.id.name)
    }

    /** Taps [name]'s star in [list] and waits for the stand-in to hold anna's contacts [then]. */
    private fun star(list: RecyclerView, name: String, then: (List<Long>) -> Boolean) {
        // the list as it lays out now, its new rows' listeners set on the looper's next turn
        SessionScreens.rows(list, R.id.name) { name in it }
        MainScreen.rowWithTitle(list, R.id.name, name).findViewById<View>(R.id.starButton).performClick()
        MainScreen.waitFor("$name's star on the stand-in", clock = true) { then(server.favourites(1, 101, EventState.CONNECTION)) }
    }

    @Test
    fun contactsAreStarredInParticipantsAndRemovedFromBuyersAndContacts() {
        val main = MainScreen.launch()
        // david (a buyer) and eva become anna's contacts from the participants list
        val people = MenuSteps.open<PersonPagedListFragment>(main, "Participants").requireView().findViewById<RecyclerView>(R.id.content_list_view)
        MainScreen.waitFor("the participants", clock = true) { names(people) == listOf("David Lind", "Eva Novak") }
        star(people, "David Lind") { 106L in it }
        star(people, "Eva Novak") { 107L in it }

        // Buyers holds the buyers among them; his star removes david
        val buyers = MenuSteps.open<BuyersListFragment>(main, "Buyers").requireView().findViewById<RecyclerView>(R.id.contentListView)
        MainScreen.waitFor("the buyers", clock = true) { names(buyers) == listOf("David Lind") }
        star(buyers, "David Lind") { 106L !in it }
        MainScreen.waitFor("no buyers", clock = true) { names(buyers).isEmpty() }

        // Contacts holds eva; her star removes her
        val contacts = MenuSteps.open<ConnectionsListFragment>(main, "Contacts").requireView().findViewById<RecyclerView>(R.id.contentListView)
        MainScreen.waitFor("the contacts", clock = true) { names(contacts) == listOf("Eva Novak") }
        star(contacts, "Eva Novak") { it.isEmpty() }
        MainScreen.waitFor("no contacts", clock = true) { names(contacts).isEmpty() }
    }
}
