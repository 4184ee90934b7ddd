/*
 * Bounds-checked read that returns null instead of throwing for an index outside 0..lastIndex.
 */
package com.teldelor.libraries.utils.extension

fun BooleanArray.getOrNull(index: Int): Boolean? {
    if (index < 0 || index > this.lastIndex) {
        return null
    }
    return this[index]
}
