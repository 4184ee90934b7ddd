/*
 * Looks up top-level menu items either by id, scanning each index, or by index, returning null
 * when the index is out of range.
 */
package com.teldelor.libraries.utils.extension

import android.view.Menu
import android.view.MenuItem

fun Menu.getItemById(id: Int): MenuItem? {
    return (0 until size()).map(::getItem).firstOrNull { it.itemId == id }
}

fun Menu.getItemOrNull(index: Int): MenuItem? {
    return try {
        this.getItem(index)
    } catch (e: IndexOutOfBoundsException) {
        null
    }
}
