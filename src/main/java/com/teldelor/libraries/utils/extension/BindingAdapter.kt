package com.teldelor.libraries.utils.extension

import android.view.View

/**
 * Data binding's conversion of an Integer to a visibility: a visibility value stays as it is, a
 * count shows the view when above zero.
 */
fun convertIntegerToVisibility(value: Int): Int = when (value) {
    View.VISIBLE, View.INVISIBLE, View.GONE -> value
    else -> if (value > 0) View.VISIBLE else View.GONE
}
