package com.teldelor.demo.tools.db.migration

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Changes: table account_custom_field
 */
class Migration19To22 : Migration(19, 22) {
    companion object {
        private val TAG: String = Migration19To22::class.java.simpleName
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        Log.i(TAG, "Migrating db from $startVersion to $endVersion")
        database.execSQL("PRAGMA foreign_keys=OFF;")
        database.beginTransaction()
        try {
            // Reset the visitor timestamp
            database.delete("app_system_data",
                "parameter=?",
                arrayOf(AppSystemEntity.AppSystemParam.VisitorTimeStamp.name))
            // Both indices are dropped explicitly, each guarded by IF EXISTS, before the table
            // they belong to.
            database.execSQL("DROP INDEX IF EXISTS `index_account_custom_field_id`;")
            database.execSQL("DROP INDEX IF EXISTS `index_account_custom_field_account_name`;")
            var query = "DROP TABLE IF EXISTS `account_custom_field`;"
            database.execSQL(query)


            // Recreate table
            query =
                "CREATE TABLE IF NOT EXISTS `account_custom_field` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `field_type` TEXT NOT NULL, FOREIGN KEY(`account`) REFERENCES `visitor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED);"
            // ON DELETE CASCADE removes a visitor's custom field rows together with the visitor
            // once foreign keys are enforced again, and DEFERRABLE INITIALLY DEFERRED postpones
            // the account check to commit, so a row may briefly reference a visitor inserted later
            // in the same transaction.
            database.execSQL(query)

            // Recreate Indices
            query =
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_account_custom_field_id` ON `account_custom_field` (`id`);"
            database.execSQL(query)
            query =
                "CREATE INDEX IF NOT EXISTS `index_account_custom_field_account_name` ON `account_custom_field` (`account`, `name`);"
            // This non-unique index leads with account, so SQLite can use it to find the child
            // rows when a cascading delete removes a visitor.
            database.execSQL(query)

            database.setTransactionSuccessful()
            val msg = "Migrating db from $startVersion to $endVersion."
            Log.i(TAG, "$msg Finished success.")
        } catch (e: Exception) {
            Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        } finally {
            database.endTransaction()
            val msg = "Migrating db from $startVersion to $endVersion."
            Log.i(TAG, "$msg End Transaction.")
        }
        database.execSQL("PRAGMA foreign_keys=ON;")
    }

}
