/*
 * Builds the recommendation source list, cancelling any earlier build that is still running, then
 * prepares the recommendation list if a config exists.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

private suspend fun <T : FavoriteInterface> FilterableViewModel<T>.startRecommendationsScanned(
    config: Config?,
    scannedList: List<Long>,
    list: List<T>
) {
    recommendationSourceList =
        controlledRecommendationTransformList.cancelPreviousThenRun {
            startRecommendationsResult(
                config,
                list,
                scannedList
            )
        }
    config?.let { prepareRecommendationList(config = it) }
    // Set even when config is null, so later color or account changes still call
    // prepareRecommendationList if configSource is present.
    listReadyRecommendation = true
}
