/*
 * Declares the Room queries for the category table and for five views that pair each category with
 * an item count. It also declares two joins that find the categories linked to accounts. Each read
 * returns a plain list, except getAll, which streams the whole table as a Flow. The base class
 * supplies the insert, update and upsert methods. Every list query comes in a form over all rows
 * and a form filtered to the given ids.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.entity.helpers.PersonCategory
import com.teldelor.demo.tools.db.entity.views.BrandCategory
import com.teldelor.demo.tools.db.entity.views.ExhibitorProductCategory
import com.teldelor.demo.tools.db.entity.views.ExhibitorProductFavoriteCategory
import com.teldelor.demo.tools.db.entity.views.ProductCategory
import com.teldelor.demo.tools.db.entity.views.ProductFavoriteCategory
import kotlinx.coroutines.flow.Flow

/**
 * Categories. The category trees are read from the views that count the items in each category;
 * each list query has a form for every category and a form for the given category ids.
 */
@Dao
abstract class CategoryDAO : BaseDAOInterface<CategoryEntity>() {
    /**
     * Overrides the base read so that it emits the whole category table again each time that table
     * changes.
     */
    @Query("SELECT * FROM category")
    abstract override fun getAll(): Flow<List<CategoryEntity>>

    /**
     * Removes at most one row, because id is matched by equality. An id with no stored row deletes
     * nothing.
     */
    @Query("DELETE FROM category WHERE id = :id")
    abstract fun delete(id: Long)

    /**
     * Deletes every row whose id is in the list. Ids with no stored row are skipped, and an empty
     * list deletes nothing.
     */
    @Query("DELETE FROM category WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    /**
     * Each view row carries id, title, parent and an items count, so these lists hold a category
     * tree together with counts.
     */
    @Query("SELECT * FROM brand_category")
    abstract fun getBrandCategoriesList(): List<BrandCategory>

    /**
     * Ids that are absent from the view add no row. A duplicated id does not duplicate a row,
     * because IN only tests membership.
     */
    @Query("SELECT * FROM brand_category WHERE id IN (:ids)")
    abstract fun getBrandCategoriesList(ids: List<Long>): List<BrandCategory>

    @Query("SELECT * FROM exhibitor_product_category")
    abstract fun getExhibitorProductCategoriesList(): List<ExhibitorProductCategory>

    @Query("SELECT * FROM exhibitor_product_category WHERE id IN (:ids)")
    abstract fun getExhibitorProductCategoriesList(ids: List<Long>): List<ExhibitorProductCategory>

    @Query("SELECT * FROM exhibitor_product_favorite_category")
    abstract fun getExhibitorProductFavoriteCategoriesList(): List<ExhibitorProductFavoriteCategory>

    @Query("SELECT * FROM exhibitor_product_favorite_category WHERE id IN (:ids)")
    abstract fun getExhibitorProductFavoriteCategoriesList(ids: List<Long>): List<ExhibitorProductFavoriteCategory>

    @Query("SELECT * FROM product_category")
    abstract fun getProductCategoriesList(): List<ProductCategory>

    @Query("SELECT * FROM product_category WHERE id IN (:ids)")
    abstract fun getProductCategoriesList(ids: List<Long>): List<ProductCategory>

    @Query("SELECT * FROM product_favorite_category")
    abstract fun getProductFavoriteCategoriesList(): List<ProductFavoriteCategory>

    @Query("SELECT * FROM product_favorite_category WHERE id IN (:ids)")
    abstract fun getProductFavoriteCategoriesList(ids: List<Long>): List<ProductFavoriteCategory>

    /**
     * Categories that some account has as its own (activity) category.
     */
    @Query("SELECT DISTINCT category.id, category.title, category.parent FROM category INNER JOIN relation_visitor_category_own ON relation_visitor_category_own.category = category.id")
    abstract fun getPersonActivityCategoriesList(): List<PersonCategory>

    /**
     * DISTINCT collapses the join: a category linked by three rows of
     * relation_visitor_category_own comes back once, not three times.
     */
    @Query("SELECT DISTINCT category.id, category.title, category.parent FROM category INNER JOIN relation_visitor_category_own ON relation_visitor_category_own.category = category.id WHERE category.id IN (:ids)")
    abstract fun getPersonActivityCategoriesList(ids: List<Long>): List<PersonCategory>

    /**
     * Categories that some account has as an interest.
     */
    @Query("SELECT DISTINCT category.id, category.title, category.parent FROM category INNER JOIN relation_visitor_category_interest ON relation_visitor_category_interest.category = category.id")
    abstract fun getPersonInterestCategoriesList(): List<PersonCategory>

    /**
     * Filters like the activity form but joins relation_visitor_category_interest. A requested id
     * that no account has as an interest yields no row.
     */
    @Query("SELECT DISTINCT category.id, category.title, category.parent FROM category INNER JOIN relation_visitor_category_interest ON relation_visitor_category_interest.category = category.id WHERE category.id IN (:ids)")
    abstract fun getPersonInterestCategoriesList(ids: List<Long>): List<PersonCategory>
}
