package com.teldelor.demo.recommendations

import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlin.jvm.internal.Ref

/**
 * Handler for visitors list: sets the visitors ready flag and updates the list
 */
private suspend fun RecommendationsViewModel.requestDataVisitors(listReady: Ref.IntRef, list: List<Account>) {
    // Bit 16 marks visitors ready; bits are distinct, so arrival order never matters.
    listReady.element = listReady.element or 16
    updateVisitors(list)
}
