/*
 * Wraps each item in a FilterItemWrapper for the recommendation list and decides per item whether
 * messaging and meetings are enabled. A scanned item gets both actions if it implements
 * PermissionParametersInterface, but messaging also needs the config's messaging switch to be on.
 * Items without that interface get neither action.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.interfaces.PermissionParametersInterface
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import com.teldelor.demo.tools.extension.isEnableMeeting
import com.teldelor.demo.tools.extension.isEnableSendMessage

internal suspend fun <T : FavoriteInterface> FilterableViewModel<*>.buildRecommendationItems(
    config: Config?,
    list: List<T>,
    scannedList: List<Long>
): List<FilterItemWrapper<T>> {
    val user = AppDelegate.getInstance().user
    val userPermissions = config?.userPermissions
    // A null config, or a null messaging switch, turns messaging off for every item.
    val enableMessaging = config?.isEnableMessaging ?: false

    return list.map { item ->
        val isScanned = scannedList.contains(item.id)
        val enableMessage = if (enableMessaging && item is PermissionParametersInterface) {
            isScanned || item.isEnableSendMessage(userPermissions)
        } else false
        val enableMeeting = if (item is PermissionParametersInterface) {
            isScanned || item.isEnableMeeting(userPermissions)
        } else false

        FilterItemWrapper(
            item = item,
            colorLastTime = colorLastTime,
            showPlaceholder = AppDelegate.getInstance().config?.showImagePlaceholders ?: true,
            userAccount = user?.account?.account,
            enableMessage = enableMessage,
            enableMeeting = enableMeeting
        )
    }
}
