/*
 * Pairs a barcode type with an optional caption, bitmap and color.
 */
package com.teldelor.demo.barcode.badge

import android.graphics.Bitmap

import androidx.annotation.Keep

import com.teldelor.demo.models.badge.BarCodeType

@Keep
data class Code(val type: BarCodeType, val text: BadgeView.Text?, val bitmap: Bitmap?, val color: Int?)
