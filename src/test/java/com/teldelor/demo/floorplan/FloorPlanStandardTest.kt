package com.teldelor.demo.floorplan

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileShortFragment
import com.teldelor.demo.floorplan.floorPlanStandard.FloorPlanStandardFragment
import com.teldelor.demo.main.MainActivity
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
        MainScreen.signInAndSync()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val drawer = main.findViewById<RecyclerView>(R.id.menu_list)
        MainScreen.waitFor("the menu") { "Floor plan" in MainScreen.titles(drawer) }

        // Floor plan of the menu: the standard plan, since the event names no indoor map SDK
        MainScreen.rowWithTitle(drawer, R.id.title_menu, "Floor plan").performClick()
        MainScreen.waitFor("the floor plan") {
            main.supportFragmentManager.findFragmentByTag("current_fragment") is FloorPlanStandardFragment
        }
        val fragment = main.supportFragmentManager.findFragmentByTag("current_fragment") as FloorPlanStandardFragment
        val plan = fragment.binding.container.getChildAt(0) as WebView
        // the page reports its taps through the "Android" bridge once the halls are loaded
        MainScreen.waitFor("the plan's page") { shadowOf(plan).getJavascriptInterface("Android") != null }
        (shadowOf(plan).getJavascriptInterface("Android") as WebAppInterface).didTapOnHall("hall_1")
        MainScreen.waitFor("the hall") {
            shadowOf(main).nextStartedActivity?.also { started = it }?.component?.className == HallPlanActivity::class.java.name
        }

        // the hall plan shows Hall A with its stands and their exhibitors
        val hall = Robolectric.buildActivity(HallPlanActivity::class.java, started).setup().get()
        val pages = hall.findViewById<ViewPager2>(R.id.viewPager).getChildAt(0) as RecyclerView
        MainScreen.waitFor("the hall page") { hallView(pages) != null }
        val page = hallView(pages)!!
        val bridge = shadowOf(page).getJavascriptInterface("Android") as WebAppInterface
        bridge.didPageLoaded()
        MainScreen.waitFor("the hall's stands") { shadowOf(page).lastLoadedUrl?.startsWith("javascript:FloorPlan.setInfo(") == true }
        val info = shadowOf(page).lastLoadedUrl
        listOf("\"name\":\"Hall A\"", "\"sector_1\":{\"id\":1,\"name\":\"A10\"", "\"exhibitors\":[11]",
            "\"sector_2\":{\"id\":2,\"name\":\"A20\"", "\"exhibitors\":[12]", "\"exhibitors\":[13]").forEach {
            assertTrue("$it in $info", info.contains(it))
        }

        // a tap on stand A10 shows its exhibitor
        bridge.didTapOnStand("1")
        MainScreen.waitFor("the exhibitor of the stand") {
            hall.supportFragmentManager.fragments.any { it is ExhibitorProfileShortFragment }
        }
    }

    private lateinit var started: android.content.Intent

    private fun hallView(pages: RecyclerView): WebView? =
        (pages.getChildAt(0)?.findViewById<android.view.ViewGroup>(R.id.container))?.getChildAt(0) as? WebView
}
