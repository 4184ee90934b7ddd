package com.teldelor.demo.filterable

import com.teldelor.demo.interfaces.PermissionParametersInterface
import com.teldelor.demo.models.User
import com.teldelor.demo.models.config.permissions.PermissionItem
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import com.teldelor.demo.tools.extension.isEnableMeeting
import com.teldelor.demo.tools.extension.isEnableSendMessage

/**
 * Prepare result wrapper items with updated parameters
 * @param sourceItemsList list of source items to update
 * @param excludedList list of ids for which messaging and meetings are enabled regardless of permissions
 * @param enableUserMsg enable message
 */
fun <T : FavoriteInterface> prepareResult(
    sourceItemsList: List<FilterItemWrapper<T>>,
    excludedList: List<Long>,
    enableUserMsg: Boolean,
    permissions: List<PermissionItem>?,
    colorTime: Long,
    user: User?
) = sourceItemsList.map { sourceItem ->
    val isScanned = sourceItem.item.id in excludedList
    // Ids in excludedList skip the permission checks. Messaging still needs enableUserMsg, while
    // meetings do not. An item without PermissionParametersInterface gets both only when its id is
    // listed.
    val isEnableMessage = enableUserMsg && (isScanned || (sourceItem.item is PermissionParametersInterface && sourceItem.item.isEnableSendMessage(permissions)))
    val isEnableMeeting = isScanned || (sourceItem.item is PermissionParametersInterface && sourceItem.item.isEnableMeeting(permissions))
    // Fields not named here keep their values from sourceItem. A null user gives a null account.
    sourceItem.copy(
        colorLastTime = colorTime,
        userAccount = user?.account?.account,
        enableMessage = isEnableMessage,
        enableMeeting = isEnableMeeting,
    )
}
