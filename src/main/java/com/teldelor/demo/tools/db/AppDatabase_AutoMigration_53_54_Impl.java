package com.teldelor.demo.tools.db;

import a3.a_2;
import a3.b_2;

import com.teldelor.demo.tools.db.migration.auto.AutoMigrationSpecVisitor;

import d3.g_2;

class AppDatabase_AutoMigration_53_54_Impl extends b_2 {
    public AppDatabase_AutoMigration_53_54_Impl() {
        super(53,54);
    }

    private final a_2 callback = new AutoMigrationSpecVisitor();

    @Override
    public void migrate(g_2 db) {
        // Views are dropped before the ALTERs and created again after them. Without IF EXISTS,
        // each view must exist at this point.
        db.Q("DROP VIEW exhibitor_product_category");
        db.Q("DROP VIEW exhibitor_product_favorite_category");
        db.Q("DROP VIEW product_category");
        db.Q("DROP VIEW product_favorite_category");
        db.Q("DROP VIEW brand_category");
        // A NOT NULL column added by ALTER needs a non-null default. Existing visitors get 1 in
        // both new columns.
        db.Q("ALTER TABLE `visitor` ADD COLUMN `message_enable` INTEGER NOT NULL DEFAULT 1");
        db.Q("ALTER TABLE `visitor` ADD COLUMN `meeting_enable` INTEGER NOT NULL DEFAULT 1");
        db.Q("CREATE VIEW `exhibitor_product_category` AS SELECT category.*, SUM(CASE WHEN exhibitor.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_exhibitor_category ON relation_exhibitor_category.category=category.id LEFT JOIN exhibitor ON exhibitor.id=relation_exhibitor_category.exhibitor GROUP BY category.id");
        db.Q("CREATE VIEW `exhibitor_product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_connection.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_exhibitor_category ON relation_exhibitor_category.category=category.id LEFT JOIN exhibitor ON exhibitor.id=relation_exhibitor_category.exhibitor LEFT JOIN user_connection ON exhibitor.account=user_connection.id GROUP BY category.id");
        db.Q("CREATE VIEW `product_category` AS SELECT category.*, SUM(CASE WHEN product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product GROUP BY category.id");
        // user_product is matched on its own id against product.id, so items counts products of
        // the category that have a user_product row with that id.
        db.Q("CREATE VIEW `product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product LEFT JOIN user_product ON user_product.id=product.id GROUP BY category.id");
        db.Q("CREATE VIEW `brand_category` AS SELECT category.*, SUM(CASE WHEN brand.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_brand_category ON relation_brand_category.category=category.id LEFT JOIN brand ON brand.id=relation_brand_category.brand GROUP BY category.id");

        // This step uses AutoMigrationSpecVisitor, not the common spec. It is called after all
        // statements.
        callback.onPostMigrate(db);
    }
}
