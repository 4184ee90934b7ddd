/*
 * Margin helpers for layout params, collection-style access to a ViewGroup's direct children by
 * position, and recursive passes that recolor or change the typeface of text and image views
 * through nested groups.
 */
package com.teldelor.libraries.utils.extension

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes

fun ViewGroup.MarginLayoutParams.setMargins(margin: Int) = setMargins(margin, margin, margin, margin)

/**
 * The default arguments read the current margins, so only the named sides change;
 * updateMargins(top = 8) keeps left, right and bottom.
 */
fun ViewGroup.MarginLayoutParams.updateMargins(
    left: Int = leftMargin,
    top: Int = topMargin,
    right: Int = rightMargin,
    bottom: Int = bottomMargin
) {
    setMargins(left, top, right, bottom)
}

/**
 * Writes the relative start and end fields directly instead of calling setMargins, so the layout
 * direction decides which physical side each lands on.
 */
fun ViewGroup.MarginLayoutParams.updateMarginsRelative(
    start: Int = marginStart,
    top: Int = topMargin,
    end: Int = marginEnd,
    bottom: Int = bottomMargin
) {
    marginStart = start
    topMargin = top
    marginEnd = end
    bottomMargin = bottom
}

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

/**
 * Recurses depth-first into nested ViewGroups. One SRC_ATOP filter is shared by every ImageView
 * drawable; it paints the drawable's opaque pixels in color and keeps its alpha.
 */
fun ViewGroup.updateItemsColor(@ColorInt color: Int) {
    val colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    for (i in 0 until childCount) {
        val v = getChildAt(i)
        if (v is ImageView) {
            v.drawable?.setColorFilter(colorFilter)
        } else if (v is TextView) {
            v.setTextColor(color)
        } else if (v is ViewGroup) {
            v.updateItemsColor(color)
        }
    }
}

val ViewGroup.size: Int
    get() = childCount

fun ViewGroup.isNotEmpty(): Boolean = childCount != 0

fun ViewGroup.isEmpty(): Boolean = childCount == 0

/**
 * getChildAt returns null for an out-of-range index, which is turned into an
 * IndexOutOfBoundsException naming the index and the child count.
 */
fun ViewGroup.get(index: Int): View {
    return getChildAt(index) ?: throw IndexOutOfBoundsException("Index: $index, Size: $childCount")
}

/**
 * remove() deletes the child last returned by next() and steps index back. The following child
 * slides into that slot, so stepping back keeps it from being skipped.
 */
fun ViewGroup.iterator(): MutableIterator<View> = object: MutableIterator<View> {
    private var index = 0
    override fun hasNext(): Boolean {
        return index < childCount
    }

    override fun next(): View {
        return getChildAt(index++) ?: throw IndexOutOfBoundsException()
    }

    override fun remove() {
        removeViewAt(--index)
    }

}

inline fun ViewGroup.forEach(action: (View) -> Unit) {
    for (idx in 0 until childCount) {
        action(getChildAt(idx))
    }
}

inline fun ViewGroup.forEachIndexed(action: (index: Int, view: View) -> Unit) {
    for (idx in 0 until childCount) {
        action(idx, getChildAt(idx))
    }
}

operator fun ViewGroup.plusAssign(child: View) {
    addView(child)
}

operator fun ViewGroup.minusAssign(child: View) {
    removeView(child)
}

fun ViewGroup.contains(view: View): Boolean {
    return indexOfChild(view) != -1
}

/**
 * Nested groups are checked before TextView, so text views at any depth get the typeface; all
 * other view types are left alone.
 */
fun ViewGroup.changeTypeface(typeface: Typeface) {
    for (idx in 0 until childCount) {
        getChildAt(idx).let { child ->
            if (child is ViewGroup) child.changeTypeface(typeface)
            else if (child is TextView) {
                child.setTypeface(typeface)
            }
        }
    }
}
