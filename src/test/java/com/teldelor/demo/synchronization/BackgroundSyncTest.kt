/*
 * Checks the incremental background sync. A first full sync stores three timestamps: common,
 * visitor and user data. The test then changes the server's data, and a second sync must fetch
 * each change and send the stored timestamps back. A fresh Synchronization is built for each step,
 * while AppDelegate's Room database carries the stored timestamps and rows from one step to the
 * next.
 */
package com.teldelor.demo.synchronization

import com.teldelor.backend.EventServer
import com.teldelor.backend.EventState
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.app.AppDelegate
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(DeviceTestRunner::class)
class BackgroundSyncTest {

    private lateinit var server: EventServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Counts rows in a Room table through the raw SQLite helper; where defaults to the always-true
     * condition 1, so count(table) counts every row.
     */
    private fun count(table: String, where: String = "1"): Int =
        AppDelegate.getInstance().dbRoom.openHelper.readableDatabase
            .query("SELECT COUNT(*) FROM $table WHERE $where").use { it.moveToFirst(); it.getInt(0) }

    /** A Synchronization built as SynchroBoundedService builds it on each tick. */
    private fun synchronization(): Synchronization {
        val app = AppDelegate.instance
        return Synchronization(RuntimeEnvironment.getApplication(), app.dbRoom, app.commonSettings.apiUrl,
            app.commonSettings.serverCredentials?.base64Credentials)
    }

    @Test
    fun backgroundSyncTakesTheChangesMadeAfterTheStoredTimestamp() = runBlocking {
        Backend.signIn("anna@example.org", "demo123")
        assertTrue(synchronization().startFirstSynchro())
        val db = AppDelegate.instance.dbRoom
        // These are the timestamps saved by the first sync, used below to check which timestamp
        // each request carried and that newer ones replaced them.
        val common = db.commonLastTimestamp!!
        val visitor = db.visitorLastTimestamp!!
        val user = db.userLastTimestamp!!

        // the stand-in changes after the first sync: an exhibitor renamed, a product added, a
        // session removed, an account changed, a session marked as Anna's favourite
        val event = server.event(1)
        val exhibitor = event.commonTable("exhibitor").get(12)!!.deepCopy().apply { addProperty("company", "Lumen Works AG") }
        event.commonTable("exhibitor").put(12, exhibitor)
        event.commonTable("product").put(24, JsonParser.parseString(
            """{"id": 24, "exhibitor_id": 13, "name": "Lens kit", "slug": "lens-kit"}""").asJsonObject)
        event.commonTable("session").remove(43)
        event.accounts.put(103, event.account(103)!!.deepCopy().apply { addProperty("jobTitle", "Professor") })
        event.setFlag(101, EventState.FAVORITE_EVENT, 42, true)

        // Cleared so that the request checks below only see what the background sync sends.
        server.requests.clear()
        assertTrue(synchronization().startBGSynchro())

        assertEquals(1, count("exhibitor", "id = 12 AND company = 'Lumen Works AG'"))
        // The server's exhibitor_id field is stored in the local exhibitor column.
        assertEquals(1, count("product", "id = 24 AND exhibitor = 13"))
        assertEquals(0, count("session", "id = 43"))
        assertEquals(4, count("session"))
        // The account's jobTitle is stored as the visitor's position.
        assertEquals(1, count("visitor", "id = 103 AND position = 'Professor'"))
        // The favourite flag set on the server for account 101 arrives as a user_session row for
        // session 42.
        assertEquals(1, count("user_session", "id = 42"))
        // the requests went out with the stored timestamps, and the new ones are stored
        assertTrue(server.requests.any { it.contains("profileappnew?getSynchronise=true&timestamp=$common") })
        assertTrue(server.requests.any { it.contains("visitors?getSynchronise=true&timestamp=$visitor") })
        assertTrue(server.requests.any { it.contains("appuserdata?timestamp=$user") })
        // The comparison is strictly greater: each sync must store a new timestamp, not keep the
        // one it sent.
        assertTrue(db.commonLastTimestamp!! > common)
        assertTrue(db.visitorLastTimestamp!! > visitor)
        assertTrue(db.userLastTimestamp!! > user)
    }
}
