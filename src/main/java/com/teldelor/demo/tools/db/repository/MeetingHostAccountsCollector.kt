/*
 * Filters each incoming account list through filterViewProfile using config and the excluded ids,
 * then hands the result to the wrapped collector.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.flow.FlowCollector

internal class MeetingHostAccountsCollector (
    private val collector: FlowCollector<List<Account>>,
    private val config: Config?,
    private val excluded: List<Long>
) : FlowCollector<List<Account>> {
    override suspend fun emit(value: List<Account>) =
        collector.emit(value.filterViewProfile(config, excluded))
}
