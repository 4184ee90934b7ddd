package com.teldelor.demo.recommendations

import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlin.jvm.internal.Ref

/**
 * Handler for exhibitors list: sets the exhibitors ready flag and updates the list
 */
private suspend fun RecommendationsViewModel.requestDataExhibitors(listReady: Ref.IntRef, list: List<Account>) {
    // Bit 2 marks exhibitors ready; OR keeps bits other lists already set.
    listReady.element = listReady.element or 2
    updateExhibitors(list)
}
