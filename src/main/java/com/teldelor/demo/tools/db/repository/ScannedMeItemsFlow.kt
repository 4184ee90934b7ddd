/*
 * Wraps a scanned-me flow so that each emitted list goes through ScannedMeItemsFlowCollector, with
 * config and excluded ids. Nothing runs until collect, and each collect collects the upstream flow
 * again.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.UserScannedMeDbModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScannedMeItemsFlow(
    private val upstream: Flow<List<UserScannedMeDbModel>>,
    private val config: Config?,
    private val excluded: List<Long>
): Flow<List<UserScannedMeDbModel>>{
    override suspend fun collect(collector: FlowCollector<List<UserScannedMeDbModel>>) {
        upstream.collect(ScannedMeItemsFlowCollector(collector, config, excluded))
    }
}
