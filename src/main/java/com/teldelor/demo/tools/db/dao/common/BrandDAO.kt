/*
 * Declares the brand queries for Room to implement. The plain reads return BrandEntity rows. The
 * @Transaction reads return BrandDbModel, assembled from each brand row plus related rows loaded
 * in the same transaction. Flow reads emit again when the tables they observe change, while
 * getById reads once and returns null when no row matches.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.BrandEntity
import com.teldelor.demo.tools.db.entity.helpers.BrandDbModel
import kotlinx.coroutines.flow.Flow

/**
 * Brands, linked to exhibitors through relation_brand_exhibitor and to products through
 * relation_brand_product. Favourite brands are the ones listed in user_brand.
 */
@Dao
abstract class BrandDAO : BaseDAOInterface<BrandEntity>() {
    @Query("SELECT * FROM brand")
    abstract override fun getAll(): Flow<List<BrandEntity>>

    @Query("DELETE FROM brand WHERE id = :id")
    abstract fun delete(id: Long)

    @Query("DELETE FROM brand WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    /**
     * Keeps only brands whose id also appears in user_brand. GROUP BY brand.id collapses repeated
     * join rows, so each brand appears once.
     */
    @Transaction
    @Query("SELECT brand.* FROM brand JOIN user_brand ON user_brand.id = brand.id GROUP BY brand.id")
    abstract fun connections(): Flow<List<BrandDbModel>>

    @Transaction
    @Query("SELECT * FROM brand WHERE id = :id")
    abstract fun get(id: Long): Flow<BrandDbModel>

    @Transaction
    @Query("SELECT * FROM brand WHERE id = :id LIMIT 1")
    abstract fun getById(id: Long): BrandDbModel?

    @Transaction
    @Query("SELECT * FROM brand")
    abstract fun getAllDetail(): Flow<List<BrandDbModel>>

    /**
     * GROUP BY brand.id gives one row per brand even if the link table holds the same pair twice.
     * The product query below does the same.
     */
    @Transaction
    @Query("SELECT brand.* FROM brand JOIN relation_brand_exhibitor ON relation_brand_exhibitor.brand = brand.id WHERE relation_brand_exhibitor.exhibitor = :exhibitor GROUP BY brand.id")
    abstract fun getAllByExhibitor(exhibitor: Long): Flow<List<BrandDbModel>>

    @Transaction
    @Query("SELECT brand.* FROM brand JOIN relation_brand_product ON relation_brand_product.brand = brand.id WHERE relation_brand_product.product = :product GROUP BY brand.id")
    abstract fun getAllByProduct(product: Long): Flow<List<BrandDbModel>>
}
