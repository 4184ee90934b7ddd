/*
 * Combines the flows and copies each latest set of values into the model, refreshing present data
 * when the list is ready.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class SessionsCombinedFlow(private val flows: Array<Flow<*>>, private val model: SessionsViewModel) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        combine(*flows) {
            // Slots are positional; a missing or mistyped one sets its field to null.
            model.userAccount = (it.getOrNull(0) as? UserAccount)?.account
            model.config = it.getOrNull(1) as? Config
            model.excludedList = it.getOrNull(2) as? List<Long>
            if (model.listReady) {
                model.updatePresentData()
            }
        }.collect(collector)
    }
}
