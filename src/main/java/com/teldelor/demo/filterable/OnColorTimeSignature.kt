/*
 * Advances the stored color timestamp only when a newer one arrives, then rebuilds whichever lists
 * are already ready.
 */
package com.teldelor.demo.filterable

internal suspend fun FilterableViewModel<*>.onColorTimeSignature(colorTime: Long) {
    if (colorLastTime < colorTime) {
        colorLastTime = colorTime

        if (listReady)
            prepareData(updateColors = true)

        if (listReadyRecommendation)
            configSource?.let { prepareRecommendationList(it, true) }
    }
}
