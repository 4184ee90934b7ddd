/*
 * Records per-item progress flags in user_progress, one row per item. The id is stored in the
 * column for its kind: content, account, image, media, product or brand. Each update method pairs
 * a favorite change on another DAO with a progress change here, inside a @Transaction method.
 */
package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class UserProgressDAO {
    /**
     * Writes only content_id, and the other columns take their defaults. OR IGNORE skips the
     * insert instead of failing when a constraint, such as an existing key, rejects it.
     */
    @Transaction
    @Query("INSERT or IGNORE INTO user_progress (content_id) VALUES (:id)")
    abstract fun insertSession(id: Long)

    @Transaction
    @Query("INSERT or IGNORE INTO user_progress (account_id) VALUES (:id)")
    abstract fun insertAccount(id: Long)

    @Transaction
    @Query("INSERT or IGNORE INTO user_progress (image_id) VALUES (:id)")
    abstract fun insertImage(id: Long)

    @Transaction
    @Query("INSERT or IGNORE INTO user_progress (media_id) VALUES (:id)")
    abstract fun insertMedia(id: Long)

    @Transaction
    @Query("INSERT or IGNORE INTO user_progress (product_id) VALUES (:id)")
    abstract fun insertProduct(id: Long)

    @Transaction
    @Query("INSERT or IGNORE INTO user_progress (brand) VALUES (:id)")
    abstract fun insertBrand(id: Long)

    /**
     * Removes every progress row whose content_id matches. Nothing happens when no row matches.
     */
    @Transaction
    @Query("DELETE FROM user_progress WHERE content_id = :id")
    abstract fun deleteSession(id: Long)

    @Transaction
    @Query("DELETE FROM user_progress WHERE account_id = :id")
    abstract fun deleteAccount(id: Long)

    @Transaction
    @Query("DELETE FROM user_progress WHERE image_id = :id")
    abstract fun deleteImage(id: Long)

    @Transaction
    @Query("DELETE FROM user_progress WHERE media_id = :id")
    abstract fun deleteMedia(id: Long)

    @Transaction
    @Query("DELETE FROM user_progress WHERE product_id = :id")
    abstract fun deleteProduct(id: Long)

    @Transaction
    @Query("DELETE FROM user_progress WHERE brand = :id")
    abstract fun deleteBrand(id: Long)

    /**
     * A null favorite leaves the favorite untouched, while progress is always applied. For
     * example, favorite = false with progress = true deletes the connection and inserts a progress
     * row.
     */
    @Transaction
    open fun updateAccountConnection(
        userConnectionDAO: UserConnectionDAO, id: Long, favorite: Boolean?, progress: Boolean
    ) {
        favorite?.let {
            if (it)
                userConnectionDAO.insertAccount(id)
            else
                userConnectionDAO.deleteAccount(id)
        }
        // Progress is written after the favorite branch, whatever the value of favorite.
        if (progress)
            insertAccount(id)
        else
            deleteAccount(id)
    }

    /**
     * Same pattern for images. The following methods repeat it for media, sessions, products and
     * brands.
     */
    @Transaction
    open fun updateImageFavorite(
        userImageDAO: UserImageDAO, id: Long, favorite: Boolean?, progress: Boolean
    ) {
        favorite?.let {
            if (it)
                userImageDAO.insert(id)
            else
                userImageDAO.delete(id)
        }
        if (progress)
            insertImage(id)
        else
            deleteImage(id)
    }

    @Transaction
    open fun updateMediaFavorite(
        userMediaDAO: UserMediaDAO, id: Long, favorite: Boolean?, progress: Boolean
    ) {
        favorite?.let {
            if (it)
                userMediaDAO.insert(id)
            else
                userMediaDAO.delete(id)
        }
        if (progress)
            insertMedia(id)
        else
            deleteMedia(id)
    }

    @Transaction
    open fun updateSessionFavorite(
        userSessionDAO: UserSessionDAO, id: Long, favorite: Boolean?, progress: Boolean
    ) {
        favorite?.let {
            if (it)
                userSessionDAO.insert(id)
            else
                userSessionDAO.delete(id)
        }
        if (progress)
            insertSession(id)
        else
            deleteSession(id)
    }

    @Transaction
    open fun updateProductConnection(
        productDao: UserProductDAO, id: Long, favorite: Boolean?, progress: Boolean
    ) {
        favorite?.let {
            if (it)
                productDao.insert(id)
            else
                productDao.delete(id)
        }
        if (progress)
            insertProduct(id)
        else
            deleteProduct(id)
    }

    @Transaction
    open fun updateBrandConnection(
        dao: UserBrandDAO, id: Long, favorite: Boolean?, progress: Boolean
    ) {
        favorite?.let {
            if (it) dao.insert(id)
            else dao.delete(id)
        }
        // Brand ids are stored in the brand column rather than an *_id column.
        if (progress) insertBrand(id)
        else deleteBrand(id)
    }
}
