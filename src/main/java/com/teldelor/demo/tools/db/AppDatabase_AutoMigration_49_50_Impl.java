/*
 * Moves the schema from version 49 to 50 by rebuilding the `exhibitor` table with new column
 * definitions. The rebuild creates `_new_exhibitor`, copies every row into it, drops the old table
 * and renames the new one. The exhibitor indexes are then recreated. The five category-count views
 * are dropped before the rebuild and recreated at the end. Unlike the neighbouring steps, this one
 * runs no post-migrate callback.
 */
package com.teldelor.demo.tools.db;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_49_50_Impl extends Migration {
  public AppDatabase_AutoMigration_49_50_Impl() {
    super(49, 50);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // The views are removed before the rebuild, so the drop and rename of exhibitor happen while
    // no view refers to the table.
    db.execSQL("DROP VIEW exhibitor_product_category");
    db.execSQL("DROP VIEW exhibitor_product_favorite_category");
    db.execSQL("DROP VIEW product_category");
    db.execSQL("DROP VIEW product_favorite_category");
    db.execSQL("DROP VIEW brand_category");
    // Holds the target definition of exhibitor; SQLite's ALTER TABLE cannot change existing column
    // definitions, so the table is built anew under a temporary name.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_exhibitor` (`id` INTEGER NOT NULL, `account` INTEGER, `company` TEXT, `country` TEXT, `country_id` INTEGER, `city` TEXT, `description` TEXT, `website` TEXT, `stand` INTEGER, `external` TEXT, `signature` TEXT NOT NULL, `category` INTEGER, `video_type` INTEGER, `video_embed` TEXT, `video_url` TEXT, `is_new` INTEGER, `slug` TEXT, `header_mobile` INTEGER, `header_tablet` INTEGER, `about` TEXT, `email` TEXT, `address` TEXT, `postal` TEXT, `phone` TEXT, `fax` TEXT, `products` TEXT, `region` TEXT, `matchmaking_message` TEXT, `logo` TEXT, `is_parent_exhibitor` INTEGER NOT NULL, `is_pavilion` INTEGER NOT NULL, `parent_exhibitor` INTEGER DEFAULT NULL, `stand_title` TEXT, `hall_title` TEXT, PRIMARY KEY(`id`))");
    // Both column lists name the same columns in the same order, so each value lands in its own
    // column whatever the physical column order of either table.
    db.execSQL("INSERT INTO `_new_exhibitor` (`country`,`city`,`signature`,`hall_title`,`about`,`description`,`header_tablet`,`products`,`video_url`,`logo`,`company`,`id`,`video_embed`,`stand`,`fax`,`slug`,`email`,`parent_exhibitor`,`website`,`address`,`is_new`,`video_type`,`is_parent_exhibitor`,`external`,`matchmaking_message`,`is_pavilion`,`phone`,`postal`,`category`,`region`,`header_mobile`,`stand_title`,`account`,`country_id`) SELECT `country`,`city`,`signature`,`hall_title`,`about`,`description`,`header_tablet`,`products`,`video_url`,`logo`,`company`,`id`,`video_embed`,`stand`,`fax`,`slug`,`email`,`parent_exhibitor`,`website`,`address`,`is_new`,`video_type`,`is_parent_exhibitor`,`external`,`matchmaking_message`,`is_pavilion`,`phone`,`postal`,`category`,`region`,`header_mobile`,`stand_title`,`account`,`country_id` FROM `exhibitor`");
    // Dropping the old table also drops its indexes, which is why they are created again below.
    db.execSQL("DROP TABLE `exhibitor`");
    // The rebuilt table takes the old name, so the views created afterwards and other code keep
    // using `exhibitor`.
    db.execSQL("ALTER TABLE `_new_exhibitor` RENAME TO `exhibitor`");
    // Recreated on the renamed table: a unique index on id plus plain indexes on account and slug.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_exhibitor_id` ON `exhibitor` (`id`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_account` ON `exhibitor` (`account`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_slug` ON `exhibitor` (`slug`)");
    // Recreated only after the rename, so this view and the favorite view below join against the
    // rebuilt exhibitor table.
    db.execSQL("CREATE VIEW `exhibitor_product_category` AS SELECT category.*, SUM(CASE WHEN exhibitor.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_exhibitor_category ON relation_exhibitor_category.category=category.id LEFT JOIN exhibitor ON exhibitor.id=relation_exhibitor_category.exhibitor GROUP BY category.id");
    db.execSQL("CREATE VIEW `exhibitor_product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_connection.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_exhibitor_category ON relation_exhibitor_category.category=category.id LEFT JOIN exhibitor ON exhibitor.id=relation_exhibitor_category.exhibitor LEFT JOIN user_connection ON exhibitor.account=user_connection.id GROUP BY category.id");
    db.execSQL("CREATE VIEW `product_category` AS SELECT category.*, SUM(CASE WHEN product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product GROUP BY category.id");
    db.execSQL("CREATE VIEW `product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product LEFT JOIN user_product ON user_product.id=product.id GROUP BY category.id");
    db.execSQL("CREATE VIEW `brand_category` AS SELECT category.*, SUM(CASE WHEN brand.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_brand_category ON relation_brand_category.category=category.id LEFT JOIN brand ON brand.id=relation_brand_category.brand GROUP BY category.id");
  }
}
