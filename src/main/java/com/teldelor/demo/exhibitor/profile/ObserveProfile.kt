/*
 * Subscribes the profile views to the view model's flows, each launched separately in the given
 * scope so collection lasts as long as that scope. Favorite and tag-expansion changes go to helper
 * collectors, while the matchmaking button, custom fields list and categories container update
 * inline.
 */
package com.teldelor.demo.exhibitor.profile

import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.demo.profile.customblock.CustomBlockAdapter
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// Binds the view model's state flows to the profile views within the given scope.
internal fun ExhibitorProfileActivity.observeProfile(scope: CoroutineScope) {
    viewModel.favoriteObject
        .onEach(collectFavoriteObject(this))
        .launchIn(scope)

    viewModel.isTagsExpanded
        .onEach(collectTagsExpanded())
        .launchIn(scope)

    viewModel.customBlockManager.isMatchmakingExpanded
        .onEach { state ->
            with(binding.expandMatchmakingBtn) {
                // Expanded shows the close character and Collapsed the expand character; None
                // hides the button, and any other state leaves it unchanged.
                when (state) {
                    TagsExpandState.Expanded -> {
                        visible()
                        setText(closeChar)
                    }
                    TagsExpandState.Collapsed -> {
                        visible()
                        setText(expandChar)
                    }
                    TagsExpandState.None -> {
                        gone()
                    }
                    else -> {}
                }
            }
        }
        .launchIn(scope)

    viewModel.customBlockManager.customFields
        .onEach { customFields ->
            if (customFields.isNullOrEmpty()) {
                binding.matchmakingContainer.gone()
            } else {
                binding.matchmakingContainer.visible()
                // A new adapter is built only when none is held; later emissions reuse it through
                // update.
                if (customFieldsAdapter == null) {
                    binding.customFieldsList.adapter = CustomBlockAdapter(customFields) {
                        // Tapped links from custom blocks go to openLink.
                        openLink(it)
                    }
                } else {
                    customFieldsAdapter?.update(customFields)
                }
            }
        }
        .launchIn(scope)

    // The expanded flag is passed straight to the container.
    viewModel.categoriesExpandedState
        .onEach { expanded -> binding.categoriesContainer.handleExpandedState(expanded) }
        .launchIn(scope)
}
