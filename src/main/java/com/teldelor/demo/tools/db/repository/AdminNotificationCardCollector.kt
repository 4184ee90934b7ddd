/*
 * Turns a notification summary into a single synthetic chat card so that it can appear in a
 * chat-card list, with a fixed admin account set as the visitor.
 */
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
    // A null notification produces no emission at all, not an empty list.
    if (notification == null)
      return

    // The card uses id "-1" and account id -1 as fixed values, and a missing time falls back to
    // the current moment. lastTime takes maxTime exactly as it is given.
    collector.emit(
      listOf(ChatCardHelper(
        chat = UserChatCardEntity(
          id = "-1",
          name = "Notification",
          time = notification.time ?: ZonedDateTime.now(),
          lastMessage = notification.text,
        ),
        null,
        null,
        unreadedCount = notification.unreadedCount,
        null,
        null,
        lastTime = notification.maxTime,
        lastMessage = notification.text,
        visitor = Account(
          account = AccountEntity(
            id = -1L,
            firstName = "Admin",
            lastName = "Notifications",
          )
        ),
        null,
      ))
    )
  }
}
