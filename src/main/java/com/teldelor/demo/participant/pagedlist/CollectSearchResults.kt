/*
 * Turns each paging snapshot from a search flow into filter item wrappers and publishes the newest
 * result as the view model's presented paging data.
 */
package com.teldelor.demo.participant.pagedlist

import androidx.paging.PagingData
import com.teldelor.demo.models.User
import com.teldelor.demo.models.config.permissions.PermissionItem
import com.teldelor.demo.tools.db.entity.helpers.AccountPagedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

private suspend fun PersonPagedListViewModel.collectSearchResults(
    baseFlow:  Flow<PagingData<AccountPagedModel>>,
    scannedList: List<Long>,
    enableUserMessaging: Boolean,
    activePermissions: List<PermissionItem>,
    user: User?
) {
     // Every snapshot is mapped with the same scanned list, messaging flag, permissions and user,
     // which stay fixed for this call.
     baseFlow.map {
            mapPagingData(
                it,
                scannedList,
                enableUserMessaging,
                activePermissions,
                user
            )
     }.collectLatest {
         // collectLatest cancels an unfinished publish when a newer snapshot arrives.
         presentPagingData(it)
     }
}
