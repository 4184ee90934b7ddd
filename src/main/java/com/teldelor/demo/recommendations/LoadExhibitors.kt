/*
 * Reads the user, timestamp, permissions and messaging flag from the view model, then builds
 * exhibitor items on Dispatchers.Default, turning a null result into an empty list.
 */
package com.teldelor.demo.recommendations

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun RecommendationsViewModel.loadExhibitors(showPlaceholder: Boolean): List<FilterItemWrapper<Account>> {
    val user = AppDelegate.getInstance().user
    val timestamp = colorLastTime
    val permissions = userPermissions
    val enableUserMsg = enableUserMessaging
    // The values above are captured before the dispatcher switch, so the background build uses
    // those snapshots.
    return withContext(Dispatchers.Default) {
        buildExhibitorItems(
            enableUserMsg = enableUserMsg,
            permissions = permissions,
            timestamp = timestamp,
            showPlaceholder = showPlaceholder,
            user = user
        )
    } ?: emptyList()
}
