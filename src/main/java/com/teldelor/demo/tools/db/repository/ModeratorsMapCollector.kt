/*
 * Forwards each upstream account list downstream after filterViewProfile applies the config, which
 * may be null, and the excluded ids. Every upstream emission yields one downstream emission, even
 * an empty one.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.flow.FlowCollector

class ModeratorsMapCollector(
  private val downstream: FlowCollector<List<Account>>,
  private val config: Config?,
  private val excluded: List<Long>,
) : FlowCollector<List<Account>> {
  override suspend fun emit(value: List<Account>) {
    downstream.emit(value.filterViewProfile(config, excluded))
  }
}
