package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ChatCardHelper
import com.teldelor.demo.tools.db.entity.helpers.ChatNotificationCard
import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity
import kotlinx.coroutines.flow.FlowCollector
import java.time.ZonedDateTime

class AdminNotificationCardCollector<T>(
  private val collector: FlowCollector<List<ChatCardHelper>>,
) : FlowCollector<ChatNotificationCard?> {
  override suspend fun emit(notification: ChatNotificationCard?) {
    // A null notification emits nothing, so downstream keeps its last list instead of receiving an
    // empty one.
    if (notification == null)
      return

    // Emits a one-element list holding a synthetic card with cardId "-1" and account userId -1. A
    // missing notification time falls back to now.
    collector.emit(
      listOf(ChatCardHelper(
        card = UserChatCardEntity(
          cardId = "-1",
          organizationId = "Notification",
          time = notification.time ?: ZonedDateTime.now(),
          text = notification.text,
        ),
        null,
        null,
        unreaded = notification.unreadedCount,
        null,
        null,
        maxTime = notification.maxTime,
        text = notification.text,
        account = Account(
          account = AccountEntity(
            userId = -1L,
            firstName = "Admin",
            lastName = "Notifications",
          )
        ),
        null,
      ))
    )
  }
}
