/*
 * Signs in to the "Demo Halls" event, whose config names the other map SDK, and opens the floor
 * plan from the drawer. The plan opens in a separate host activity, which the test builds from the
 * recorded intent. Its screens are the navFragment child manager's primary fragment, which goes
 * from plan to search and back to plan. The test checks the map's place IDs and narrows the search
 * list to one exhibitor. Last, it waits for a camera update targeting that exhibitor's stand.
 */
package com.teldelor.demo.floorplan

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.renlevex.visiomoveessential.VMEMapView
import com.teldelor.demo.floorplan.floorPlanVisiglobe.FloorPlanRenlevexFragment
import com.teldelor.demo.floorplan.searchExhibitor.SearchExhibitorStandFragment
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.ServiceMenuFragmentActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(DeviceTestRunner::class)
class FloorPlanRenlevexTest {

    private lateinit var server: EventServer

    @After
    fun stop() = server.shutdown()

    @Test
    fun renlevexPlanOpensAndSearches() {
        // config.json names a renlevex map for the event "Demo Halls": its floor plan is the renlevex plan
        server = Backend.start()
        // The event name picks which event is entered at launch.
        val main = MainScreen.launch(event = "Demo Halls")
        tapFloorPlan(main)
        MainScreen.waitFor("the plan's screen", clock = true) {
            // peek leaves the intent in place, and nextStartedActivity below then consumes it.
            shadowOf(main).peekNextStartedActivity()?.component?.className == ServiceMenuFragmentActivity::class.java.name
        }
        val started = shadowOf(main).nextStartedActivity
        val host = Robolectric.buildActivity(ServiceMenuFragmentActivity::class.java, started).setup().get()
        // Screens are swapped within this child manager, so its primary navigation fragment is the
        // screen shown now.
        val nav = host.supportFragmentManager.findFragmentById(R.id.navFragment)!!.childFragmentManager
        MainScreen.waitFor("the plan", clock = true) { nav.primaryNavigationFragment is FloorPlanRenlevexFragment }
        val map = nav.primaryNavigationFragment!!.requireView().findViewById<VMEMapView>(R.id.map_view)
        // The place IDs are compared as a list, so both their order and their count must match.
        MainScreen.waitFor("the map's places", clock = true) { map.queryAllPlaceIDs() == listOf("B10", "B20") }

        // search: the exhibitors with a stand on the map; the one chosen shows its stand on the plan
        val toolbar = host.findViewById<Toolbar>(R.id.toolbar)
        // The search icon item's action view opens the search screen; the SearchView itself sits
        // under a different menu item.
        toolbar.menu.findItem(R.id.searchMenuIconItem).actionView!!.performClick()
        MainScreen.waitFor("the search", clock = true) { nav.primaryNavigationFragment is SearchExhibitorStandFragment }
        val search = toolbar.menu.findItem(R.id.searchMenuItem).actionView as SearchView
        val list = nav.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.exhibitor_list)
        MainScreen.waitFor("the exhibitors", clock = true) {
            // The list is laid out on every poll so rows are bound before their titles are read.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            MainScreen.titles(list, R.id.name).sorted() == listOf("Lumen Works", "Solaris Sensors")
        }
        search.setQuery("lumen", false)
        MainScreen.waitFor("the exhibitor found", clock = true) {
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            MainScreen.titles(list, R.id.name) == listOf("Lumen Works")
        }
        MainScreen.rowWithTitle(list, R.id.name, "Lumen Works").findViewById<View>(R.id.wrapper).performClick()
        // Choosing a row leads back to the plan.
        MainScreen.waitFor("the plan again", clock = true) { nav.primaryNavigationFragment is FloorPlanRenlevexFragment }
        // The map view is looked up again through the current primary fragment, not taken from the
        // first plan.
        val back = nav.primaryNavigationFragment!!.requireView().findViewById<VMEMapView>(R.id.map_view)
        // Null-safe, so the wait keeps polling until some camera update's targets include B20.
        MainScreen.waitFor("the stand on the plan", clock = true) { back.cameraUpdate?.targets?.contains("B20") == true }
    }

    /**
     * Waits until the drawer has bound a "Floor plan" row, then clicks it.
     */
    private fun tapFloorPlan(main: MainActivity) {
        val drawer = main.findViewById<RecyclerView>(R.id.menu_list)
        MainScreen.waitFor("the menu") { "Floor plan" in MainScreen.titles(drawer) }
        MainScreen.rowWithTitle(drawer, R.id.title_menu, "Floor plan").performClick()
    }
}
