/*
 * Dispatches a deep-link target to the view model handler for its target type. When a linked
 * object comes back, it sends that object's scan analytics, if any, and publishes the object once
 * through _showScanDeeplink.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.deeplinks.TargetType
import com.teldelor.demo.models.livedata.SingleEventInfo

private class HandleTargetDeeplinkBlock(
    private val deepLink: DeepLinkTarget,
    private val model: ScannedListViewModel,
) {

    suspend operator fun invoke() {
        val deeplink = when (deepLink.target) {
            TargetType.Exhibitor -> model.handleExhibitorDeeplink(deepLink.id)
            TargetType.Product -> model.handleProductDeeplink(deepLink.id)
            // Content media passes the whole target rather than only its id.
            TargetType.ContentMedia -> model.handleContentDeeplink(deepLink)
            TargetType.Visitor -> model.handlePersonDeeplink(deepLink.id)
        }

        // SEND DEEPLINK LINKED OBJECT
        if (deeplink != null) {
            deeplink.getAnalyticDataScan()?.let { AppDelegate.getInstance().analyticManager.sendAnalytics(it) }
            model._showScanDeeplink.value = SingleEventInfo(deeplink)
        }
    }
}
