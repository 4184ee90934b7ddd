/*
 * Builds the recommendation list by copying each wrapped account with meeting and messaging flags,
 * the colour timestamp and the current user's account. When colours need no update, the stored
 * list is returned as is; otherwise the mapping runs on the default dispatcher.
 */
package com.teldelor.demo.participant.pagedlist

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.interfaces.PermissionParametersInterface
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.extension.isEnableMeeting
import com.teldelor.demo.tools.extension.isEnableSendMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Prepare list for recommendation tab by adding style
 * and user related information data
 */
internal suspend fun PersonPagedListViewModel.prepareRecommendationList(
    updateColors: Boolean,
    config: Config?,
): List<FilterItemWrapper<Account>>? {
    val input = recommendationSourceList
    if (!updateColors) return input

    val time = this@prepareRecommendationList.colorLastTime
    val appProfile = AppDelegate.getInstance().user
    val allPermissions = config?.userPermissions

    return withContext(Dispatchers.Default) {
        val scannedAccounts: List<Long> = this@prepareRecommendationList.scannedListSource
        // Messaging must be switched on in config; with no config, every entry gets messaging off.
        val messageEnable = config?.isEnableMessaging ?: false
        input?.map {
            val account = it.item
            val isScanned = scannedAccounts.contains(account.id)
            val permissionBlock = it.item as? PermissionParametersInterface

            // Example: with messaging enabled, an unscanned account with no permission block gets
            // false, while a scanned account gets true without any permission check.
            val isMessage = messageEnable
                    && (isScanned || permissionBlock != null && permissionBlock.isEnableSendMessage(allPermissions))
            // Meeting ignores the messaging switch, so a scanned account is always allowed.
            val isMeeting = isScanned ||
                    (permissionBlock != null && permissionBlock.isEnableMeeting(allPermissions))
            it.copy(
                enableMeeting = isMeeting,
                enableMessage = isMessage,
                colorLastTime = time,
                userAccount = appProfile?.account?.account,
            )
        }
    }
}
