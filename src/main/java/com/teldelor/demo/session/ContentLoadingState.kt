/*
 * Toggles loading feedback on the session profile: the progress bar shows and the content is
 * disabled while loading, and the reverse once loading ends.
 */
package com.teldelor.demo.session

import com.teldelor.libraries.utils.extension.setHidden

internal class ContentLoadingState(private val activity: SessionProfileActivity) {

    operator fun invoke(isLoading: Boolean) = with(activity) {
        binding.sessionProgressBar.setHidden(!isLoading)
        binding.content.isEnabled = !isLoading
    }
}
