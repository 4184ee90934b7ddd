/*
 * Wraps recommended sessions for the list: startRecommendationsLoad takes the first list the
 * repository's recommendation flow emits and maps each session into a FilterItemWrapper with
 * colorLastTime, the user account and the placeholder flag.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import kotlinx.coroutines.flow.first

suspend fun SessionsListViewModel.wrapRecommendations(list: List<SessionDbModel>): List<FilterItemWrapper<SessionDbModel>> {
    val localAccount = userAccount

    return list.map {
        // Placeholders default to true when there is no config or it has no setting.
        FilterItemWrapper(
            it,
            colorLastTime = colorLastTime,
            showPlaceholder = AppDelegate.instance.config?.showImagePlaceholders
                ?: true,
            userAccount = localAccount
        )
    }
}

/**
 * The recommended sessions as they stand now, wrapped for the list; null without a repository.
 */
internal suspend fun SessionsListViewModel.startRecommendationsLoad(): List<FilterItemWrapper<SessionDbModel>>? {
    return repository?.recommendSessions()?.first()?.let { wrapRecommendations(it) }
}
