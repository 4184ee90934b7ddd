/*
 * Runs buildRecommendationItems in the view model's contextDefault context and returns the wrapped
 * list, so the per-item permission checks run outside the caller's context.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import kotlinx.coroutines.withContext

internal suspend fun <T : FavoriteInterface> FilterableViewModel<*>.startRecommendationsResult(
    config: Config?,
    list: List<T>,
    scannedList: List<Long>
) = withContext(contextDefault) {
    buildRecommendationItems(config, list, scannedList)
}
