package com.teldelor.demo.tools.db.migration

import androidx.room.migration.Migration
import android.util.Log
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.sqlite.db.SupportSQLiteDatabase
import net.grandcentrix.tray.AppPreferences

/**
 * Migrates 36 to 37. Known: between 30 and 37 `exhibitor`, `exhibitor_category`, `session` and
 * `visitor` gained the columns below (the version-30 tables lack them; 43→44, 47→48, the 49→50
 * auto-migration and the current schema read them, and no later step adds them). Not known: which
 * of the steps 30→31 … 36→37 added each one. Every path from 30 to 37 ends with this step, so it
 * adds each of them that the table still lacks, and resets the sync timestamps.
 */
class Migration36To37(
    private val sharedPreferences: AppPreferences
) : Migration(36, 37) {
    private val TAG = Migration36To37::class.java.simpleName

    override fun migrate(database: SupportSQLiteDatabase) {
        Log.i(TAG, "Migrating db from $startVersion to $endVersion")
        database.execSQL("PRAGMA foreign_keys=OFF;")

        // Transaction
        database.beginTransaction()
        try {
            // Nullable columns appended at the end need no rebuild; existing rows read NULL.
            database.addMissingColumns(
                "exhibitor",
                "`country_id` INTEGER",
                "`about` TEXT",
                "`email` TEXT",
                "`address` TEXT",
                "`postal` TEXT",
                "`phone` TEXT",
                "`fax` TEXT",
                "`products` TEXT",
                "`region` TEXT",
                "`matchmaking_message` TEXT",
                "`logo` TEXT",
            )
            // NOT NULL needs a non-null default with ADD COLUMN; existing rows read 0.
            database.addMissingColumns(
                "exhibitor_category",
                "`hide_meetings` INTEGER NOT NULL DEFAULT 0",
                "`disable_buyers_list` INTEGER NOT NULL DEFAULT 0",
            )
            database.addMissingColumns(
                "session",
                "`logo_exist` INTEGER",
            )
            database.addMissingColumns(
                "visitor",
                "`country_id` INTEGER",
                "`postcode` TEXT",
                "`region` TEXT",
                "`birthdate` TEXT",
                "`external_qr` TEXT",
            )

            // Written only after every column was added.
            sharedPreferences.putInt( AppSystemEntity.AppSystemParam.CommonTimeStamp.name,  0)
            sharedPreferences.putInt( AppSystemEntity.AppSystemParam.VisitorTimeStamp.name,  0)

            // End Transaction
            database.setTransactionSuccessful()
            Log.i(TAG, "Migrating db from $startVersion to $endVersion. Finished success.")
        } catch (e: Exception) {
            // Rethrown; endTransaction rolls back the added columns.
            Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        } finally {
            database.endTransaction()
            Log.i(TAG, "Migrating db from $startVersion to $endVersion. End Transaction.")
        }
        database.execSQL("PRAGMA foreign_keys=ON;")
    }

    /**
     * Adds each column definition (starting with its quoted name) whose column [table] lacks.
     */
    private fun SupportSQLiteDatabase.addMissingColumns(table: String, vararg definitions: String) {
        val existing = query("PRAGMA table_info(`$table`)").use { cursor ->
            val nameIndex = cursor.getColumnIndexOrThrow("name")
            val names = mutableSetOf<String>()
            while (cursor.moveToNext()) {
                names.add(cursor.getString(nameIndex))
            }
            names
        }
        definitions
            .filter { it.substringAfter('`').substringBefore('`') !in existing }
            .forEach { execSQL("ALTER TABLE `$table` ADD COLUMN $it;") }
    }
}
