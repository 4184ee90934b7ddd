/*
 * Turns the view model's visitorsSource accounts into FilterItemWrapper rows, one per account in
 * source order, each flagged for whether message and meeting actions are enabled. An account whose
 * id is in excludedList gets both actions whatever its permissions, though messaging still
 * requires enableUserMsg.
 */
package com.teldelor.demo.recommendations

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.models.User
import com.teldelor.demo.models.config.permissions.PermissionItem
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.extension.isEnableMeeting
import com.teldelor.demo.tools.extension.isEnableSendMessage

internal fun RecommendationsViewModel.buildFilterItems(
    enableUserMsg: Boolean,
    permissions: List<PermissionItem>,
    timestamp: Long,
    showPlaceholder: Boolean,
    user: User?
): List<FilterItemWrapper<Account>>? {
    val excluded = excludedList
    // Returns null rather than an empty list when no source has been set, so callers can tell
    // "unset" from "no visitors".
    val data = visitorsSource ?: return null
    return buildList {
        data.forEach {
            val isAllowContact =
                enableUserMsg && (excluded.contains(it.id) || it.isEnableSendMessage(permissions))
            val isAllowSchedule = excluded.contains(it.id) || it.isEnableMeeting(permissions)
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
