/*
 * Upgrades the database from version 19 straight to 21 by deleting the stored VisitorTimeStamp row
 * from app_system_data and replacing account_custom_field with an empty table in the version 21
 * layout. migrate runs every step inside one transaction, with foreign key enforcement switched
 * off before it begins, so either all the deletes, drops and creates take effect or none do. No
 * rows are read from the old table before it is dropped, so every custom field stored under
 * version 19 is lost. A failure is logged, reported to Crashlytics and rethrown so Room sees the
 * upgrade as failed.
 */
package com.teldelor.demo.tools.db.migration

import android.content.ContentValues
import android.database.Cursor
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.demo.models.CustomInfoField
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Changes: table account_custom_field
 */
class Migration19To21 : Migration(19, 21) {
    companion object {
        private val TAG: String = Migration19To21::class.java.simpleName
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        Log.i(TAG, "Migrating db from $startVersion to $endVersion")
        database.execSQL("PRAGMA foreign_keys=OFF;")
        // SQLite schema changes are transactional, so if any step below throws, the version 19
        // tables and the app_system_data row stay as they were.
        database.beginTransaction()
        // The first step deletes the app_system_data row whose parameter equals the enum name of
        // VisitorTimeStamp; the name is passed as the bound ? argument, and if no such row exists
        // nothing is deleted and no error is raised.
        try {
            // Reset the visitor timestamp
            database.delete("app_system_data",
                "parameter=?",
                arrayOf(AppSystemEntity.AppSystemParam.VisitorTimeStamp.name))

            // Drop the old table
            var query = "DROP INDEX IF EXISTS `index_account_custom_field_account_name`;"
            // Both drops use IF EXISTS, so a version 19 database that lacks the index or the table
            // does not make the migration throw.
            database.execSQL(query)
            query = "DROP TABLE IF EXISTS `account_custom_field`;"
            // Dropping the table deletes every existing custom field row, so the table created
            // next starts empty.
            database.execSQL(query)

            // Recreate table
            query = "CREATE TABLE IF NOT EXISTS `account_custom_field` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `field_type` TEXT NOT NULL, FOREIGN KEY(`account`) REFERENCES `visitor`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION );"
            // The new layout makes value and field_type NOT NULL and points account at visitor(id)
            // with NO ACTION on update and delete, so while foreign keys are enforced a visitor
            // that still has rows here cannot be deleted or have its id changed.
            database.execSQL(query)

            // Recreate Indices
            query =
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_account_custom_field_id` ON `account_custom_field` (`id`);"
            database.execSQL(query)
            query =
                "CREATE INDEX IF NOT EXISTS `index_account_custom_field_account_name` ON `account_custom_field` (`account`, `name`);"
            // The (account, name) index is not unique, so one account may hold several rows with
            // the same name.
            database.execSQL(query)

            // Without this call, endTransaction in the finally block rolls back every step above;
            // it is reached only when no statement has thrown.
            database.setTransactionSuccessful()
            val msg = "Migrating db from $startVersion to $endVersion."
            Log.i(TAG, "$msg Finished success.")
        } catch (e: Exception) {
            Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            // Rethrowing after logging and reporting lets Room see the failure, while the finally
            // block still ends the transaction, which then rolls back because it was never marked
            // successful.
            throw e
        } finally {
            database.endTransaction()
            val msg = "Migrating db from $startVersion to $endVersion."
            Log.i(TAG, "$msg End Transaction.")
        }
        database.execSQL("PRAGMA foreign_keys=ON;")
    }

    /**
     * Extracts the custom field details from the Cursor and converts the String json value to one or
     * more ContentValues.
     *
     * **null** value or failed conversion --> empty list
     *
     * **social field** --> The social field is transformed in multiple ContentValues that contain
     * each one social url value.
     *
     * **text field** --> Non empty string values are kept as String fields.
     *
     * **array field** --> Each json string array will be split in multiple ContentValues that each
     * contain 1 item, marked with the array field type.
     *
     * @param cursor source cursor
     * @param gson custom field serializer
     * @return empty list: unchanged, non empty list: migrated value
     */
    private fun getCVFromCursor(cursor: Cursor, gson: Gson): List<ContentValues> {
        val accountId = cursor.getLong(0)
        val name = cursor.getString(1)
        val value = if (cursor.isNull(2)) {
            null
        } else cursor.getString(2)

        value?.let {
            try {
                val type = object : TypeToken<CustomInfoField>() {}.type
                val customField: CustomInfoField = gson.fromJson(it, type)
                when (customField) {
                    is CustomInfoField.SocialField -> {
                        // --> Transform social url in String field
                        listOfNotNull(customField.value.facebook?.let {
                            ContentValues().apply {
                                put("account", accountId)
                                put("name", name)
                                put("value", it)
                                put("field_type", "facebook")
                            }
                        },
                            customField.value.youtube?.let {
                                ContentValues().apply {
                                    put("account", accountId)
                                    put("name", name)
                                    put("value", it)
                                    put("field_type", "youtube")
                                }
                            },
                            customField.value.twitter?.let {
                                ContentValues().apply {
                                    put("account", accountId)
                                    put("name", name)
                                    put("value", it)
                                    put("field_type", "twitter")
                                }
                            },
                            customField.value.linkedin?.let {
                                ContentValues().apply {
                                    put("account", accountId)
                                    put("name", name)
                                    put("value", it)
                                    put("field_type", "linkedin")
                                }
                            },
                            customField.value.instagram?.let {
                                ContentValues().apply {
                                    put("account", accountId)
                                    put("name", name)
                                    put("value", it)
                                    put("field_type", "instagram")
                                }
                            }
                        )
                    }
                    is CustomInfoField.ArrayField -> {
                        // --> Transform array of values in multiple array item fields
                        customField.value.map { str ->
                            return@map ContentValues().apply {
                                put("account", accountId)
                                put("name", name)
                                put("value", str)
                                put("field_type", "&#array")
                            }
                        }
                    }
                    is CustomInfoField.StringField -> {
                        // --> Keep the string field
                        if (customField.value.isNotEmpty())
                            listOf(ContentValues().apply {
                                put("account", accountId)
                                put("name", name)
                                put("value", customField.value)
                                put("field_type", "&#string")
                            })
                        else
                            null
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "value: $value", e)
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }?.let { return it }
        // if null or not converted --> nothing to migrate
        return emptyList()
    }

}
