/*
 * Queries and deletes product rows through Room. Results come back as bare ProductEntity rows,
 * ProductDbModel results or the three-column ProductSimpleDbModel. Most readers return a Flow that
 * emits again when the tables it reads change. productById and productByName instead run once on
 * the calling thread and return null when nothing matches. Filters cover one exhibitor, one brand
 * through relation_brand_product, a set of ids, a slug, and products joined to user_product.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.ProductEntity
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.db.entity.helpers.ProductSimpleDbModel
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ProductDAO : BaseDAOInterface<ProductEntity>() {
    @Query("DELETE FROM product WHERE id=:id")
    abstract fun delete(id: Long)

    /**
     * Emits every product row, limited to exactly the listed columns, each time product changes.
     */
    @Query("SELECT `product`.`id` AS `id`, `product`.`exhibitor` AS `exhibitor`, `product`.`title` AS `title`, `product`.`description` AS `description`, `product`.`signature` AS `signature`, `product`.`video_type` AS `video_type`, `product`.`video_embed` AS `video_embed`, `product`.`video_url` AS `video_url`, `product`.`slug` AS `slug` FROM product")
    abstract override fun getAll(): Flow<List<ProductEntity>>

    /**
     * The inner join keeps only products that have a user_product row with the same id. GROUP BY
     * product.id folds repeats together, so a product with three matching rows still appears once.
     */
    @Transaction
    @Query("SELECT `product`.`id` AS `id`, `product`.`exhibitor` AS `exhibitor`, `product`.`title` AS `title`, `product`.`description` AS `description`, `product`.`signature` AS `signature`, `product`.`video_type` AS `video_type`, `product`.`video_embed` AS `video_embed`, `product`.`video_url` AS `video_url`, `product`.`slug` AS `slug` FROM product JOIN user_product ON user_product.id=product.id GROUP BY product.id")
    abstract fun connections(): Flow<List<ProductDbModel>>

    @Transaction
    @Query("SELECT `product`.`id` AS `id`, `product`.`exhibitor` AS `exhibitor`, `product`.`title` AS `title`, `product`.`description` AS `description`, `product`.`signature` AS `signature`, `product`.`video_type` AS `video_type`, `product`.`video_embed` AS `video_embed`, `product`.`video_url` AS `video_url`, `product`.`slug` AS `slug` FROM product")
    abstract fun getAllDetail(): Flow<List<ProductDbModel>>

    /**
     * Returns only products linked to the brand id in relation_brand_product. GROUP BY lists each
     * product once, even when it has more than one link row for that brand.
     */
    @Transaction
    @Query("SELECT product.* FROM product JOIN relation_brand_product ON product.id=relation_brand_product.product WHERE relation_brand_product.brand=:id GROUP BY product.id")
    abstract fun getAllDetailByBrand(id: Long): Flow<List<ProductDbModel>>

    /**
     * An exhibitor with no products yields an empty list, and the Flow keeps watching for changes.
     */
    @Transaction
    @Query("SELECT product.* FROM product WHERE product.exhibitor=:exhibitorId")
    abstract fun getAllDetailByExhibitor(exhibitorId: Long): Flow<List<ProductDbModel>>

    /**
     * Observes a single product by primary key and emits again whenever the tables it reads
     * change.
     */
    @Transaction
    @Query("SELECT * FROM product WHERE id=:id")
    abstract fun get(id: Long): Flow<ProductDbModel>

    /**
     * Returns the same rows as connections, because the join condition only has its two sides
     * swapped.
     */
    @Transaction
    @Query("SELECT `product`.`id` AS `id`, `product`.`exhibitor` AS `exhibitor`, `product`.`title` AS `title`, `product`.`description` AS `description`, `product`.`signature` AS `signature`, `product`.`video_type` AS `video_type`, `product`.`video_embed` AS `video_embed`, `product`.`video_url` AS `video_url`, `product`.`slug` AS `slug` FROM product JOIN user_product ON product.id=user_product.id GROUP BY product.id")
    abstract fun getAllDetailFavorite(): Flow<List<ProductDbModel>>

    /**
     * LIMIT 1 stops at the first match. A missing id gives null, and the call runs synchronously.
     */
    @Transaction
    @Query("SELECT * FROM product WHERE id=:id LIMIT 1")
    abstract fun productById(id: Long): ProductDbModel?

    @Transaction
    @Query("SELECT * FROM product WHERE slug=:name LIMIT 1")
    abstract fun productByName(name: String?): ProductDbModel?

    @Transaction
    @Query("SELECT * FROM product WHERE id IN (:ids)")
    abstract fun getItems(ids: List<Long>): Flow<List<ProductDbModel>>

    /**
     * An empty list deletes nothing, and ids that have no row are skipped.
     */
    @Query("DELETE FROM product WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    /**
     * Reads only id, title and signature, so ProductSimpleDbModel is filled from those three
     * columns alone.
     */
    @Transaction
    @Query("SELECT id, title, signature FROM product WHERE product.exhibitor=:exhibitorId")
    abstract fun getProductsForExhibitor(exhibitorId: Long): Flow<List<ProductSimpleDbModel>>

    /**
     * Uses the same exhibitor filter as getAllDetailByExhibitor, but yields plain ProductEntity
     * rows with no related data.
     */
    @Transaction
    @Query("SELECT * FROM product WHERE exhibitor=:exhibitorId")
    abstract fun getProductsEntityForExhibitor(exhibitorId: Long): Flow<List<ProductEntity>>
}
