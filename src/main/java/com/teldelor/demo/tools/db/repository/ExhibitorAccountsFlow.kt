/*
 * Wraps an account-list flow so that each collect call routes upstream emissions through a fresh
 * ExhibitorAccountsCollector. The caller's collector receives only the filterViewProfile result.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExhibitorAccountsFlow(
    private val flow: Flow<List<Account>>,
    private val config: Config?,
    private val excluded: List<Long>
) : Flow<List<Account>> {
    override suspend fun collect(collector: FlowCollector<List<Account>>) {
        flow.collect(ExhibitorAccountsCollector(collector, config, excluded))
    }
}
