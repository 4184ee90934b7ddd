/*
 * Adds a nullable social_links text column to visitor, so every existing row reads NULL there. The
 * change runs in one transaction with foreign key enforcement switched off around it.
 */
package com.teldelor.demo.tools.db.migration

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration23To24 : Migration(23, 24) {
    private val TAG = Migration23To24::class.java.simpleName

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("PRAGMA foreign_keys=OFF;") //off foreign keys
        database.beginTransaction()
        try {
            // Throws if visitor already has this column, which rolls the transaction back.
            database.execSQL("ALTER TABLE visitor ADD COLUMN social_links TEXT DEFAULT NULL")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            // Failure is logged here and rethrown, not recorded to Crashlytics.
            Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
            throw e
        } finally {
            database.endTransaction()
        }
        database.execSQL("PRAGMA foreign_keys=ON;") //on foreign keys
    }
}
