/*
 * Exercises the export sheet through the real main screen. It launches signed in, opens the
 * scanned badges pager and then, for each of two rows, taps the toolbar's export action and waits
 * for the bottom sheet's list to lay out. It taps the row and waits until the server records an
 * export of the matching type and the sheet has closed. Each pass starts only after the previous
 * sheet is gone, so the second tap opens a new sheet.
 */
package com.teldelor.demo.barcode

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.barcode.list.MenuBottomSheetFragment
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MainScreen.waitFor
import com.teldelor.demo.main.MenuSteps
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Scanned badges of Dora, a team member of Lumen Works with lead capture: Export's sheet sends her leads, then who scanned her, to her mail. */
@RunWith(DeviceTestRunner::class)
class ScanExportTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun bothListsAreSentFromTheExportSheet() {
        val main = MainScreen.launch("dora@example.org", "demo321")
        val pager = MenuSteps.open<ScannedPagerFragment>(main, "Scanned badges")
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        // This is a lambda rather than a value because each tap creates a new sheet, and its view
        // is null until it is shown; null means no sheet is open.
        val sheet = {
            pager.childFragmentManager.fragments.filterIsInstance<MenuBottomSheetFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.menu_list_view)
        }
        // Each row title is paired with the export type the server must record for it.
        for ((row, type) in listOf("Send my leads" to "scanned_i", "Send who scanned me" to "scanned_me")) {
            // The export item exists only once the toolbar menu has been inflated, so the test
            // waits for it before performing the action.
            waitFor("the export action", clock = true) { toolbar.menu.findItem(R.id.menu_export) != null }
            toolbar.menu.performIdentifierAction(R.id.menu_export, 0)
            // Laying the list out on each poll lets its rows be bound before their titles are
            // read.
            waitFor("the export sheet", clock = true) { sheet()?.let { MenuSteps.layOut(it); row in MainScreen.titles(it, R.id.title) } == true }
            MainScreen.rowWithTitle(sheet()!!, R.id.title, row).performClick()
            // any() is used instead of single() because, after the second pass, both types are
            // held by the server.
            waitFor("the $type export", clock = true) { server.scanExports(1, 109).any { it.get("type").asString == type } }
            // Waiting for the sheet to close keeps the next pass from finding the old sheet.
            waitFor("the sheet closed", clock = true) { sheet() == null }
        }
    }
}
