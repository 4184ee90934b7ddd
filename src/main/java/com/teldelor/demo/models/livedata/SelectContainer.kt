/*
 * Wraps an item with its selection state and a color timestamp; @Keep stops shrinkers removing or
 * renaming it.
 */
package com.teldelor.demo.models.livedata

import androidx.annotation.Keep

@Keep
data class SelectContainer<T>(
    val item: T, val selected: Boolean, val colorTimestamp: Long
)
