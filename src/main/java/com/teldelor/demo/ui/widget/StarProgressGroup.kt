package com.teldelor.demo.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.teldelor.demo.ui.views.StateIconButton
import com.teldelor.libraries.utils.extension.dpToPx

/**
 * Holds the favourite star button and the progress shown while the favourite state is being
 * saved. The children are picked up by type as they are added.
 */
class StarProgressGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var starButton: StateIconButton? = null
        private set
    var progressView: ProgressBar? = null
        private set

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        when (child) {
            is StateIconButton -> starButton = child
            is ProgressBar -> progressView = child
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // A layout that gives only the star gets a small progress in its place.
        if (progressView == null) {
            val size = 24.dpToPx
            addView(ProgressBar(context).apply { visibility = View.GONE }, LayoutParams(size, size, Gravity.CENTER))
        }
    }

    /**
     * A null argument leaves that part as it is. While progress is true the star is hidden and
     * the progress shown. The favourite shows as the star's selected state: the activated state is
     * the permission that the screens set on the group (and that reaches the star).
     */
    fun changeState(isFavorite: Boolean?, progress: Boolean?) {
        isFavorite?.let { starButton?.isSelected = it }
        progress?.let {
            starButton?.visibility = if (it) View.INVISIBLE else View.VISIBLE
            progressView?.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    fun setColors(
        iconActivated: Int,
        iconNormal: Int,
        backgroundActivated: Int,
        backgroundNormal: Int,
        progressColor: Int = iconActivated,
        disabledColor: Int = Color.LTGRAY
    ) {
        starButton?.setColors(iconActivated, iconNormal, backgroundActivated, backgroundNormal, disabledColor)
        progressView?.indeterminateTintList = ColorStateList.valueOf(progressColor)
    }
}
