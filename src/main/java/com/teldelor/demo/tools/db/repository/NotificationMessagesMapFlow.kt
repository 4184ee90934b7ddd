/*
 * Adapts a notification-entity flow into a chat-message flow. Each collect subscribes upstream
 * with a NotificationMessagesMapCollector, which converts every emitted list before handing it to
 * the caller's collector.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationMessagesMapFlow(
  private val flow: Flow<List<UserNotificationEntity>>,
): Flow<List<UserChatMessageEntity>> {
  override suspend fun collect(collector: FlowCollector<List<UserChatMessageEntity>>) {
    flow.collect(NotificationMessagesMapCollector(collector))
  }
}
