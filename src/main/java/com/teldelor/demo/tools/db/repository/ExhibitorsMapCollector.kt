/*
 * Forwards every untyped value to the wrapped collector after casting it to a list of Account and
 * filtering it through filterViewProfile with config and excluded.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.flow.FlowCollector

internal class ExhibitorsMapCollector(
    private val collector : FlowCollector<List<Account>>,
    private val config : Config?,
    private val excluded : List<Long>
) : FlowCollector<Any?> {
    /**
     * A value that is not a List fails the cast, and its elements are not checked.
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
