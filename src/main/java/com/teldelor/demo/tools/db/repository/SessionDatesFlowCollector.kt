package com.teldelor.demo.tools.db.repository

import kotlinx.coroutines.flow.FlowCollector

class SessionDatesFlowCollector(
    private val downstream: FlowCollector<List<Long>>
): FlowCollector<List<Long>>{
    /**
     * distinct keeps each value's first position, so [5, 3, 5] becomes [5, 3] and [7, 7, 2] becomes [7, 2].
     */
    override suspend fun emit(input: List<Long>) {
        downstream.emit(input.distinct())
    }
}
