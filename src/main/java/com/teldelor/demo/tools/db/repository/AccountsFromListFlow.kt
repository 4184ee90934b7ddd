/*
 * Wraps an account-list flow so that every list it emits is delivered through
 * AccountsFromListFlowCollector, which applies filterViewProfile before passing it on.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountsFromListFlow(
  private val upstream: Flow<List<Account>>,
  private val config: Config?,
  private val excluded: List<Long>,
) : Flow<List<Account>> {
  override suspend fun collect(collector: FlowCollector<List<Account>>) {
    // Each collect restarts the upstream collection for that collector.
    upstream.collect(AccountsFromListFlowCollector<List<Account>>(collector, config, excluded))
  }
}
