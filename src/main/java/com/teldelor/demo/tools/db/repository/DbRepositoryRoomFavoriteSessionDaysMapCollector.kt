package com.teldelor.demo.tools.db.repository

import kotlinx.coroutines.flow.FlowCollector
import qf.q_2

internal class FavoriteSessionDaysMapCollector<T>(
    private val downstream: FlowCollector<List<Long>>,
) : FlowCollector<T> {
    /**
     * Exactly one downstream emission per upstream list, after passing it through q_2.Y.
     */
    override suspend fun emit(value: T) {
        downstream.emit(q_2.Y(value as List<Long>))
    }
}
