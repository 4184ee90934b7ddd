/*
 * Shows or hides the join-room countdown container; visible is negated because setHidden expects
 * the hidden state.
 */
package com.teldelor.demo.session

import com.teldelor.libraries.utils.extension.setHidden

internal fun SessionProfileActivity.setJoinRoomCountdownVisibility(visible: Boolean) {
    binding.joinRoomCountdownContainer.setHidden(!visible)
}
