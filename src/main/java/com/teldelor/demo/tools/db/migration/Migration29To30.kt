/*
 * Upgrades the Room database from version 29 to 30 by creating `product_custom_field` with two
 * indexes and setting the CommonTimeStamp preference to 0. The SQL runs in one transaction with
 * foreign keys off around it. On failure it is rolled back, reported and rethrown.
 */
package com.teldelor.demo.tools.db.migration

import androidx.room.migration.Migration
import android.util.Log
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.sqlite.db.SupportSQLiteDatabase
import net.grandcentrix.tray.AppPreferences

class Migration29To30(
    private val sharedPreferences: AppPreferences
) : Migration(29, 30) {
    private val TAG = Migration29To30::class.java.simpleName

    override fun migrate(database: SupportSQLiteDatabase) {
        Log.i(TAG, "Migrating db from $startVersion to $endVersion")
        database.execSQL("PRAGMA foreign_keys=OFF;")

        // Transaction
        database.beginTransaction()
        try {
            // Each row holds one named value for a product. AUTOINCREMENT keeps ids from being
            // reused, and deleting a product deletes its fields. The deferred key is checked at
            // commit instead of after each statement.
            val queryCreateTableProductCustomField =
                "CREATE TABLE IF NOT EXISTS `product_custom_field` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`product` INTEGER NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`value` TEXT NOT NULL, " +
                        "`field_type` TEXT NOT NULL, " +
                        "FOREIGN KEY(`product`) REFERENCES `product`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED);"
            database.execSQL(queryCreateTableProductCustomField)
            // The index is not unique, so the same name may appear more than once for a product.
            // It serves lookups by product, or by product and name.
            val queryIndexProductCustomFieldProductName =
                "CREATE INDEX IF NOT EXISTS `index_product_custom_field_product_name` ON `product_custom_field` (`product`, `name`);"
            database.execSQL(queryIndexProductCustomFieldProductName)
            // The index covers the same column as the primary key and exists under the name Room
            // expects.
            val queryIndexProductCustomFieldId =
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_product_custom_field_id` ON `product_custom_field` (`id`);"
            database.execSQL(queryIndexProductCustomFieldId)


            // This is written to preferences, outside the transaction, so a rollback does not undo
            // it.
            sharedPreferences.putInt( AppSystemEntity.AppSystemParam.CommonTimeStamp.name,  0)

            // End Transaction
            database.setTransactionSuccessful()
            Log.i(TAG, "Migrating db from $startVersion to $endVersion. Finished success.")
        } catch (e: Exception) {
            // Rethrown so the migration fails. endTransaction rolls back the new table and indexes.
            Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        } finally {
            // This commits only when setTransactionSuccessful ran. Otherwise the new table and
            // indexes are rolled back.
            database.endTransaction()
            Log.i(TAG, "Migrating db from $startVersion to $endVersion. End Transaction.")
        }
        database.execSQL("PRAGMA foreign_keys=ON;")
    }
}
