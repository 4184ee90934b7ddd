package com.teldelor.libraries.utils.extension

import android.view.View

/**
 * Data binding's conversion of a count to a visibility: the view shows when the count is above
 * zero and is gone otherwise.
 */
fun convertIntegerToVisibility(value: Int): Int = if (value > 0) View.VISIBLE else View.GONE
