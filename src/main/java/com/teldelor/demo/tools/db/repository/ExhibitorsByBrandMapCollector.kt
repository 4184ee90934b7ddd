/*
 * Takes untyped values, treats each one as a list of Account, filters it through filterViewProfile
 * with the held config and excluded ids, and emits the result to the wrapped collector.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.flow.FlowCollector

internal class ExhibitorsByBrandMapCollector(
    private val collector : FlowCollector<List<Account>>,
    private val config : Config?,
    private val excluded : List<Long>
) : FlowCollector<Any?> {
    /**
     * A value that is not a List fails the cast, and the element types are not checked there.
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
