package com.teldelor.demo.session.dialogs

import android.view.View
import com.teldelor.demo.filterable.OnStarClickInterface

/**
 * Clicks of the session dialog (session_dialog_layout), routed by its binding.
 */
interface SessionDialogInterface : OnStarClickInterface {
    fun onDetail(view: View)
    override fun onStar(view: View)
    fun onBasket(view: View)
    fun onLocation(view: View)
    fun onClose(view: View)
}
