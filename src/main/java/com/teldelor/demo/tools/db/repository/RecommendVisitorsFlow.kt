/*
 * Wraps an account-list flow so that every list it emits passes through
 * RecommendVisitorsMapCollector, with config and excluded ids, before reaching the collector. Each
 * collect call collects the upstream flow again.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecommendVisitorsFlow(
    private val upstream: Flow<List<Account>>,
    private val config: Config?,
    private val excluded: List<Long>
): Flow<List<Account>>{
    override suspend fun collect(collector: FlowCollector<List<Account>>) {
        upstream.collect(RecommendVisitorsMapCollector(collector, config, excluded))
    }
}
