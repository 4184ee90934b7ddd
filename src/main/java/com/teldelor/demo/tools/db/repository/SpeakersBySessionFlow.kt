/*
 * Wraps a speaker-list flow so that each emitted list goes through SpeakersBySessionFlowCollector,
 * with config and excluded ids. Every collect call collects the upstream flow again.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpeakersBySessionFlow(
    private val upstream: Flow<List<Account>>,
    private val config: Config?,
    private val excluded: List<Long>
): Flow<List<Account>>{
    override suspend fun collect(collector: FlowCollector<List<Account>>) {
        upstream.collect(SpeakersBySessionFlowCollector(collector, config, excluded))
    }
}
