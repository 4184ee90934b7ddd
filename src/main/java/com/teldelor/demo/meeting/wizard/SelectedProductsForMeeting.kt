/*
 * Keeps the view model's selected products in step with the repository's stream for one meeting,
 * refreshing both content lists on each update.
 */
package com.teldelor.demo.meeting.wizard

import android.util.Log
import com.teldelor.demo.meeting.wizard.MeetingWizardViewModel.Companion.TAG
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun MeetingWizardViewModel.selectedProductsForMeeting(id: Long, scope: CoroutineScope) {
    Log.i(TAG, "selectedProductsForMeeting($id)")
    repository?.apply {
        // The upstream query runs on IO while onEach runs in the scope's context; without a
        // repository nothing is collected.
        selectedProductsFroMeeting(id)
            .flowOn(Dispatchers.IO)
            .onEach { list ->
                Log.i(TAG, "selectedProductsForMeeting(id: $id) collect -> list: $list")
                selectedProducts = list
                updateOwnContents()
                updateOtherContents()
            }
            .launchIn(scope)
    }
}
