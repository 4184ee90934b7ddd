package com.teldelor.demo.tools.db.migration

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import net.grandcentrix.tray.AppPreferences

/**
 * Direct step from 23 to 30. Room prefers it to 23→24, so it runs the known steps up to 30 in
 * order: 23→24, 24→25, 25→27 (the furthest-reaching step from 25, as Room would take), 27→28,
 * 28→29 and 29→30, all inside one transaction. The event, place, user, key and lead flag go to
 * 24→25, which moves the scans into `scan_store`.
 */
class Migration23To30(
    private val eventId: Long?,
    private val placeId: Long?,
    private val userId: Long?,
    private val apiKey: String?,
    private val isLead: Boolean,
    private val sharedPreferences: AppPreferences
) : Migration(23, 30) {
    private val TAG = Migration23To30::class.java.simpleName

    override fun migrate(database: SupportSQLiteDatabase) {
        Log.i(TAG, "Migrating db from $startVersion to $endVersion")
        database.execSQL("PRAGMA foreign_keys=OFF;")

        // Transaction
        database.beginTransaction()
        try {
            // Each step opens a nested transaction. One that fails leaves the whole transaction
            // unsuccessful, so endTransaction below rolls back every step.
            listOf(
                Migration23To24,
                Migration24To25(eventId, placeId, userId, apiKey, isLead),
                Migration25To27,
                Migration27To28(sharedPreferences),
                Migration28To29(sharedPreferences),
                Migration29To30(sharedPreferences),
            ).forEach { it.migrate(database) }

            // Every synced table changed on the way, so all data is downloaded again.
            sharedPreferences.putInt( AppSystemEntity.AppSystemParam.CommonTimeStamp.name,  0)
            sharedPreferences.putInt( AppSystemEntity.AppSystemParam.VisitorTimeStamp.name,  0)
            sharedPreferences.putInt( AppSystemEntity.AppSystemParam.UserTimeStamp.name,  0)

            // End Transaction
            database.setTransactionSuccessful()
            Log.i(TAG, "Migrating db from $startVersion to $endVersion. Finished success.")
        } catch (e: Exception) {
            // Rethrown so the new version is not recorded. endTransaction rolls back every step.
            Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        } finally {
            database.endTransaction()
            Log.i(TAG, "Migrating db from $startVersion to $endVersion. End Transaction.")
        }
        database.execSQL("PRAGMA foreign_keys=ON;")
    }
}
