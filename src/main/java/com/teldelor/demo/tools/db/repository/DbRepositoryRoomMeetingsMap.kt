/*
 * Wraps a flow of meeting lists so each list reaches the collector only after MeetingsMapCollector
 * drops meetings missing a guest or host.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MeetingsMap(
    private val upstream: Flow<List<MeetingDbModel>>,
) : Flow<List<MeetingDbModel>> {

    override suspend fun collect(collector: FlowCollector<List<MeetingDbModel>>) {
        upstream
            .collect(MeetingsMapCollector(collector))
    }
}
