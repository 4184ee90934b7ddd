/*
 * A Parcelable string-to-string map that forwards every map operation to its HashMap.
 */
package com.teldelor.libraries.utils.extension

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DataMap(val map: HashMap<String, String> = hashMapOf()) : Parcelable, MutableMap<String, String> by map
