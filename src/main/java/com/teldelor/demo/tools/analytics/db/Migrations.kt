/*
 * Holds the Room schema migrations for an analytics database, each moving it from one version
 * number to a later one. Every migrate turns SQLite foreign keys off, runs its statements inside
 * one transaction, logs and rethrows any exception so the transaction ends unmarked and rolls
 * back, then turns foreign keys back on. Fixed steps are lazy properties built once on first use.
 * The 4→6 and 5→6 steps are functions because they write an application id and a text value into
 * the copied timing rows. Column changes follow one pattern: build a replacement table, copy rows
 * across, drop the old table, then rename or copy back.
 */
package com.teldelor.demo.tools.analytics.db

import androidx.room.migration.Migration

import android.util.Log

import androidx.sqlite.db.SupportSQLiteDatabase

object Migrations {
    private const val TAG = "Migrations"

    /**
     * Built on first access and reused after that. Rebuilds app_system_data from scratch, so any
     * rows it held are discarded rather than copied.
     */
    val from01To02: Migration by lazy {
        object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Any failure in the try block is logged and rethrown, so migrate does not return
                // normally and foreign keys are not switched back on.
                database.execSQL("PRAGMA foreign_keys = OFF;")
                database.beginTransaction()
                try {
                    // There is no IF EXISTS here, so a missing index makes this statement throw
                    // and the whole step roll back.
                    database.execSQL("DROP INDEX index_app_system_data_prepared;")
                    database.execSQL("DROP TABLE app_system_data;")
                    // In the new shape, prepared defaults to 0 and element is the only nullable
                    // column.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `app_system_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `db` TEXT NOT NULL, `account` INTEGER NOT NULL, `page` TEXT NOT NULL, `element` TEXT, `prepared` INTEGER NOT NULL DEFAULT 0, `time` INTEGER NOT NULL)")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_app_system_data_prepared` ON `app_system_data` (`prepared`)")
                    // Reached only when every statement above succeeded; without it,
                    // endTransaction undoes all of them.
                    database.setTransactionSuccessful()
                } catch (e: Exception) {
                    Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
                    throw e
                } finally {
                    // Runs on both success and failure, and commits only if
                    // setTransactionSuccessful was reached first.
                    database.endTransaction()
                }
                database.execSQL("PRAGMA foreign_keys = ON;")
            }
        }
    }

    val from02To03: Migration by lazy {
        object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("PRAGMA foreign_keys = OFF;")
                database.beginTransaction()
                "$startVersion to $endVersion: beginTransaction"
                try {
                    database.execSQL("DROP INDEX index_app_system_data_prepared;")
                    // The rows in app_system_data are not copied anywhere; version 3 replaces that
                    // table with app_analytics and timing.
                    database.execSQL("DROP TABLE app_system_data;")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `app_analytics` (`account` INTEGER NOT NULL, `token` TEXT NOT NULL, `event` INTEGER NOT NULL, `account_types` TEXT NOT NULL, `action` TEXT, `sending` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL);")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_app_analytics_sending` ON `app_analytics` (`sending`);")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `timing` (`uuid` TEXT NOT NULL, `original` TEXT NOT NULL, `destination` TEXT NOT NULL, `start` INTEGER NOT NULL, `finish` INTEGER NOT NULL, PRIMARY KEY(`uuid`));")
                    // uuid is already the primary key, so this unique index repeats that
                    // constraint under an explicit name.
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_timing_uuid` ON `timing` (`uuid`);")
                    "$startVersion to $endVersion: setTransactionSuccessful"
                    database.setTransactionSuccessful()
                } catch (e: Exception) {
                    Log.e(TAG, "$startVersion to $endVersion", e)
                    throw e
                } finally {
                    "$startVersion to $endVersion: endTransaction"
                    database.endTransaction()
                }
                database.execSQL("PRAGMA foreign_keys = ON;")
            }
        }
    }

    val from03To04: Migration by lazy {
        object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("PRAGMA foreign_keys = OFF;")
                database.beginTransaction()
                "$startVersion to $endVersion: beginTransaction"
                try {
                    val name = "app_analytics"
                    // Same columns as the version 3 app_analytics, but action becomes NOT NULL.
                    // The column order also matches, which the SELECT * in the next line depends
                    // on.
                    database.execSQL("CREATE TEMPORARY TABLE `${name}_tmp` (`account` INTEGER NOT NULL, `token` TEXT NOT NULL, `event` INTEGER NOT NULL, `account_types` TEXT NOT NULL, `action` TEXT NOT NULL, `sending` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL);")
                    // OR IGNORE turns a constraint conflict into a skipped row. Any old row whose
                    // action is NULL is therefore left out of the copy instead of failing the
                    // step.
                    database.execSQL("INSERT OR IGNORE INTO `${name}_tmp` SELECT * FROM `${name}`;")
                    database.execSQL("DROP TABLE IF EXISTS `${name}`;")
                    // Dropping a table already removes its indexes; IF EXISTS keeps this line from
                    // throwing.
                    database.execSQL("DROP INDEX IF EXISTS `index_${name}_sending`;")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `${name}` (`account` INTEGER NOT NULL, `token` TEXT NOT NULL, `event` INTEGER NOT NULL, `account_types` TEXT NOT NULL, `action` TEXT NOT NULL, `sending` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL);")
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_${name}_id` ON `$name` (`id`);")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_${name}_sending` ON `$name` (`sending`);")
                    // The temporary copy already meets the new constraints, so a plain INSERT
                    // moves every row back with its original id.
                    database.execSQL("INSERT INTO `$name` SELECT * FROM `${name}_tmp`")
                    database.execSQL("DROP TABLE IF EXISTS `${name}_tmp`;")
                    "$startVersion to $endVersion: setTransactionSuccessful"
                    database.setTransactionSuccessful()
                } catch (e: Exception) {
                    Log.e(TAG, "$startVersion to $endVersion", e)
                    throw e
                } finally {
                    "$startVersion to $endVersion: endTransaction"
                    database.endTransaction()
                }
                database.execSQL("PRAGMA foreign_keys = ON;")
            }
        }
    }

    val from04To05: Migration by lazy {
        object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("PRAGMA foreign_keys = OFF;")
                database.beginTransaction()
                "$startVersion to $endVersion: beginTransaction"
                try {
                    val name = "app_analytics"
                    // account, token, event and account_types become nullable, and a required
                    // channel column is added. This is a regular table because it is renamed into
                    // place rather than copied back.
                    database.execSQL("CREATE TABLE `${name}_tmp` (`account` INTEGER, `token` TEXT, `event` INTEGER, `account_types` TEXT, `action` TEXT NOT NULL, `sending` INTEGER NOT NULL, `channel` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL);")
                    // Every carried-over row gets channel 'Normal', and ids are copied unchanged.
                    database.execSQL("INSERT OR IGNORE INTO `${name}_tmp` SELECT `account`, `token`, `event`, `account_types`, `action`, `sending`, 'Normal', id FROM `${name}`;")
                    database.execSQL("DROP TABLE IF EXISTS `${name}`;")
                    // The rename works only because the old table was dropped first, freeing the
                    // name. The indexes are recreated afterwards because the old ones went with
                    // the dropped table.
                    database.execSQL("ALTER TABLE `${name}_tmp` RENAME TO `${name}`;")
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_${name}_id` ON `$name` (`id`);")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_${name}_sending` ON `$name` (`sending`);")
                    "$startVersion to $endVersion: setTransactionSuccessful"
                    database.setTransactionSuccessful()
                } catch (e: Exception) {
                    Log.e(TAG, "$startVersion to $endVersion", e)
                    throw e
                } finally {
                    "$startVersion to $endVersion: endTransaction"
                    database.endTransaction()
                }
                database.execSQL("PRAGMA foreign_keys = ON;")
            }
        }
    }

    /**
     * A function rather than a lazy value because appId and fingerprint go into the SQL, so each
     * call builds a new Migration. Covers 4 to 6 in one step: it repeats the app_analytics rebuild
     * of from04To05, then does the same timing rebuild as from05To06.
     */
    fun from04To06(
        appId: Int,
        fingerprint: String
    ) = object : Migration(4, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("PRAGMA foreign_keys = OFF;")
            database.beginTransaction()
            "$startVersion to $endVersion: beginTransaction"
            try {
                val name = "app_analytics"
                val timingName = "timing"
                database.execSQL("CREATE TABLE IF NOT EXISTS `${name}_tmp` (`account` INTEGER, `token` TEXT, `event` INTEGER, `account_types` TEXT, `action` TEXT NOT NULL, `sending` INTEGER NOT NULL, `channel` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL);")
                database.execSQL("INSERT OR IGNORE INTO `${name}_tmp` SELECT `account`, `token`, `event`, `account_types`, `action`, `sending`, 'Normal', `id` FROM `${name}`;")
                database.execSQL("DROP TABLE IF EXISTS `${name}`;")
                database.execSQL("ALTER TABLE `${name}_tmp` RENAME TO `${name}`;")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_${name}_id` ON `$name` (`id`);")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_${name}_sending` ON `$name` (`sending`);")

                // Adds nullable event and user columns, plus required application_id and
                // fingerprint columns, to timing.
                database.execSQL("CREATE TABLE IF NOT EXISTS `${timingName}_tmp` (`uuid` TEXT NOT NULL, `original` TEXT NOT NULL, `destination` TEXT NOT NULL, `start` INTEGER NOT NULL, `finish` INTEGER NOT NULL, `event` INTEGER, `user` INTEGER, `application_id` INTEGER NOT NULL, `fingerprint` TEXT NOT NULL, PRIMARY KEY(`uuid`));")
                // Quotes inside the value are doubled so it stays a single SQL string literal
                database.execSQL("INSERT OR IGNORE INTO `timing_tmp` SELECT `uuid`, `original`, `destination`, `start`, `finish`, NULL, NULL, $appId, '${fingerprint.replace("'", "''")}' FROM `${timingName}`;")
                database.execSQL("DROP TABLE IF EXISTS `${timingName}`;")
                database.execSQL("ALTER TABLE `${timingName}_tmp` RENAME TO `${timingName}`;")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_${timingName}_uuid` ON `${timingName}` (`uuid`);")
                // Copied rows have NULL event and user. SQLite treats NULLs as distinct in a
                // unique index, so these rows cannot collide on this index.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_${timingName}_uuid_event_user` ON `$timingName` (`uuid`, `event`, `user`);")


                "$startVersion to $endVersion: setTransactionSuccessful"
                database.setTransactionSuccessful()
            } catch (e: Exception) {
                Log.e(TAG, "$startVersion to $endVersion", e)
                throw e
            } finally {
                "$startVersion to $endVersion: endTransaction"
                database.endTransaction()
            }
            database.execSQL("PRAGMA foreign_keys = ON;")
        }
    }

    /**
     * Uses the same parameter pattern as from04To06. Only timing is rebuilt, since app_analytics
     * already has its version 5 shape.
     */
    fun from05To06(
        appId: Int,
        uuid: String
    ) = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("PRAGMA foreign_keys = OFF;")
            database.beginTransaction()
            "$startVersion to $endVersion: beginTransaction"
            try {
                val timingName = "timing"

                // In the copy below, columns match by position: event and user become NULL, appId
                // fills application_id, and the uuid parameter fills fingerprint for every row.
                database.execSQL("CREATE TABLE IF NOT EXISTS `${timingName}_tmp` (`uuid` TEXT NOT NULL, `original` TEXT NOT NULL, `destination` TEXT NOT NULL, `start` INTEGER NOT NULL, `finish` INTEGER NOT NULL, `event` INTEGER, `user` INTEGER, `application_id` INTEGER NOT NULL, `fingerprint` TEXT NOT NULL, PRIMARY KEY(`uuid`));")
                // Quotes inside the value are doubled so it stays a single quoted SQL token
                database.execSQL("INSERT OR IGNORE INTO `timing_tmp` SELECT `uuid`, `original`, `destination`, `start`, `finish`, NULL, NULL, $appId, \"${uuid.replace("\"", "\"\"")}\" FROM `${timingName}`;")
                database.execSQL("DROP TABLE IF EXISTS `${timingName}`;")
                database.execSQL("ALTER TABLE `${timingName}_tmp` RENAME TO `${timingName}`;")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_${timingName}_uuid` ON `${timingName}` (`uuid`);")
                // Both indexes are recreated by name because the originals were dropped with the
                // old timing table.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_${timingName}_uuid_event_user` ON `$timingName` (`uuid`, `event`, `user`);")


                "$startVersion to $endVersion: setTransactionSuccessful"
                database.setTransactionSuccessful()
            } catch (e: Exception) {
                Log.e(TAG, "$startVersion to $endVersion", e)
                throw e
            } finally {
                "$startVersion to $endVersion: endTransaction"
                database.endTransaction()
            }
            database.execSQL("PRAGMA foreign_keys = ON;")
        }
    }

    /**
     * Drops application_id, makes original and destination nullable, and adds entity_type and
     * notificationId to timing.
     */
    val from06To07: Migration by lazy {
        object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("PRAGMA foreign_keys = OFF;")
                database.beginTransaction()
                "$startVersion to $endVersion: beginTransaction"
                try {
                    val timingName = "timing"

                    database.execSQL("CREATE TABLE IF NOT EXISTS `${timingName}_tmp` (`uuid` TEXT NOT NULL, `original` TEXT, `destination` TEXT, `start` INTEGER NOT NULL, `finish` INTEGER NOT NULL, `event` INTEGER, `user` INTEGER, `fingerprint` TEXT NOT NULL, `entity_type` TEXT NOT NULL, `notificationId` INTEGER, PRIMARY KEY(`uuid`));")
                    // There is no OR IGNORE here, so a row breaking a constraint throws, is
                    // logged, and rolls back the whole step. Every old row is tagged with the name
                    // of TimingEntityType.Ordinal and a NULL notificationId.
                    database.execSQL("INSERT INTO `timing_tmp` SELECT `uuid`, `original`, `destination`, `start`, `finish`, `event`, `user`, `fingerprint`, '${TimingEntityType.Ordinal.name}', NULL FROM `${timingName}`;")
                    database.execSQL("DROP TABLE IF EXISTS `${timingName}`;")
                    // The new timing keeps the fingerprint column but no longer has
                    // application_id, so those values are not carried over.
                    database.execSQL("ALTER TABLE `${timingName}_tmp` RENAME TO `${timingName}`;")
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_${timingName}_uuid` ON `${timingName}` (`uuid`);")
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_${timingName}_uuid_event_user` ON `$timingName` (`uuid`, `event`, `user`);")


                    "$startVersion to $endVersion: setTransactionSuccessful"
                    database.setTransactionSuccessful()
                } catch (e: Exception) {
                    Log.e(TAG, "$startVersion to $endVersion", e)
                    throw e
                } finally {
                    "$startVersion to $endVersion: endTransaction"
                    // Commits only if setTransactionSuccessful ran; otherwise all of the rebuild
                    // above is undone.
                    database.endTransaction()
                }
                database.execSQL("PRAGMA foreign_keys = ON;")
            }
        }
    }
}
