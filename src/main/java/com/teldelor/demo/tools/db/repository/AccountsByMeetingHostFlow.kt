/*
 * Wraps an account-list flow so that each list it emits reaches the collector only after
 * filterViewProfile has been applied with config and excluded.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountsByMeetingHostFlow(
  private val upstream: Flow<List<Account>>,
  private val config: Config?,
  private val excluded: List<Long>,
) : Flow<List<Account>> {
  override suspend fun collect(collector: FlowCollector<List<Account>>) {
    // Every collect call starts its own upstream collection, and nothing is cached between
    // collectors.
    upstream.collect(AccountsByMeetingHostFlowCollector<List<Account>>(collector, config, excluded))
  }
}
