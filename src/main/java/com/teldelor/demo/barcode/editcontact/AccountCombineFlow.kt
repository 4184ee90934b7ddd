/*
 * Adapts an array of source flows into one Flow: collecting it combines the sources' latest values
 * and lets CombineTransform decide what to emit.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

class AccountCombineFlow(
    private val flows: Array<Flow<Any>>,
    private val account: Account,
    private val scope: CoroutineScope,
    private val model: EditContactViewModel
) : Flow<Any> {
    /**
     * combineTransform waits until every source has emitted once, then builds a new
     * CombineTransform for each combination.
     */
    override suspend fun collect(collector: FlowCollector<Any>) = combineTransform<Any, Any>(*flows) { arr ->
        CombineTransform(account, scope, model)(this, arr)
    }.collect(collector)
}
