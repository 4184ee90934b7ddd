/*
 * Sits between an upstream account flow and a downstream collector. It passes each emitted list
 * through filterViewProfile with the held config, which may be null, and the excluded ids,
 * emitting exactly once per upstream value.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.flow.FlowCollector

class ModeratorsForSessionMapCollector(
  private val downstream: FlowCollector<List<Account>>,
  private val config: Config?,
  private val excluded: List<Long>,
) : FlowCollector<List<Account>> {
  override suspend fun emit(value: List<Account>) {
    downstream.emit(value.filterViewProfile(config, excluded))
  }
}
