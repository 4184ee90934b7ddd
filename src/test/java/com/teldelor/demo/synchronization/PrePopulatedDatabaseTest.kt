package com.teldelor.demo.synchronization

import com.teldelor.backend.EventServer
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.main.MainScreen
import com.teldelor.demo.tools.db.scan.ScanEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.time.ZonedDateTime

/**
 * Demo Forum's config has sql_sync: the sign-in downloads the database that the app's export made
 * (the stand-in holds it), opens it and syncs on from its timestamps. (Without one: InviteLinkTest.)
 */
@RunWith(DeviceTestRunner::class)
class PrePopulatedDatabaseTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    private fun count(table: String, where: String = "1"): Int =
        AppDelegate.getInstance().dbRoom.openHelper.readableDatabase
            .query("SELECT COUNT(*) FROM $table WHERE $where").use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun theSignInStartsFromTheExportedDatabase() {
        MainScreen.launch(event = "Demo Forum")
        assertTrue(server.requests.any { it.startsWith("GET /app/database?event_id=2") })
        assertTrue(server.requests.any { it.startsWith("GET /files/") })
        assertTrue(server.requests.any { it.contains("profileappnew?getSynchronise=true&timestamp=1797337892") })
        assertEquals(1, count("session", "id = 61"))
        // a scan of ben stored in the opened database shows in the app's list of scanned accounts
        val app = AppDelegate.getInstance()
        val user = app.user!!
        runBlocking(Dispatchers.IO) {
            app.dbRoom.scanDao().insertIgnore(ScanEntity(2L, 0L, user.accountId, user.token, time = ZonedDateTime.now(), account = 102L, barcode = ""))
        }
        MainScreen.waitFor("ben among the scanned accounts") { app.scannedListManager!!.scannedAccountIdListStateFlow.value.contains(102L) }
    }

}
