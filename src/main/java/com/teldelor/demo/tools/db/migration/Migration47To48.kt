package com.teldelor.demo.tools.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.teldelor.demo.tools.extension.extendedLog
import net.grandcentrix.tray.AppPreferences
import timber.log.Timber

/**
 * Room runs this migration only when a database at version 47 is opened by code expecting version
 * 48.
 */
class Migration47To48(private val sharedPreferences: AppPreferences) : Migration(47, 48) {

    companion object {
        private val TAG = Migration47To48::class.java.simpleName
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.tag(TAG).d("Migrating db from $startVersion to $endVersion")
        database.apply {
            this.execSQL("PRAGMA foreign_keys=OFF;")
            // Start the transaction
            this.beginTransaction()

            try {
                val tableName = "session"
                // Rebuild the table to add the non-null `isHybrid` column, filled with 0
                database.execSQL("CREATE TABLE IF NOT EXISTS `${tableName}_tmp` (`id` INTEGER NOT NULL, `uid` TEXT NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `category` INTEGER, `exhibitor` INTEGER, `location` TEXT, `hall` INTEGER, `price` REAL, `maxTickets` INTEGER, `maxSchedule` INTEGER, `roundTable` INTEGER NOT NULL, `online` INTEGER NOT NULL, `online_type` INTEGER, `online_external` TEXT, `language_id` INTEGER NOT NULL, `language` TEXT, `type_id` INTEGER, `visible_all` INTEGER NOT NULL, `signature` TEXT NOT NULL, `slug` TEXT, `active` INTEGER, `sector` INTEGER, `logo_exist` INTEGER, `isHybrid` INTEGER NOT NULL, `basket_progress` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // SELECT values are matched to session_tmp columns by position, so the literal 0
                // is the 27th value and lands in isHybrid; a row ending with logo_exist 1 and
                // basket_progress 5 ends with 1, 0, 5.
                database.execSQL("INSERT INTO `${tableName}_tmp` SELECT `id`, `uid`, `start`, `end`, `title`, `description`, `category`, `exhibitor`, `location`, `hall`, `price`, `maxTickets`, `maxSchedule`, `roundTable`, `online`, `online_type`, `online_external`, `language_id`, `language`, `type_id`, `visible_all`, `signature`, `slug`, `active`, `sector`, `logo_exist`, 0, `basket_progress` FROM `${tableName}`;")
                // The drop must come before the rename, since session_tmp cannot take the name
                // session while that table still exists.
                database.execSQL("DROP TABLE `${tableName}`")
                database.execSQL("ALTER TABLE `${tableName}_tmp` RENAME TO `${tableName}`")
                // The indexes were dropped along with the old table, so each is recreated on the
                // renamed one.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_session_id` ON `${tableName}` (`id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_session_start` ON `${tableName}` (`start`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_session_end` ON `${tableName}` (`end`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_session_title` ON `${tableName}` (`title`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_session_category` ON `${tableName}` (`category`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_session_exhibitor` ON `${tableName}` (`exhibitor`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_session_location` ON `${tableName}` (`location`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_session_hall` ON `${tableName}` (`hall`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_session_slug` ON `${tableName}` (`slug`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_session_active` ON `${tableName}` (`active`)")

                // Reached only if every statement above succeeded. AppPreferences sit outside the
                // transaction, so endTransaction cannot undo this write.
                sharedPreferences.putInt(AppSystemEntity.AppSystemParam.CommonTimeStamp.name, 0)
                // Without this call, endTransaction in the finally block rolls back every
                // statement above.
                database.setTransactionSuccessful()
                Timber.tag(TAG).d("Migrating db from $startVersion to $endVersion. Finished success.")
            } catch (e: Exception) {
                e.extendedLog(TAG, "migrationFrom ${startVersion} to ${endVersion}")
                // Rethrown so the failure reaches Room after the rollback in finally.
                throw e
            } finally {
                database.endTransaction()
                Timber.tag(TAG).d("Migrating db from $startVersion to $endVersion. End Transaction.")
            }

            // Enable foreign key constraints
            this.execSQL("PRAGMA foreign_keys=ON;")
        }

    }
}
