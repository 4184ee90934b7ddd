/*
 * A cold flow that adapts an untyped upstream into filtered Account lists, using the config and
 * excluded ids given at construction for every collection.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExhibitorsFavoriteMapFlow(
    private val upstream : Flow<Any?>,
    private val config : Config?,
    private val excluded : List<Long>
) : Flow<List<Account>> {
    override suspend fun collect(collector : FlowCollector<List<Account>>) {
        // Each collect call runs upstream anew behind its own collector, so one upstream emission
        // always produces one downstream list, in the same order.
        upstream.collect(
            ExhibitorsFavoriteMapCollector(
                collector = collector,
                config = config,
                excluded = excluded,
            )
        )
    }
}
