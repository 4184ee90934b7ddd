package com.teldelor.demo.tools.db.repository

import kotlinx.coroutines.flow.FlowCollector

class SessionDatesFlow2Collector(
    private val downstream: FlowCollector<List<Long>>
): FlowCollector<List<Long>>{
    /**
     * distinct keeps each value's first position, so [7, 7, 2] becomes [7, 2].
     */
    override suspend fun emit(input: List<Long>) {
        downstream.emit(input.distinct())
    }
}
