package com.teldelor.demo.session.interfaces

import android.view.View

/**
 * Click of the demo room button, routed by the profile bindings. Screens without a demo room
 * keep the default.
 */
interface OnlineSessionDemoInteraction {
    fun onOpenDemoRoom(view: View) {}
}
