/*
 * Seeds a throwaway in-memory Room database with two meeting tables that differ only in their
 * third constructor value (10 and 20), then checks that the zone query for 20 returns table 2
 * alone.
 */
package com.teldelor.demo.tools.db.repository

import androidx.room.Room
import com.teldelor.demo.Backend
import com.teldelor.demo.DeviceTestRunner
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.entity.common.MeetingTableEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** DbRepositoryRoom.tablesForZone lists the tables of the zone asked for. */
@RunWith(DeviceTestRunner::class)
class TablesForZoneTest {

    @Before
    fun quietFirebaseSessions() = Backend.quietFirebaseSessions()

    @Test
    fun onlyTheZonesTables() {
        // allowMainThreadQueries lets the DAO insert run directly on the test thread, where Room
        // would otherwise refuse the query.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).allowMainThreadQueries().build()
        db.meetingTableDAO().insert(listOf(MeetingTableEntity(1L, "Table 1", 10L), MeetingTableEntity(2L, "Table 2", 20L)))
        // first() takes only the flow's first emission, so runBlocking returns once the current
        // rows are read.
        val tables = runBlocking { DbRepositoryRoom(db).tablesForZone(20L).first() }
        assertEquals(listOf(2L), tables.map { it.table.id })
        db.close()
    }
}
