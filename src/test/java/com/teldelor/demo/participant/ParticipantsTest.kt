package com.teldelor.demo.participant

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.paging.PagingSource
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.backend.EventState
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.barcode.editcontact.EditContactActivity
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MenuSteps
import com.teldelor.demo.participant.pagedlist.PersonPagedListFragment
import com.teldelor.demo.participant.pagedlist.PersonPagedListTitleSource
import com.teldelor.demo.session.SessionScreens
import com.teldelor.demo.tools.db.repository.PagedRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The Participants menu: the paged list of the event's active people, a person's star, its search, and a person's profile. */
@RunWith(DeviceTestRunner::class)
class ParticipantsTest {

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

    @Test
    fun participantsAreListedSearchedAndOpened() {
        val main = MainScreen.launch()
        MenuSteps.open<PersonPagedListFragment>(main, "Participants")
        // the plain visitors with an active account: not anna herself, the exhibitor's staff, the speaker or Felix (inactive)
        val list = main.findViewById<RecyclerView>(R.id.content_list_view)
        MainScreen.waitFor("the participants", clock = true) { names(list) == listOf("David Lind", "Eva Novak") }
        // the list's paged source, refreshed at david's key (eva's page), loads the page before it when scrolled back up
        val app = AppDelegate.instance
        val source = PersonPagedListTitleSource(PagedRepositoryImpl(app.dbRoom), app.user?.accountId, app.config, emptyList(), true, null, null)
        val first = runBlocking { source.load(PagingSource.LoadParams.Refresh(null, 1, false)) } as PagingSource.LoadResult.Page
        val refreshed = runBlocking { source.load(PagingSource.LoadParams.Refresh(first.nextKey, 1, false)) } as PagingSource.LoadResult.Page
        val before = runBlocking { source.load(PagingSource.LoadParams.Prepend(refreshed.prevKey!!, 1, false)) } as PagingSource.LoadResult.Page
        assertEquals(listOf("Eva", "David"), (refreshed.data + before.data).map { it.account.firstName })
        // ben, the exhibitor's owner, listed as one who scanned anna: his row stands for his company, of its category
        val withBen = PersonPagedListTitleSource(PagedRepositoryImpl(app.dbRoom), app.user?.accountId, app.config, listOf(102L), true, null, null)
        val ben = (runBlocking { withBen.load(PagingSource.LoadParams.Refresh(null, 10, false)) } as PagingSource.LoadResult.Page).data.single { it.id == 102L }
        assertEquals("Solaris Sensors" to 1L, ben.title to ben.exhibitorCategory)
        // eva's star makes her a contact on the stand-in and turns on; a second tap removes her and turns it off
        val star = { MainScreen.rowWithTitle(list, R.id.name, "Eva Novak").findViewById<View>(R.id.starButton) }
        for (on in listOf(true, false)) {
            SessionScreens.tap(star())
            MainScreen.waitFor("eva's star $on", clock = true) { names(list); star().isSelected == on && (107L in server.favourites(1, 101, EventState.CONNECTION)) == on }
        }

        // the search in the toolbar narrows the list
        val search = shadowOf(main).optionsMenu.findItem(R.id.searchMenuItem).actionView as SearchView
        search.setQuery("novak", false)
        MainScreen.waitFor("the search result", clock = true) { names(list) == listOf("Eva Novak") }
        search.setQuery("nobody", false)
        MainScreen.waitFor("no result", clock = true) { names(list).isEmpty() }
        search.setQuery("", false)
        MainScreen.waitFor("the whole list again", clock = true) { names(list).size == 2 }

        // a person opens her profile
        MainScreen.rowWithTitle(list, R.id.name, "Eva Novak").findViewById<View>(R.id.wrapper).performClick()
        MainScreen.waitFor("the profile to start") { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(EditContactActivity::class.java.name, intent.component?.className)
        val profile = Robolectric.buildActivity(EditContactActivity::class.java, intent).setup().get()
        MainScreen.waitFor("the profile") {
            profile.findViewById<View>(R.id.company)?.findViewById<TextView>(R.id.text)?.text?.toString() == "Studio Novak"
        }
    }
}
