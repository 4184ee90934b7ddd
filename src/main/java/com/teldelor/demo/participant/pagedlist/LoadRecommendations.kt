/*
 * Wraps each account in a FilterItemWrapper on Dispatchers.Default, inside
 * controlledRecommendationTransformList.cancelPreviousThenRun. The result is stored in
 * recommendationSourceList, and then prepareRecommendationList is called with the current config.
 */
package com.teldelor.demo.participant.pagedlist

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.extension.isEnableMeeting
import com.teldelor.demo.tools.extension.isEnableSendMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PersonPagedListViewModel.loadRecommendations(list: List<Account>) {
    val result = controlledRecommendationTransformList.cancelPreviousThenRun {
        withContext(Dispatchers.Default) {
            val user = AppDelegate.instance.user
            val userPermissions = config?.userPermissions
            val isEnableMessaging = config?.isEnableMessaging ?: false
            list.map {
                // Accounts whose id is in scannedListSource get messaging and meetings whatever
                // their permissions allow.
                val isFavorite = scannedListSource.contains(it.id)
                // enableMessage also needs isEnableMessaging, which is false when config is null.
                // For example, a scanned account with isEnableMessaging false gets enableMessage
                // false but enableMeeting true.
                FilterItemWrapper(
                    it, colorLastTime = colorLastTime,
                    showPlaceholder = showImagePlaceholders,
                    userAccount = user?.account?.account,
                    enableMessage = isEnableMessaging && (isFavorite || it.isEnableSendMessage(userPermissions)),
                    enableMeeting = isFavorite || it.isEnableMeeting(userPermissions),
                )
            }
        }
    }
    recommendationSourceList = result
    prepareRecommendationList(config)
}
