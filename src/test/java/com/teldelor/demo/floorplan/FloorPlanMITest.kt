/*
 * Edits the default seed so the first event's floor plan uses the indoor-maps SDK, starts the
 * backend with that seed, and opens the floor plan. It then tests three steps in order: search an
 * exhibitor from the toolbar, tap its stand on the map, and plan a route to it from another stand.
 * The plan fragment's child manager holds the map in map_container and the current bottom sheet in
 * bottom_sheet_fragment. Each step waits for the sheet to change type. Taps and drags are
 * synthetic MotionEvents sent to the map's view at points taken from the map projection.
 */
package com.teldelor.demo.floorplan

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.gson.JsonParser
import com.quadarix.mapssdk.QuadaRix
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.floorplan.mapsindoor.FloorPlanMIFragment
import com.teldelor.demo.floorplan.mapsindoor.FloorPlanSelectStandFragment
import com.teldelor.demo.floorplan.mapsindoor.NavigationFragment
import com.teldelor.demo.floorplan.searchExhibitor.SearchExhibitorMIFragment
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.main.MainScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File

@RunWith(DeviceTestRunner::class)
class FloorPlanMITest {

    /**
     * Assigned inside the test rather than in a Before method, because the seed must be edited
     * before the server starts.
     */
    private lateinit var server: EventServer

    @After
    fun stop() = server.shutdown()

    @Test
    fun miPlanSearchesSelectsAndRoutes() {
        // the event's config names the indoor-maps SDK's key: its floor plan is the MI plan
        val seed = JsonParser.parseString(EventServer.defaultSeed().readText()).asJsonObject
        // Adds a floor_plan object with the SDK key and a starting location to the first event's
        // app config. The rest of the seed stays as it was.
        seed.getAsJsonArray("events")[0].asJsonObject.getAsJsonObject("event").getAsJsonObject("app").add("floor_plan",
            JsonParser.parseString("""{"mapspeople":{"api_key":"demo-indoor","init_location":{"lat":"53.56","lon":"9.98"}}}"""))
        // The edited seed is written to a temporary file, deleted when the JVM exits, and given to
        // the backend.
        server = Backend.start(File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) })
        val main = MainScreen.launch()
        val plan = openFloorPlan(main) as FloorPlanMIFragment

        // search: the exhibitors with a stand on the map, one chosen shows its stand
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        MainScreen.waitFor("the search", clock = true) { toolbar.menu.findItem(R.id.searchMenuItem) != null }
        val search = toolbar.menu.findItem(R.id.searchMenuItem).actionView as SearchView
        // Opens the search field. The sheet is then expected to switch to the exhibitor search
        // list.
        search.isIconified = false
        MainScreen.waitFor("the search list", clock = true) { sheet(plan) is SearchExhibitorMIFragment }
        search.setQuery("lumen", false)
        val found = sheet(plan)!!.requireView().findViewById<RecyclerView>(R.id.exhibitor_list)
        MainScreen.waitFor("the exhibitor found", clock = true) {
            // The list is laid out on every poll so the filtered rows get bound.
            found.measure(0, 0); found.layout(0, 0, 1080, 1920)
            MainScreen.titles(found, R.id.name) == listOf("Lumen Works")
        }
        // The click goes to the row's wrapper child, not to the row's root.
        MainScreen.rowWithTitle(found, R.id.name, "Lumen Works").findViewById<View>(R.id.wrapper).performClick()
        val map = googleMap(plan)
        // The stand's coordinates are looked up by name in the SDK's location list, so the camera
        // check rests on no fixed numbers.
        val a20 = QuadaRix.getLocations().first { it.name == "A20" }.point.latLng
        // The LatLng must be exactly equal: the camera must be centred on the stand itself.
        MainScreen.waitFor("the stand on the map", clock = true) { map.cameraPosition.target == a20 }

        // select: a tap on the stand shows its exhibitors and the route button
        val mapView = plan.childFragmentManager.findFragmentById(R.id.map_container)!!.requireView()
        // The stand's point is projected to screen coordinates so the tap lands where the map
        // draws it.
        tap(mapView, map.projection.toScreenLocation(a20).x.toFloat(), map.projection.toScreenLocation(a20).y.toFloat())
        MainScreen.waitFor("the stand's exhibitors", clock = true) { sheet(plan) is FloorPlanSelectStandFragment }
        val exhibitors = sheet(plan)!!.requireView().findViewById<RecyclerView>(R.id.exhibitors_list)
        exhibitors.measure(0, 0); exhibitors.layout(0, 0, 1080, 1920)
        assertEquals(listOf("Lumen Works"), MainScreen.titles(exhibitors, R.id.tv_exhibitor_title))

        // route: to this stand, from stand A10, which the map is dragged to and tapped on
        sheet(plan)!!.requireView().findViewById<View>(R.id.route).performClick()
        MainScreen.waitFor("the origin asked", clock = true) { plan.requireView().findViewById<View>(R.id.route_waiting_hint).isShown }
        val a10 = QuadaRix.getLocations().first { it.name == "A10" }.point.latLng
        // Each drag moves from near the left edge to near the right edge at mid-height. It is
        // repeated while stand A10 still projects to the left of the view.
        while (map.projection.toScreenLocation(a10).x < 0) drag(mapView, 10f, mapView.width - 10f, mapView.height / 2f)
        tap(mapView, map.projection.toScreenLocation(a10).x.toFloat(), map.projection.toScreenLocation(a10).y.toFloat())
        MainScreen.waitFor("the route's ends", clock = true) { plan.requireView().findViewById<View>(R.id.destination_block).isShown }
        assertEquals("A10: Solaris Sensors", plan.requireView().findViewById<TextView>(R.id.origin).text.toString())
        assertEquals("A20: Lumen Works", plan.requireView().findViewById<TextView>(R.id.destination).text.toString())
        plan.requireView().findViewById<View>(R.id.btn_start_route).performClick()
        MainScreen.waitFor("the route", clock = true) { sheet(plan) is NavigationFragment }
        val distance = sheet(plan)!!.requireView().findViewById<TextView>(R.id.distance_txt).text.toString()
        // Strips "Distance: " and " m" from the label, then requires 20 with half a metre either
        // way.
        assertEquals(20.0, distance.removePrefix("Distance: ").removeSuffix(" m").toDouble(), 0.5)
    }

    /**
     * Waits until the drawer has bound a "Floor plan" row, then clicks it.
     */
    private fun tapFloorPlan(main: MainActivity) {
        val drawer = main.findViewById<RecyclerView>(R.id.menu_list)
        MainScreen.waitFor("the menu") { "Floor plan" in MainScreen.titles(drawer) }
        MainScreen.rowWithTitle(drawer, R.id.title_menu, "Floor plan").performClick()
    }

    /**
     * Returns whichever fragment is tagged current once one exists; the caller casts it to the
     * type it expects.
     */
    private fun openFloorPlan(main: MainActivity): Fragment {
        tapFloorPlan(main)
        MainScreen.waitFor("the floor plan", clock = true) { main.supportFragmentManager.findFragmentByTag("current_fragment") != null }
        return main.supportFragmentManager.findFragmentByTag("current_fragment")!!
    }

    /**
     * The fragment currently in the bottom sheet, or null while none is attached.
     */
    private fun sheet(plan: Fragment): Fragment? = plan.childFragmentManager.findFragmentById(R.id.bottom_sheet_fragment)

    private fun googleMap(plan: Fragment): GoogleMap {
        var map: GoogleMap? = null
        (plan.childFragmentManager.findFragmentById(R.id.map_container) as SupportMapFragment).getMapAsync { map = it }
        // The non-null assertion throws unless the callback ran during the getMapAsync call.
        return map!!
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        // Down time and event time are both now, with meta state 0. The event is recycled after
        // dispatch because it was obtained from the pool.
        val event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    /**
     * A tap is a down and an up at the same point.
     */
    private fun tap(view: View, x: Float, y: Float) {
        touch(view, MotionEvent.ACTION_DOWN, x, y)
        touch(view, MotionEvent.ACTION_UP, x, y)
    }

    /**
     * A drag is a down, one move straight to the end point, and an up there.
     */
    private fun drag(view: View, fromX: Float, toX: Float, y: Float) {
        touch(view, MotionEvent.ACTION_DOWN, fromX, y)
        touch(view, MotionEvent.ACTION_MOVE, toX, y)
        touch(view, MotionEvent.ACTION_UP, toX, y)
    }
}
