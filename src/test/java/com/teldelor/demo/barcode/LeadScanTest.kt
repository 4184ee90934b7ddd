/*
 * Drives the lead-scan view models directly against an EventServer that is started fresh before
 * each test and shut down after it. Each test signs a user in through Backend and feeds a badge
 * code to BarcodeCaptureViewModel. It then polls with waitFor, which drains the Robolectric main
 * looper, until the view models' LiveData or the server's stored rows show the expected result.
 * sync() replays the app's first synchronization on a separate thread so that data stored by one
 * user becomes visible to the next. The list, pager, edit and badge view models are built through
 * their factories from new, unattached fragments.
 */
package com.teldelor.demo.barcode

import android.os.Looper
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.barcode.badge.BadgeView
import com.teldelor.demo.barcode.badge.UserBadgeViewModel
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.barcode.capture.BarcodeCaptureViewModel
import com.teldelor.demo.barcode.editcontact.EditContactViewModel
import com.teldelor.demo.barcode.list.ScannedMeListFragment
import com.teldelor.demo.barcode.list.ScannedMeListViewModel
import com.teldelor.demo.synchronization.Synchronization
import com.teldelor.demo.tools.scanstore.ScanError
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(DeviceTestRunner::class)
class LeadScanTest {

    /**
     * The assertions on stored scans, exports, requests and the down switch all read this
     * instance.
     */
    private lateinit var server: EventServer

    @Before
    fun start() {
        // Started before each test, so no sign-in or stored scan carries over from one test to the
        // next.
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    /** Runs the main looper until [value] gives something (at most 20 s). */
    private fun <T> waitFor(what: String, value: () -> T?): T {
        // The deadline is wall-clock time, so the 20 s includes the 50 ms sleeps; with an instant
        // value() that allows about 400 polls.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            // Each pass drains the main looper first, so LiveData posts and main-thread callbacks
            // queued since the last check are delivered before value() looks.
            shadowOf(Looper.getMainLooper()).idle()
            // A null result means not yet, and the first non-null result is returned at once; an
            // assertion thrown inside value() ends the wait and fails the test without retrying.
            value()?.let { return it }
            // The pause lets background threads, such as the sync thread, make progress between
            // looper drains.
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The sync the app runs after the login (as SynchroWorker builds it), on a worker thread. */
    private fun sync() {
        val app = AppDelegate.getInstance()
        // Built with the app's own Room database, so the downloaded data lands where the view
        // models later read it.
        val synchronization = Synchronization(RuntimeEnvironment.getApplication(), app.dbRoom, app.commonSettings.apiUrl, null)
        // Null means the sync has not returned yet; once it is set, waitFor hands it over and
        // assertTrue requires the result to be true.
        var done: Boolean? = null
        // runBlocking runs on its own thread because blocking the test thread would also stop the
        // main looper that waitFor drains.
        Thread { done = runBlocking { synchronization.startFirstSynchro() } }.start()
        assertTrue(waitFor("sync") { done })
        // then the user's own account is read as the launch flow does after the download
        runBlocking { app.updateUserAccount() }
    }

    /**
     * Each call makes a new view model from a new fragment, so lists built in one test share no
     * view model state.
     */
    private fun scannedList() = ScannedListViewModel.ViewModelFactory(ScannedListFragment()).create(ScannedListViewModel::class.java)

    /**
     * The code is handed over as soon as the view model exists, and the outcome arrives later
     * through scanError and scanToConfirm.
     */
    private fun scan(code: String): BarcodeCaptureViewModel =
        BarcodeCaptureViewModel.ViewModelFactory().create(BarcodeCaptureViewModel::class.java).apply {
            handleBarcode(scanner.Barcode(code, code))
        }

    @Test
    fun scanOfBensBadgeIsStoredAndListed() {
        // Signs in the scanning user, whose scans the server keeps under 1 and 101, which is where
        // the lookups below read them.
        val anna = runBlocking { Backend.signIn("anna@example.org", "demo123") }
        val capture = scan("900102")
        val confirmed = waitFor("scan to confirm") {
            // -1 means no error; because the check runs on each poll, any error reported while
            // waiting fails the test at once instead of timing out.
            assertEquals(-1, capture.scanError.value)
            capture.scanToConfirm.value?.infoOrNull
        }
        // The scanned code must resolve to account 102.
        assertEquals(102L, confirmed.scan.account)
        // single() fails if the scan was stored twice or not at all.
        val stored = server.scans(1, 101).single()
        assertEquals(102L, stored.get("account_id").asLong)
        // The server's row id must equal the local scanId, which ties the local scan to the stored
        // one.
        assertEquals(stored.get("id").asLong, confirmed.scan.scanId)

        val list = scannedList()
        // takeIf turns an empty list into null, so polling continues until the stored scan
        // appears.
        val shown = waitFor("scanned list") { list.presentedItems.value.list?.takeIf { it.isNotEmpty() } }
        assertEquals("Okafor", shown.single().item.account?.account?.lastName)
        val pager = ScannedPagerViewModel.ViewModelFactory(ScannedPagerFragment()).create(ScannedPagerViewModel::class.java)
        // The pager reports the outcome of the export request through message, which must carry
        // R.string.export_scans_message.
        pager.startExportRequest()
        assertEquals(R.string.export_scans_message, waitFor("export message") { pager.message.value?.infoOrNull })
        // The server must record exactly one export, of type scanned_i, with a count of 1 for the
        // single scan made above.
        val export = server.scanExports(1, 101).single()
        assertEquals("scanned_i", export.get("type").asString)
        assertEquals(1, export.get("count").asInt)

        // Signing in as the scanned user and syncing brings the other side of the scan into the
        // local data; the scanned-me list must then show the scanner, Berger.
        runBlocking { Backend.signIn("ben@example.org", "demo456") }
        sync()
        val scannedMe = ScannedMeListViewModel.ViewModelFactory(ScannedMeListFragment()).create(ScannedMeListViewModel::class.java)
        val me = waitFor("scanned me") { scannedMe.presentedItems.value.list?.takeIf { it.isNotEmpty() } }
        assertEquals("Berger", me.single().item.account.lastName)
    }

    @Test
    fun leadNoteAndCategoryAreSent() {
        runBlocking { Backend.signIn("ben@example.org", "demo456") }
        // sync() also reads the user's account, which is where the exhibitor id used below comes
        // from.
        sync()
        val capture = scan("900101")
        waitFor("scan to confirm") { capture.scanToConfirm.value?.infoOrNull }
        // A second sync reloads the list data after the scan; the lead is awaited below through
        // its isLead flag.
        sync()
        val list = scannedList()
        // singleOrNull is also null when there are two rows, so a duplicated scan times out
        // instead of passing.
        val lead = waitFor("lead in the list") { list.presentedItems.value.list?.singleOrNull()?.item?.takeIf { it.scan.isLead } }
        val exhibitor = AppDelegate.getInstance().user?.account?.exhibitor?.id
        assertEquals(11L, exhibitor)
        // lead.account!! throws here if the listed lead has no account.
        val edit = EditContactViewModel(lead.account!!, lead, lead.products, exhibitor, false)
        // Edit mode is entered before the note and category are changed, and saveBadge then sends
        // both changes together.
        edit.goToEditMode()
        edit.updateNote("Wants a quote")
        edit.updateCategory(2)
        edit.saveBadge()
        // The notes field may be missing or JSON null until the save arrives; both read as not
        // yet, so asString is never called on them.
        waitFor("note stored") { server.scans(1, 102).single().takeIf { it.get("notes")?.takeIf { n -> !n.isJsonNull }?.asString == "Wants a quote" } }
        assertEquals(2, server.scans(1, 102).single().get("category").asInt)
        // The local row is only checked once the note has come back into the list, and its
        // category must be 2 as well.
        val local = waitFor("local note") { list.presentedItems.value.list?.singleOrNull()?.item?.scan?.takeIf { it.note == "Wants a quote" } }
        assertEquals(2, local.category)
    }

    @Test
    fun unknownBadgeIsRefused() {
        runBlocking { Backend.signIn("anna@example.org", "demo123") }
        // This code yields R.string.wrong_qr_code instead of -1.
        val capture = scan("999999")
        assertEquals(R.string.wrong_qr_code, waitFor("scan error") { capture.scanError.value.takeIf { it != -1 } })
        // kept in the list as not found, and queued; the queue's resend (ScanStoreWorker) keeps it so
        waitFor("queued scan sent again") {
            // Each poll triggers one resend by hand; two POSTs to /profileappnew in
            // server.requests mean that both the first send and a resend reached the server.
            runBlocking { AppDelegate.getInstance().scanStoreManager.sendScans() }
            server.requests.count { it.startsWith("POST /profileappnew") }.takeIf { it >= 2 }
        }
        val list = scannedList()
        val kept = waitFor("scan in the list") { list.presentedItems.value.list?.singleOrNull()?.item }
        // The refused scan stays in the list marked NotFound, with no account attached.
        assertEquals(ScanError.NotFound, kept.scan.sendProgress)
        assertEquals(null, kept.account)
        // Nothing was stored under 1 and 101, even after the resends.
        assertTrue(server.scans(1, 101).isEmpty())
    }

    @Test
    fun recheckOfAScanMadeWhileTheServerWasDownShowsBen() {
        runBlocking { Backend.signIn("anna@example.org", "demo123") }
        // While down is set, the scan cannot reach the server; the test ignores the capture view
        // model and reads the outcome from the list instead.
        server.down = true
        scan("900102")
        val list = scannedList()
        val failed = waitFor("unsent scan in the list") {
            // An unsent scan shows in the list with sendProgress InternetConnection.
            list.presentedItems.value.list?.singleOrNull()?.item?.takeIf { it.scan.sendProgress == ScanError.InternetConnection }
        }
        assertEquals(null, failed.account)
        // The server is brought back before the recheck so that the resend can succeed.
        server.down = false
        // a tap on a row without an account re-checks it (ScannedListFragment.onItemDetail)
        list.reCheckScan(failed)
        // The test waits for the same single row to gain an account, which it only does after the
        // recheck has been answered.
        val sent = waitFor("rechecked scan") { list.presentedItems.value.list?.singleOrNull()?.item?.takeIf { it.account != null } }
        assertEquals("Okafor", sent.account?.account?.lastName)
        // The row's scanId must now equal the id of the one scan the server stored.
        assertEquals(server.scans(1, 101).single().get("id").asLong, sent.scan.scanId)
    }

    @Test
    fun digitalBadgeShowsAnnasCode() {
        runBlocking { Backend.signIn("anna@example.org", "demo123") }
        val badge = UserBadgeViewModel.Factory(null).create(UserBadgeViewModel::class.java)
        // selectedBadge stays null until the signed-in user's badge is loaded, which keeps waitFor
        // polling.
        val shown = waitFor("badge") { badge.selectedBadge.value }
        // single() fails if the badge holds no Codes view or more than one.
        val codes = shown.views.filterIsInstance<BadgeView.Codes>().single()
        assertEquals("900101", codes.bar?.text?.title)
        // Besides the barcode text, a QR bitmap must have been drawn.
        assertNotNull(codes.qr?.bitmap)
    }
}
