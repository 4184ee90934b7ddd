/*
 * Checks that the event configuration's menu reaches both the bottom bar and the drawer, and that
 * its Exhibitors entry leads to an exhibitor's profile. MainScreen.launch signs in and returns the
 * built MainActivity. The test then taps rows found by their text and waits for the fragment
 * tagged current_fragment. It follows the started intent into an ExhibitorProfileActivity built
 * from that intent. Each wait polls the main looper through MainScreen.waitFor, with clock set
 * where delayed work has to run.
 */
package com.teldelor.demo.main

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.exhibitor.list.ExhibitorsListFragment
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(DeviceTestRunner::class)
class MainMenuExhibitorsTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun menuFromEventConfigOpensExhibitorsAndProfile() {
        val main = MainScreen.launch()

        // the bottom bar and the drawer carry the event config's menu for a signed-in visitor, her account's
        // section included right after the launch
        val bar = main.findViewById<RecyclerView>(R.id.menu_list_view)
        val drawer = main.findViewById<RecyclerView>(R.id.menu_list)
        MainScreen.waitFor("the menu") {
            // Only the drawer is laid out on each poll. The bar's titles are read as they are, and
            // it must show exactly four.
            drawer.measure(0, 0); drawer.layout(0, 0, 1080, 8000)
            MainScreen.titles(bar).size == 4 && MainScreen.titles(drawer).isNotEmpty()
        }
        assertEquals(listOf("Exhibitors", "Programme", "My schedule", "Messages"), MainScreen.titles(bar))
        assertTrue(MainScreen.titles(drawer).containsAll(listOf("Products", "Floor plan", "Participants", "My profile")))
        // Exhibitors is found only in the bar, which is why the tap below uses the bar.
        assertTrue("Exhibitors" !in MainScreen.titles(drawer))

        // Exhibitors shows the event's exhibitors
        MainScreen.rowWithTitle(bar, R.id.title_menu, "Exhibitors").performClick()
        MainScreen.waitFor("the exhibitors list") {
            main.supportFragmentManager.findFragmentByTag("current_fragment") is ExhibitorsListFragment
        }
        val list = main.findViewById<RecyclerView>(R.id.contentListView)
        // MenuSteps.rows waits for exactly three rows, then idles once more so the rows get their
        // click listeners. Sorting makes the comparison independent of the server's order.
        assertEquals(listOf("Lumen Works", "Optik Nord", "Solaris Sensors"), MenuSteps.rows(list, R.id.name, 3).sorted())

        // one of them opens its profile
        MainScreen.rowWithTitle(list, R.id.name, "Solaris Sensors").findViewById<View>(R.id.wrapper).performClick()
        // Under Robolectric the tap only records the intent. It is taken from the shadow, and the
        // profile activity is built from it below.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ExhibitorProfileActivity::class.java.name, intent.component?.className)
        val profile = Robolectric.buildActivity(ExhibitorProfileActivity::class.java, intent).setup().get()
        MainScreen.waitFor("the profile") { profile.findViewById<TextView>(R.id.exhibitorTitle).text.toString() == "Solaris Sensors" }
        assertEquals("Light and motion sensors for buildings.", profile.findViewById<TextView>(R.id.descriptionText).text.toString())

        // its products and its team (Ben, the owner) finish loading and show
        val products = profile.findViewById<View>(R.id.products_list).findViewById<RecyclerView>(R.id.contentListView)
        // Products and team each keep a list under the same id, contentListView, so each is looked
        // up inside its own container first.
        val team = profile.findViewById<View>(R.id.teamListFragment).findViewById<RecyclerView>(R.id.contentListView)
        // Both progress bars being GONE marks that both loads have ended.
        MainScreen.waitFor("the products and the team", clock = true) {
            profile.findViewById<View>(R.id.productsProgressBar).visibility == View.GONE &&
                profile.findViewById<View>(R.id.teamProgressBar).visibility == View.GONE
        }
        // (the count comes with the list, its rows a moment later)
        MainScreen.waitFor("the product rows", clock = true) {
            products.measure(0, 0); products.layout(0, 0, 1080, 1920)
            // Exactly these two product names must show. The team is checked by its adapter count
            // of 1 because its list is not laid out here.
            MainScreen.titles(products, R.id.name).sorted() == listOf("LX-5 light sensor", "PIR-200 motion sensor") &&
                team.adapter?.itemCount == 1
        }
        // With its one member loaded, the team section must be visible.
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.teamWrap).visibility)
    }
}
