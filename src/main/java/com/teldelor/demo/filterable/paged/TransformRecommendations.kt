/*
 * Wraps each recommended item with display and permission flags computed under contextDefault,
 * then stores the wrapped list, prepares the recommendation list and marks it ready.
 */
package com.teldelor.demo.filterable.paged

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.interfaces.PermissionParametersInterface
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import com.teldelor.demo.tools.extension.isEnableMeeting
import com.teldelor.demo.tools.extension.isEnableSendMessage
import kotlinx.coroutines.withContext

private suspend fun <T : FavoriteInterface> PagedListViewModel<T>.transformRecommendations(list: List<T>, config: Config?, scannedList: List<Long>) {
    controlledRecommendationTransformList.cancelPreviousThenRun {
        withContext(contextDefault) {
            val user = AppDelegate.instance.user
            val userPermissions = config?.userPermissions
            // A null config turns messaging off for every item.
            val isEnableMessaging = config?.isEnableMessaging ?: false
            list.map {
                val scanned = scannedList.contains(it.id)
                // Needs a PermissionParametersInterface item and messaging enabled in config;
                // being scanned then grants it without user permissions, e.g. scanned but
                // messaging off still gives false.
                val isEnableSendMessage = it is PermissionParametersInterface && isEnableMessaging && (scanned || it.isEnableSendMessage(userPermissions))
                // Meetings ignore the config messaging flag, so any scanned
                // PermissionParametersInterface item gets meetings enabled.
                val isEnableMeeting = it is PermissionParametersInterface && (scanned || it.isEnableMeeting(userPermissions))
                FilterItemWrapper(
                    item = it,
                    colorLastTime = colorLastTime,
                    showPlaceholder = showImagePlaceholders,
                    userAccount = user?.account?.account,
                    enableMessage = isEnableSendMessage,
                    enableMeeting = isEnableMeeting
                )
            }
        }
    }.also {
        recommendationSourceList = it
        prepareRecommendationList(config)
        // Set only after the list is stored and prepared, so color and account handlers rebuild
        // only once a source list exists.
        listReadyRecommendation = true
    }
}
