/*
 * Stores a Parcelable extra by delegating to the Parcelable putExtra overload.
 */
package com.teldelor.libraries.utils.extension

import android.content.Intent
import android.os.Parcelable

fun Intent.putParcelableExtra(key: String, value: Parcelable) {
    this.putExtra(key, value)
}
