/*
 * Advances the stored color timestamp and rebuilds recommendations when they are ready.
 */
package com.teldelor.demo.participant.pagedlist

private suspend fun PersonPagedListViewModel.collectColorLastTime(colorLastTime: Long) {
    // Equal or older values are dropped, so the stored timestamp only grows.
    if (this.colorLastTime < colorLastTime) {
        this.colorLastTime = colorLastTime
        if (this.listReadyRecommendation) {
            prepareRecommendationList(configSource, true)
        }
    }
}
