/*
 * Wraps the view model's speaker accounts as filter items and decides for each speaker whether
 * messaging and meetings are enabled. Permissions, timestamp, user and flags are fixed when the
 * block is built. invoke returns null when no speaker source is set and publishes nothing itself.
 */
package com.teldelor.demo.recommendations

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.models.User
import com.teldelor.demo.models.config.permissions.PermissionItem
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.extension.isEnableMeeting
import com.teldelor.demo.tools.extension.isEnableSendMessage

internal class UpdateSpeakersFilterBlock(
    private val model: RecommendationsViewModel,
    private val enableUserMsg: Boolean,
    private val permissions: List<PermissionItem>,
    private val timestamp: Long,
    private val showPlaceholder: Boolean,
    private val user: User?
) {
    operator fun invoke(): List<FilterItemWrapper<Account>>? {
        // Read once, so every speaker is checked against the same exclusion list.
        val excludedList = model.excludedList
        return model.speakersSource?.map { item ->
            val isUserContains = excludedList.contains(item.id)
            // An excluded id enables meetings regardless of permissions, and messaging whenever
            // enableUserMsg is true; with enableUserMsg false, messaging is off for every speaker.
            FilterItemWrapper(
                item = item,
                colorLastTime = timestamp,
                showPlaceholder = showPlaceholder,
                userAccount = user?.account?.account,
                enableMessage = enableUserMsg && (isUserContains || item.isEnableSendMessage(permissions)),
                enableMeeting = isUserContains || item.isEnableMeeting(permissions)
            )
        }
    }
}
