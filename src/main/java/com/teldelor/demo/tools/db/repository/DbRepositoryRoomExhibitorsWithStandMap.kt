/*
 * Wraps a flow of account lists so each upstream list goes through filterViewProfile, with the
 * stored config and excluded ids, before the collector sees it.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExhibitorsWithStandMap(
    private val upstream: Flow<List<Account>>,
    private val config: Config?,
    private val excluded: List<Long>,
) : Flow<List<Account>> {

    override suspend fun collect(collector: FlowCollector<List<Account>>) {
        upstream
            .collect(ExhibitorsWithStandMapCollector(collector, config, excluded))
    }
}
