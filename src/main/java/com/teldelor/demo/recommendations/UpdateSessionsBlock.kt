/*
 * Stores a supplied session list on the view model and rebuilds the wrapped sessions from the
 * stored source on Dispatchers.Default inside the session controller. The controller's result is
 * assigned straight to the sessions value, unlike the null check used for products.
 */
package com.teldelor.demo.recommendations

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UpdateSessionsBlock(
    private val list: List<SessionDbModel>?,
    private val model: RecommendationsViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Null keeps the previous session source.
        if (list != null) model.sessionsSource = list

        // Placeholders default to shown when no config is loaded.
        val showPlaceholder = AppDelegate.getInstance().config?.showImagePlaceholders ?: true
        model._sessions.value = model.sessionControlled.cancelPreviousThenRun {
            // user and timestamp are taken before switching off the caller's context
            val user = model.userAccount
            val timestamp = model.colorLastTime
            withContext(Dispatchers.Default) {
                // The source is read on the background dispatcher after the switch; a null source
                // yields an empty list.
                model.sessionsSource?.map { item ->
                    FilterItemWrapper(
                        item = item,
                        colorLastTime = timestamp,
                        showPlaceholder = showPlaceholder,
                        userAccount = user
                    )
                }
            } ?: listOf()
        }
    }
}
