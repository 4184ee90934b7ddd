/*
 * Builds an unnamed in-memory SQLite database with an exhibitor table and a Room bookkeeping
 * table, then exports it with DbExportManager to a temporary folder. It empties the exhibitor
 * table, imports the folder back, and checks the rows, the extra value map and the table
 * exclusion. Both calls report through callbacks, so waitFor polls for their flags while pumping
 * the main looper.
 */
package com.teldelor.libraries.utils.db

import android.os.Looper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.teldelor.demo.DeviceTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(DeviceTestRunner::class)
class DbExportManagerTest {

    /**
     * name(null) makes the helper open an in-memory database, and onCreate builds both tables the
     * first time writableDatabase opens it.
     */
    private fun openDb(): SupportSQLiteDatabase = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext()).name(null)
            .callback(object : SupportSQLiteOpenHelper.Callback(3) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    db.execSQL("CREATE TABLE exhibitor (id INTEGER PRIMARY KEY, name TEXT, stand TEXT)")
                    db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)")
                }

                // A fresh in-memory database only runs onCreate, so no upgrade path is needed.
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            }).build()
    ).writableDatabase

    /**
     * Polls for up to 10 seconds, idling the main looper on each round so that posted work runs,
     * and sleeping 10 ms between rounds; it fails with "timed out" if done() never becomes true.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    @Test
    fun exportedTablesAndValuesComeBackOnImport() {
        val db = openDb()
        // The first name holds a comma and double quotes, and the second stand is NULL, so the
        // round trip covers quoting and keeps NULL apart from text.
        db.execSQL("INSERT INTO exhibitor VALUES (1, 'Acme, \"Tools\"', 'A1'), (2, 'Blue', NULL)")
        db.execSQL("INSERT INTO room_master_table VALUES (42, 'hash')")
        val dir = Files.createTempDirectory("export").toFile()

        var exported = false
        // "room_%" is a wildcard pattern; the final check that no exported file starts with room_
        // shows that room_master_table was skipped.
        DbExportManager.export(dir, db, listOf("android_metadata", "room_%"), "7",
            mapOf("timestamps" to mapOf("common" to "1700000000", "user" to null))) { exported = true }
        waitFor { exported }

        // Clearing the rows first proves that the two rows read below come from the import.
        db.execSQL("DELETE FROM exhibitor")
        var result: Pair<Boolean, Map<String, Map<String, String?>>>? = null
        // Import gets the same "7" as export and asks for the "timestamps" map back; its callback
        // receives a success flag and the maps by name.
        DbExportManager.import(dir, db, "7", listOf("timestamps"), null, null) { ok, values -> result = ok to values }
        waitFor { result != null }

        assertTrue(result!!.first)
        assertEquals(mapOf("common" to "1700000000", "user" to ""), result!!.second["timestamps"])
        db.query("SELECT id, name, stand FROM exhibitor ORDER BY id").use { c ->
            assertEquals(2, c.count)
            c.moveToFirst()
            assertEquals("Acme, \"Tools\"", c.getString(1))
            assertEquals("A1", c.getString(2))
            c.moveToNext()
            assertTrue(c.isNull(2))
        }
        // excluded tables are not exported
        assertTrue(dir.walk().none { it.name.startsWith("room_") })
        dir.deleteRecursively()
    }
}
