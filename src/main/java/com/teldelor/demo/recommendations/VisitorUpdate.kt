/*
 * Stores a new visitor list when one is given, then rebuilds the rows through visitorControlled
 * and publishes them to _visitors, so a null argument just refreshes from the stored source.
 */
package com.teldelor.demo.recommendations

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.entity.helpers.Account

internal suspend fun RecommendationsViewModel.updateVisitorList(list: List<Account>?) {
    RecommendationsViewModel.TAG.d { "updateVisitors(${list?.size}" }
    if (list != null) visitorsSource = list
    // Placeholders default to shown when no config exists.
    val size = AppDelegate.instance.config?.showImagePlaceholders ?: true
    val safeUserPermissions = userPermissions
    val safeEnableUserMessaging = enableUserMessaging
    _visitors.value = visitorControlled.cancelPreviousThenRun {
        loadVisitorItems(safeEnableUserMessaging, safeUserPermissions, size)
    }
}
