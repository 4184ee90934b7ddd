/*
 * Upgrades the Room schema from version 51 to 52 by rebuilding visitor_category with SQLite's
 * copy-and-rename pattern. The five category views are dropped first and recreated unchanged
 * afterwards, so none of them refers to the table while it is replaced. migrate runs every
 * statement in a fixed order and ends by handing the database to a shared post-migration hook.
 */
package com.teldelor.demo.tools.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import com.teldelor.demo.tools.db.migration.auto.AutoMigrationSpecCommon;

import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_51_52_Impl extends Migration {
    public AppDatabase_AutoMigration_51_52_Impl() {
        // Room selects this step only for an upgrade from version 51 to 52.
        super(51,52);
    }

    /**
     * Hook whose onPostMigrate runs once the rebuild and the view definitions below have all been
     * executed.
     */
    private final AutoMigrationSpec callback = new AutoMigrationSpecCommon();

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL("DROP VIEW exhibitor_product_category");
        db.execSQL("DROP VIEW exhibitor_product_favorite_category");
        db.execSQL("DROP VIEW product_category");
        db.execSQL("DROP VIEW product_favorite_category");
        db.execSQL("DROP VIEW brand_category");
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_visitor_category` (`id` INTEGER NOT NULL, `title` TEXT DEFAULT NULL, `hide_meetings` INTEGER NOT NULL DEFAULT 0, `hide_matchmaking` INTEGER NOT NULL DEFAULT 0, `hide_delegates` INTEGER NOT NULL DEFAULT 0, `enable_table_meetings` INTEGER NOT NULL DEFAULT 0, `disable_front_list` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // disable_front_list is left out of the column list, so every copied row takes its default
        // 0. Ids are copied as they are, so rows that refer to a category by id still match after
        // the rename.
        db.execSQL("INSERT INTO `_new_visitor_category` (`enable_table_meetings`,`hide_meetings`,`id`,`title`,`hide_delegates`,`hide_matchmaking`) SELECT `enable_table_meetings`,`hide_meetings`,`id`,`title`,`hide_delegates`,`hide_matchmaking` FROM `visitor_category`");
        db.execSQL("DROP TABLE `visitor_category`");
        // Dropping the old table also removed its index, so the unique id index is created again
        // on the renamed table.
        db.execSQL("ALTER TABLE `_new_visitor_category` RENAME TO `visitor_category`");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_visitor_category_id` ON `visitor_category` (`id`)");
        // Each view counts, per category, the joined rows whose entity exists. A category linked
        // to three exhibitors, one of them missing from exhibitor, gets items 2. An unlinked
        // category still appears, with items 0, because of the LEFT JOINs.
        db.execSQL("CREATE VIEW `exhibitor_product_category` AS SELECT category.*, SUM(CASE WHEN exhibitor.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_exhibitor_category ON relation_exhibitor_category.category=category.id LEFT JOIN exhibitor ON exhibitor.id=relation_exhibitor_category.exhibitor GROUP BY category.id");
        db.execSQL("CREATE VIEW `exhibitor_product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_connection.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_exhibitor_category ON relation_exhibitor_category.category=category.id LEFT JOIN exhibitor ON exhibitor.id=relation_exhibitor_category.exhibitor LEFT JOIN user_connection ON exhibitor.account=user_connection.id GROUP BY category.id");
        db.execSQL("CREATE VIEW `product_category` AS SELECT category.*, SUM(CASE WHEN product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product GROUP BY category.id");
        db.execSQL("CREATE VIEW `product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product LEFT JOIN user_product ON user_product.id=product.id GROUP BY category.id");
        db.execSQL("CREATE VIEW `brand_category` AS SELECT category.*, SUM(CASE WHEN brand.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_brand_category ON relation_brand_category.category=category.id LEFT JOIN brand ON brand.id=relation_brand_category.brand GROUP BY category.id");

        // Reached only if no statement above failed, because execSQL throws on an SQL error and
        // ends migrate before this call.
        callback.onPostMigrate(db);
    }
}
