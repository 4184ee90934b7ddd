package com.teldelor.demo.tools.db.repository

import kotlinx.coroutines.flow.FlowCollector

internal class MeetingsDaysMapCollector<T>(
    private val downstream: FlowCollector<List<Long>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // One emission per upstream list, after dropping repeated values.
        val filtered = (value as List<Long>).distinct()
        downstream.emit(filtered)
    }
}
