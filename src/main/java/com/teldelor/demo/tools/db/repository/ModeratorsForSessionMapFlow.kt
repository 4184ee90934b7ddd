/*
 * Wraps an account-list flow. Every collect call subscribes upstream with a fresh
 * ModeratorsForSessionMapCollector, so the caller only receives lists already run through
 * filterViewProfile with this config and excluded list.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ModeratorsForSessionMapFlow(
  private val flow: Flow<List<Account>>,
  private val config: Config?,
  private val excluded: List<Long>,
) : Flow<List<Account>> {
  override suspend fun collect(collector: FlowCollector<List<Account>>) {
    flow.collect(ModeratorsForSessionMapCollector(collector, config, excluded))
  }
}
