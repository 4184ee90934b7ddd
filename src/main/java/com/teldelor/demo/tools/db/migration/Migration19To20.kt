package com.teldelor.demo.tools.db.migration

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.demo.models.CustomInfoField
import com.teldelor.demo.tools.json.serializer.CustomFieldSerializer
import com.teldelor.libraries.utils.extension.map
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 * Changes: table account_custom_field
 */
class Migration19To20 : Migration(19, 20) {
    companion object {
        private val TAG: String = Migration19To20::class.java.simpleName
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        Log.i(TAG, "Migrating db from $startVersion to $endVersion")
        database.execSQL("PRAGMA foreign_keys=OFF;")
        database.beginTransaction()
        try {
            // 1) Create a temporary 'account_custom_field' table that has the changes
            var query = "CREATE TABLE IF NOT EXISTS `account_custom_field_tmp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `field_type` TEXT NOT NULL, FOREIGN KEY(`account`) REFERENCES `visitor`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION );"
            // This SQL must match what Room builds for the entity. Room checks the schema after
            // migrate and fails if they differ.
            database.execSQL(query)

            // 2) Select all the valid data from old table and populate the new table
            query = "SELECT account, name, value FROM `account_custom_field`"
            // The column order account, name, value is what getCVFromCursor reads by index 0, 1
            // and 2. The adapter is registered for CustomInfoField, the same type getCVFromCursor
            // parses each value to.
            database.query(query).use { cursor ->
                val gson = GsonBuilder()
                    .registerTypeAdapter(CustomInfoField::class.java, CustomFieldSerializer())
                    .create()
                // One old row can become zero or several new rows. Each ContentValues is inserted
                // on its own. With CONFLICT_IGNORE, a row that breaks a table constraint is
                // skipped instead of failing the whole copy.
                cursor.map {
                    getCVFromCursor(cursor, gson)
                }.forEach { cvList ->
                    cvList.forEach { cv ->
                        database.insert("account_custom_field_tmp", SQLiteDatabase.CONFLICT_IGNORE, cv)
                    }
                }
            }


            // 3) Swap the old table with the new one
            query = "DROP INDEX IF EXISTS `index_account_custom_field_account_name`;"
            // Index names are schema-wide, and the IF NOT EXISTS creates below would skip a name
            // still in use. So this one is dropped first.
            database.execSQL(query)
            query = "DROP TABLE IF EXISTS `account_custom_field`;"
            database.execSQL(query)
            query =
                "ALTER TABLE `account_custom_field_tmp` RENAME TO `account_custom_field`;"
            // The renamed table keeps its columns and foreign key but has no indices, hence step
            // 4.
            database.execSQL(query)

            // 4) Recreate Indices
            query =
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_account_custom_field_id` ON `account_custom_field` (`id`);"
            database.execSQL(query)
            query =
                "CREATE INDEX IF NOT EXISTS `index_account_custom_field_account_name` ON `account_custom_field` (`account`, `name`);"
            database.execSQL(query)

            database.setTransactionSuccessful()
            val msg = "Migrating db from $startVersion to $endVersion."
            Log.i(TAG, "$msg Finished success.")
        } catch (e: Exception) {
            Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        } finally {
            // setTransactionSuccessful is reached only after every step ran. Without it this rolls
            // back the create, copy, drop and rename together, so the old table stays as it was.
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
        // A NULL value skips parsing and yields no rows.
        val value = if (cursor.isNull(2)) {
            null
        } else cursor.getString(2)

        // A SocialField with only facebook and twitter set gives two rows sharing account and
        // name, with field_type "facebook" and "twitter". An ArrayField holding "a" and "b" gives
        // two "&#array" rows, and an empty one gives none.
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
                            // An empty string yields null, which falls through to the empty list,
                            // so that field is not carried over.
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
                // Any parse or mapping error is logged and turned into null. Only this row is lost
                // and the copy goes on with the next one.
                Log.e(TAG, "value: $value", e)
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }?.let { return it }
        // if null or not converted --> nothing to migrate
        return emptyList()
    }

}
