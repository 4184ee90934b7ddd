package com.teldelor.demo.session.dialogs

import android.view.View

/**
 * Clicks of the basket dialog (session_basket_dialog_layout), routed by its binding.
 */
interface SessionBasketHandler {
    fun onBasket(view: View)
    fun onContinue(view: View)
}
