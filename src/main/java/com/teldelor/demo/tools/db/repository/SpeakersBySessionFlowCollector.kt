/*
 * Applies filterViewProfile to each speaker list, keeping the order, and forwards the result, even
 * when it is empty.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.flow.FlowCollector

class SpeakersBySessionFlowCollector(
    private val downstream: FlowCollector<List<Account>>,
    private val config: Config?,
    private val excluded: List<Long>
): FlowCollector<List<Account>>{
    override suspend fun emit(value: List<Account>) {
        // The config's user permissions decide visibility, except for excluded ids, which are
        // always kept.
        val list = value.filterViewProfile(config, excluded)
        downstream.emit(list)
    }
}
