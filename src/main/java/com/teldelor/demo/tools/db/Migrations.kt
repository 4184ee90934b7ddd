/*
 * Defines the Room migrations that move this app's SQLite database from schema version 1 to
 * version 19, one version at a time. Each step is a Migration whose migrate body follows one
 * pattern. It switches foreign-key enforcement off, opens a transaction, runs DDL and copy SQL,
 * marks the transaction successful, ends it, then switches enforcement back on. Steps that change
 * a column set or constraint rebuild the table by creating a replacement, copying rows and
 * swapping names, while additive steps use ALTER TABLE ADD COLUMN. Most steps also delete all or
 * selected rows of app_system_data. Each step assumes the schema left by the step before it, so
 * they are meant to run in version order.
 */
package com.teldelor.demo.tools.db

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics

object Migrations {
    /**
     * Resolves to the simple name of the Migrations object and tags every debug and error log line
     * written by the steps below.
     */
    val TAG: String = Migrations::class.java.simpleName

    /**
     * Held as one shared instance, unlike the later steps, which are functions returning a new
     * Migration per call. Rebuilds visitor through visitor_tmp: the indexes and the dependent view
     * are dropped first, rows are copied, and then the indexes and the view are recreated on the
     * renamed table.
     */
    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            Log.d(TAG, "Migrating db from $startVersion to $endVersion")

            database.execSQL("PRAGMA foreign_keys=OFF;")
            database.beginTransaction()
            try {
                database.apply {
                    // Index names must be freed before the rebuilt table can take them again.
                    // These drops have no IF EXISTS, so a missing index throws and rolls the whole
                    // step back.
                    execSQL("DROP INDEX index_visitor_address")
                    execSQL("DROP INDEX index_visitor_barCode")
                    execSQL("DROP INDEX index_visitor_category_id")
                    execSQL("DROP INDEX index_visitor_city")
                    execSQL("DROP INDEX index_visitor_company")
                    execSQL("DROP INDEX index_visitor_country")
                    execSQL("DROP INDEX index_visitor_exhibitor")
                    execSQL("DROP INDEX index_visitor_extBarcode")
                    execSQL("DROP INDEX index_visitor_firstName")
                    execSQL("DROP INDEX index_visitor_id")
                    execSQL("DROP INDEX index_visitor_lastName")

                    // Primary key is id, and gdpr and signature are NOT NULL, so the copied rows
                    // must satisfy those constraints.
                    execSQL("CREATE TABLE `visitor_tmp` (`email` TEXT, `phone` TEXT, `website` TEXT, `id` INTEGER NOT NULL, `gender` TEXT, `firstName` TEXT, `lastName` TEXT, `company` TEXT, `country` TEXT, `city` TEXT, `nationality` TEXT, `address` TEXT, `position` TEXT, `orgName` TEXT, `orgId` TEXT, `barCode` INTEGER, `extBarcode` TEXT, `exhibitor` INTEGER, `externalCode` TEXT, `message` TEXT, `gdpr` INTEGER NOT NULL, `badge` INTEGER, `category` INTEGER, `signature` TEXT NOT NULL, PRIMARY KEY(`id`));")
                    // Columns are named on both sides, so the column order of the old table does
                    // not matter. orgId is not in either list, so every copied row holds NULL
                    // there. A NULL gdpr or signature in an old row would violate NOT NULL and
                    // abort the step.
                    execSQL("INSERT INTO visitor_tmp (`email`, `phone`, `website`, `id`  , `gender`, `firstName`, `lastName`, `company`, `country`, `city`, `nationality`, `address`, `position`, `orgName`, `barCode`, `extBarcode`, `exhibitor`, `externalCode`, `message`, `gdpr`, `badge` , `category` , `signature`) SELECT `email`, `phone`, `website`, `id`  , `gender`, `firstName`, `lastName`, `company`, `country`, `city`, `nationality`, `address`, `position`, `orgName`, `barCode`, `extBarcode`, `exhibitor`, `externalCode`, `message`, `gdpr`, `badge` , `category` , `signature` FROM visitor")
                    // The view reads from visitor, so it is removed before its source table is
                    // dropped and renamed, and it is recreated at the end against the new table.
                    execSQL("DROP VIEW `account_type_helper_view`;")
                    execSQL("DROP TABLE visitor;")
                    // After the rename visitor_tmp no longer exists, and the CREATE INDEX
                    // statements below attach to the new visitor table.
                    execSQL("ALTER TABLE visitor_tmp RENAME TO visitor;")

                    execSQL("CREATE INDEX `index_visitor_address` ON `visitor` (`address`);")
                    execSQL("CREATE INDEX `index_visitor_barCode` ON `visitor` (`barCode`);")
                    execSQL("CREATE UNIQUE INDEX `index_visitor_category_id` ON `visitor_category` (`id`);")
                    execSQL("CREATE INDEX `index_visitor_city` ON `visitor` (`city`);")
                    execSQL("CREATE INDEX `index_visitor_company` ON `visitor` (`company`);")
                    execSQL("CREATE INDEX `index_visitor_country` ON `visitor` (`country`);")
                    execSQL("CREATE INDEX `index_visitor_exhibitor` ON `visitor` (`exhibitor`);")
                    execSQL("CREATE INDEX `index_visitor_extBarcode` ON `visitor` (`extBarcode`);")
                    execSQL("CREATE INDEX `index_visitor_firstName` ON `visitor` (`firstName`);")
                    execSQL("CREATE UNIQUE INDEX `index_visitor_id` ON `visitor` (`id`);")
                    execSQL("CREATE INDEX `index_visitor_lastName` ON `visitor` (`lastName`)")
                    // Gives one row per visitor id. speaker is a speaker row whose account is the
                    // visitor. exhibitor is an exhibitor the visitor owns. team is the exhibitor
                    // named in visitor.exhibitor when the visitor is not its account. Example:
                    // visitor 5 with exhibitor 9 whose account is 3 gets team 9; if exhibitor 9's
                    // account were 5, team is NULL and exhibitor is 9. When several joined rows
                    // match, GROUP BY keeps one without fixing which.
                    execSQL("CREATE VIEW `account_type_helper_view` AS SELECT visitor.id, visitor.gender, visitor.firstName, visitor.lastName, visitor.position, visitor.company, visitor.country, visitor.city, visitor.barCode, visitor.extBarcode, visitor.message, visitor.phone, visitor.email, visitor.website, visitor.gdpr, visitor.signature, speaker.id AS `speaker`, e1.id AS `exhibitor`, e2.id AS `team` FROM visitor LEFT JOIN speaker ON visitor.id=speaker.account LEFT JOIN exhibitor e1 ON e1.account=visitor.id LEFT JOIN exhibitor e2 ON e2.id=visitor.exhibitor AND visitor.id!=e2.account GROUP BY visitor.id")
                }
                // Marks the work for commit. endTransaction in finally commits only when this line
                // was reached; otherwise it rolls back every statement above.
                database.setTransactionSuccessful()
            } catch (e: Exception) {
                // The exception is logged here and rethrown. migrate therefore fails after the
                // rollback.
                Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
                throw e
            } finally {
                // Runs on both the success and the failure path, closing the transaction opened
                // above.
                database.endTransaction()
            }
            database.execSQL("PRAGMA foreign_keys=ON;")
            Log.d(TAG, "Migrating db from $startVersion to $endVersion. Finished")
        }
    }
    /**
     * Rebuilds user_scan with a send_progress column and a four-column primary key. It then
     * rebuilds user_scan_product_relation so that its foreign key names the new user_scan. All six
     * indexes are dropped first and recreated after both swaps.
     */
    val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            Log.d(TAG, "Migrating db from $startVersion to $endVersion")

            // Enforcement is switched off so that dropping, copying and renaming the two linked
            // tables does not trigger foreign-key checks or actions on their rows midway.
            database.execSQL("PRAGMA foreign_keys=OFF;")
            database.beginTransaction()
            try {
                database.apply {
                    execSQL("DROP INDEX index_user_scan_account;")
                    execSQL("DROP INDEX index_user_scan_id;")
                    execSQL("DROP INDEX index_user_scan_id_account_time_barcode;")
                    execSQL("DROP INDEX index_user_scan_product_relation_product;")
                    execSQL("DROP INDEX index_user_scan_product_relation_scan;")
                    execSQL("DROP INDEX index_user_scan_product_relation_scan_product;")

                    // The primary key spans id, account, time and barcode. The unique index on id
                    // created below still allows each id only once.
                    execSQL("CREATE TABLE `user_scan_tmp` (`edit_confirm_request` INTEGER, `id` INTEGER NOT NULL, `account` INTEGER NOT NULL, `time` INTEGER NOT NULL, `hot` INTEGER NOT NULL, `statusNew` INTEGER NOT NULL, `note` TEXT, `contacted` INTEGER NOT NULL, `category` INTEGER, `barcode` TEXT NOT NULL, `send_progress` INTEGER NOT NULL, PRIMARY KEY(`id`, `account`, `time`, `barcode`));")
                    // SELECT * maps by position. It relies on the old user_scan having exactly the
                    // first ten listed columns in this order. The trailing constant 0 fills
                    // send_progress for every existing scan. Example: an old row ending in barcode
                    // 'B1' is copied unchanged, with send_progress 0 appended.
                    execSQL("INSERT INTO `user_scan_tmp` (`edit_confirm_request`, `id`, `account`, `time`, `hot`, `statusNew`, `note`, `contacted`, `category`, `barcode`, `send_progress`) SELECT *, 0 FROM user_scan;")
                    execSQL("DROP TABLE `user_scan`;")
                    execSQL("ALTER TABLE `user_scan_tmp` RENAME TO `user_scan`;")


                    // Created after user_scan has its final name, so the reference points at the
                    // rebuilt table. Once enforcement is back on, deleting or changing a scan id
                    // cascades into these rows.
                    execSQL("CREATE TABLE `user_scan_product_relation_tmp` (`scan` INTEGER NOT NULL, `product` INTEGER NOT NULL, PRIMARY KEY(`scan`, `product`), FOREIGN KEY(`scan`) REFERENCES `user_scan`(`id`) ON UPDATE CASCADE ON DELETE CASCADE);")
                    // SELECT * assumes the old relation table has exactly scan and product in that
                    // order. A duplicated (scan, product) pair would break the primary key and
                    // abort the step.
                    execSQL("INSERT INTO `user_scan_product_relation_tmp` (`scan`,`product`) SELECT * FROM `user_scan_product_relation`;")
                    execSQL("DROP TABLE `user_scan_product_relation`;")
                    execSQL("ALTER TABLE `user_scan_product_relation_tmp` RENAME TO `user_scan_product_relation`;")

                    // Recreated only after both swaps, using the names freed by the drops at the
                    // top of this step.
                    execSQL("CREATE INDEX `index_user_scan_account` ON `user_scan` (`account`);")
                    execSQL("CREATE UNIQUE INDEX `index_user_scan_id` ON `user_scan` (`id`);")
                    execSQL("CREATE UNIQUE INDEX `index_user_scan_id_account_time_barcode` ON `user_scan` (`id`, `account`, `time`, `barcode`);")

                    execSQL("CREATE INDEX `index_user_scan_product_relation_product` ON `user_scan_product_relation` (`product`);")
                    execSQL("CREATE INDEX `index_user_scan_product_relation_scan` ON `user_scan_product_relation` (`scan`);")
                    execSQL("CREATE UNIQUE INDEX `index_user_scan_product_relation_scan_product` ON `user_scan_product_relation` (`scan`, `product`);")
                }
                database.setTransactionSuccessful()
            } catch (e: Exception) {
                // Same failure path as the first step: the exception is logged with TAG and
                // rethrown to the caller after finally rolls back.
                Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
                throw e
            } finally {
                database.endTransaction()
            }
            database.execSQL("PRAGMA foreign_keys=ON;")
            Log.d(TAG, "Migrating db from $startVersion to $endVersion. Finished")
        }
    }

    /**
     * From this step on, each migration is a function, so every call builds a new Migration
     * object. This step clears app_system_data and adds the online-session columns to user_meeting
     * and session.
     */
    fun migrationFrom3To4() = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            Log.d(TAG, "Migrating db from $startVersion to $endVersion")
            database.execSQL("PRAGMA foreign_keys=OFF;")

            database.beginTransaction()
            try {
                database.apply {
                    // A null where clause deletes every row of app_system_data, not one parameter.
                    delete("app_system_data", null, null)

                    // SQLite requires a non-null default when ALTER TABLE adds a NOT NULL column,
                    // so existing rows receive 0. The nullable columns added to session next start
                    // as NULL.
                    execSQL("ALTER TABLE `user_meeting` ADD COLUMN `online` INTEGER NOT NULL DEFAULT 0")
                    execSQL("ALTER TABLE  `session` ADD COLUMN `online` INTEGER NOT NULL DEFAULT 0")
                    execSQL("ALTER TABLE  `session` ADD COLUMN `online_type` INTEGER")
                    execSQL("ALTER TABLE  `session` ADD COLUMN `online_external` TEXT")
                }
                database.setTransactionSuccessful()
            } catch (e: Exception) {
                Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
                throw e
            } finally {
                database.endTransaction()
            }
            database.execSQL("PRAGMA foreign_keys=ON;")
            Log.d(TAG, "Migrating db from $startVersion to $endVersion. Finished")
        }
    }

    /**
     * Discards the visitor and visitor_category tables and recreates them with new column sets. No
     * rows are copied, so both are empty after this step.
     */
    fun migrationFrom4To5() = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            Log.d(TAG, "Migrating db from $startVersion to $endVersion")
            database.execSQL("PRAGMA foreign_keys=OFF;")

            database.beginTransaction()
            try {
                database.apply {
                    delete("app_system_data", null, null)

                    // IF EXISTS lets these drops pass whichever of the indexes the database
                    // actually has, unlike the strict drops in the first two steps.
                    execSQL("DROP INDEX IF EXISTS `index_visitor_id`;")
                    execSQL("DROP INDEX IF EXISTS `index_visitor_firstName`;")
                    execSQL("DROP INDEX IF EXISTS `index_visitor_lastName`;")
                    execSQL("DROP INDEX IF EXISTS `index_visitor_company`;")
                    execSQL("DROP INDEX IF EXISTS `index_visitor_country`;")
                    execSQL("DROP INDEX IF EXISTS `index_visitor_city`;")
                    execSQL("DROP INDEX IF EXISTS `index_visitor_address`;")
                    execSQL("DROP INDEX IF EXISTS `index_visitor_barCode`;")
                    execSQL("DROP INDEX IF EXISTS `index_visitor_extBarcode`;")
                    execSQL("DROP INDEX IF EXISTS `index_visitor_exhibitor`;")
                    execSQL("DROP INDEX IF EXISTS `index_visitor_category`;")
                    // Dropping the table removes its rows, together with any index on it that was
                    // not dropped above.
                    execSQL("DROP TABLE IF EXISTS `visitor`;")

                    // New NOT NULL columns such as speaker, moderator, is_buyer and status have no
                    // default. That works here only because the table is empty, and any later
                    // insert must supply them.
                    execSQL("CREATE TABLE IF NOT EXISTS `visitor` (`id` INTEGER NOT NULL, `gender` TEXT, `firstName` TEXT, `lastName` TEXT, `company` TEXT, `country` TEXT, `city` TEXT, `nationality` TEXT, `address` TEXT, `position` TEXT, `orgName` TEXT, `orgId` TEXT, `barCode` INTEGER, `extBarcode` TEXT, `exhibitor` INTEGER, `externalCode` TEXT, `message` TEXT, `gdpr` INTEGER NOT NULL, `badge` INTEGER, `category` INTEGER, `speaker` INTEGER NOT NULL, `moderator` INTEGER NOT NULL, `signature` TEXT NOT NULL, `email` TEXT, `phone` TEXT, `website` TEXT, `is_buyer` INTEGER NOT NULL, `exhibitor_role` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`id`));")

                    execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_visitor_id` ON `visitor` (`id`);")
                    execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_firstName` ON `visitor` (`firstName`);")
                    execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_lastName` ON `visitor` (`lastName`);")
                    execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_company` ON `visitor` (`company`);")
                    execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_country` ON `visitor` (`country`);")
                    execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_city` ON `visitor` (`city`);")
                    execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_address` ON `visitor` (`address`);")
                    execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_barCode` ON `visitor` (`barCode`);")
                    execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_extBarcode` ON `visitor` (`extBarcode`);")
                    execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_exhibitor` ON `visitor` (`exhibitor`);")
                    // index_visitor_category is new in this step and covers the category column.
                    execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_category` ON `visitor` (`category`);")


                    execSQL("DROP INDEX IF EXISTS `index_visitor_category_id`;")
                    // Removed and recreated with the hide_* flag columns; like visitor, it starts
                    // with no rows.
                    execSQL("DROP TABLE IF EXISTS `visitor_category`;")

                    execSQL("CREATE TABLE IF NOT EXISTS `visitor_category` (`id` INTEGER NOT NULL, `title` TEXT, `hide_messages` INTEGER NOT NULL, `hide_meetings` INTEGER NOT NULL, `hide_matchmaking` INTEGER NOT NULL, `hide_delegates` INTEGER NOT NULL, PRIMARY KEY(`id`));")
                    execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_visitor_category_id` ON `visitor_category` (`id`);")
                }
                database.setTransactionSuccessful()
                // Logged before endTransaction, so it means the commit was requested, not done;
                // the finally block performs the commit.
                Log.d(TAG, "Migrating db from $startVersion to $endVersion. Finished success.")
            } catch (e: Exception) {
                Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
                throw e
            } finally {
                database.endTransaction()
                // Runs whether or not the commit was requested, so on failure this line follows
                // the error log.
                Log.d(TAG, "Migrating db from $startVersion to $endVersion. End Transaction.")
            }
            database.execSQL("PRAGMA foreign_keys=ON;")
        }
    }

    /**
     * Replaces exhibitor with an empty table and turns exhibitor_category from a view into a
     * table. It also creates two views that count over category.
     */
    fun migrationFrom5To6() = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            Log.d(TAG, "Migrating db from $startVersion to $endVersion")
            database.execSQL("PRAGMA foreign_keys=OFF;")

            database.beginTransaction()
            try {
                database.apply {
                    delete("app_system_data", null, null)

                    execSQL("DROP INDEX IF EXISTS `index_exhibitor_id`;")
                    execSQL("DROP INDEX IF EXISTS `index_exhibitor_account`;")
                    execSQL("DROP TABLE IF EXISTS `exhibitor`;")
                    // Tables and views share one namespace in SQLite. The view named
                    // exhibitor_category must be gone first, because CREATE TABLE IF NOT EXISTS
                    // below would otherwise find the view and create nothing.
                    execSQL("DROP VIEW IF EXISTS `exhibitor_category`;")
                    execSQL("DROP VIEW IF EXISTS `exhibitor_favorite_category`;")

                    execSQL("CREATE TABLE IF NOT EXISTS `exhibitor` (`id` INTEGER NOT NULL, `account` INTEGER, `company` TEXT, `country` TEXT, `city` TEXT, `description` TEXT, `website` TEXT, `stand` INTEGER, `external` TEXT, `signature` TEXT NOT NULL, `category` INTEGER, PRIMARY KEY(`id`));")
                    execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_exhibitor_id` ON `exhibitor` (`id`);")
                    execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_account` ON `exhibitor` (`account`);")

                    execSQL("CREATE TABLE IF NOT EXISTS `exhibitor_category` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`));")
                    execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_exhibitor_category_id` ON `exhibitor_category` (`id`);")

                    // For each category, items counts joined rows whose exhibitor exists. Example:
                    // category 7 linked to exhibitors 1 and 2, where only 1 is in exhibitor, gives
                    // items 1. A category with no links still appears once with items 0 because of
                    // the LEFT JOINs. There is no IF NOT EXISTS, so an existing view of that name
                    // aborts the step.
                    execSQL("CREATE VIEW `exhibitor_product_category` AS SELECT category.*, SUM(CASE WHEN exhibitor.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_exhibitor_category ON relation_exhibitor_category.category=category.id LEFT JOIN exhibitor ON exhibitor.id=relation_exhibitor_category.exhibitor GROUP BY category.id;")
                    // Same shape, but items counts rows where the exhibitor's account equals a
                    // user_connection id. Example: category 7 with exhibitor 1, whose account
                    // matches one connection, gives items 1; exhibitors with no matching
                    // connection add 0.
                    execSQL("CREATE VIEW `exhibitor_product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_connection.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_exhibitor_category ON relation_exhibitor_category.category=category.id LEFT JOIN exhibitor ON exhibitor.id=relation_exhibitor_category.exhibitor LEFT JOIN user_connection ON exhibitor.account=user_connection.id GROUP BY category.id;")
                }
                database.setTransactionSuccessful()
                Log.d(TAG, "Migrating db from $startVersion to $endVersion. Finished success.")
            } catch (e: Exception) {
                Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
                throw e
            } finally {
                database.endTransaction()
                Log.d(TAG, "Migrating db from $startVersion to $endVersion. End Transaction.")
            }
            database.execSQL("PRAGMA foreign_keys=ON;")
        }
    }

    /**
     * Recreates user_message, user_chat_card and the group chat member table from scratch, so all
     * existing chat rows are discarded.
     */
    fun migrationFrom6To7() = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            Log.d(TAG, "Migrating db from $startVersion to $endVersion")
            database.execSQL("PRAGMA foreign_keys=OFF;")

            database.beginTransaction()
            try {
                database.apply {
                    delete("app_system_data", null, null)

                    execSQL("DROP INDEX IF EXISTS `index_user_message_uuid`;")
                    execSQL("DROP TABLE IF EXISTS `user_message`;")

                    // The foreign key to user_chat_card is accepted before that table is
                    // recreated, because SQLite checks references when rows are written, not when
                    // a table is declared. DEFERRABLE INITIALLY DEFERRED postpones the check to
                    // commit, and deleting a chat card cascades to its messages.
                    execSQL("CREATE TABLE IF NOT EXISTS `user_message` (`uuid` TEXT NOT NULL, `chat_id` TEXT, `direction` INTEGER, `message` TEXT, `isRead` INTEGER NOT NULL, `createtime` INTEGER, `correspondent` TEXT NOT NULL, `link` INTEGER, `id` INTEGER, `isSystem` INTEGER NOT NULL, `systemType` INTEGER NOT NULL, `group_message_data` TEXT, `owner_id` TEXT, `owner_id_long` INTEGER, `sendprogress` INTEGER NOT NULL, `readsendprogress` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`chat_id`) REFERENCES `user_chat_card`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED);")
                    execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_message_uuid` ON `user_message` (`uuid`);")
                    execSQL("CREATE INDEX IF NOT EXISTS `index_user_message_chat_id` ON `user_message` (`chat_id`);")
                    execSQL("CREATE INDEX IF NOT EXISTS `index_user_message_owner_id` ON `user_message` (`owner_id`);")


                    execSQL("DROP INDEX IF EXISTS `index_user_chat_card_correspondent_id`;")
                    execSQL("DROP TABLE IF EXISTS `user_chat_card`;")

                    // The TEXT id here is the value that user_message.chat_id and
                    // user_group_chat_account.correspondent_id refer to.
                    execSQL("CREATE TABLE IF NOT EXISTS `user_chat_card` (`id` TEXT NOT NULL, `card_name` TEXT, `card_time` INTEGER, `userId` TEXT, `correspondent` TEXT, `card_img` TEXT, `type` TEXT, `isGroup` INTEGER NOT NULL, `message` TEXT, `folder` TEXT, `user_cnt` INTEGER, `owner` INTEGER, `messages_cnt` INTEGER NOT NULL, `local_deleted` INTEGER NOT NULL, `local_created` INTEGER NOT NULL, PRIMARY KEY(`id`));")
                    execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_chat_card_id` ON `user_chat_card` (`id`);")
                    execSQL("CREATE INDEX IF NOT EXISTS `index_user_chat_card_card_name` ON `user_chat_card` (`card_name`);")
                    execSQL("CREATE INDEX IF NOT EXISTS `index_user_chat_card_type` ON `user_chat_card` (`type`);")
                    execSQL("CREATE INDEX IF NOT EXISTS `index_user_chat_card_isGroup` ON `user_chat_card` (`isGroup`);")
                    execSQL("CREATE INDEX IF NOT EXISTS `index_user_chat_card_local_deleted` ON `user_chat_card` (`local_deleted`);")
                    execSQL("CREATE INDEX IF NOT EXISTS `index_user_chat_card_local_created` ON `user_chat_card` (`local_created`);")


                    execSQL("DROP INDEX IF EXISTS `index_user_chat_group_relation_user_chat_account`;")
                    execSQL("DROP TABLE IF EXISTS `user_chat_group_relation_user`;")
                    // Both older member tables are dropped. user_group_chat_account below takes
                    // their place, keyed by the pair of card id and member id.
                    execSQL("DROP TABLE IF EXISTS `user_group_chat_user`;")

                    // Deleting a chat card cascades to its member rows, checked at commit because
                    // the constraint is deferred.
                    execSQL("CREATE TABLE IF NOT EXISTS `user_group_chat_account` (`correspondent_id` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `image` TEXT, `position` TEXT, `company` TEXT, `role` TEXT, `type` TEXT, `ro` INTEGER, PRIMARY KEY(`correspondent_id`, `id`), FOREIGN KEY(`correspondent_id`) REFERENCES `user_chat_card`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED);")
                    execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_group_chat_account_correspondent_id_id` ON `user_group_chat_account` (`correspondent_id`,`id`);")

                    execSQL("DROP INDEX IF EXISTS `index_user_chat_group_relation_user_chat_account`;")
                }
                database.setTransactionSuccessful()
                Log.d(TAG, "Migrating db from $startVersion to $endVersion. Finished success.")
            } catch (e: Exception) {
                Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
                throw e
            } finally {
                database.endTransaction()
                Log.d(TAG, "Migrating db from $startVersion to $endVersion. End Transaction.")
            }
            database.execSQL("PRAGMA foreign_keys=ON;")
        }
    }

    /**
     * Adds user_brand and user_brand_progress as new, empty tables.
     */
    fun migrationFrom7To8() = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            Log.d(TAG, "Migrating db from $startVersion to $endVersion")
            database.execSQL("PRAGMA foreign_keys=OFF;")

            database.beginTransaction()
            try {
                database.apply {
                    delete("app_system_data", null, null)

                    execSQL("CREATE TABLE IF NOT EXISTS `user_brand` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`));")
                    execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_brand_id` ON `user_brand` (`id`);")

                    // id is both the key and a reference to brand, so deleting a brand removes its
                    // progress row, with the check deferred to commit.
                    execSQL("CREATE TABLE IF NOT EXISTS `user_brand_progress` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `brand`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED);")
                    execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_brand_progress_id` ON `user_brand_progress` (`id`);")
                }
                database.setTransactionSuccessful()
                Log.d(TAG, "Migrating db from $startVersion to $endVersion. Finished success.")
            } catch (e: Exception) {
                Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
                throw e
            } finally {
                database.endTransaction()
                Log.d(TAG, "Migrating db from $startVersion to $endVersion. End Transaction.")
            }
            database.execSQL("PRAGMA foreign_keys=ON;")
        }
    }

    /**
     * Adds session.uid after clearing all of app_system_data.
     */
    fun migrationFrom8To9() = object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            Log.d(TAG, "Migrating db from $startVersion to $endVersion")
            database.execSQL("PRAGMA foreign_keys=OFF;")

            database.beginTransaction()
            try {
                database.apply {
                    delete("app_system_data", null, null)

                    // ALTER TABLE needs a default for a NOT NULL column, so existing sessions take
                    // the declared default.
                    execSQL("ALTER TABLE `session` ADD `uid` TEXT NOT NULL DEFAULT '';")
                }
                database.setTransactionSuccessful()
                Log.d(TAG, "Migrating db from $startVersion to $endVersion. Finished success.")
            } catch (e: Exception) {
                Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
                throw e
            } finally {
                database.endTransaction()
                Log.d(TAG, "Migrating db from $startVersion to $endVersion. End Transaction.")
            }
            database.execSQL("PRAGMA foreign_keys=ON;")
        }
    }

    /**
     * Adds tag and relation_exhibitor_tag. From here on, most steps clear only selected
     * app_system_data rows.
     */
    fun migrationFrom9To10() = object : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {
            Log.d(TAG, "Migrating db from $startVersion to $endVersion")
            database.execSQL("PRAGMA foreign_keys=OFF;")

            database.beginTransaction()
            try {
                database.apply {
                    // Deletes only rows whose parameter equals the name of
                    // AppSystemEntity.AppSystemParam.CommonTimeStamp; other stored parameters
                    // stay. The name is bound as an argument, not spliced into the SQL text.
                    delete("app_system_data", "parameter=?", arrayOf(AppSystemEntity.AppSystemParam.CommonTimeStamp.name))

                    execSQL("CREATE TABLE IF NOT EXISTS `tag` (`id` INTEGER NOT NULL, `title` TEXT, `image` TEXT, PRIMARY KEY(`id`));")
                    execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tag_id` ON `tag` (`id`);")

                    // Removing an exhibitor cascades to its tag links. tag has no foreign key, so
                    // links to tags that do not exist are allowed.
                    execSQL("CREATE TABLE IF NOT EXISTS `relation_exhibitor_tag` (`exhibitor` INTEGER NOT NULL, `tag` INTEGER NOT NULL, PRIMARY KEY(`exhibitor`, `tag`), FOREIGN KEY(`exhibitor`) REFERENCES `exhibitor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED);")
                    execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_relation_exhibitor_tag_exhibitor_tag` ON `relation_exhibitor_tag` (`exhibitor`, `tag`);")
                    // Besides the unique pair index, single-column indexes on exhibitor and on tag
                    // serve lookups from either side.
                    execSQL("CREATE INDEX IF NOT EXISTS `index_relation_exhibitor_tag_exhibitor` ON `relation_exhibitor_tag` (`exhibitor`);")
                    execSQL("CREATE INDEX IF NOT EXISTS `index_relation_exhibitor_tag_tag` ON `relation_exhibitor_tag` (`tag`);")
                }
                database.setTransactionSuccessful()
                Log.d(TAG, "Migrating db from $startVersion to $endVersion. Finished success.")
            } catch (e: Exception) {
                Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
                throw e
            } finally {
                database.endTransaction()
                Log.d(TAG, "Migrating db from $startVersion to $endVersion. End Transaction.")
            }
            database.execSQL("PRAGMA foreign_keys=ON;")
        }
    }

    /**
     * Keeps the message rows but swaps the table definition for one with the same columns and no
     * foreign key. After this step, deleting a chat card no longer removes its messages.
     */
    fun migrationFrom10To11() = object : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            Log.d(TAG, "Migrating db from $startVersion to $endVersion")
            database.execSQL("PRAGMA foreign_keys=OFF;")

            database.beginTransaction()
            try {
                database.apply {
                    // The rows stay under user_message_old, which frees the name for the new
                    // definition.
                    execSQL("ALTER TABLE `user_message` RENAME TO `user_message_old`;")

                    execSQL("CREATE TABLE IF NOT EXISTS `user_message` (`uuid` TEXT NOT NULL, `chat_id` TEXT, `direction` INTEGER, `message` TEXT, `isRead` INTEGER NOT NULL, `createtime` INTEGER, `correspondent` TEXT NOT NULL, `link` INTEGER, `id` INTEGER, `isSystem` INTEGER NOT NULL, `systemType` INTEGER NOT NULL, `group_message_data` TEXT, `owner_id` TEXT, `owner_id_long` INTEGER, `sendprogress` INTEGER NOT NULL, `readsendprogress` INTEGER NOT NULL, PRIMARY KEY(`uuid`));")

                    // SELECT * maps by position, so both tables must have the same sixteen columns
                    // in the same order. That holds because the new definition repeats the column
                    // list from the 6 to 7 step.
                    execSQL("INSERT INTO `user_message` SELECT * FROM `user_message_old`;")
                }
                database.setTransactionSuccessful()
                Log.d(TAG, "Migrating db from $startVersion to $endVersion. Finished success.")
            } catch (e: Exception) {
                Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
                throw e
            } finally {
                database.endTransaction()
                Log.d(TAG, "Migrating db from $startVersion to $endVersion. End Transaction.")
            }
            database.execSQL("PRAGMA foreign_keys=ON;")
        }
    }
    /**
     * Adds three nullable video columns to exhibitor and to product after clearing the
     * CommonTimeStamp row.
     */
    fun migrationFrom11To12() = object : Migration(11, 12) {
        override fun migrate(database: SupportSQLiteDatabase) {
            Log.d(TAG, "Migrating db from $startVersion to $endVersion")
            database.execSQL("PRAGMA foreign_keys=OFF;")

            database.beginTransaction()
            try {
                database.apply {
                    delete("app_system_data", "parameter=?", arrayOf(AppSystemEntity.AppSystemParam.CommonTimeStamp.name))

                    // The columns are not NOT NULL, so no default is needed; existing rows read
                    // NULL.
                    execSQL("ALTER TABLE `exhibitor` ADD COLUMN `video_type` INTEGER;")
                    execSQL("ALTER TABLE `exhibitor` ADD COLUMN `video_embed` TEXT;")
                    execSQL("ALTER TABLE `exhibitor` ADD COLUMN `video_url` TEXT;")

                    execSQL("ALTER TABLE `product` ADD COLUMN `video_type` INTEGER;")
                    execSQL("ALTER TABLE `product` ADD COLUMN `video_embed` TEXT;")
                    execSQL("ALTER TABLE `product` ADD COLUMN `video_url` TEXT;")
                }
                database.setTransactionSuccessful()
                Log.d(TAG, "Migrating db from $startVersion to $endVersion. Finished success.")
            } catch (e: Exception) {
                Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
                throw e
            } finally {
                database.endTransaction()
                Log.d(TAG, "Migrating db from $startVersion to $endVersion. End Transaction.")
            }
            database.execSQL("PRAGMA foreign_keys=ON;")
        }
    }
    /**
     * Adds visitor.description and deletes the VisitorTimeStamp row instead of the CommonTimeStamp
     * row.
     */
    fun migrationFrom12To13() = object : Migration(12, 13) {
        override fun migrate(database: SupportSQLiteDatabase) {
            Log.d(TAG, "Migrating db from $startVersion to $endVersion")
            database.execSQL("PRAGMA foreign_keys=OFF;")

            database.beginTransaction()
            try {
                database.apply {
                    delete("app_system_data", "parameter=?", arrayOf(AppSystemEntity.AppSystemParam.VisitorTimeStamp.name))

                    execSQL("ALTER TABLE `visitor` ADD COLUMN `description` TEXT;")
                }
                database.setTransactionSuccessful()
                Log.d(TAG, "Migrating db from $startVersion to $endVersion. Finished success.")
            } catch (e: Exception) {
                Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
                throw e
            } finally {
                database.endTransaction()
                Log.d(TAG, "Migrating db from $startVersion to $endVersion. End Transaction.")
            }
            database.execSQL("PRAGMA foreign_keys=ON;")
        }
    }
    /**
     * Adds tag_session, relation_session_tag and session_type. It then rebuilds session through a
     * temporary copy, so session holds exactly the 23 listed columns.
     */
    fun migrationFrom13To14() = object : Migration(13, 14) {
        override fun migrate(database: SupportSQLiteDatabase) {
            Log.d(TAG, "Migrating db from $startVersion to $endVersion")
            database.execSQL("PRAGMA foreign_keys=OFF;")

            database.beginTransaction()
            try {
                database.apply {
                    delete("app_system_data", "parameter=?", arrayOf(AppSystemEntity.AppSystemParam.CommonTimeStamp.name))

                    execSQL("CREATE TABLE IF NOT EXISTS `tag_session` (`id` INTEGER NOT NULL, `title` TEXT, `image` TEXT, PRIMARY KEY(`id`));")
                    execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tag_session_id` ON `tag_session` (`id`);")

                    // Links cascade when a session is deleted. This table is new and empty, so the
                    // session rebuild below has nothing to cascade into.
                    execSQL("CREATE TABLE IF NOT EXISTS `relation_session_tag` (`session` INTEGER NOT NULL, `tag` INTEGER NOT NULL, PRIMARY KEY(`session`, `tag`), FOREIGN KEY(`session`) REFERENCES `session`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED);")
                    execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_relation_session_tag_session_tag` ON `relation_session_tag` (`session`, `tag`);")
                    execSQL("CREATE INDEX IF NOT EXISTS `index_relation_session_tag_session` ON `relation_session_tag` (`session`);")
                    execSQL("CREATE INDEX IF NOT EXISTS `index_relation_session_tag_tag` ON `relation_session_tag` (`tag`);")


                    execSQL("CREATE TABLE IF NOT EXISTS `session_type` (`id` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`id`));")
                    execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_session_type_id` ON `session_type` (`id`);")


                    execSQL("DROP INDEX IF EXISTS `index_session_id`;")
                    execSQL("DROP INDEX IF EXISTS `index_session_start`;")
                    execSQL("DROP INDEX IF EXISTS `index_session_end`;")
                    execSQL("DROP INDEX IF EXISTS `index_session_title`;")
                    execSQL("DROP INDEX IF EXISTS `index_session_category`;")
                    execSQL("DROP INDEX IF EXISTS `index_session_exhibitor`;")
                    execSQL("DROP INDEX IF EXISTS `index_session_location`;")
                    execSQL("DROP INDEX IF EXISTS `index_session_location`;")
                    execSQL("DROP INDEX IF EXISTS `index_session_hall`;")

                    // t1_backup lives in SQLite's temp schema. Its column list must match the new
                    // session definition, because the copy back below maps by position.
                    execSQL("CREATE TEMPORARY TABLE t1_backup(`id` INTEGER NOT NULL, `uid` TEXT NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `category` INTEGER, `exhibitor` INTEGER, `location` TEXT, `hall` INTEGER, `price` REAL, `maxTickets` INTEGER, `maxSchedule` INTEGER, `roundTable` INTEGER NOT NULL, `online` INTEGER NOT NULL, `online_type` INTEGER, `online_external` TEXT, `language_id` INTEGER NOT NULL, `language` TEXT, `type_id` INTEGER, `visible_all` INTEGER NOT NULL, `signature` TEXT NOT NULL, `basket_progress` INTEGER NOT NULL, PRIMARY KEY(`id`));")
                    // The columns are named, so their order in the old table does not matter, but
                    // each name must exist in the old session or the step fails and rolls back.
                    // Any old session column not listed is lost in this rebuild.
                    execSQL("INSERT INTO t1_backup SELECT `id`,`uid`,`start`,`end`,`title`, `description`, `category`, `exhibitor`, `location`, `hall`, `price`, `maxTickets`, `maxSchedule`, `roundTable`, `online`, `online_type`, `online_external`, `language_id`, `language`, `type_id`, `visible_all`, `signature`, `basket_progress` FROM session;")
                    // Dropping session also drops any index still attached to it.
                    execSQL("DROP TABLE session;")
                    // Same definition as the backup, now in the main schema. IF NOT EXISTS has no
                    // effect here because the old table was just dropped.
                    execSQL("CREATE TABLE IF NOT EXISTS `session` (`id` INTEGER NOT NULL, `uid` TEXT NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `category` INTEGER, `exhibitor` INTEGER, `location` TEXT, `hall` INTEGER, `price` REAL, `maxTickets` INTEGER, `maxSchedule` INTEGER, `roundTable` INTEGER NOT NULL, `online` INTEGER NOT NULL, `online_type` INTEGER, `online_external` TEXT, `language_id` INTEGER NOT NULL, `language` TEXT, `type_id` INTEGER, `visible_all` INTEGER NOT NULL, `signature` TEXT NOT NULL, `basket_progress` INTEGER NOT NULL, PRIMARY KEY(`id`));")
                    // Indexes are built on the empty table, so the copy below fills them row by
                    // row. The unique index on id mirrors the primary key.
                    execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_session_id` ON `session` (`id`);")
                    execSQL("CREATE INDEX IF NOT EXISTS `index_session_start` ON `session` (`start`);")
                    execSQL("CREATE INDEX IF NOT EXISTS `index_session_end` ON `session` (`end`);")
                    execSQL("CREATE INDEX IF NOT EXISTS `index_session_title` ON `session` (`title`);")
                    execSQL("CREATE INDEX IF NOT EXISTS `index_session_category` ON `session` (`category`);")
                    execSQL("CREATE INDEX IF NOT EXISTS `index_session_exhibitor` ON `session` (`exhibitor`);")
                    execSQL("CREATE INDEX IF NOT EXISTS `index_session_location` ON `session` (`location`);")
                    execSQL("CREATE INDEX IF NOT EXISTS `index_session_hall` ON `session` (`hall`);")
                    // Copies the rows back in the backup's column order. id is the primary key in
                    // both tables, so no row can collide.
                    execSQL("INSERT INTO `session` SELECT `id`,`uid`, `start`, `end`, `title`, `description`, `category`, `exhibitor`, `location`, `hall`, `price`, `maxTickets`, `maxSchedule`, `roundTable`, `online`, `online_type`, `online_external`, `language_id`, `language`, `type_id`, `visible_all`, `signature`, `basket_progress` FROM t1_backup;")
                    // Once the temporary table is dropped, session holds the only copy of the
                    // rows.
                    execSQL("DROP TABLE t1_backup;")
                }
                database.setTransactionSuccessful()
                Log.d(TAG, "Migrating db from $startVersion to $endVersion. Finished success.")
            } catch (e: Exception) {
                Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
                throw e
            } finally {
                database.endTransaction()
                Log.d(TAG, "Migrating db from $startVersion to $endVersion. End Transaction.")
            }
            database.execSQL("PRAGMA foreign_keys=ON;")
        }
    }
    fun migrationFrom14To15() = object : Migration(14, 15) {
        override fun migrate(database: SupportSQLiteDatabase) {
            Log.d(TAG, "Migrating db from $startVersion to $endVersion")
            database.beginTransaction()
            try {
                database.apply {
                    delete("app_system_data", null, null)
                }
                database.setTransactionSuccessful()
                Log.d(TAG, "Migrating db from $startVersion to $endVersion. Finished success.")
            } catch (e: Exception) {
                Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
                throw e
            } finally {
                database.endTransaction()
                Log.d(TAG, "Migrating db from $startVersion to $endVersion. End Transaction.")
            }
        }
    }
    /**
     * Adds exhibitor.is_new as a nullable column after clearing the CommonTimeStamp row.
     */
    fun migrationFrom15To16() = object : Migration(15, 16) {
        override fun migrate(database: SupportSQLiteDatabase) {
            Log.d(TAG, "Migrating db from $startVersion to $endVersion")
            database.execSQL("PRAGMA foreign_keys=OFF;")

            database.beginTransaction()
            try {
                database.apply {
                    delete("app_system_data", "parameter=?", arrayOf(AppSystemEntity.AppSystemParam.CommonTimeStamp.name))

                    execSQL("ALTER TABLE `exhibitor` ADD COLUMN `is_new` INTEGER;")
                }
                database.setTransactionSuccessful()
                Log.d(TAG, "Migrating db from $startVersion to $endVersion. Finished success.")
            } catch (e: Exception) {
                Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
                throw e
            } finally {
                database.endTransaction()
                Log.d(TAG, "Migrating db from $startVersion to $endVersion. End Transaction.")
            }
            database.execSQL("PRAGMA foreign_keys=ON;")
        }
    }
    /**
     * Adds two columns to sponsor and creates the new user_bm table.
     */
    fun migrationFrom16To17() = object : Migration(16, 17) {
        override fun migrate(database: SupportSQLiteDatabase) {
            Log.d(TAG, "Migrating db from $startVersion to $endVersion")
            database.execSQL("PRAGMA foreign_keys=OFF;")

            database.beginTransaction()
            try {
                database.apply {
                    delete("app_system_data", "parameter=?", arrayOf(AppSystemEntity.AppSystemParam.CommonTimeStamp.name))

                    // Both columns are NOT NULL DEFAULT 0, so existing sponsors read 0 for
                    // search_mark and weight.
                    execSQL("ALTER TABLE `sponsor` ADD COLUMN `search_mark` INTEGER NOT NULL DEFAULT 0;")
                    execSQL("ALTER TABLE `sponsor` ADD COLUMN `weight` INTEGER NOT NULL DEFAULT 0;")

                    execSQL("CREATE TABLE IF NOT EXISTS `user_bm` (`id` INTEGER NOT NULL, `rank` REAL, `type` INTEGER, PRIMARY KEY(`id`));")
                    execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_bm_id` ON `user_bm` (`id`)")
                }
                database.setTransactionSuccessful()
                Log.d(TAG, "Migrating db from $startVersion to $endVersion. Finished success.")
            } catch (e: Exception) {
                Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
                throw e
            } finally {
                database.endTransaction()
                Log.d(TAG, "Migrating db from $startVersion to $endVersion. End Transaction.")
            }
            database.execSQL("PRAGMA foreign_keys=ON;")
        }
    }

    /**
     * Adds a slug column and an index on it to visitor, exhibitor, product and session. It also
     * clears both the CommonTimeStamp and VisitorTimeStamp rows.
     */
    fun migrationFrom17To18() = object : Migration(17, 18) {
        override fun migrate(database: SupportSQLiteDatabase) {
            Log.d(TAG, "Migrating db from $startVersion to $endVersion")
            database.execSQL("PRAGMA foreign_keys=OFF;")

            database.beginTransaction()
            try {
                database.apply {
                    delete("app_system_data", "parameter=?", arrayOf(AppSystemEntity.AppSystemParam.CommonTimeStamp.name))
                    // Two separate deletes, one per parameter name; each removes only the rows
                    // matching its own name.
                    delete("app_system_data", "parameter=?", arrayOf(AppSystemEntity.AppSystemParam.VisitorTimeStamp.name))

                    execSQL("ALTER TABLE `visitor` ADD COLUMN `slug` TEXT;")
                    execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_slug` ON `visitor` (`slug`);")

                    execSQL("ALTER TABLE `exhibitor` ADD COLUMN `slug` TEXT;")
                    execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_slug` ON `exhibitor` (`slug`);")

                    execSQL("ALTER TABLE `product` ADD COLUMN `slug` TEXT;")
                    execSQL("CREATE INDEX IF NOT EXISTS `index_product_slug` ON `product` (`slug`);")

                    execSQL("ALTER TABLE `session` ADD COLUMN `slug` TEXT;")
                    execSQL("CREATE INDEX IF NOT EXISTS `index_session_slug` ON `session` (`slug`);")
                }
                database.setTransactionSuccessful()
                Log.d(TAG, "Migrating db from $startVersion to $endVersion. Finished success.")
            } catch (e: Exception) {
                Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
                // Only this step also reports the exception through Firebase Crashlytics before
                // rethrowing, so the failure is recorded even though the step rolls back.
                FirebaseCrashlytics.getInstance().recordException(e)
                throw e
            } finally {
                database.endTransaction()
                Log.d(TAG, "Migrating db from $startVersion to $endVersion. End Transaction.")
            }
            database.execSQL("PRAGMA foreign_keys=ON;")
        }
    }

    /**
     * Adds a nullable session.active column with an index, after clearing the CommonTimeStamp row.
     */
    fun migrationFrom18To19() = object : Migration(18, 19) {
        override fun migrate(database: SupportSQLiteDatabase) {
            Log.d(TAG, "Migrating db from $startVersion to $endVersion")
            database.execSQL("PRAGMA foreign_keys=OFF;")

            database.beginTransaction()
            try {
                database.apply {
                    delete("app_system_data", "parameter=?", arrayOf(AppSystemEntity.AppSystemParam.CommonTimeStamp.name))

                    execSQL("ALTER TABLE `session` ADD COLUMN `active` INTEGER;")
                    // The index is created in the same transaction as its column, so both are
                    // rolled back together on failure.
                    execSQL("CREATE INDEX IF NOT EXISTS `index_session_active` ON `session` (`active`);")
                }
                database.setTransactionSuccessful()
                Log.d(TAG, "Migrating db from $startVersion to $endVersion. Finished success.")
            } catch (e: Exception) {
                Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
                throw e
            } finally {
                database.endTransaction()
                Log.d(TAG, "Migrating db from $startVersion to $endVersion. End Transaction.")
            }
            database.execSQL("PRAGMA foreign_keys=ON;")
        }
    }

}
