package com.teldelor.demo.session.list

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel

suspend fun SessionsListViewModel.wrapRecommendations(list: List<SessionDbModel>): List<FilterItemWrapper<SessionDbModel>> {
    // Account is read once and shared by every wrapper.
    val localAccount = userAccount

    return list.map {
        FilterItemWrapper(
            it,
            colorLastTime = colorLastTime,
            showImagePlaceholders = AppDelegate.instance.config?.showImagePlaceholders
                ?: true,
            userAccount = localAccount
        )
    }
}
