/*
 * Shows joinRoomDemoContainer when ready and hides it otherwise, by inverting the flag before
 * setHidden.
 */
package com.teldelor.demo.session

import com.teldelor.libraries.utils.extension.setHidden

internal class JoinRoomDemoVisibility(private val activity: SessionProfileActivity) {

    operator fun invoke(isReady: Boolean) = with(activity){
        binding.joinRoomDemoContainer.setHidden(!isReady)
    }

}
