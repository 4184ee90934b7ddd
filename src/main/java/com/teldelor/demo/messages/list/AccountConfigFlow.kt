/*
 * Combines the given flows into a Flow of the first flow's Account, refreshing the activity's
 * send-message status with the second flow's Config whenever an account is present.
 */
package com.teldelor.demo.messages.list

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class AccountConfigFlow(
    private val flows: Array<Flow<*>>,
    private val activity: MessagesListActivity
) : Flow<Account?> {
    override suspend fun collect(collector: FlowCollector<Account?>) {
        // combine emits only after every flow has emitted once; if only one flow is given, the
        // Config passed is null.
        combine(*flows) {
            val account = it.getOrNull(0) as Account?
            account?.let { _ -> activity.updateSendMessageStatus(account, it.getOrNull(1) as Config?) }
            account
        }.collect(collector)
    }
}
