/*
 * Runs one test through the products flow in a fixed order on one main activity. It opens the
 * "Products" list, narrows it with the toolbar search and opens a product's profile from its row.
 * It then checks the profile's field rows and embedded video, and stars the product. Finally it
 * confirms the favourite first in the server's state and then in the "Favourite products" list.
 * Each later step relies on the screens opened by the earlier ones, so the steps cannot be
 * reordered freely.
 */
package com.teldelor.demo.products

import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.backend.EventState
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.fragments.video.VideoEmbedFragment
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MenuSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Products: the list with its search, a product's profile (fields, video, favourite) and the favourite products list. */
@RunWith(DeviceTestRunner::class)
class ProductsJobTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun searchOpenProfileAndFavourite() {
        val main = MainScreen.launch()
        val list = MenuSteps.open<ProductsListFragment>(main, "Products").requireView().findViewById<RecyclerView>(R.id.contentListView)
        // The unfiltered list shows three rows, so the later one-row result proves that the search
        // did the filtering.
        assertEquals(3, MenuSteps.rows(list, R.id.name, 3).size)
        var search: SearchView? = null
        // The search action view exists only once the toolbar menu has been inflated, so it is
        // polled until the lookup stops returning null.
        MainScreen.waitFor("the search", clock = true) {
            search = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.searchMenuItem)?.actionView as? SearchView
            search != null
        }
        // The query is set without submitting. "motion" must leave only the PIR-200 row.
        search!!.setQuery("motion", false)
        assertEquals(listOf("PIR-200 motion sensor"), MenuSteps.rows(list, R.id.name, 1))

        MainScreen.rowWithTitle(list, R.id.name, "PIR-200 motion sensor").findViewById<View>(R.id.wrapper).performClick()
        // The row click only records an intent under Robolectric. nextStartedActivity takes that
        // intent, and buildActivity(...).setup() creates and resumes the profile activity from it.
        val profile = Robolectric.buildActivity(ProductProfileActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // its fields from the event's product fields: a text field as written, an option field by its option's name
        val fields = profile.findViewById<RecyclerView>(R.id.custom_info_list_view)
        assertEquals(listOf("Detection range", "Mounting"), MenuSteps.rows(fields, R.id.title, 2))
        // The contents line up index by index with the titles above: "12 m" for the text field and
        // "Ceiling" for the option field.
        assertEquals(listOf("12 m", "Ceiling"), MainScreen.titles(fields, R.id.content))
        // its video link plays in the embedded player
        MainScreen.waitFor("the video", clock = true) { profile.supportFragmentManager.findFragmentById(R.id.video_fragment_container)?.view != null }
        val player = profile.supportFragmentManager.findFragmentById(R.id.video_fragment_container) as VideoEmbedFragment
        val web = player.requireView().findViewById<WebView>(R.id.video_child_view)
        // The check looks at the HTML last handed to the WebView and passes only if the product's
        // embed address appears as a src attribute.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("src=\"https://video.example/embed/pir-200\""))

        profile.findViewById<View>(R.id.big_button_included).findViewById<View>(R.id.starButton).performClick()
        // This is polled because the star's change reaches the server asynchronously. The list
        // must equal [21L] exactly, so any extra favourite fails the check.
        MainScreen.waitFor("the favourite on the server") { server.favourites(1, 101, EventState.FAVORITE_PRODUCTS) == listOf(21L) }
        val favourites = MenuSteps.open<ProductsListFragment>(main, "Favourite products").requireView().findViewById<RecyclerView>(R.id.contentListView)
        assertEquals(listOf("PIR-200 motion sensor"), MenuSteps.rows(favourites, R.id.name, 1))
    }
}
