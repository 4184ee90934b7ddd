/*
 * Converts each account in a paging snapshot into a filter item wrapper through toFilterItem. One
 * scanned list, messaging flag, permission list and user are shared across the whole page.
 */
package com.teldelor.demo.participant.pagedlist

import androidx.paging.PagingData
import androidx.paging.map
import com.teldelor.demo.models.User
import com.teldelor.demo.models.config.permissions.PermissionItem
import com.teldelor.demo.tools.db.entity.helpers.AccountPagedModel

internal fun PersonPagedListViewModel.mapPagingData(
    pagingData: PagingData<AccountPagedModel>,
    scannedList: List<Long>,
    enableUserMessaging: Boolean,
    activePermissions: List<PermissionItem>,
    user: User?
   ) = pagingData.map {
        // toFilterItem reads colorLastTime and showImagePlaceholders from the view model at the
        // moment each item is mapped.
        toFilterItem(
            it,
            scannedList,
            enableUserMessaging,
            activePermissions,
            user
        )
    }
