/*
 * Runs the offline queue end to end through the real screens. The test takes the server down,
 * scans one badge, then feeds a second code to the same camera screen, which opens the lead form,
 * and saves a rating and a note there. sendQueue() enqueues the ScanStoreWorker by hand and waits
 * until its work has finished. The test checks that nothing arrives while the server is down and
 * that, once it is back, repeated runs deliver both scans with the lead's details, while the local
 * row keeps the note.
 */
package com.teldelor.demo.barcode

import android.view.View
import android.widget.EditText
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.android.gms.vision.barcode.Barcode
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.barcode.editcontact.EditContactActivity
import com.teldelor.demo.barcode.editcontact.LeadCaptureEditFragment
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MainScreen.waitFor
import com.teldelor.demo.tools.scanstore.ScanStoreWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Ben scans badges while the server is down: the scans, with the lead he saves for one, wait in the queue, and ScanStoreWorker sends them once the server is back. */
@RunWith(DeviceTestRunner::class)
class ScanQueueTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    /** The queue's work, as ScanStoreManager hands it to WorkManager. */
    private fun sendQueue() {
        // WorkManager counts a failed run as finished too, so callers must check the server to
        // know whether anything was sent.
        val app = RuntimeEnvironment.getApplication()
        val work = OneTimeWorkRequestBuilder<ScanStoreWorker>().build()
        WorkManager.getInstance(app).enqueue(work)
        // get() blocks on the WorkInfo future for this one request's id.
        waitFor("the queue's work", clock = true) { WorkManager.getInstance(app).getWorkInfoById(work.id).get()?.state?.isFinished == true }
    }

    @Test
    fun aScanMadeWhileTheServerIsDownIsSentOnceItIsBack() {
        val main = MainScreen.launch("ben@example.org", "demo456")
        // The server is down before the scan, so this send fails and the scan is queued.
        server.down = true
        val camera = ScanSteps.scan(main, "900103")
        // The toast is how the failed send is observed here.
        waitFor("the scan's error", clock = true) { ShadowToast.getLatestToast() != null }
        // Anna's badge in its link form names her account, so Ben types her lead at once; he saves it while the server is still down
        val link = "https://api.events.example/?id=101&event_id=1&target=visitor&type=scan&barcode=900101"
        camera.didCreateBarcode(Barcode(Barcode.QR_CODE, link, link, null))
        waitFor("the lead screen", clock = true) { shadowOf(camera).peekNextStartedActivity() != null }
        // nextStartedActivity consumes the intent that the scan started, and the edit screen is
        // built from it as the app would launch it.
        val edit = Robolectric.buildActivity(EditContactActivity::class.java, shadowOf(camera).nextStartedActivity).setup().get()
        val form = { edit.supportFragmentManager.fragments.filterIsInstance<LeadCaptureEditFragment>().firstOrNull() }
        waitFor("the lead form", clock = true) { form()?.view != null }
        // The third star is the rating that the server later stores as hot 3.
        form()!!.requireView().findViewById<View>(R.id.starIcon3).performClick()
        form()!!.requireView().findViewById<EditText>(R.id.tietNote).setText("Call back")
        shadowOf(edit).clickMenuItem(R.id.edit_contact_save)
        // A worker run while the server is down must leave the list under 1 and 102 empty.
        sendQueue()
        assertTrue(server.scans(1, 102).isEmpty())
        server.down = false
        // Each poll runs the worker again until both queued scans are stored; fewer than two keeps
        // the wait going.
        waitFor("the queued scans at the stand-in", clock = true) { sendQueue(); server.scans(1, 102).size == 2 }
        assertEquals(setOf(101L, 103L), server.scans(1, 102).map { it.get("account_id").asLong }.toSet())
        // single() fails if account 101 was stored twice.
        val lead = server.scans(1, 102).single { it.get("account_id").asLong == 101L }
        // A missing or JSON-null notes field reads as null here and fails the comparison, instead
        // of throwing.
        assertEquals("Call back", lead.get("notes")?.takeIf { !it.isJsonNull }?.asString)
        assertEquals(3, lead.get("hot").asInt)
        // The query runs on Dispatchers.IO, off the main thread; the local lead must still carry
        // the note after the send.
        val local = runBlocking(Dispatchers.IO) { AppDelegate.instance.dbRoom.scanDao().getAllScansList(1, 102) }.single { it.scan.account == 101L }.scan
        assertEquals("Call back", local.note)
    }
}
