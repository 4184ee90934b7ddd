package com.teldelor.demo.barcode

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.main.MainScreen.waitFor
import com.teldelor.demo.tools.scanstore.ScanStoreWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** Anna scans Ben's badge while the server is down: the scan waits in the queue, and ScanStoreWorker sends it once the server is back. */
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
        val app = RuntimeEnvironment.getApplication()
        val work = OneTimeWorkRequestBuilder<ScanStoreWorker>().build()
        WorkManager.getInstance(app).enqueue(work)
        waitFor("the queue's work", clock = true) { WorkManager.getInstance(app).getWorkInfoById(work.id).get()?.state?.isFinished == true }
    }

    @Test
    fun aScanMadeWhileTheServerIsDownIsSentOnceItIsBack() {
        val main = MainScreen.launch()
        server.down = true
        ScanSteps.scan(main, "900102")
        sendQueue()
        assertTrue(server.scans(1, 101).isEmpty())
        server.down = false
        waitFor("the queued scan at the stand-in", clock = true) { sendQueue(); server.scans(1, 101).isNotEmpty() }
        assertEquals(102L, server.scans(1, 101).single().get("account_id").asLong)
    }
}
