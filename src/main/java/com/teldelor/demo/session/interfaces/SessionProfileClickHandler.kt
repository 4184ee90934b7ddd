package com.teldelor.demo.session.interfaces

import android.view.View

/**
 * Clicks of the session profile screen (activity_session_profile), routed by its binding.
 */
interface SessionProfileClickHandler : OnlineSessionInteraction {
    fun onRate(view: View)
    fun onStar(view: View)
    fun onBasket(view: View)
}
