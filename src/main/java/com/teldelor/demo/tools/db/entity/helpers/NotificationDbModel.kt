/*
 * Bundles one notification row with nullable related ids and joined entities. The internal
 * constructors of the notification container classes each read the fields they need from it.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.SessionEntity
import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity

/**
 * Two fields have the type UserMeetingEntity. NotificationSuggest reads meetingStatus, while
 * NotificationMeeting reads meeting, so these two fields must not be swapped.
 */
data class NotificationDbModel(
    val entity: UserNotificationEntity,
    val accountId: Long?,
    val meetingStatusId: Long?,
    val meetingInfo: Long?,
    val sessionId: Long?,
    val chatId: String?,
    val actionUrl: String?,
    val account: AccountEntity?,
    val accountConnection: Long?,
    val meetingStatus: UserMeetingEntity?,
    val meeting: UserMeetingEntity?,
    val session: SessionEntity?,
    val chat: UserChatCardEntity?,
)
