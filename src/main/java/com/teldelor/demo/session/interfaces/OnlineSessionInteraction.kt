package com.teldelor.demo.session.interfaces

import android.view.View

/**
 * Clicks of the online room buttons, routed by the profile bindings.
 */
interface OnlineSessionInteraction : OnlineSessionDemoInteraction {
    fun onOpenRoom(view: View)
}
