/*
 * Reads and writes content images, which are linked to content ids through
 * relations_content_images. Detail queries select only id and path into ContentImageDetail, while
 * entity queries return full rows. insert stores image and media lists together in one
 * transaction.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.ContentEntity
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ContentImageDAO : BaseDAOInterface<ContentEntity.ContentImageEntity>() {

    @Query("SELECT * FROM content_images")
    abstract override fun getAll(): Flow<List<ContentEntity.ContentImageEntity>>

    @Transaction
    @Query("DELETE FROM content_images WHERE id = :id")
    abstract fun delete(id: Long)

    @Transaction
    @Query("DELETE FROM content_images WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    /**
     * Returns null when no image has this id.
     */
    @Transaction
    @Query("SELECT content_images.id, content_images.path FROM content_images WHERE id = :id")
    abstract fun get(id: Long): ContentDetail.ContentImageDetail?

    @Transaction
    @Query("SELECT content_images.id, content_images.path FROM content_images INNER JOIN relations_content_images ON content_images.id = relations_content_images.content_images_id WHERE relations_content_images.content_id = :id")
    abstract fun getByExhibitor(id: Long): Flow<List<ContentDetail.ContentImageDetail>>

    /**
     * Same SQL as getByExhibitor. Both filter the relation table by content_id, so the method name
     * does not change the result.
     */
    @Transaction
    @Query("SELECT content_images.id, content_images.path FROM content_images INNER JOIN relations_content_images ON content_images.id = relations_content_images.content_images_id WHERE relations_content_images.content_id=:id")
    abstract fun getByProduct(id: Long): Flow<List<ContentDetail.ContentImageDetail>>

    @Transaction
    @Query("SELECT content_images.* FROM content_images INNER JOIN relations_content_images ON content_images.id = relations_content_images.content_images_id WHERE relations_content_images.content_id=:id")
    abstract fun getEntityByExhibitor(id: Long): Flow<List<ContentEntity.ContentImageEntity>>

    /**
     * Same SQL as getEntityByExhibitor, returning full image rows for one content id.
     */
    @Transaction
    @Query("SELECT content_images.* FROM content_images INNER JOIN relations_content_images ON content_images.id = relations_content_images.content_images_id WHERE relations_content_images.content_id=:id")
    abstract fun getEntityByProduct(id: Long): Flow<List<ContentEntity.ContentImageEntity>>

    /**
     * Treats the account_id values of favorite accounts (favorite == 1) as content ids. SELECT *
     * returns the columns of both joined tables, and Room maps the ones matching
     * ContentImageDetail's fields.
     */
    @Transaction
    @Query("SELECT * FROM content_images INNER JOIN relations_content_images ON relations_content_images.content_images_id = content_images.id WHERE relations_content_images.content_id IN (SELECT account_id FROM accounts WHERE accounts.favorite == 1)")
    abstract fun getFavorites(): Flow<List<ContentDetail.ContentImageDetail>>

    /**
     * REPLACE overwrites images whose key already exists, and insertMedias below does the same for
     * media.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertImages(item: List<ContentEntity.ContentImageEntity>)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertMedias(item: List<ContentEntity.ContentMediaEntity>)

    /**
     * Inserts images first, then media. Both run in one transaction, so a failure in either rolls
     * back both.
     */
    @Transaction
    open fun insert(images: List<ContentEntity.ContentImageEntity>, media: List<ContentEntity.ContentMediaEntity>) {
        insertImages(images)
        insertMedias(media)
    }
}
