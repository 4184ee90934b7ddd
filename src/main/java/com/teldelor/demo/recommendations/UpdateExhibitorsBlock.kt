/*
 * Stores a supplied exhibitor list on the view model, then wraps the stored exhibitors as filter
 * items inside the exhibitor controller and assigns the result to the exhibitors value.
 */
package com.teldelor.demo.recommendations

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.CoroutineScope

internal class UpdateExhibitorsBlock(
    private val list: List<Account>?,
    private val model: RecommendationsViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null argument keeps the earlier source, so the call then only rebuilds the wrappers
        // from it.
        if (list != null) model.exhibitorsSource = list

        // With no loaded config, placeholders default to shown.
        val showPlaceholder = AppDelegate.getInstance().config?.showImagePlaceholders ?: true
        model._exhibitors.value = model.exhibitorControlled.cancelPreviousThenRun {
            addOrOmit(model.exhibitorsSource, showPlaceholder)
        }
    }

    /**
     * A null list gives an empty result; the timestamp and user account are read from the view
     * model while mapping, on the caller's context.
     */
    private fun addOrOmit(
        list: List<Account>?,
        showPlaceholder: Boolean
    ): List<FilterItemWrapper<Account>> = (list ?: listOf())
        .map { item ->
            FilterItemWrapper(
                item = item,
                colorLastTime = model.colorLastTime,
                showPlaceholder = showPlaceholder,
                userAccount = model.userAccount
            )
        }
}
