/*
 * Passes each list from the wrapped flow downstream after updating every session's schedule action
 * state for the current user account.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SessionsListFlowForDayMapped(
    private val resource: Flow<List<SessionDbModel>>
) : Flow<List<SessionDbModel>> {

    override suspend fun collect(collector: FlowCollector<List<SessionDbModel>>) {
        resource.collect { list ->
            val account = AppDelegate.instance.user?.account
            list.forEach {
                it.updateScheduleActionState(account)
            }

            collector.emit(list)
        }
    }

}
