package com.teldelor.demo.session.interfaces

import android.view.View

/**
 * Clicks of the online room buttons, routed by the profile bindings. Screens without a demo room
 * keep the default.
 */
interface OnlineSessionInteraction {
    fun onOpenRoom(view: View)
    fun onOpenDemoRoom(view: View) {}
}
