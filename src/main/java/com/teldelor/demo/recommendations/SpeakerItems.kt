/*
 * Runs buildFilterItems on Dispatchers.Default and maps its null result, meaning no visitorsSource
 * yet, to an empty list.
 */
package com.teldelor.demo.recommendations

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.models.User
import com.teldelor.demo.models.config.permissions.PermissionItem
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RecommendationsViewModel.loadSpeakerItems(
    enableUserMsg: Boolean,
    permissions: List<PermissionItem>,
    timestamp: Long,
    showPlaceholder: Boolean,
    user: User?
): List<FilterItemWrapper<Account>> =
    withContext(Dispatchers.Default) {
        buildFilterItems(enableUserMsg, permissions, timestamp, showPlaceholder, user)
    } ?: emptyList()
