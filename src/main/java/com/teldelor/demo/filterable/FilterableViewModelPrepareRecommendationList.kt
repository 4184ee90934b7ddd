/*
 * Leaves the recommendation list as it is unless colors need updating. Otherwise it copies each
 * item on contextDefault with the current color timestamp, the user account, and message and
 * meeting flags taken from config permissions.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.interfaces.PermissionParametersInterface
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import com.teldelor.demo.tools.extension.isEnableMeeting
import com.teldelor.demo.tools.extension.isEnableSendMessage
import kotlinx.coroutines.withContext

suspend fun <T : FavoriteInterface> FilterableViewModel<T>.prepareRecommendationList(updateColors: Boolean, config: Config?): List<FilterItemWrapper<T>>?
{
    val recommendationSourceList = recommendationSourceList
    if(!updateColors) {
        return recommendationSourceList
    }
    // These values are read once before the context switch, so every copy gets the same timestamp
    // and user.
    val colorLastTime = colorLastTime
    val user = AppDelegate.getInstance().user
    val userPermissions = config?.userPermissions
    return withContext(contextDefault) {
        val scannedListSource = scannedListSource
        // A null config turns messaging off for every item, scanned items included.
        val isMessagingEnabled = config?.isEnableMessaging ?: false
        // A null source list comes back as null.
        recommendationSourceList?.map { srcItem ->
            val itemId = srcItem.item.id
            // Scanned items always allow messaging (if enabled) and meetings
            val scanned = itemId in scannedListSource
            // Items that don't implement PermissionParametersInterface get false from both
            // permission checks, so only scanning can enable them.
            val itemPermissionParameters = srcItem.item as? PermissionParametersInterface
            val allowMessage = isMessagingEnabled && (scanned || (itemPermissionParameters?.isEnableSendMessage(userPermissions) ?: false))
            val allowMeeting = scanned || (itemPermissionParameters?.isEnableMeeting(userPermissions) ?: false)
            srcItem.copy(
                colorLastTime = colorLastTime,
                userAccount = user?.account?.account,
                enableMessage = allowMessage,
                enableMeeting = allowMeeting
            )
        }
    }
}
