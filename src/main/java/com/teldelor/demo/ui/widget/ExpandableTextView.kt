package com.teldelor.demo.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import com.teldelor.demo.ui.views.DefiniteTextView

/**
 * Text view folded to COLLAPSED_LINES lines until toggled. checkExpandable tells, once the text is
 * laid out, whether it fits in the folded height.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DefiniteTextView(context, attrs, defStyleAttr) {

    /**
     * DefiniteTextView.COLLAPSED or DefiniteTextView.EXPANDED.
     */
    var collapseMode: Int = DefiniteTextView.COLLAPSED
        private set

    /**
     * The height limit now applied, in pixels; Int.MAX_VALUE when the whole text shows.
     */
    var currentMaxHeight: Int = Int.MAX_VALUE
        private set

    /**
     * True when the text is centred horizontally.
     */
    val isCenteredHorizontally: Boolean
        get() = (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL

    init {
        applyMode(DefiniteTextView.COLLAPSED)
    }

    fun toggle() {
        applyMode(if (collapseMode == DefiniteTextView.COLLAPSED) DefiniteTextView.EXPANDED else DefiniteTextView.COLLAPSED)
    }

    /**
     * After the next layout, onChecked gets true when the whole text fits in the folded height
     * (nothing to expand), false when it is cut.
     */
    fun checkExpandable(onChecked: (Boolean) -> Unit) {
        post {
            val lines = layout?.lineCount ?: lineCount
            onChecked(lines <= COLLAPSED_LINES)
        }
    }

    private fun applyMode(mode: Int) {
        collapseMode = mode
        if (mode == DefiniteTextView.EXPANDED) {
            maxLines = Int.MAX_VALUE
            currentMaxHeight = Int.MAX_VALUE
        } else {
            maxLines = COLLAPSED_LINES
            currentMaxHeight = lineHeight * COLLAPSED_LINES + paddingTop + paddingBottom
        }
    }

    companion object {
        const val COLLAPSED_LINES = 5
    }
}
