/*
 * Presents an untyped upstream flow as a flow of filtered Account lists, and nothing runs until a
 * collector subscribes.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExhibitorsMapFlow(
    private val upstream : Flow<Any?>,
    private val config : Config?,
    private val excluded : List<Long>
) : Flow<List<Account>> {
    override suspend fun collect(collector : FlowCollector<List<Account>>) {
        // Each collect call subscribes to upstream once more with a new collector, which emits one
        // filtered list for each upstream value, in order.
        upstream.collect(
            ExhibitorsMapCollector(
                collector = collector,
                config = config,
                excluded = excluded,
            )
        )
    }
}
