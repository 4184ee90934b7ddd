/*
 * Wraps a flow of Long lists so each one reaches the collector with duplicates removed by
 * FavoriteSessionDaysMapCollector.
 */
package com.teldelor.demo.tools.db.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteSessionDaysMap(
    private val upstream: Flow<List<Long>>,
) : Flow<List<Long>> {

    override suspend fun collect(collector: FlowCollector<List<Long>>) {
        upstream
            .collect(FavoriteSessionDaysMapCollector(collector))
    }
}
