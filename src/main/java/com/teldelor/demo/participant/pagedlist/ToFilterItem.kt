/*
 * Wraps one account with the display state and per-item messaging and meeting flags the list
 * needs. It combines view model fields with the caller's scanned ids and permissions.
 */
package com.teldelor.demo.participant.pagedlist

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.models.User
import com.teldelor.demo.models.config.permissions.PermissionItem
import com.teldelor.demo.tools.db.entity.helpers.AccountPagedModel
import com.teldelor.demo.tools.extension.isEnableMeeting
import com.teldelor.demo.tools.extension.isEnableSendMessage

internal fun PersonPagedListViewModel.toFilterItem(
    item: AccountPagedModel,
   scannedList: List<Long>,
   enableUserMessaging: Boolean,
   activePermissions: List<PermissionItem>,
   user: User?
): FilterItemWrapper<AccountPagedModel> {
    return FilterItemWrapper(
        item,
        colorLastTime = colorLastTime,
        showPlaceholder = showImagePlaceholders,
        userAccount = user?.account?.let { userAccount -> userAccount.account},
        enableMessage = enableUserMessaging && ((item.accountId in scannedList) || item.isEnableSendMessage(
            activePermissions
        )),
        enableMeeting = (item.accountId in scannedList) || item.isEnableMeeting(
            activePermissions
        )
    )
}
