package com.teldelor.demo.session.dialogs

import android.view.View

/**
 * Clicks of the session dialog (session_dialog_layout), routed by its binding.
 */
interface SessionDialogInterface {
    fun onDetail(view: View)
    fun onStar(view: View)
    fun onBasket(view: View)
    fun onLocation(view: View)
    fun onClose(view: View)
}
