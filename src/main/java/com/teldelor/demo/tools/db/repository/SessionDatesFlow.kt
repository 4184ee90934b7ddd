/*
 * Passes each list from the upstream flow through SessionDatesFlowCollector, which drops repeated
 * values before emitting.
 */
package com.teldelor.demo.tools.db.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SessionDatesFlow(
    private val upstream: Flow<List<Long>>
): Flow<List<Long>> {
    override suspend fun collect(collector: FlowCollector<List<Long>>) {
        upstream.collect(SessionDatesFlowCollector(collector))
    }
}
