/*
 * Builds visitor rows with the same rules as buildFilterItems, but reads the user from AppDelegate
 * and the timestamp from colorLastTime itself, and accepts a nullable permission list. The row
 * building runs on Dispatchers.Default and yields an empty list when visitorsSource is null.
 */
package com.teldelor.demo.recommendations

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.models.config.permissions.PermissionItem
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.extension.isEnableMeeting
import com.teldelor.demo.tools.extension.isEnableSendMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RecommendationsViewModel.loadVisitorItems(
    enableUserMsg: Boolean,
    permissions: List<PermissionItem>?,
    showPlaceholder: Boolean
): List<FilterItemWrapper<Account>> {
    val user = AppDelegate.instance.user
    // Read before switching dispatchers, so every row gets the one timestamp current at call time.
    val timestamp = colorLastTime
    return withContext(Dispatchers.Default) {
        val excluded = excludedList
        visitorsSource?.let { data ->
            buildList {
                data.forEach {
                    // Computed once and used for both flags: with enableUserMsg false, an excluded
                    // account still gets meetings but never messages.
                    val isExcluded = excluded.contains(it.id)
                    val isAllowContact =
                        enableUserMsg && (isExcluded || it.isEnableSendMessage(permissions))
                    val isAllowSchedule = isExcluded || it.isEnableMeeting(permissions)
                    add(
                        FilterItemWrapper(
                            it,
                            colorLastTime = timestamp,
                            showPlaceholder = showPlaceholder,
                            userAccount = user?.account?.account,
                            enableMessage = isAllowContact,
                            enableMeeting = isAllowSchedule
                        )
                    )
                }
            }
        }
    } ?: emptyList()
}
