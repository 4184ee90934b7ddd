/*
 * Writes a newly created meeting and its relations to the local database. Each host, guest,
 * product, image and media id is paired with the meeting id to make a relation entity. The update
 * strategy then receives the meeting DAO, the entity and all five lists in one transaction. Any
 * exception is logged and swallowed, so the caller gets no signal that the write failed.
 */
package com.teldelor.demo.tools.db.repository

import android.util.Log
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingGuestRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingHostRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingImageRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingMediaRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingProductEntity

/**
 * dbBefore already carries the server id here, because meetingAddRequest passes in its copy.
 */
internal fun meetingAddUpdate(
    update: RepositoryUpdate,
    hosts: List<Long>,
    guests: List<Long>,
    products: List<Long>,
    images: List<Long>,
    medias: List<Long>,
    id: Long,
    dbBefore: UserMeetingEntity,
) {
    // With id 42 and hosts [3, 7], this gives (42, 3) and (42, 7); an empty list gives no rows.
    val hostRelation: List<UserMeetingHostRelationEntity> = hosts.map {
        UserMeetingHostRelationEntity(id, it)
    }
    val guestRelation: List<UserMeetingGuestRelationEntity> = guests.map {
        UserMeetingGuestRelationEntity(id, it)
    }
    val productsRelation: List<UserMeetingProductEntity> = products.map {
        UserMeetingProductEntity(id, it)
    }
    val imagesRelation: List<UserMeetingImageRelationEntity> = images.map {
        UserMeetingImageRelationEntity(id, it)
    }
    val mediasRelation: List<UserMeetingMediaRelationEntity> = medias.map {
        UserMeetingMediaRelationEntity(id, it)
    }
    try {
        // One transaction lets the meeting and all its relation rows be written together.
        update.db.runInTransaction {
            update.update(
                update.db.userMeetingDAO(),
                dbBefore,
                hostRelation,
                guestRelation,
                productsRelation,
                imagesRelation,
                mediasRelation
            )
        }
    } catch (e: Exception) {
        Log.e(RepositoryUpdate.TAG, "db.userMeetingDAO().update", e)
    }
}
