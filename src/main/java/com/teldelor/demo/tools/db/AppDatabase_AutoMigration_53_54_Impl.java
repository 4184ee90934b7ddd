/*
 * Upgrades the schema from 53 to 54 by adding two flag columns to visitor in place, without
 * copying the table. The category views are dropped before the change and recreated unchanged
 * after it. The step ends with a visitor-specific post-migration hook instead of the common one
 * used by the 51 and 52 steps.
 */
package com.teldelor.demo.tools.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import com.teldelor.demo.tools.db.migration.auto.AutoMigrationSpecVisitor;

import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_53_54_Impl extends Migration {
    public AppDatabase_AutoMigration_53_54_Impl() {
        super(53,54);
    }

    /**
     * Unlike the earlier steps, this hook is AutoMigrationSpecVisitor. Its onPostMigrate receives
     * the database after both new columns exist.
     */
    private final AutoMigrationSpec callback = new AutoMigrationSpecVisitor();

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL("DROP VIEW exhibitor_product_category");
        db.execSQL("DROP VIEW exhibitor_product_favorite_category");
        db.execSQL("DROP VIEW product_category");
        db.execSQL("DROP VIEW product_favorite_category");
        db.execSQL("DROP VIEW brand_category");
        // SQLite lets ADD COLUMN add a NOT NULL column only when it has a non-null default.
        // Because of that, every existing visitor gets 1 here in message_enable and, on the next
        // line, in meeting_enable.
        db.execSQL("ALTER TABLE `visitor` ADD COLUMN `message_enable` INTEGER NOT NULL DEFAULT 1");
        db.execSQL("ALTER TABLE `visitor` ADD COLUMN `meeting_enable` INTEGER NOT NULL DEFAULT 1");
        db.execSQL("CREATE VIEW `exhibitor_product_category` AS SELECT category.*, SUM(CASE WHEN exhibitor.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_exhibitor_category ON relation_exhibitor_category.category=category.id LEFT JOIN exhibitor ON exhibitor.id=relation_exhibitor_category.exhibitor GROUP BY category.id");
        db.execSQL("CREATE VIEW `exhibitor_product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_connection.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_exhibitor_category ON relation_exhibitor_category.category=category.id LEFT JOIN exhibitor ON exhibitor.id=relation_exhibitor_category.exhibitor LEFT JOIN user_connection ON exhibitor.account=user_connection.id GROUP BY category.id");
        db.execSQL("CREATE VIEW `product_category` AS SELECT category.*, SUM(CASE WHEN product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product GROUP BY category.id");
        // Joining user_product on user_product.id=product.id makes items count the category's
        // products that also have a user_product row with the same id.
        db.execSQL("CREATE VIEW `product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product LEFT JOIN user_product ON user_product.id=product.id GROUP BY category.id");
        db.execSQL("CREATE VIEW `brand_category` AS SELECT category.*, SUM(CASE WHEN brand.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_brand_category ON relation_brand_category.category=category.id LEFT JOIN brand ON brand.id=relation_brand_category.brand GROUP BY category.id");

        callback.onPostMigrate(db);
    }
}
