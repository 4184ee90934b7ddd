/*
 * Runs each upstream account list through filterViewProfile with the held config, which may be
 * null, and the excluded ids. It then emits the result downstream once per upstream value.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.flow.FlowCollector

class RecommendExhibitorsMapCollector(
  private val downstream: FlowCollector<List<Account>>,
  private val config: Config?,
  private val excluded: List<Long>,
) : FlowCollector<List<Account>> {
  override suspend fun emit(value: List<Account>) {
    downstream.emit(value.filterViewProfile(config, excluded))
  }
}
