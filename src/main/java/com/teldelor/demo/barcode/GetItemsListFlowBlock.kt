/*
 * Provides a suspending invoke that receives a collector of nullable scan-account model lists.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import kotlinx.coroutines.flow.FlowCollector

private class GetItemsListFlowBlock {
    suspend operator fun invoke(collector: FlowCollector<List<ScanAccountDbModel>?>) {
        // No values are emitted here.
    }
}
