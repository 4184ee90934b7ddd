/*
 * Opens the "Visitor info" custom page from the drawer and checks the HTML it loads. The page is a
 * FullInfoPageFragment among the child fragments of the BasePagerFragment tagged current_fragment.
 * That page's single WebView must have been given data holding the Arrival block's heading and
 * text.
 */
package com.teldelor.demo.main

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.fragments.BasePagerFragment
import com.teldelor.demo.fragments.FullInfoPageFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A custom page of the event's menu shows its HTML blocks, one tab each. */
@RunWith(DeviceTestRunner::class)
class CustomPagesTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Collects every WebView under view, depth first. It returns an empty list when there is none.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun visitorInfoShowsItsHtmlBlock() {
        val main = MainScreen.launch()
        val drawer = main.findViewById<RecyclerView>(R.id.menu_list)
        MainScreen.waitFor("the menu") { MainScreen.titles(drawer).contains("Visitor info") }
        MainScreen.rowWithTitle(drawer, R.id.title_menu, "Visitor info").performClick()
        // Lambdas, so the pager and its page are looked up again on each poll while the fragments
        // are still being added.
        val pager = { main.supportFragmentManager.findFragmentByTag("current_fragment") as? BasePagerFragment }
        val page = { pager()?.childFragmentManager?.fragments?.filterIsInstance<FullInfoPageFragment>()?.firstOrNull() }
        // Waits until the page has exactly one WebView and that WebView has been given data
        // through loadDataWithBaseURL.
        MainScreen.waitFor("the page", clock = true) {
            page()?.view?.let(::webViews)?.singleOrNull()?.let { shadowOf(it).lastLoadDataWithBaseURL } != null
        }
        val html = shadowOf(webViews(page()!!.requireView()).single()).lastLoadDataWithBaseURL.data
        // The loaded HTML is the assertion's message, so a failure shows what the page received.
        assertTrue(html, html.contains("<h1>Arrival</h1>") && html.contains("<p>Tram 5 to Messeplatz.</p>"))
    }
}
