/*
 * Converts each emitted list of notification entities into chat message entities by calling the
 * UserChatMessageEntity constructor per item. It keeps order and size, so an empty list yields an
 * empty list, then forwards the result downstream.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import kotlinx.coroutines.flow.FlowCollector

class NotificationMessagesMapCollector(
  private val downstream: FlowCollector<List<UserChatMessageEntity>>,
): FlowCollector<List<UserNotificationEntity>> {
  override suspend fun emit(value: List<UserNotificationEntity>) {
    downstream.emit(value.map { UserChatMessageEntity(it) })
  }
}
