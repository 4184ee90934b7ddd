/*
 * Launches the main screen, opens Brands from the menu and checks the two listed names. It opens
 * one brand's profile from the started intent and checks its title and description. It then taps
 * the profile's star and waits first for the server's favourite brands and then for the star's
 * selected state.
 */
package com.teldelor.demo.brand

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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Brands: the list from the menu, a brand's profile, and its favourite kept by the server. */
@RunWith(DeviceTestRunner::class)
class BrandsJobTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun brandsListProfileAndFavourite() {
        val main = MainScreen.launch()
        val list = MenuSteps.open<BrandsListFragment>(main, "Brands").requireView().findViewById<RecyclerView>(R.id.contentListView)
        // The names are sorted, so the check does not depend on the list's order.
        assertEquals(listOf("Lumen", "Solaris"), MenuSteps.rows(list, R.id.brand_name, 2).sorted())

        // The click is performed on the row's wrapper view.
        MainScreen.rowWithTitle(list, R.id.brand_name, "Solaris").findViewById<View>(R.id.wrapper).performClick()
        // nextStartedActivity consumes the intent the click started, and the profile is built from
        // it.
        val profile = Robolectric.buildActivity(BrandProfileActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The title is filled in after setup, so the test polls until it reads Solaris.
        MainScreen.waitFor("the profile") { profile.findViewById<TextView>(R.id.brandTitle).text.toString() == "Solaris" }
        assertEquals("Brand of Solaris Sensors", profile.findViewById<TextView>(R.id.descriptionText).text.toString())

        profile.findViewById<View>(R.id.bigButtonIncluded).findViewById<View>(R.id.starButton).performClick()
        // The server's favourite brands under 1 and 101 must be exactly [31].
        MainScreen.waitFor("the favourite on the server") { server.favourites(1, 101, EventState.FAVORITE_BRANDS) == listOf(31L) }
        // The star is checked only after the server holds the favourite.
        MainScreen.waitFor("the star") { profile.findViewById<View>(R.id.bigButtonIncluded).findViewById<View>(R.id.starButton).isSelected }
    }
}
