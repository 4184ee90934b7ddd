/*
 * Stores meetings together with their rating, check-in, host, guest, product, image and media
 * rows, and reads and writes notifications, chat messages and accounts through the DAOs of
 * AppDatabase. A meeting becomes its own row plus one relation entity per element of each list,
 * each keyed by meeting.id. insert(meeting) runs all of these writes inside runInTransaction.
 * addMeeting makes the same writes as separate DAO calls and adds a fallback to the single host or
 * guest field. The other methods are single DAO lookups or inserts.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingCheckinRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingGuestRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingHostRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingImageRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingMediaRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingProductEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingEntity
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity

class DbNotificationRepository(
    private val db: AppDatabase
) {

    fun insert(meeting: UserMeetingEntity) {
        // Same as addMeeting, but without the single host/guest fallback
        db.runInTransaction {
            db.userMeetingDAO().insert(meeting)
            // Null ratings are dropped before each one is paired with the meeting. A null list
            // skips the DAO call, while an empty list still calls insert with no rows.
            meeting.ratings?.filterNotNull()?.map {
                UserMeetingRatingEntity(meeting, it)
            }?.run {
                db.userMeetingRatingDAO().insert(this)
            }
            // Each list below follows the same pattern: one relation row per element, converted
            // with toLong() and paired with meeting.id, then one batch insert. A null list writes
            // nothing for that relation.
            meeting.checked?.map {
                UserMeetingCheckinRelationEntity(
                    meeting = meeting.id,
                    account = it.toLong()
                )
            }?.let {
                db.userMeetingCheckinDAO().insert(it)
            }
            meeting.hosts?.map {
                UserMeetingHostRelationEntity(
                    meeting = meeting.id,
                    account = it.toLong()
                )
            }?.let {
                db.userMeetingHostRelationDAO().insert(it)
            }
            meeting.guests?.map {
                UserMeetingGuestRelationEntity(
                    meeting = meeting.id,
                    account = it.toLong()
                )
            }?.let {
                db.userMeetingGuestRelationDAO().insert(it)
            }
            meeting.products?.map {
                UserMeetingProductEntity(
                    meeting = meeting.id,
                    product = it.toLong()
                )
            }?.also { db.userMeetingProductDao().insert(it) }

            meeting.images?.map {
                UserMeetingImageRelationEntity(
                    meeting = meeting.id,
                    image = it.toLong()
                )
            }?.also { db.userMeetingImageDao().insert(it) }

            meeting.media?.map {
                UserMeetingMediaRelationEntity(
                    meeting = meeting.id,
                    media = it.toLong()
                )
            }?.also { db.userMeetingMediaDao().insert(it) }
        }
    }

    /**
     * Makes the same writes as insert(meeting) but opens no transaction of its own, so rows
     * written before a failing call stay unless the caller wraps this method in a transaction.
     */
    fun addMeeting(meeting: UserMeetingEntity){
        db.userMeetingDAO().insert(meeting)
        meeting.ratings?.filterNotNull()?.map {
            UserMeetingRatingEntity(meeting, it)
        }?.run {
            db.userMeetingRatingDAO().insert(this)
        }
        meeting.checked?.map {
            UserMeetingCheckinRelationEntity(
                meeting = meeting.id,
                account = it.toLong()
            )
        }?.let {
            db.userMeetingCheckinDAO().insert(it)
        }
        meeting.hosts?.map {
            UserMeetingHostRelationEntity(
                meeting = meeting.id,
                account = it.toLong()
            )
        }?.let  {
            // Fallback: when hosts maps to an empty list and host is set, a single relation for
            // host is stored instead. For example, hosts = [] and host = 7 stores one row
            // (meeting.id, 7). When hosts is null the let block never runs, so host is ignored as
            // well.
            if(it.isEmpty() && meeting.host != null){
                db.userMeetingHostRelationDAO().insert(
                    UserMeetingHostRelationEntity(
                        meeting = meeting.id,
                        account = meeting.host!!.toLong()
                    )
                )
            }else{
                db.userMeetingHostRelationDAO().insert(it)
            }
        }

        meeting.guests?.map {
            UserMeetingGuestRelationEntity(
                meeting = meeting.id,
                account = it.toLong()
            )
        }?.let  {
            // Same fallback for guests: an empty guests list with a non-null guest stores one
            // relation for guest, and a null guests list stores none.
            if(it.isEmpty() && meeting.guest != null){
                db.userMeetingGuestRelationDAO().insert(
                    UserMeetingGuestRelationEntity(
                        meeting = meeting.id,
                        account = meeting.guest!!.toLong()
                    )
                )
            }else {
                db.userMeetingGuestRelationDAO().insert(it)
            }
        }
        meeting.products?.map {
            UserMeetingProductEntity(
                meeting = meeting.id,
                product = it.toLong()
            )
        }?.also { db.userMeetingProductDao().insert(it) }

        meeting.images?.map {
            UserMeetingImageRelationEntity(
                meeting = meeting.id,
                image = it.toLong()
            )
        }?.also { db.userMeetingImageDao().insert(it) }

        meeting.media?.map {
            UserMeetingMediaRelationEntity(
                meeting = meeting.id,
                media = it.toLong()
            )
        }?.also { db.userMeetingMediaDao().insert(it) }
    }

    fun insert(entity: UserNotificationEntity) {
        db.userNotificationDAO().insert(entity)
    }

    fun insert(message: UserChatMessageEntity) {
        db.userChatDAO().insert(message)
    }

    fun addAccount(person: AccountEntity) {
        // Uses insertIgnore rather than a plain insert.
        db.accountDao().insertIgnore(person)
    }

    /**
     * Null when no account row has this id.
     */
    fun getAccount(id: Long): AccountEntity? = db.accountDao().getAccountEntity(id)

    fun inboxMessageById(id: Long): UserChatMessageEntity? = db.userChatDAO().getById(id)

    /**
     * Looks up by Int id. The overload below looks up by uuid string; each returns null when
     * nothing matches.
     */
    fun notificationById(id: Int): UserNotificationEntity? =
        db.userNotificationDAO().get(id)

    fun notificationByUUID(uuid: String): UserNotificationEntity? = db.userNotificationDAO().get(uuid)

    /**
     * Returns only the meeting row as the DAO loads it, and nullable when the id is unknown.
     */
    fun getMeeting(id: Long): UserMeetingEntity? = db.userMeetingDAO().get(id)
}
