/*
 * Room queries over content_media. They cover deletes by one id or a list of ids, one-off and
 * streaming reads, and reads filtered through the relation_exhibitor_media and
 * relation_product_media link tables or the user_media table. Methods that return
 * ContentMediaDetail are marked @Transaction, so the media row and whatever that type loads with
 * it are read in one transaction. The Entity variants return plain rows with no transaction. Every
 * list query groups by the media id, so a media item linked twice to the same exhibitor or product
 * appears only once.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.ContentEntity.ContentMediaEntity
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail.ContentMediaDetail
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ContentMediaDAO : BaseDAOInterface<ContentMediaEntity>() {
    @Query("DELETE FROM content_media WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    /**
     * Returns null when no content_media row has this id.
     */
    @Transaction
    @Query("SELECT * FROM content_media WHERE id=:id")
    abstract fun get(id: Long): ContentMediaDetail?

    @Query("SELECT `content_media`.`id` AS `id`, `content_media`.`url` AS `url`, `content_media`.`format` AS `format`, `content_media`.`title` AS `title`, `content_media`.`state` AS `state`, `content_media`.`download_id` AS `download_id`, `content_media`.`download_uri` AS `download_uri`, `content_media`.`local_uri` AS `local_uri`, `content_media`.`status_id` AS `status_id`, `content_media`.`reason_id` AS `reason_id` FROM content_media")
    abstract override fun getAll(): Flow<List<ContentMediaEntity>>

    /**
     * The join keeps only media linked to this exhibitor. For example, if exhibitor 4 has link
     * rows to media 10, 10 and 11, the result is media 10 and 11, each once.
     */
    @Transaction
    @Query("SELECT c.* FROM content_media c JOIN relation_exhibitor_media r ON c.id=r.content WHERE r.exhibitor=:exhibitor GROUP BY c.id")
    abstract fun getByExhibitor(exhibitor: Long): Flow<List<ContentMediaDetail>>

    @Transaction
    @Query("SELECT c.* FROM content_media c JOIN relation_product_media r ON c.id=r.content WHERE r.product=:product GROUP BY c.id")
    abstract fun getByProduct(product: Long): Flow<List<ContentMediaDetail>>

    /**
     * Returns the same rows as getByExhibitor, but as bare entities, read without a transaction.
     */
    @Query("SELECT c.* FROM content_media c JOIN relation_exhibitor_media r ON c.id=r.content WHERE r.exhibitor=:exhibitor GROUP BY c.id")
    abstract fun getEntityByExhibitor(exhibitor: Long): Flow<List<ContentMediaEntity>>

    @Query("SELECT c.* FROM content_media c JOIN relation_product_media r ON c.id=r.content WHERE r.product=:product GROUP BY c.id")
    abstract fun getEntityByProduct(product: Long): Flow<List<ContentMediaEntity>>

    /**
     * Lists the media whose id also appears in user_media, one entry per media item whatever the
     * number of matching user_media rows.
     */
    @Transaction
    @Query("SELECT `content_media`.`id` AS `id`, `content_media`.`url` AS `url`, `content_media`.`format` AS `format`, `content_media`.`title` AS `title`, `content_media`.`state` AS `state`, `content_media`.`download_id` AS `download_id`, `content_media`.`download_uri` AS `download_uri`, `content_media`.`local_uri` AS `local_uri`, `content_media`.`status_id` AS `status_id`, `content_media`.`reason_id` AS `reason_id` FROM content_media JOIN user_media ON content_media.id=user_media.id GROUP BY content_media.id")
    abstract fun getFavorites(): Flow<List<ContentMediaDetail>>

    @Query("DELETE FROM content_media WHERE id=:id")
    abstract fun delete(id: Long)
}
