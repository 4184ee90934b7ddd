/*
 * Upgrades the Room database from version 28 to 29 by adding a nullable `sector` column to
 * `session` and setting the CommonTimeStamp and VisitorTimeStamp preferences to 0. The column
 * change runs in a transaction with foreign keys off around it, and a failure is rolled back,
 * reported and rethrown.
 */
package com.teldelor.demo.tools.db.migration

import androidx.room.migration.Migration
import android.util.Log
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.sqlite.db.SupportSQLiteDatabase
import net.grandcentrix.tray.AppPreferences

class Migration28To29(
    private val sharedPreferences: AppPreferences
) : Migration(28, 29) {
    private val TAG = Migration28To29::class.java.simpleName

    override fun migrate(database: SupportSQLiteDatabase) {
        Log.i(TAG, "Migrating db from $startVersion to $endVersion")
        database.execSQL("PRAGMA foreign_keys=OFF;")

        // Transaction
        database.beginTransaction()
        try {
            // ADD COLUMN keeps the existing rows and gives each of them NULL for `sector`, so no
            // table rebuild is needed.
            val queryAlterSession =
                "ALTER TABLE `session` " +
                        "ADD COLUMN `sector` INTEGER;"
            database.execSQL(queryAlterSession)


            // These preference writes are not part of the SQL transaction, so a rollback of the
            // column change leaves them set to 0.
            sharedPreferences.putInt( AppSystemEntity.AppSystemParam.CommonTimeStamp.name,  0)
            sharedPreferences.putInt( AppSystemEntity.AppSystemParam.VisitorTimeStamp.name,  0)

            // End Transaction
            database.setTransactionSuccessful()
            Log.i(TAG, "Migrating db from $startVersion to $endVersion. Finished success.")
        } catch (e: Exception) {
            // Rethrown. endTransaction rolls back the column addition.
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
