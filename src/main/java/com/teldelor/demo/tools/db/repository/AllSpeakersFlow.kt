/*
 * Wraps an account-list flow so that each emitted list is filtered by filterViewProfile, using
 * config and excluded, before it reaches the collector.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AllSpeakersFlow(
  private val upstream: Flow<List<Account>>,
  private val config: Config?,
  private val excluded: List<Long>,
) : Flow<List<Account>> {
  override suspend fun collect(collector: FlowCollector<List<Account>>) {
    // Each collect starts a new upstream collection.
    upstream.collect(AllSpeakersFlowCollector<List<Account>>(collector, config, excluded))
  }
}
