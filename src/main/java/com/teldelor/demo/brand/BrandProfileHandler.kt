package com.teldelor.demo.brand

import android.view.View

/**
 * Click handler of the brand profile's data binding: the description expand button.
 */
interface BrandProfileHandler {
    fun onExpand(view: View)
}
