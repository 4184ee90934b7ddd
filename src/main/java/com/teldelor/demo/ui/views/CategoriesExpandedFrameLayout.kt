package com.teldelor.demo.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.flexbox.FlexboxLayout
import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.ui.inflateCategoriesV2
import com.teldelor.libraries.utils.extension.dpToPx

/**
 * Frame around a profile's category tags (its FlexboxLayout child). Tags taller than
 * COLLAPSED_HEIGHT_DP can be folded to that height.
 */
class CategoriesExpandedFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var flexbox: FlexboxLayout? = null

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        if (child is FlexboxLayout) flexbox = child
    }

    /**
     * Shows the categories as tags; once laid out, onStateChange gets true when they are taller
     * than the folded height.
     */
    fun updateCategories(
        categories: List<CategoryEntity>?,
        accentColor: Int,
        dividerColor: Int,
        layoutInflater: LayoutInflater,
        onStateChange: (Boolean) -> Unit
    ) {
        val tags = flexbox ?: return
        tags.inflateCategoriesV2(layoutInflater, categories, accentColor, dividerColor)
        tags.post {
            tags.measure(
                MeasureSpec.makeMeasureSpec(tags.width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            onStateChange(tags.measuredHeight > COLLAPSED_HEIGHT_DP.dpToPx)
        }
    }

    fun handleExpandedState(state: TagsExpandState) {
        val height = if (state == TagsExpandState.Collapsed) COLLAPSED_HEIGHT_DP.dpToPx else ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams?.let {
            if (it.height != height) {
                it.height = height
                layoutParams = it
            }
        }
    }

    companion object {
        private const val COLLAPSED_HEIGHT_DP = 76
    }
}
