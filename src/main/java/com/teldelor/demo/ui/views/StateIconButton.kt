package com.teldelor.demo.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.button.MaterialButton
import com.teldelor.demo.R

/**
 * Star toggle: the activated state is the "on" state. A button without an icon shows the star
 * symbol of R.font.material, filled while activated.
 */
class StateIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    private val useSymbol: Boolean = icon == null && text.isNullOrEmpty()

    init {
        if (useSymbol && !isInEditMode) {
            ResourcesCompat.getFont(context, R.font.material)?.let { typeface = it }
        }
        updateSymbol()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        updateSymbol()
    }

    /**
     * Colours for the selected (favourite) and normal states; the disabled state takes disabledColor.
     */
    fun setColors(
        iconActivated: Int,
        iconNormal: Int,
        backgroundActivated: Int,
        backgroundNormal: Int,
        disabledColor: Int = Color.LTGRAY
    ) {
        val icons = stateList(iconActivated, iconNormal, disabledColor)
        iconTint = icons
        setTextColor(icons)
        backgroundTintList = stateList(backgroundActivated, backgroundNormal, backgroundNormal)
    }

    private fun stateList(activated: Int, normal: Int, disabled: Int) = ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_selected),
            intArrayOf()
        ),
        intArrayOf(disabled, activated, normal)
    )

    private fun updateSymbol() {
        // Before this class's init runs, useSymbol still reads false.
        if (!useSymbol) return
        text = context.getString(if (isSelected) R.string.icon_star_filled else R.string.icon_star)
    }
}
