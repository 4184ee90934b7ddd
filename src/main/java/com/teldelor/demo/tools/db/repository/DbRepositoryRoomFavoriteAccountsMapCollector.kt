/*
 * Receives AccountHelper lists, converts every entry with Account.composeAccount, filters the
 * result through filterViewProfile, and emits exactly one list downstream per upstream list.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.AccountHelper
import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteAccountsMapCollector<T>(
    private val downstream: FlowCollector<List<Account>>,
    private val config: Config?,
    private val excluded: List<Long>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val filtered = filterViewProfile(
            (value as List<AccountHelper>)
                .map { Account.composeAccount(it) },
            config,
            excluded
        )
        // Even an empty upstream list leads to one downstream emission.
        downstream.emit(filtered)
    }
}
