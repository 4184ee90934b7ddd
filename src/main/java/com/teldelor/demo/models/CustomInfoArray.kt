/*
 * Parcelable wrapper for a list of CustomInfoFull entries, empty by default.
 */
package com.teldelor.demo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomInfoArray(
    val data : List<CustomInfoFull> = emptyList()
) : Parcelable
