/*
 * Moves the database schema from version 47 to 48 by adding an `isHybrid` column to `session`. The
 * five category-count views are dropped first and recreated with unchanged definitions after the
 * table change. AutoMigrationSpecCommon's onPostMigrate then runs last and sees the new column and
 * the rebuilt views.
 */
package com.teldelor.demo.tools.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import com.teldelor.demo.tools.db.migration.auto.AutoMigrationSpecCommon;

import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_47_48_Impl extends Migration {
  /**
   * Used only once, at the end of migrate.
   */
  private final AutoMigrationSpec callback = new AutoMigrationSpecCommon();

  public AppDatabase_AutoMigration_47_48_Impl() {
    // Declares the start and end schema versions this step handles.
    super(47, 48);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("DROP VIEW exhibitor_product_category");
    db.execSQL("DROP VIEW exhibitor_product_favorite_category");
    db.execSQL("DROP VIEW product_category");
    db.execSQL("DROP VIEW product_favorite_category");
    db.execSQL("DROP VIEW brand_category");
    // NOT NULL with DEFAULT 0 gives every existing session row the value 0. SQLite accepts adding
    // a NOT NULL column only when a non-null default is given.
    db.execSQL("ALTER TABLE `session` ADD COLUMN `isHybrid` INTEGER NOT NULL DEFAULT 0");
    // For each category, counts linked exhibitors that really exist. LEFT JOINs keep categories
    // with no links, and the CASE adds 1 only when an exhibitor row matched. A category with two
    // relation rows, one pointing at a missing exhibitor, gets items 1; a category with no
    // relation rows gets items 0.
    db.execSQL("CREATE VIEW `exhibitor_product_category` AS SELECT category.*, SUM(CASE WHEN exhibitor.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_exhibitor_category ON relation_exhibitor_category.category=category.id LEFT JOIN exhibitor ON exhibitor.id=relation_exhibitor_category.exhibitor GROUP BY category.id");
    db.execSQL("CREATE VIEW `exhibitor_product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_connection.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_exhibitor_category ON relation_exhibitor_category.category=category.id LEFT JOIN exhibitor ON exhibitor.id=relation_exhibitor_category.exhibitor LEFT JOIN user_connection ON exhibitor.account=user_connection.id GROUP BY category.id");
    db.execSQL("CREATE VIEW `product_category` AS SELECT category.*, SUM(CASE WHEN product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product GROUP BY category.id");
    db.execSQL("CREATE VIEW `product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product LEFT JOIN user_product ON user_product.id=product.id GROUP BY category.id");
    db.execSQL("CREATE VIEW `brand_category` AS SELECT category.*, SUM(CASE WHEN brand.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_brand_category ON relation_brand_category.category=category.id LEFT JOIN brand ON brand.id=relation_brand_category.brand GROUP BY category.id");
    callback.onPostMigrate(db);
  }
}
