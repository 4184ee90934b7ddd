/*
 * Maps each database item to a display wrapper, reading the current user and the config's
 * permissions once before the loop and stamping the view model's colour time and placeholder flag
 * onto every wrapper. An id found in the scanned list overrides the per-item permission checks.
 */
package com.teldelor.demo.filterable.paged

import android.util.Log
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.interfaces.PermissionParametersInterface
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import com.teldelor.demo.tools.extension.isEnableMeeting
import com.teldelor.demo.tools.extension.isEnableSendMessage

/**
 * Builds [FilterItemWrapper] list from the given DB items.
 * Evaluates message and meeting permissions for the current user.
 */
suspend fun <T : FavoriteInterface> PagedListViewModel<T>.buildFilterItems(
    config: Config?,
    items: List<FavoriteInterface>,
    scannedList: List<Any>
): List<FilterItemWrapper<T>> {
    val user = AppDelegate.getInstance().user
    val userPermission = config?.userPermissions
    // A null config turns messaging off, so no wrapper gets enableMessage.
    val enableUserMessaging = config?.isEnableMessaging ?: false

    return items.map { item ->
        val isScaned = scannedList.contains(item.id)
        Log.d(thisTag, "item: ${item.id}")
        // Example: with messaging on, a scanned item gives true without a permission check, while
        // an unscanned item that is not a PermissionParametersInterface gives false.
        val enableUserMsg = if (enableUserMessaging)
            isScaned || (item as? PermissionParametersInterface)?.isEnableSendMessage(userPermission) ?: false
        else
            false
        // Meetings have no global switch, so a scanned id alone enables them.
        val enableMeeting =
            isScaned || (item as? PermissionParametersInterface)?.isEnableMeeting(userPermission)
                ?: false
        FilterItemWrapper(
            item = item as T,
            colorLastTime = colorLastTime,
            showPlaceholder = showImagePlaceholders,
            userAccount = user?.account?.account,
            enableMessage = enableUserMsg,
            enableMeeting = enableMeeting
        )
    }
}
