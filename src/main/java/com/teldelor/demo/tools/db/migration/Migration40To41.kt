/*
 * Migration 40 to 41 creates the relation_account_role join table, which links account ids in
 * visitor to role numbers, plus its index, then zeroes the VisitorTimeStamp preference. The schema
 * work runs in one transaction that commits only if every statement succeeds.
 */
package com.teldelor.demo.tools.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.teldelor.demo.tools.extension.extendedLog
import net.grandcentrix.tray.AppPreferences

class Migration40To41(private val sharedPreferences: AppPreferences) : Migration(40,41) {
    companion object { private val TAG = Migration40To41::class.java.simpleName }

    override fun migrate(database: SupportSQLiteDatabase) {
        "Migrating db from $startVersion to $endVersion"
        //  disable FK checks, change schema
        database.execSQL("PRAGMA foreign_keys=OFF;")
        database.beginTransaction()
        try {
            try {
                // The composite primary key makes each (account, role) pair unique; deleting a
                // visitor row cascades to its pairs, and deferred checking postpones the
                // foreign-key test until commit. role has no foreign key.
                database.execSQL("CREATE TABLE IF NOT EXISTS `" + "relation_account_role" + "` (`account` INTEGER NOT NULL, `role` INTEGER NOT NULL, PRIMARY KEY(`account`, `role`), FOREIGN KEY(`account`) REFERENCES `visitor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
                // Room's post-migration schema check compares index names and columns with the
                // entity, so this string must match it exactly.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_relation_account_role_account_role` ON `" + "relation_account_role" + "` (`account`, `role`)")

                // Reset the stored visitor timestamp
                sharedPreferences.put(AppSystemEntity.AppSystemParam.VisitorTimeStamp.name, 0)

                database.setTransactionSuccessful()
                "Migrating db from $startVersion to $endVersion. Finished success."

            } catch (e: Exception) {
                e.extendedLog(TAG, "migrationFrom $startVersion to $endVersion")
                throw e
            }
        } finally {
            database.endTransaction()
            "Migrating db from $startVersion to $endVersion. End Transaction."
        }
        database.execSQL("PRAGMA foreign_keys=ON;")
    }
}
