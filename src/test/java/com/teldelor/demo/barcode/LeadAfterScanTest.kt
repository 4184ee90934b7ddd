package com.teldelor.demo.barcode

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.barcode.editcontact.EditContactActivity
import com.teldelor.demo.barcode.editcontact.LeadCaptureEditFragment
import com.teldelor.demo.barcode.editcontact.LeadCapturePreviewFragment
import com.teldelor.demo.barcode.editcontact.contactContainer
import com.teldelor.demo.dialogs.SelectCategoryDialog
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MenuSteps
import com.teldelor.demo.main.MainScreen.waitFor
import com.teldelor.demo.session.SessionScreens
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Ben scans Anna's badge with lead capture on: the lead he types right after the scan (rating, note, category, one product ticked) reaches the stand-in in the scan's row, the product once. */
@RunWith(DeviceTestRunner::class)
class LeadAfterScanTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        // Backend.start also gives the device a Wi-Fi network and its Play and sync services, so
        // this runs before the test launches any screen.
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun theLeadTypedRightAfterItsScanIsSentInItsRow() {
        val main = MainScreen.launch("ben@example.org", "demo456")
        val camera = ScanSteps.scan(main, "900101")
        waitFor("the lead screen", clock = true) { shadowOf(camera).peekNextStartedActivity() != null }
        val edit = Robolectric.buildActivity(EditContactActivity::class.java, shadowOf(camera).nextStartedActivity).setup().get()
        waitFor("the scan at the stand-in", clock = true) { server.scans(1, 102).size == 1 }
        val form = { edit.supportFragmentManager.fragments.filterIsInstance<LeadCaptureEditFragment>().firstOrNull() }
        waitFor("the lead form", clock = true) { form()?.view != null }
        val lead = form()!!.requireView()
        // The fourth star is checked below as a hot value of 4.
        lead.findViewById<View>(R.id.starIcon4).performClick()
        lead.findViewById<EditText>(R.id.tietNote).setText("Wants a quote")
        lead.findViewById<View>(R.id.category).performClick()
        val categories = { form()!!.childFragmentManager.fragments.filterIsInstance<SelectCategoryDialog>().firstOrNull()?.view }
        waitFor("the categories", clock = true) { categories() != null }
        // Partner is checked below as category 1 in the stored row.
        categories()!!.findViewById<View>(R.id.category_partner).performClick()
        categories()!!.findViewById<View>(R.id.okButton).performClick()
        // the chosen category shows its own name
        waitFor("the chosen category", clock = true) { lead.findViewById<TextView>(R.id.category).text.toString() == "Partner" }
        // Waits until the product list has a row with this title before ticking it.
        SessionScreens.rows(lead.findViewById(R.id.products_list), R.id.product_title) { "PIR-200 motion sensor" in it }
        MainScreen.rowWithTitle(lead.findViewById(R.id.products_list), R.id.product_title, "PIR-200 motion sensor").findViewById<View>(R.id.product_check).performClick()
        shadowOf(edit).clickMenuItem(R.id.edit_contact_save)
        // notes can be JSON null in the row the scan made, so this waits for the saved text rather
        // than for any row.
        waitFor("the lead at the stand-in", clock = true) {
            server.scans(1, 102).singleOrNull()?.get("notes")?.takeIf { !it.isJsonNull }?.asString == "Wants a quote"
        }
        // single() also fails if saving made a second row.
        val row = server.scans(1, 102).single()
        assertEquals(101L, row.get("account_id").asLong)
        assertEquals(1, row.get("category").asInt)
        assertEquals(4, row.get("hot").asInt)
        // Compared as JSON text: an array holding one product id.
        assertEquals("[21]", row.get("products").toString())
        // the lead's contact details show Anna's position though the event hides visitors' phones
        val anna = runBlocking(Dispatchers.IO) { AppDelegate.instance.dbRepository!!.account(101) }!!
        assertEquals("Buyer", contactContainer(anna, enablePersonInfo = true).position)
        // reopened from the list it shows in preview; a second product ticked in an edit that Back discards is unticked in the next edit
        val scans = MenuSteps.current(main)!!.childFragmentManager.fragments.filterIsInstance<ScannedListFragment>().single()
        val list = scans.requireView().findViewById<RecyclerView>(R.id.contentListView)
        SessionScreens.rows(list, R.id.badge_time) { it.size == 1 }
        list.getChildAt(0).performClick()
        // Tapping the row starts EditContactActivity from the main activity, and it opens in
        // preview first.
        waitFor("the lead again", clock = true) { shadowOf(main).peekNextStartedActivity() != null }
        val again = Robolectric.buildActivity(EditContactActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val preview = { again.supportFragmentManager.fragments.filterIsInstance<LeadCapturePreviewFragment>().firstOrNull()?.view }
        waitFor("the preview", clock = true) { preview() != null }
        preview()!!.findViewById<View>(R.id.edit_button).performClick()
        val form2 = { again.supportFragmentManager.fragments.filterIsInstance<LeadCaptureEditFragment>().firstOrNull()?.view }
        waitFor("the lead form again", clock = true) { form2() != null }
        SessionScreens.rows(form2()!!.findViewById(R.id.products_list), R.id.product_title) { "LX-5 light sensor" in it }
        MainScreen.rowWithTitle(form2()!!.findViewById(R.id.products_list), R.id.product_title, "LX-5 light sensor").findViewById<View>(R.id.product_check).performClick()
        // Back leaves the edit without saving and returns to the preview.
        again.onBackPressedDispatcher.onBackPressed()
        waitFor("the preview again", clock = true) { preview() != null }
        SessionScreens.tap(preview()!!.findViewById(R.id.edit_button))
        waitFor("the lead form once more", clock = true) { form2() != null }
        SessionScreens.rows(form2()!!.findViewById(R.id.products_list), R.id.product_title) { "LX-5 light sensor" in it }
        // An unticked box shows that the tick made before Back was not kept.
        assertFalse(MainScreen.rowWithTitle(form2()!!.findViewById(R.id.products_list), R.id.product_title, "LX-5 light sensor").findViewById<CompoundButton>(R.id.product_check).isChecked)
    }
}
