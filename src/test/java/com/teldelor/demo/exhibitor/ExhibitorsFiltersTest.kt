/*
 * Opens the exhibitors list and checks that the recommendation strip and the main list hold the
 * same three exhibitors. It then drives the filter screen: the filter button starts it for a
 * result, and the test builds that activity from the recorded request. The test checks one country
 * and one category, confirms, and hands the activity's result back to the main activity. After
 * that the list must narrow to a single row.
 */
package com.teldelor.demo.exhibitor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.exhibitor.list.ExhibitorsListFragment
import com.teldelor.demo.filterable.filterselection.FilterPresentActivity
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MenuSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The exhibitors list: its strip of recommended exhibitors, and the server's filters (Country, Categories) narrowing it. */
@RunWith(DeviceTestRunner::class)
class ExhibitorsFiltersTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun recommendedExhibitorsAndCountryAndCategoryFilters() {
        val main = MainScreen.launch()
        val screen = MenuSteps.open<ExhibitorsListFragment>(main, "Exhibitors").requireView()
        // Both the strip and the list are sorted before they are compared, so only which
        // exhibitors appear is checked, not their order.
        val all = listOf("Lumen Works", "Optik Nord", "Solaris Sensors")
        // the stand-in's recommended exhibitors, found by their accounts, in the strip above the list
        assertEquals(all, MenuSteps.strip(screen.findViewById(R.id.recommendationListView), R.id.name, 3).sorted())
        val list = screen.findViewById<RecyclerView>(R.id.contentListView)
        assertEquals(all, MenuSteps.rows(list, R.id.name, 3).sorted())

        screen.findViewById<View>(R.id.filterByButton).performClick()
        // Robolectric records the request for a result without launching anything, so the filter
        // activity is built by hand from the request's intent.
        val request = shadowOf(main).nextStartedActivityForResult
        val filters = Robolectric.buildActivity(FilterPresentActivity::class.java, request.intent).setup().get()
        val options = filters.findViewById<RecyclerView>(R.id.listView)
        // A list of view-id and text pairs, handled in order: a group title, then one checkable
        // option under it, twice. Each row is laid out and waited for before the click, since it
        // may not be bound yet.
        for ((id, text) in listOf(R.id.title to "Country", R.id.checkTitle to "Denmark", R.id.title to "Categories", R.id.checkTitle to "Sensor makers")) {
            MainScreen.waitFor("the filter $text", clock = true) { MenuSteps.layOut(options); text in MainScreen.titles(options, id) }
            MainScreen.rowWithTitle(options, id, text).performClick()
        }
        filters.findViewById<View>(R.id.confirmIcon).performClick()
        // Clicking confirm is expected to finish the activity, and isFinishing turns true once
        // finish has been called.
        MainScreen.waitFor("the filters' result", clock = true) { filters.isFinishing }
        // The filter activity's result code and intent are delivered to the main activity by hand,
        // matched by the original request intent.
        shadowOf(main).receiveResult(request.intent, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)
        // With both filters applied, only one exhibitor is left.
        assertEquals(listOf("Optik Nord"), MenuSteps.rows(list, R.id.name, 1))
    }
}
