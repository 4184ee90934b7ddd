package com.teldelor.demo.recommendations

import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlin.jvm.internal.Ref

/**
 * Handler for speakers list: sets the speakers ready flag and updates the list
 */
private suspend fun RecommendationsViewModel.requestDataSpeakers(listReady: Ref.IntRef, list: List<Account>) {
    // Bit 4 marks speakers ready without clearing bits from other lists.
    listReady.element = listReady.element or 4
    updateSpeakers(list)
}
