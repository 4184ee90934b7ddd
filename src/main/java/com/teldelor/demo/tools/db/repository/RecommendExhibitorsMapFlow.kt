/*
 * Wraps an account-list flow. Every collect call subscribes upstream through a fresh
 * RecommendExhibitorsMapCollector, so the caller receives only lists that filterViewProfile has
 * processed with this config and excluded list.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecommendExhibitorsMapFlow(
  private val flow: Flow<List<Account>>,
  private val config: Config?,
  private val excluded: List<Long>,
) : Flow<List<Account>> {
  override suspend fun collect(collector: FlowCollector<List<Account>>) {
    flow.collect(RecommendExhibitorsMapCollector(collector, config, excluded))
  }
}
