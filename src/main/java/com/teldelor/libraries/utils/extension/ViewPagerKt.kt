/*
 * Makes a ViewPager2 slower to start a page drag by enlarging the touch slop of the RecyclerView
 * inside it.
 */
package com.teldelor.libraries.utils.extension

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

// Reads the pager's inner RecyclerView and multiplies its touch slop via reflection
@Suppress("PrivateApi", "DiscouragedPrivateApi")
fun ViewPager2.reduceDragSensitivity() {
    // getDeclaredField throws NoSuchFieldException when the named private field does not exist on
    // the class.
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView

    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField.get(recyclerView) as Int
    // The slop is multiplied rather than replaced: 8 px becomes 96, and a second call compounds it
    // to 1152.
    touchSlopField.set(recyclerView, touchSlop*12)
}
