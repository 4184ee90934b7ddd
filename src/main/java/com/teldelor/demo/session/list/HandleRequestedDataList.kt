package com.teldelor.demo.session.list

import kotlin.jvm.internal.Ref

internal suspend fun SessionsViewModel.handleRequestedDataList(list: List<Long>, isRequestedData: Ref.BooleanRef) {
    if (!isRequestedData.element) {
        if (list.isNotEmpty()) {
            // start recommendations once, on the first non-empty days list
            isRequestedData.element = true
            startRecommendations()
        }
    }
    // Days are passed on for every emission, including empty lists and after recommendations have
    // started.
    handleDaysLongList(list)
}
