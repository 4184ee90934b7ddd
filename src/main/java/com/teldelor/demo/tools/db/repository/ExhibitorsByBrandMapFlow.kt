/*
 * Wraps an untyped upstream flow so that its collectors receive filtered Account lists, and does
 * no work until collect is called.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExhibitorsByBrandMapFlow(
    private val upstream : Flow<Any?>,
    private val config : Config?,
    private val excluded : List<Long>
) : Flow<List<Account>> {
    override suspend fun collect(collector : FlowCollector<List<Account>>) {
        // Each collect call subscribes to upstream again with a fresh collector, so every upstream
        // value yields exactly one filtered list, in upstream order.
        upstream.collect(
            ExhibitorsByBrandMapCollector(
                collector = collector,
                config = config,
                excluded = excluded,
            )
        )
    }
}
