/*
 * Wraps an account-list flow. Each collect call subscribes upstream through a new
 * ModeratorsMapCollector, so the caller sees only lists that filterViewProfile has processed with
 * the stored config and exclusions.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ModeratorsMapFlow(
  private val flow: Flow<List<Account>>,
  private val config: Config?,
  private val excluded: List<Long>,
) : Flow<List<Account>> {
  override suspend fun collect(collector: FlowCollector<List<Account>>) {
    flow.collect(ModeratorsMapCollector(collector, config, excluded))
  }
}
