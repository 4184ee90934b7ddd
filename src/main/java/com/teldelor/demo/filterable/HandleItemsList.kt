/*
 * Wraps a new item list into display wrappers with messaging and meeting flags. Outside an
 * embedded view, it also starts recommendations on the first non-empty list. The caller holds
 * isRequestedData as a Ref, so that start happens once across calls. The wrapping runs on
 * contextDefault through controlledTransformList.cancelPreviousThenRun. Its result becomes
 * sourceItems before prepareData and onListReady run.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.interfaces.PermissionParametersInterface
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import com.teldelor.demo.tools.extension.isEnableMeeting
import com.teldelor.demo.tools.extension.isEnableSendMessage
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn

/**
 * Handle items list changes
 * @param list new items list
 */
suspend fun <T : FavoriteInterface> FilterableViewModel<T>.handleItemsList(
    list: List<T>,
    isRequestedData: Ref.BooleanRef,
    config: Config?,
    scannedList: List<Long>,
    scope: CoroutineScope
) {
    if (!isEmbeddedView) {
        // An empty list leaves the flag unset, so a later non-empty list can still start
        // recommendations.
        if (!isRequestedData.element && list.isNotEmpty()) {
            isRequestedData.element = true
            recommendationsJob?.cancel()
            // With a null config, the job becomes null.
            recommendationsJob =
                config?.let { startRecommendations(it, scannedList) }?.launchIn(scope)
        }
    }
    onListUpdated(list)
    controlledTransformList.cancelPreviousThenRun {
        withContext(contextDefault) {
            val user = AppDelegate.getInstance().user
            val permissions = config?.userPermissions
            val enableUserMsg = config?.isEnableMessaging ?: false
            list.map { item ->
                val isScanned = item.id in scannedList
                // The config switch must be on; then a scanned id allows messaging regardless of
                // permissions.
                val isEnableUserMsg = enableUserMsg && (isScanned || (item is PermissionParametersInterface && item.isEnableSendMessage(permissions)))
                val isEnableMeeting =  isScanned || (item is PermissionParametersInterface && item.isEnableMeeting(permissions))
                FilterItemWrapper(
                    item,
                    colorLastTime = colorLastTime,
                    userAccount = user?.account?.account,
                    showPlaceholder = AppDelegate.getInstance().config?.showImagePlaceholders ?: true,
                    enableMessage = isEnableUserMsg,
                    enableMeeting = isEnableMeeting
                )
            }
        }
    }.let { result ->
        sourceItems = result
        prepareData()
        onListReady(result.size)
        // listReady makes the idling resource decrement happen only once.
        if (!listReady) {
            listReady = true
            EspressoIdlingResource.decrement()
        }
    }
}
