/*
 * Turns a flow of AccountHelper lists into a flow of Account lists, delegating to
 * FavoriteAccountsMapCollector, which builds each Account and applies filterViewProfile with the
 * stored config and excluded ids.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.AccountHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteAccountsMap(
    private val upstream: Flow<List<AccountHelper>>,
    private val config: Config?,
    private val excluded: List<Long>,
) : Flow<List<Account>> {

    override suspend fun collect(collector: FlowCollector<List<Account>>) {
        upstream
            .collect(FavoriteAccountsMapCollector(collector, config, excluded))
    }
}
