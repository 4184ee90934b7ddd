/*
 * Opens the standard floor plan, which is used because the event names no indoor map SDK.
 * Robolectric's WebView runs no script, so the test calls the WebAppInterface bridges directly. On
 * the floor plan, the page-load call must trigger a windowFit script, and a hall tap must start
 * HallPlanActivity, built here from the captured intent. On the hall page, after load, the setInfo
 * script must carry the hall, its stands and their exhibitor ids. A stand tap must show a short
 * exhibitor profile, and the toolbar's mark item must open the mark dialog.
 */
package com.teldelor.demo.floorplan

import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileShortFragment
import com.teldelor.demo.floorplan.floorPlanStandard.FloorPlanStandardFragment
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.ui.WebAppInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(DeviceTestRunner::class)
class FloorPlanStandardTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun floorPlanOpensTheHallWithItsStands() {
        val main = MainScreen.launch()
        val drawer = main.findViewById<RecyclerView>(R.id.menu_list)
        MainScreen.waitFor("the menu") { "Floor plan" in MainScreen.titles(drawer) }

        // Floor plan of the menu: the standard plan, since the event names no indoor map SDK
        MainScreen.rowWithTitle(drawer, R.id.title_menu, "Floor plan").performClick()
        MainScreen.waitFor("the floor plan") {
            main.supportFragmentManager.findFragmentByTag("current_fragment") is FloorPlanStandardFragment
        }
        val fragment = main.supportFragmentManager.findFragmentByTag("current_fragment") as FloorPlanStandardFragment
        // The plan's WebView is the first child of the fragment binding's container.
        val plan = fragment.binding.container.getChildAt(0) as WebView
        // the plan's page, copied from the app's assets at the launch, is loaded with the halls
        val page = main.assets.open("floorPlan/index.html").reader().readText()
        // Compared with the asset's full text, so the page must be loaded through
        // loadDataWithBaseURL with exactly that content.
        MainScreen.waitFor("the plan's page") { shadowOf(plan).lastLoadDataWithBaseURL?.data == page }
        // Robolectric's WebView runs no script: the bridge is called as the page calls it
        val planBridge = shadowOf(plan).getJavascriptInterface("Android") as WebAppInterface
        planBridge.didPageLoaded()
        // Scripts sent through loadUrl with a javascript: URL are recorded as the last loaded URL,
        // so the windowFit call shows up there.
        MainScreen.waitFor("the halls") { shadowOf(plan).lastLoadedUrl == "javascript:FloorPlan.windowFit();" }
        planBridge.didTapOnHall("hall_1")
        MainScreen.waitFor("the hall") {
            // nextStartedActivity consumes each started intent, so it is stored in started before
            // its class is checked.
            shadowOf(main).nextStartedActivity?.also { started = it }?.component?.className == HallPlanActivity::class.java.name
        }

        // the hall plan shows Hall A with its stands and their exhibitors
        val hall = Robolectric.buildActivity(HallPlanActivity::class.java, started).setup().get()
        // ViewPager2's first child is its internal RecyclerView, whose children are the pages.
        val pages = hall.findViewById<ViewPager2>(R.id.viewPager).getChildAt(0) as RecyclerView
        MainScreen.waitFor("the hall page") { hallView(pages) != null }
        val hallPage = hallView(pages)!!
        // The hall page loads the same asset page as the floor plan.
        assertEquals(page, shadowOf(hallPage).lastLoadDataWithBaseURL.data)
        val bridge = shadowOf(hallPage).getJavascriptInterface("Android") as WebAppInterface
        bridge.didPageLoaded()
        MainScreen.waitFor("the hall's stands") { shadowOf(hallPage).lastLoadedUrl?.startsWith("javascript:FloorPlan.setInfo(") == true }
        val info = shadowOf(hallPage).lastLoadedUrl
        // Each fragment must appear somewhere in the setInfo script text: the hall name, two
        // stands with their ids and names, and three exhibitor id lists.
        listOf("\"name\":\"Hall A\"", "\"sector_1\":{\"id\":1,\"name\":\"A10\"", "\"exhibitors\":[11]",
            "\"sector_2\":{\"id\":2,\"name\":\"A20\"", "\"exhibitors\":[12]", "\"exhibitors\":[13]").forEach {
            assertTrue("$it in $info", info.contains(it))
        }

        // a tap on stand A10 shows its exhibitor
        bridge.didTapOnStand("1")
        MainScreen.waitFor("the exhibitor of the stand") {
            hall.supportFragmentManager.fragments.any { it is ExhibitorProfileShortFragment }
        }

        // the hall's menu offers the marks on the plan
        hall.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.floorPlanMarkMenuItem, 0)
        MainScreen.waitFor("the mark dialog") { hall.supportFragmentManager.fragments.any { it is MarkSelectDialog } }
    }

    /**
     * Assigned inside the hall wait; it is read only after that wait has succeeded.
     */
    private lateinit var started: android.content.Intent

    /**
     * The first page's container's first child, or null while that page is not bound or its first
     * child is not a WebView.
     */
    private fun hallView(pages: RecyclerView): WebView? =
        (pages.getChildAt(0)?.findViewById<android.view.ViewGroup>(R.id.container))?.getChildAt(0) as? WebView
}
