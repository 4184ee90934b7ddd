package com.teldelor.demo.filterable.filterselection

import android.view.View

/**
 * Click handler of fragment_filter_presenter: the confirm button.
 */
interface FilterPresentInteraction {
    fun onConfirm(view: View)
}
