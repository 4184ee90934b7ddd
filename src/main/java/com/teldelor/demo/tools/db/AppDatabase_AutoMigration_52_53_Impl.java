/*
 * Upgrades the schema from 52 to 53 by rebuilding the sponsor table through a temporary
 * _new_sponsor table and then restoring its four indexes. As in the 51 to 52 step, the category
 * views are removed before the rebuild and recreated with the same definitions after it. The last
 * call passes the migrated database to the shared post-migration hook.
 */
package com.teldelor.demo.tools.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import com.teldelor.demo.tools.db.migration.auto.AutoMigrationSpecCommon;

import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_52_53_Impl extends Migration {
    public AppDatabase_AutoMigration_52_53_Impl() {
        // Room uses this step only for an upgrade from version 52 to 53.
        super(52,53);
    }

    private final AutoMigrationSpec callback = new AutoMigrationSpecCommon();

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // The views are dropped before any table change and rebuilt at the end, with the same SQL
        // as in the other steps.
        db.execSQL("DROP VIEW exhibitor_product_category");
        db.execSQL("DROP VIEW exhibitor_product_favorite_category");
        db.execSQL("DROP VIEW product_category");
        db.execSQL("DROP VIEW product_favorite_category");
        db.execSQL("DROP VIEW brand_category");
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_sponsor` (`id` INTEGER NOT NULL, `title` TEXT DEFAULT NULL, `website` TEXT DEFAULT NULL, `exhibitor` INTEGER DEFAULT NULL, `partner` INTEGER NOT NULL DEFAULT 0, `enabled` INTEGER NOT NULL DEFAULT 0, `search_mark` INTEGER NOT NULL DEFAULT 0, `weight` INTEGER NOT NULL DEFAULT 0, `weight_product` INTEGER NOT NULL DEFAULT 0, `signature` TEXT NOT NULL DEFAULT '0', PRIMARY KEY(`id`))");
        // weight_product is the only column of the new table that is left out of the copy, so
        // existing sponsors get 0 in it. All other values, including id, carry over unchanged.
        db.execSQL("INSERT INTO `_new_sponsor` (`website`,`exhibitor`,`partner`,`signature`,`weight`,`id`,`title`,`search_mark`,`enabled`) SELECT `website`,`exhibitor`,`partner`,`signature`,`weight`,`id`,`title`,`search_mark`,`enabled` FROM `sponsor`");
        db.execSQL("DROP TABLE `sponsor`");
        db.execSQL("ALTER TABLE `_new_sponsor` RENAME TO `sponsor`");
        // The old indexes went away with DROP TABLE, so all four are rebuilt here. Because of IF
        // NOT EXISTS, an index that is already present is skipped instead of raising an error.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sponsor_id` ON `sponsor` (`id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_sponsor_title` ON `sponsor` (`title`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_sponsor_website` ON `sponsor` (`website`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_sponsor_exhibitor` ON `sponsor` (`exhibitor`)");
        db.execSQL("CREATE VIEW `exhibitor_product_category` AS SELECT category.*, SUM(CASE WHEN exhibitor.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_exhibitor_category ON relation_exhibitor_category.category=category.id LEFT JOIN exhibitor ON exhibitor.id=relation_exhibitor_category.exhibitor GROUP BY category.id");
        // user_connection is joined on exhibitor.account, so items counts the exhibitors whose
        // account has a user_connection row. An exhibitor without such a row adds 0.
        db.execSQL("CREATE VIEW `exhibitor_product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_connection.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_exhibitor_category ON relation_exhibitor_category.category=category.id LEFT JOIN exhibitor ON exhibitor.id=relation_exhibitor_category.exhibitor LEFT JOIN user_connection ON exhibitor.account=user_connection.id GROUP BY category.id");
        db.execSQL("CREATE VIEW `product_category` AS SELECT category.*, SUM(CASE WHEN product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product GROUP BY category.id");
        db.execSQL("CREATE VIEW `product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product LEFT JOIN user_product ON user_product.id=product.id GROUP BY category.id");
        db.execSQL("CREATE VIEW `brand_category` AS SELECT category.*, SUM(CASE WHEN brand.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_brand_category ON relation_brand_category.category=category.id LEFT JOIN brand ON brand.id=relation_brand_category.brand GROUP BY category.id");

        // Runs only after every statement above has succeeded, since a failing execSQL throws and
        // stops migrate before this line.
        callback.onPostMigrate(db);
    }
}
