/*
 * Returns the recommendation list, recomputing per-item message and meeting flags on
 * contextDefault only when colors need updating.
 */
package com.teldelor.demo.filterable.paged

import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.models.config.Config
import kotlinx.coroutines.withContext

internal suspend fun <T : FavoriteInterface> PagedListViewModel<T>.prepareRecommendations(
    updateColors: Boolean,
    config: Config?
): List<FilterItemWrapper<T>>? {
    val recommendedList = recommendationSourceList
    if (!updateColors) {
        // Without a color update the current recommendationSourceList is returned as is, which may
        // be null.
        return recommendedList
    }
    // Color time, user and permissions are read on the calling context before the switch, then
    // passed into the background work.
    val colorTime = colorLastTime
    val user = AppDelegate.instance.user
    val permissions = config?.userPermissions
    return withContext(contextDefault) {
        recommendationsWithFlags(config, recommendedList, permissions, colorTime, user)
    }
}
