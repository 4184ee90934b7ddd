/*
 * Casts each untyped value it receives to a list of Account, passes it through filterViewProfile
 * with config and excluded, and forwards the filtered list downstream.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.flow.FlowCollector

internal class ExhibitorsFavoriteMapCollector(
    private val collector : FlowCollector<List<Account>>,
    private val config : Config?,
    private val excluded : List<Long>
) : FlowCollector<Any?> {
    /**
     * Non-list values fail the cast; elements are not type-checked at this point.
     */
    override suspend fun emit(value : Any?) {
        collector.emit(
            filterViewProfile(
                value as List<Account>,
                config,
                excluded,
            )
        )
    }
}
