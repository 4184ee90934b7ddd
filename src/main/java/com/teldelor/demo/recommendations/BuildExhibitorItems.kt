/*
 * Turns each account in exhibitorsSource into a FilterItemWrapper carrying the shared timestamp,
 * placeholder flag, session account and per-account message and meeting flags. Accounts whose id
 * is in excludedList get both flags without any permission check.
 */
package com.teldelor.demo.recommendations

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.models.User
import com.teldelor.demo.models.config.permissions.PermissionItem
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.extension.isEnableMeeting
import com.teldelor.demo.tools.extension.isEnableSendMessage

/**
 * Builds filterable exhibitors list
 */
internal fun RecommendationsViewModel.buildExhibitorItems(
    enableUserMsg: Boolean,
    permissions: List<PermissionItem>?,
    timestamp: Long,
    showPlaceholder: Boolean,
    user: User?,
): List<FilterItemWrapper<Account>>? {
    val exhibitorList = excludedList
    // A missing source returns null, not an empty list, so callers can tell "not loaded" from "no
    // exhibitors".
    val source = exhibitorsSource ?: return null
    val result = source.map { account ->
        val excluded = exhibitorList.contains(account.id)
        // Chat always needs enableUserMsg: when it is false, even an excluded account gets false;
        // when it is true, an excluded account gets true.
        val enableChat = enableUserMsg && (excluded || account.isEnableSendMessage(permissions))
        val enableMeeting = excluded || account.isEnableMeeting(permissions)
        val sessionControl = user?.account?.account
        FilterItemWrapper(
            item = account,
            colorLastTime = timestamp,
            showPlaceholder = showPlaceholder,
            userAccount = sessionControl,
            enableMessage = enableChat,
            enableMeeting = enableMeeting
        )
    }
    return result
}
