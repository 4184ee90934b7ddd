/*
 * Toggleable icon view that shows one of two glyph strings in the material font and switches
 * between them with its checked state. The checked flag also feeds the drawable state, so a
 * three-entry ColorStateList can color the glyph as normal, checked or disabled. The flag survives
 * recreation because it is saved in a Bundle that wraps the superclass state.
 */
package com.teldelor.demo.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.teldelor.demo.R

open class IconTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Order matters: ColorStateList uses the first entry that matches, and the color arrays
         * below list normal, checked and disabled in this same order. A negative attribute means
         * that state must be absent, so an enabled, unchecked view gets normalColor.
         */
        private val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled, -R.attr.state_checked),
            intArrayOf(android.R.attr.state_enabled, R.attr.state_checked),
            intArrayOf(-android.R.attr.state_enabled)
        )
        private val StateChecked: IntArray = intArrayOf(R.attr.state_checked)
    }

    /**
     * Assigning these three fields directly does not recolor the view; only init and
     * setStarSelectedColors build a ColorStateList from them.
     */
    var checkedColor = Color.BLACK
    var normalColor = Color.BLACK
    var disabledColor = Color.DKGRAY
    private var isChecked = false
    private lateinit var symbolSelected: String
    private lateinit var symbol: String

    init {
        // Needed for the save and restore overrides to run; Android also saves view state only for
        // views that have an id.
        isSaveEnabled = true

        val ta = context.obtainStyledAttributes(attrs, R.styleable.IconTextView, defStyleAttr, 0)
        try {
            checkedColor = ta.getColor(R.styleable.IconTextView_iconColorChecked, Color.BLACK)
            normalColor = ta.getColor(R.styleable.IconTextView_iconColorNormal, Color.BLACK)
            disabledColor = ta.getColor(
                R.styleable.IconTextView_iconColorDisabled,
                Color.DKGRAY
            )
            symbol =
                ta.getString(R.styleable.IconTextView_iconSymbol) ?: context.getString(R.string.icon_star)
            symbolSelected = ta.getString(R.styleable.IconTextView_iconSymbolSelected)
                ?: context.getString(R.string.icon_star_filled)
            // Both symbols must be assigned before this call, because setChecked reads them when
            // the flag changes. With the default false the call does nothing, hence the setText
            // below.
            setChecked(ta.getBoolean(R.styleable.IconTextView_iconChecked, false))
        } finally {
            ta.recycle()
        }

        typeface = ResourcesCompat.getFont(context, R.font.material)
        super.setText(if (isChecked) symbolSelected else symbol)
        super.setTextColor(
            ColorStateList(
                states, intArrayOf(
                    normalColor,
                    checkedColor,
                    disabledColor
                )
            )
        )

        paintFlags = paintFlags or Paint.SUBPIXEL_TEXT_FLAG
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {

        val drawableState = if (isChecked) {
            // One extra slot is reserved so that mergeDrawableStates can append the checked state
            // to the array returned by super.
            val d = super.onCreateDrawableState(extraSpace + 1)
            mergeDrawableStates(d, StateChecked)
            d
        } else {
            super.onCreateDrawableState(extraSpace)
        }

        return drawableState
    }

    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        var eState = parcelable
        if (eState is Bundle) {
            // These keys must match onSaveInstanceState. A state that is not a Bundle goes to
            // super unchanged, and the checked flag keeps its current value.
            setChecked(eState.getBoolean("checked", false))
            eState = eState.getParcelable("superState")
        }
        super.onRestoreInstanceState(eState)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return Bundle().also {
            it.putBoolean("checked", isChecked)
            it.putParcelable("superState", super.onSaveInstanceState())
        }
    }

    fun isChecked(): Boolean = isChecked

    /**
     * Setting the current value again is a no-op, which skips both the drawable state refresh and
     * the text change.
     */
    fun setChecked(value: Boolean) {
        if (isChecked != value) {
            isChecked = value
            refreshDrawableState()

            setText(if (isChecked) symbolSelected else symbol)
        }

    }

    fun setStarSelectedColors(selected: Int, normal: Int, disabled: Int? = null) {
        this.checkedColor = selected
        this.normalColor = normal
        // A null disabled color keeps the current one.
        disabled?.let {
            this.disabledColor = it
        }

        setTextColor(
            ColorStateList(
                states,
                intArrayOf(
                    this.normalColor,
                    this.checkedColor,
                    this.disabledColor
                )
            )
        )
    }

    @Keep
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
    }

    @Keep
    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(tf)
    }

    @Keep
    override fun setTextColor(colors: ColorStateList?) {
        super.setTextColor(colors)
    }
}
