/*
 * Adapts a downstream collector of account lists: each upstream value is cast to a list of
 * Account, passed to filterViewProfile with config and excluded, then forwarded.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.flow.FlowCollector

internal class ExhibitorsWithStandMapCollector<T>(
    private val downstream: FlowCollector<List<Account>>,
    private val config: Config?,
    private val excluded: List<Long>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val filtered = filterViewProfile(value as List<Account>, config, excluded)
        downstream.emit(filtered)
    }
}
