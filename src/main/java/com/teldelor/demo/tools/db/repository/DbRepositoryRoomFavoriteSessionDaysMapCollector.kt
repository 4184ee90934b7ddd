package com.teldelor.demo.tools.db.repository

import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteSessionDaysMapCollector<T>(
    private val downstream: FlowCollector<List<Long>>,
) : FlowCollector<T> {
    /**
     * Exactly one downstream emission per upstream list, after dropping repeated values.
     */
    override suspend fun emit(value: T) {
        downstream.emit((value as List<Long>).distinct())
    }
}
