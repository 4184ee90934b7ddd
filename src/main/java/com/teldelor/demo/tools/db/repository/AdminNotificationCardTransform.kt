/*
 * Collects a nullable notification flow through AdminNotificationCardCollector and emits one-card
 * lists to the given collector, skipping null notifications.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.helpers.ChatCardHelper
import com.teldelor.demo.tools.db.entity.helpers.ChatNotificationCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AdminNotificationCardTransform(
  private val transformFlow: Flow<ChatNotificationCard?>,
) {
  suspend operator fun invoke(collector: FlowCollector<List<ChatCardHelper>>) {
    // Suspends until transformFlow completes.
    transformFlow.collect(AdminNotificationCardCollector<ChatNotificationCard?>(collector))
  }
}
