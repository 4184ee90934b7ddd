/*
 * Recomputes the display and permission fields of wrappers that already exist, using the same
 * rules as buildFilterItems. It takes the colour time, user, messaging switch and permissions as
 * arguments instead of reading them from the config, and wrapper.copy keeps every other field.
 */
package com.teldelor.demo.filterable.paged

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.models.User
import com.teldelor.demo.models.config.permissions.PermissionItem
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import com.teldelor.demo.tools.extension.isEnableMeeting
import com.teldelor.demo.tools.extension.isEnableSendMessage
import com.teldelor.demo.interfaces.PermissionParametersInterface

/**
 * Copies source items into [FilterItemWrapper]s with updated display parameters.
 */
suspend fun <T : FavoriteInterface> PagedListViewModel<T>.prepareFilterItems(
    list: List<FilterItemWrapper<T>>,
    excludedList:List<Any?>,
    enableUserMsg: Boolean,
    permissions: List<PermissionItem>?,
    colorTime: Long,
    user: User?
): List<FilterItemWrapper<T>> = list.map { wrapper ->
    val isScaned = excludedList.contains(wrapper.item.id)
    // Ids in excludedList enable both actions, but messaging still needs enableUserMsg to be true.
    // A null permissions list is passed straight to the checks.
    val enableMessage = if (enableUserMsg)
        isScaned || (wrapper.item as? PermissionParametersInterface)?.isEnableSendMessage(
            permissions
        ) ?: false
    else
        false
    val enableMeeting = isScaned ||
            (wrapper.item as? PermissionParametersInterface)?.isEnableMeeting(permissions) ?: false
    wrapper.copy(
        colorLastTime = colorTime,
        userAccount = user?.account?.account,
        enableMessage = enableMessage,
        enableMeeting = enableMeeting
    )
}
