/*
 * Moves the schema from version 48 to 49 by creating the `user_meeting_rating_field` table and its
 * indexes. The five category-count views are dropped before the change and recreated with
 * unchanged definitions afterwards. AutoMigrationSpecUser's onPostMigrate runs last, after the new
 * table and the views exist.
 */
package com.teldelor.demo.tools.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import com.teldelor.demo.tools.db.migration.auto.AutoMigrationSpecUser;

import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_48_49_Impl extends Migration {
  /**
   * Run only after every statement in migrate, so it works on the finished version 49 schema.
   */
  private final AutoMigrationSpec callback = new AutoMigrationSpecUser();

  public AppDatabase_AutoMigration_48_49_Impl() {
    super(48, 49);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("DROP VIEW exhibitor_product_category");
    db.execSQL("DROP VIEW exhibitor_product_favorite_category");
    db.execSQL("DROP VIEW product_category");
    db.execSQL("DROP VIEW product_favorite_category");
    db.execSQL("DROP VIEW brand_category");
    // Each row belongs to a user_meeting. Deleting that meeting deletes its rating fields through
    // ON DELETE CASCADE, and being DEFERRABLE INITIALLY DEFERRED, the foreign key check waits
    // until the transaction commits, whenever foreign keys are enforced.
    db.execSQL("CREATE TABLE IF NOT EXISTS `user_meeting_rating_field` (`meeting` INTEGER NOT NULL, `account` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`meeting`) REFERENCES `user_meeting`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
    // Allows at most one field of a given name per account per meeting, so a second insert with
    // the same account, meeting and name breaks this index.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_meeting_rating_field_account_meeting_name` ON `user_meeting_rating_field` (`account`, `meeting`, `name`)");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_meeting_rating_field_id` ON `user_meeting_rating_field` (`id`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_meeting_rating_field_meeting` ON `user_meeting_rating_field` (`meeting`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_meeting_rating_field_account` ON `user_meeting_rating_field` (`account`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_meeting_rating_field_name` ON `user_meeting_rating_field` (`name`)");
    db.execSQL("CREATE VIEW `exhibitor_product_category` AS SELECT category.*, SUM(CASE WHEN exhibitor.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_exhibitor_category ON relation_exhibitor_category.category=category.id LEFT JOIN exhibitor ON exhibitor.id=relation_exhibitor_category.exhibitor GROUP BY category.id");
    // Counts, per category, the linked exhibitors whose account has a row in user_connection.
    // Categories with no such exhibitors still appear, with items 0, because every join is a LEFT
    // JOIN.
    db.execSQL("CREATE VIEW `exhibitor_product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_connection.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_exhibitor_category ON relation_exhibitor_category.category=category.id LEFT JOIN exhibitor ON exhibitor.id=relation_exhibitor_category.exhibitor LEFT JOIN user_connection ON exhibitor.account=user_connection.id GROUP BY category.id");
    db.execSQL("CREATE VIEW `product_category` AS SELECT category.*, SUM(CASE WHEN product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product GROUP BY category.id");
    // Counts, per category, the linked products whose id appears in user_product.
    db.execSQL("CREATE VIEW `product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product LEFT JOIN user_product ON user_product.id=product.id GROUP BY category.id");
    db.execSQL("CREATE VIEW `brand_category` AS SELECT category.*, SUM(CASE WHEN brand.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_brand_category ON relation_brand_category.category=category.id LEFT JOIN brand ON brand.id=relation_brand_category.brand GROUP BY category.id");
    callback.onPostMigrate(db);
  }
}
