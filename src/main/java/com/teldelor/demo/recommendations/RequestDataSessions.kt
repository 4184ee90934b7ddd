package com.teldelor.demo.recommendations

import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import kotlin.jvm.internal.Ref

/**
 * Handler for sessions list: sets the sessions ready flag and updates the list
 */
private suspend fun RecommendationsViewModel.requestDataSessions(listReady: Ref.IntRef, list: List<SessionDbModel>) {
    // Bit 8 marks sessions ready; with all five handlers the mask reaches 31.
    listReady.element = listReady.element or 8
    updateSessions(list)
}
