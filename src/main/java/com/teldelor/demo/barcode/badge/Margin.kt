/*
 * Vertical spacing for a badge view, both sides defaulting to zero.
 */
package com.teldelor.demo.barcode.badge

import androidx.annotation.Keep

@Keep
data class Margin(val top: Int = 0, val bottom: Int = 0)
