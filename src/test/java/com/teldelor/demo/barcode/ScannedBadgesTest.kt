/*
 * Seeds the server with one scan and one scanned-me row for user 101 before launch, then goes
 * through the drawer to the scanned badges pager. It checks the two tab titles and the 12-hour
 * time in each tab's single row, then opens the sort sheet and counts its orders. Finally it finds
 * the Scan badge button and checks that tapping it starts BarcodeCaptureActivity. The content is
 * laid out at a fixed size because Robolectric lays nothing out by itself.
 */
package com.teldelor.demo.barcode

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.teldelor.backend.EventServer
import com.teldelor.backend.EventState
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.barcode.capture.BarcodeCaptureActivity
import com.teldelor.demo.barcode.dialog.ScannedSortDialog
import com.teldelor.demo.barcode.list.ScannedMeListFragment
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MenuSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Year
import java.time.ZoneId
import java.time.ZonedDateTime

/** Scanned badges from the drawer: both tabs, the sort sheet's orders, and "Scan badge" opening the camera. */
@RunWith(DeviceTestRunner::class)
class ScannedBadgesTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun scannedBadgesSortAndScanBadge() {
        // Anna scanned Ben, and Ben scanned her, at 12:15 in the afternoon of the event's time (Europe/Berlin)
        val event = server.event(1)
        // June 15 of the current year at 12:15 in Berlin, in epoch seconds; Berlin is then on
        // summer time, UTC+2, so the stored moment is 10:15 UTC.
        val noon = ZonedDateTime.of(Year.now().value, 6, 15, 12, 15, 0, 0, ZoneId.of("Europe/Berlin")).toEpochSecond()
        // Each row takes a new id from the event and repeats it inside the JSON, so the table key
        // and the row's id agree.
        event.newId().let { event.userTable(101, EventState.SCANS).put(it, JsonParser.parseString("""{"id": $it, "account_id": 102, "time": $noon, "hot": 0}""").asJsonObject) }
        event.newId().let { event.userTable(101, EventState.SCANNED_ME).put(it, JsonParser.parseString("""{"id": $it, "account_id": 102, "time": $noon}""").asJsonObject) }
        // The app is launched only after the seeding, so its first download already contains both
        // rows.
        val main = MainScreen.launch()
        val drawer = main.findViewById<RecyclerView>(R.id.menu_list)
        MainScreen.waitFor("the menu") {
            // measure(0, 0) is unspecified in both directions, and the 8000-pixel-high layout
            // leaves room for the drawer's rows to be bound.
            drawer.measure(0, 0); drawer.layout(0, 0, 1080, 8000)
            "Scanned badges" in MainScreen.titles(drawer)
        }
        MainScreen.rowWithTitle(drawer, R.id.title_menu, "Scanned badges").performClick()
        // Once the click has been handled, the fragment tagged current_fragment is the pager.
        MainScreen.waitFor("scanned badges", clock = true) { main.supportFragmentManager.findFragmentByTag("current_fragment") is ScannedPagerFragment }
        val content = main.findViewById<View>(R.id.navFragment)
        // Kept as a lambda so the layout can be run again whenever the page's content changes.
        val layout = {
            content.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            content.layout(0, 0, 1080, 1920)
        }
        layout()

        // the event lets a visitor see who scanned her
        val tabs = main.findViewById<TabLayout>(R.id.slidingTabs)
        assertEquals(listOf("My scans", "Scanned me"), (0 until tabs.tabCount).map { tabs.getTabAt(it)?.text.toString() })

        // both lists show the scan's time on the 12-hour clock: 12:15 PM, not 0:15 PM
        val pages = main.supportFragmentManager.findFragmentByTag("current_fragment")!!.childFragmentManager
        val list = { page: androidx.fragment.app.Fragment -> page.requireView().findViewById<RecyclerView>(R.id.contentListView) }
        // rows(..., 1) reads one row's badge_time; the text after the first ", " is the time, so
        // the part before it is ignored.
        assertEquals("12:15 PM", MenuSteps.rows(list(pages.fragments.filterIsInstance<ScannedListFragment>().single()), R.id.badge_time, 1).single().substringAfter(", "))
        tabs.getTabAt(1)!!.select()
        // The second page's view exists only after its tab is selected and the pager has created
        // it.
        MainScreen.waitFor("the scanned me tab", clock = true) { pages.fragments.any { it is ScannedMeListFragment && it.view != null } }
        assertEquals("12:15 PM", MenuSteps.rows(list(pages.fragments.filterIsInstance<ScannedMeListFragment>().single()), R.id.badge_time, 1).single().substringAfter(", "))
        tabs.getTabAt(0)!!.select()

        // the sort sheet lists its orders
        main.findViewById<View>(R.id.sortBtn).performClick()
        val pager = main.supportFragmentManager.findFragmentByTag("current_fragment")!!
        // The sheet is added to the pager's parent fragment manager, not to its child manager,
        // under ScannedSortDialog.TAG.
        MainScreen.waitFor("the sort sheet", clock = true) { pager.parentFragmentManager.findFragmentByTag(ScannedSortDialog.TAG) != null }
        val sheet = pager.parentFragmentManager.findFragmentByTag(ScannedSortDialog.TAG) as ScannedSortDialog
        val orders = sheet.binding.sortByList
        // Laying it out with no size limit lets each order row be bound, so the child count can be
        // compared with the adapter's item count of six.
        orders.measure(0, 0); orders.layout(0, 0, 1080, 1920)
        assertEquals(orders.adapter?.itemCount, orders.childCount)
        assertEquals(6, orders.childCount)
        sheet.dismiss()

        // "Scan badge" passes the Play services check and opens the camera
        MainScreen.waitFor("the scan button", clock = true) { layout(); main.findViewById<ViewGroup>(R.id.additionalButtonWrap)?.childCount == 1 }
        val scan = main.findViewById<ViewGroup>(R.id.additionalButtonWrap).getChildAt(0) as TextView
        assertEquals("Scan badge", scan.text.toString())
        scan.performClick()
        MainScreen.waitFor("the camera", clock = true) { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(BarcodeCaptureActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
