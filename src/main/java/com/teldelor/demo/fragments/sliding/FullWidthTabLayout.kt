/*
 * Widens the tabs to fill the view's width when their measured widths fall short, and keeps the
 * tab label typefaces in step with a shared title typeface flow. Each emission of the flow is
 * applied by walking the tab strip, and each layout pass works out a shared minimum width for the
 * narrow tabs.
 */
package com.teldelor.demo.fragments.sliding

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.libraries.utils.extension.getLifecycleOwner
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FullWidthTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TabLayout(context, attrs, defStyleAttr) {

    companion object {
        private val TAG: String = FullWidthTabLayout::class.java.simpleName
    }
    private var currentTypeFace: Typeface? = AppDelegate.instance.titleTypeFace.value

    init {
        // Skipped in layout previews; the flow is only collected if the context yields a lifecycle
        // owner.
        if (!isInEditMode) {
            context.getLifecycleOwner()?.lifecycleScope?.let {
                it.launchWhenCreated {
                    AppDelegate.instance.titleTypeFace.onEach { typeface ->
                        currentTypeFace = typeface
                        updateTypeface(typeface)
                    }.launchIn(this)
                }
            }
        }
    }

    private fun updateTypeface(typeface: Typeface?) {
        // A null typeface leaves the labels unchanged. The first child is the tab strip, and each
        // tab's TextView children get the font.
        typeface?.let { font ->
            val vgTabs = getChildAt(0) as ViewGroup
            for (i in 0 until vgTabs.childCount) {
                val vgTab = vgTabs.getChildAt(i)
                if (vgTab is ViewGroup) {
                    for (j in 0 until vgTab.childCount) {
                        val tabViewChild = vgTab.getChildAt(j)
                        if (tabViewChild is TextView) {
                            tabViewChild.typeface = font
                        }
                    }
                }
            }
            invalidate()
        }
    }

    // Widens the narrower tabs so that all tabs together fill the measured width.
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val tabCount = tabCount



        val tabWidths = arrayListOf<Int>()
        with(getChildAt(0) as LinearLayout) {
            for (index in 0 until childCount) {
                getChildAt(index)?.let {tabView ->
                    tabWidths.add(tabView.measuredWidth)
                }
            }
        }
        if (tabWidths.isEmpty()) return

        val maxWidth = measuredWidth
        val totalWidth = tabWidths.sum()
        if (totalWidth >= maxWidth) return

        // Starts from an equal share per tab. Tabs wider than that share keep their width, and
        // their sum is taken out of the space left for the others.
        var rest = maxWidth.toLong() / tabCount

        var bigs = tabWidths.filter { it > rest }
        var smalls = tabWidths.filter { it <= rest }

        rest = measuredWidth.toLong() - bigs.sum()

        // Each pass splits the remaining space over the narrow tabs and moves out any narrow tab
        // that is at least that wide. Example: width 1000 and tabs 100, 500, 150 give a share of
        // 333, so 500 is wide; the 500 left over 100 and 150 gives 250 each, which neither
        // reaches, so the loop ends.
        while (bigs.isNotEmpty() && smalls.isNotEmpty()) {
            val toRem = rest / smalls.size
            bigs = smalls.filter { it >= toRem }
            smalls = smalls.filter { it < toRem }
            rest -= bigs.sum()
        }

        val divider = (getChildAt(0) as LinearLayout).dividerDrawable
        var dividerWidth = divider?.intrinsicWidth ?: 0
        // One divider width per tab comes off the leftover space before it is split; with no
        // narrow tabs the minimum is 0.
        var smallTabWidth = if (smalls.isNotEmpty()) (rest -  dividerWidth * tabCount) / smalls.size else 0L

        // Every tab gets the same minimum, so the narrow tabs reach the shared width computed
        // above.
        with(getChildAt(0) as LinearLayout) {
            for (index in 0 until childCount) {
                getChildAt(index)?.let {tabView ->
                    tabView.minimumWidth = smallTabWidth.toInt()
                }
            }
        }
    }
}
