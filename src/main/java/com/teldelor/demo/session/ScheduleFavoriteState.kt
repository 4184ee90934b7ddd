/*
 * Sets the activated state of the star and basket buttons from one favorite flag, whichever is
 * visible.
 */
package com.teldelor.demo.session

internal class ScheduleFavoriteState(private val activity: SessionProfileActivity) {

    operator fun invoke(isFavorite: Boolean) = with(activity) {
        binding.starButton.isActivated = isFavorite
        binding.basketButton.isActivated = isFavorite
    }
}
