/*
 * Produces copies of recommendation wrappers that carry the color time, the user account and
 * per-item message and meeting flags. An item whose id is in scannedListSource counts as favorite,
 * which grants the meeting flag outright and the message flag as long as the config enables
 * messaging. Items that do not implement PermissionParametersInterface get flags only through
 * favorite status.
 */
package com.teldelor.demo.filterable.paged

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.interfaces.PermissionParametersInterface
import com.teldelor.demo.models.User
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.permissions.PermissionItem
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import com.teldelor.demo.tools.extension.isEnableMeeting
import com.teldelor.demo.tools.extension.isEnableSendMessage

fun <T : FavoriteInterface> PagedListViewModel<T>.recommendationsWithFlags(
    config: Config?,
    source: List<FilterItemWrapper<T>>?,
    permissions: List<PermissionItem>?,
    colorTime: Long,
    user: User?
): List<FilterItemWrapper<T>>? {
    val scannedIds = scannedListSource
    val isEnableMessaging = config?.isEnableMessaging ?: false
    // A null source yields null; each wrapper is copied rather than changed, so the input list
    // stays as it was.
    return source?.map {
        val isFavorite = scannedIds.contains(it.item.id)
        // A null config counts as messaging disabled, which makes this false even for a favorite
        // item.
        val isEnableMessage =
            isEnableMessaging && (isFavorite || (it.item as? PermissionParametersInterface)?.isEnableSendMessage(
                permissions
            ) ?: false)
        // Unlike messaging, meeting access ignores the config switch and depends only on favorite
        // status or permissions.
        val isEnableMeeting = isFavorite || (it.item as? PermissionParametersInterface)?.isEnableMeeting(
            permissions
        ) ?: false
        it.copy(
            colorLastTime = colorTime,
            userAccount = user?.account?.account,
            enableMessage = isEnableMessage,
            enableMeeting = isEnableMeeting
        )
    }
}
