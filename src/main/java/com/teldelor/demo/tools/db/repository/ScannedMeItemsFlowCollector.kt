/*
 * Filters each scanned-me list with filterViewProfile, keeping the order, then forwards it. An
 * empty result is still emitted downstream.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.UserScannedMeDbModel
import kotlinx.coroutines.flow.FlowCollector

class ScannedMeItemsFlowCollector(
    private val downstream: FlowCollector<List<UserScannedMeDbModel>>,
    private val config: Config?,
    private val excluded: List<Long>
): FlowCollector<List<UserScannedMeDbModel>>{
    override suspend fun emit(value: List<UserScannedMeDbModel>) {
        // Kept entries are those whose account is excluded or whose profile the config permits.
        val list = value.filterViewProfile(config, excluded)
        downstream.emit(list)
    }
}
