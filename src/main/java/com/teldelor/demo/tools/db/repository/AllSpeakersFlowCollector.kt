/*
 * Receives account lists and emits each one after filterViewProfile has been applied with the
 * stored config and excluded list.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.flow.FlowCollector

class AllSpeakersFlowCollector<T>(
  private val collector: FlowCollector<List<Account>>,
  private val config: Config?,
  private val excluded: List<Long>,
) : FlowCollector<List<Account>> {
  override suspend fun emit(list: List<Account>) {
    // Debug message is built but not logged
    val message = "allSpeakers# list: ${list.size}"
    // Emits the filtered list, not the original one.
    collector.emit(list.filterViewProfile(config, excluded))
  }
}
