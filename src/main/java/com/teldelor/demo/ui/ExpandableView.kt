/*
 * Holds child views in a frame whose height animates between a fixed collapsed height and the
 * height of its tallest child. Styled attributes read in init supply the collapsed height and
 * animation duration, and toggle chooses to expand or collapse from the current state. Each
 * animation writes layoutParams.height on every frame, so the view is measured again as it runs.
 * The isExpanded and animating flags are shared by toggle, both animations and onMeasure: a toggle
 * is refused while an animation runs, and isExpanded flips only when an animation ends. Listeners
 * hear of a change when it starts, not when it finishes.
 */
package com.teldelor.demo.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.teldelor.demo.R
import com.teldelor.libraries.utils.extension.dpToPx

class ExpandableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val collapsedHeight: Int

    private var animationDuration: Long = 0

    private var isExpanded = false

    private var animating = false

    private var enableExpanding = true

    private var expandInterpolator: TimeInterpolator

    private var collapseInterpolator: TimeInterpolator

    /**
     * Null entries are accepted and skipped when notifying; a listener added twice is called twice
     * per change.
     */
    private val onExpandListeners = ArrayList<OnExpandListener?>()
    /**
     * Returns false and does nothing when already collapsed or mid-animation. Starts from the
     * current measured height, so a 400 px view with a 200 px collapsed height animates from 400
     * to 200.
     */
    private fun collapse(): Boolean {
        if (isExpanded && !animating) {
            // Listeners run before the animation starts, while isExpanded still reads true.
            notifyOnCollapse()
            animating = true
            val va = ValueAnimator.ofInt(measuredHeight, collapsedHeight)
            va.addUpdateListener { animation: ValueAnimator ->
                val params = layoutParams
                params.height = animation.animatedValue as Int
                layoutParams = params
            }
            va.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The state flips only here, so until the animation ends the view still counts
                    // as expanded and toggle is blocked by animating.
                    isExpanded = false
                    animating = false
                }
            })
            va.interpolator = collapseInterpolator
            va.duration = animationDuration
            va.start()
            return true
        }
        return false
    }

    /**
     * The target is the larger of the collapsed height and the tallest child measured at this
     * view's width with no height limit. With a 200 px collapsed height, children of 150 and 400
     * px give an animation from 200 to 400, and children no taller than 200 give 200 to 200.
     */
    private fun expand(): Boolean {
        if (!isExpanded && !animating) {
            notifyOnExpand()
            animating = true
            var targetHeight = collapsedHeight + 0
            for (i in 0 until childCount) {
                val v = getChildAt(i)
                val matchParentMeasureSpec =
                    MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY)
                val wrapContentMeasureSpec =
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                v.measure(matchParentMeasureSpec, wrapContentMeasureSpec)
                targetHeight = targetHeight.coerceAtLeast(v.measuredHeight)
            }
            val va = ValueAnimator.ofInt(collapsedHeight, targetHeight)
            va.addUpdateListener { animation: ValueAnimator ->
                val params = layoutParams
                params.height = animation.animatedValue as Int
                layoutParams = params
            }
            va.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    isExpanded = true
                    animating = false
                }
            })
            va.interpolator = expandInterpolator
            va.duration = animationDuration
            va.start()
            return true
        }
        return false
    }

    private fun notifyOnCollapse() {
        for (onExpandListener in onExpandListeners) {
            if (onExpandListener != null) {
                onExpandListener.onCollapse(this)
            }
        }
    }

    private fun notifyOnExpand() {
        for (onExpandListener in onExpandListeners) {
            if (onExpandListener != null) {
                onExpandListener.onExpand(this)
            }
        }
    }

    /**
     * When collapsed and idle, content shorter than the collapsed height pins the view to that
     * content's height. For example, a 120 px tallest child with a 200 px collapsed height
     * measures the view at exactly 120. Taller content, expansion or a running animation leave the
     * incoming spec unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var newHeightMeasureSpec = heightMeasureSpec

        // Collapsed - so we have to shrink the layout
        if (!isExpanded && !animating) {
            var height = 0
            for (i in 0 until childCount) {
                val v = getChildAt(i)
                val matchParentMeasureSpec =
                    MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY)
                val wrapContentMeasureSpec =
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                v.measure(matchParentMeasureSpec, wrapContentMeasureSpec)
                height = height.coerceAtLeast(v.measuredHeight)
            }
            if (height < collapsedHeight) {
                newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            }
        }
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

    /**
     * Sets one instance for both directions, affecting only animations started afterwards.
     */
    fun setInterpolator(interpolator: TimeInterpolator) {
        this.expandInterpolator = interpolator
        this.collapseInterpolator = interpolator
    }

    /**
     * Returns whether an animation was started.
     */
    fun toggle(): Boolean = if (isExpanded) collapse() else expand()

    fun addOnExpandListener(listener: OnExpandListener?) {
        onExpandListeners.add(listener)
    }

    fun isExpanded(): Boolean {
        return isExpanded
    }

    fun removeOnExpandListener(
        onExpandListener: OnExpandListener
    ) {
        // Removes only the first matching entry.
        onExpandListeners.remove(onExpandListener)
    }

    interface OnExpandListener {
        fun onCollapse(view: ExpandableView)
        fun onExpand(view: ExpandableView)
    }

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.ExpandableView,
            defStyleAttr,
            0
        )
        // Read as milliseconds, defaulting to 250.
        animationDuration = a.getInt(R.styleable.ExpandableView_expandAnimationDuration, 250).toLong()
        collapsedHeight = a.getDimensionPixelSize(
            R.styleable.ExpandableView_collapsedHeight,
            200.dpToPx
        )
        // The typed array must be recycled after its last read.
        a.recycle()
        expandInterpolator = AccelerateDecelerateInterpolator()
        collapseInterpolator = AccelerateDecelerateInterpolator()
    }
}
