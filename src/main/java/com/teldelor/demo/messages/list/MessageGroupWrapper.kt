/*
 * Represents each row of a chat message list as one of four sealed variants, each passing its
 * WrapType ordinal up as the integer type. All variants carry a date and a colorTimestamp; only
 * DateDivider requires a non-null date and defaults colorTimestamp to zero.
 */
package com.teldelor.demo.messages.list

import androidx.annotation.Keep
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import java.time.ZonedDateTime

@Keep
sealed class MessageGroupWrapper(val type: Int) {

    /**
     * Each subclass passes its constant's ordinal as type, so reordering these constants changes
     * every type value.
     */
    enum class WrapType {
        MessageIncome, MessageOut, DateDivider, System
    }

    abstract val date: ZonedDateTime?
    abstract val colorTimestamp: Long

    data class MessageIncome(
        val person: AccountEntity?,
        val message: UserChatMessageEntity,
        override val date: ZonedDateTime?,
        override val colorTimestamp: Long
    ): MessageGroupWrapper(WrapType.MessageIncome.ordinal) {

        // JSON-like summary: sender id, creation time and message text
        override fun toString(): String {
            return "{\"person\":\"${person?.id}\", \"time\":\"${message.createtime}\", \"message\":\"${message.message}\"}"
        }
    }

    data class MessageOut(
        val message: UserChatMessageEntity,
        override val date: ZonedDateTime?,
        override val colorTimestamp: Long
    ): MessageGroupWrapper(WrapType.MessageOut.ordinal)

    data class DateDivider(
        override val date: ZonedDateTime,
        override val colorTimestamp: Long = 0L
    ): MessageGroupWrapper(WrapType.DateDivider.ordinal)

    /**
     * When date is omitted it falls back to the message's createtime.
     */
    data class MessageSystem(
        val message: UserChatMessageEntity,
        override val colorTimestamp: Long,
        override val date: ZonedDateTime? = message.createtime
    ): MessageGroupWrapper(WrapType.System.ordinal)

}
