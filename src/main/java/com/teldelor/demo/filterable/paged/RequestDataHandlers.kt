/*
 * Reacts to color, account, config and scanned-list updates by storing the new value and
 * rebuilding whichever lists have finished loading.
 */
package com.teldelor.demo.filterable.paged

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.UserAccount

internal fun PagedListViewModel<*>.onColorTimeSignature(time: Long) {
    // message is assembled but not logged
    "$thisTag# AppDelegate.getInstance().colorTimeSignature"
    // Only a strictly newer timestamp triggers a rebuild: after time 5, a signal of 5 or 3 is
    // ignored.
    if (colorLastTime < time) {
        colorLastTime = time
        // Each list rebuilds only once its ready flag is set, so nothing is prepared before the
        // first load.
        if (listReady) {
            prepareData(updateColors = true)
        }
        if (listReadyRecommendation) {
            prepareRecommendationList(configSource, true)
        }
    }
}

internal fun PagedListViewModel<*>.onUserAccountState(account: UserAccount?) {
    // message is assembled but not logged
    "$thisTag# AppDelegate.getInstance().userAccountState"
    // Uses equality, so an equal account, or null followed by null, causes no rebuild.
    if (userAccount != account) {
        userAccount = account
        if (listReady) {
            prepareData(updateUserAccountId = true)
        }
        if (listReadyRecommendation) {
            prepareRecommendationList(configSource, true)
        }
    }
}

internal fun PagedListViewModel<*>.onConfigChanged(config: Config?) {
    // Unlike the color and account handlers, this stores and delegates without comparing to the
    // previous value.
    configSource = config
    itemsListFlowHandler()
}

internal fun PagedListViewModel<*>.onScannedListChanged(list: List<Long>) {
    scannedListSource = list
    itemsListFlowHandler()
}
