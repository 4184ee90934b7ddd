/*
 * Shows sessionProgressBar when visible is true and hides it otherwise. It does not change whether
 * the content is enabled.
 */
package com.teldelor.demo.session

import com.teldelor.libraries.utils.extension.setHidden

internal class SessionProgressVisibility(private val activity: SessionProfileActivity) {

    operator fun invoke(visible: Boolean) = with(activity) {
        binding.sessionProgressBar.setHidden(!visible)
    }
}
