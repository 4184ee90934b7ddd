/*
 * Migration 41 to 42 creates two join tables of identical shape, relation_product_media and
 * relation_product_image, each pairing a product id with a content id. Each table gets a unique
 * composite index plus one single-column index per column. Only the product column references
 * another table. All eight statements share one transaction, after which the CommonTimeStamp
 * preference is zeroed and the transaction is marked successful.
 */
package com.teldelor.demo.tools.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.teldelor.demo.tools.extension.extendedLog
import net.grandcentrix.tray.AppPreferences

class Migration41To42(private val sharedPreferences: AppPreferences) : Migration(41, 42) {
    companion object { private val TAG = Migration41To42::class.java.simpleName }

    override fun migrate(database: SupportSQLiteDatabase) {
        "Migrating db from $startVersion to $endVersion"
        //  disable FK checks, change schema
        database.execSQL("PRAGMA foreign_keys=OFF;")
        database.beginTransaction()
        try {
            try {
                // Deleting a product row removes its media pairs through ON DELETE CASCADE;
                // content has no constraint, so its ids are not checked against any table.
                database.execSQL("CREATE TABLE IF NOT EXISTS `" + "relation_product_media" + "` (`product` INTEGER NOT NULL, `content` INTEGER NOT NULL, PRIMARY KEY(`product`, `content`), FOREIGN KEY(`product`) REFERENCES `product`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
                // Names are built by concatenation: for example, index_ + relation_product_media +
                // _product_content gives index_relation_product_media_product_content, which
                // Room's schema check compares against the entity.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_" + "relation_product_media" + "_product_content` ON `" + "relation_product_media" + "` (`product`, `content`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_" + "relation_product_media" + "_product` ON `" + "relation_product_media" + "` (`product`)")
                // This index serves lookups by content alone, which the composite index cannot,
                // because product leads it.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_" + "relation_product_media" + "_content` ON `" + "relation_product_media" + "` (`content`)")

                // Same layout as the media table; IF NOT EXISTS lets these statements pass when
                // the table or index already exists.
                database.execSQL("CREATE TABLE IF NOT EXISTS `" + "relation_product_image" + "` (`product` INTEGER NOT NULL, `content` INTEGER NOT NULL, PRIMARY KEY(`product`, `content`), FOREIGN KEY(`product`) REFERENCES `product`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_" + "relation_product_image" + "_product_content` ON `" + "relation_product_image" + "` (`product`, `content`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_" + "relation_product_image" + "_product` ON `" + "relation_product_image" + "` (`product`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_" + "relation_product_image" + "_content` ON `" + "relation_product_image" + "` (`content`)")

                // Reset the stored common timestamp
                sharedPreferences.put(AppSystemEntity.AppSystemParam.CommonTimeStamp.name, 0)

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
