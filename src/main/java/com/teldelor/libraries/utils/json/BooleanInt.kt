/*
 * Parcelable holder for a single Boolean, which BooleanIntSerializer writes to JSON as 1 or 0.
 */
package com.teldelor.libraries.utils.json

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BooleanInt(
    val value: Boolean
): Parcelable
