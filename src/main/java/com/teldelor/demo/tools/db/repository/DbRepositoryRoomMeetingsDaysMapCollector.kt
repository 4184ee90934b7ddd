package com.teldelor.demo.tools.db.repository

import kotlinx.coroutines.flow.FlowCollector
import qf.q_2

internal class MeetingsDaysMapCollector<T>(
    private val downstream: FlowCollector<List<Long>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // One emission per upstream list, after passing it through q_2.Y.
        val filtered = q_2.Y(value as List<Long>)
        downstream.emit(filtered)
    }
}
