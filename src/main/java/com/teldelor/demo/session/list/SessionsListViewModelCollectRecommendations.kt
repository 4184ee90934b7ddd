package com.teldelor.demo.session.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

/**
 * Collects recommended sessions and transforms each emission on the default context,
 * cancelling any transformation still in progress.
 */
private fun SessionsListViewModel.collectRecommendations(scope: CoroutineScope) {
    var listReadyRecommendation = false
    // With a null repository nothing is collected and no job is launched in scope.
    repository?.recommendSessions()?.onEach { list ->
        recommendationSourceList = controlledRecommendationTransformList.cancelPreviousThenRun {
            withContext(contextDefault) {
                wrapRecommendations(list)
            }
        }
        // Runs after recommendationSourceList is assigned, so it reads the newly transformed list.
        prepareRecommendationList()
        if (!listReadyRecommendation) {
            listReadyRecommendation = true
        }
    }?.launchIn(scope)
}
