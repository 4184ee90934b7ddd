/*
 * Wraps an account-list flow. Each collect call subscribes upstream with a new
 * RecommendSpeakersMapCollector, so the caller's collector gets lists only after filterViewProfile
 * has run with this config and exclusions.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecommendSpeakersMapFlow(
  private val flow: Flow<List<Account>>,
  private val config: Config?,
  private val excluded: List<Long>,
) : Flow<List<Account>> {
  override suspend fun collect(collector: FlowCollector<List<Account>>) {
    flow.collect(RecommendSpeakersMapCollector(collector, config, excluded))
  }
}
