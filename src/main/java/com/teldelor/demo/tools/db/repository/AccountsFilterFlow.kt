/*
 * Wraps an account-list flow. Each collect call routes upstream emissions through a new
 * AccountsFilterCollector, so the caller receives every list only after exclude-filter and
 * filterViewProfile filtering, with no state shared between collections.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.DelegateListConfig
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AccountsFilterFlow(
    private val flow: Flow<List<Account>>,
    private val delegateListConfig: DelegateListConfig?,
    private val config: Config?,
    private val excluded: List<Long>
) : Flow<List<Account>> {
    override suspend fun collect(collector: FlowCollector<List<Account>>) {
        flow.collect(AccountsFilterCollector(collector, delegateListConfig, config, excluded))
    }
}
