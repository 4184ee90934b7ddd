/*
 * Collects the repository's product list for the given exhibitor in scope, with upstream work on
 * the IO dispatcher. Each emission is sorted into the other-exhibitor source before
 * updateProductsOther runs.
 */
package com.teldelor.demo.meeting.wizard

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun productsByOtherExhibitor(scope: CoroutineScope, id: Long, model: MeetingWizardViewModel) {
    Log.d(MeetingWizardViewModel.TAG, "productsByOtherExhibitor($id)")
    // Nothing is collected when repository is null; each call adds another collector that lasts as
    // long as scope.
    model.repository?.productsByExhibitorSimple(id)?.flowOn(Dispatchers.IO)?.onEach { list ->
        Log.d(MeetingWizardViewModel.TAG, "productsByOtherExhibitor.collect -> id: $id -> list: $list")
        model.productsOtherSource = list.sortedWith(model.productComparator)
        model.updateProductsOther()
    }?.launchIn(scope)
}
