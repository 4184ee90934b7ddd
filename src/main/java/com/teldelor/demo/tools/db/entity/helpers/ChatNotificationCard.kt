/*
 * Holds a notification's optional text and time, its unread count and an optional latest time.
 */
package com.teldelor.demo.tools.db.entity.helpers

import androidx.annotation.Keep
import java.time.ZonedDateTime

@Keep
data class ChatNotificationCard(
    val text: String?,
    val time: ZonedDateTime?,
    val unreadedCount: Int,
    val maxTime: ZonedDateTime?
)
