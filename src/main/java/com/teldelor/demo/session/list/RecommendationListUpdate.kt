/*
 * Gives the recommendation source list, recoloured on contextDefault when updateColors is set and
 * returned as is otherwise; the result may be null.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import kotlinx.coroutines.withContext

suspend fun SessionsListViewModel.recommendationsWithColors(
    updateColors: Boolean
): List<FilterItemWrapper<SessionDbModel>>? {
    val source = recommendationSourceList
    if(!updateColors)
        return source

    // Read before switching context, so the block works with the values seen at call time.
    val lastTime = colorLastTime
    val localAccount = userAccount

    return withContext(contextDefault) {
        applyRecommendationColors(source, lastTime, localAccount)
    }
}
