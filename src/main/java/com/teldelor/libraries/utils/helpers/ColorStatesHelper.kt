/*
 * Builds ColorStateList objects from a few fixed colours, with one subclass for each state a
 * control reacts to. Callers read colorStateList, which calls getColorStateList and so builds a
 * new list on each read. Every subclass puts the not-enabled entry first, so a disabled control
 * shows the disabled colour even while it is also checked, activated, focused, pressed or
 * selected.
 */
package com.teldelor.libraries.utils.helpers

import android.content.res.ColorStateList
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * Colour state lists for the app's controls; entries are matched in order, the last matches any
 * state.
 */
sealed class ColorStatesHelper {

    abstract fun getColorStateList(): ColorStateList

    val colorStateList: ColorStateList
        @JvmName("colorStates") get() = getColorStateList()

    /**
     * [active] in [state] (checked, activated...), [disabled] when disabled, else [normal].
     */
    class Configurable(
        @AttrRes private val state: Int,
        @ColorInt private val active: Int,
        @ColorInt private val disabled: Int,
        @ColorInt private val normal: Int,
    ) : ColorStatesHelper() {
        // A minus sign negates a state, so -state_enabled matches only a control that is not
        // enabled; colours pair with state sets by index.
        override fun getColorStateList() = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf(state), intArrayOf()),
            intArrayOf(disabled, active, normal)
        )
    }

    /**
     * [activated] when activated, [disabled] when disabled, else [normal].
     */
    class Activated(
        @ColorInt private val activated: Int,
        @ColorInt private val disabled: Int,
        @ColorInt private val normal: Int,
    ) : ColorStatesHelper() {
        override fun getColorStateList() = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf(android.R.attr.state_activated), intArrayOf()),
            intArrayOf(disabled, activated, normal)
        )
    }

    /**
     * The constructor takes disabled last, but its entry is still matched first.
     */
    class Focused(
        @ColorInt private val focused: Int,
        @ColorInt private val unfocused: Int,
        @ColorInt private val disabled: Int,
    ) : ColorStatesHelper() {
        override fun getColorStateList() = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf(android.R.attr.state_focused), intArrayOf()),
            intArrayOf(disabled, focused, unfocused)
        )
    }

    /**
     * Pressed is listed before selected, so an item that is both pressed and selected shows
     * [pressed].
     */
    class Pressed(
        @ColorInt private val pressed: Int,
        @ColorInt private val selected: Int,
        @ColorInt private val disabled: Int,
        @ColorInt private val regular: Int,
    ) : ColorStatesHelper() {
        override fun getColorStateList() = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            ),
            intArrayOf(disabled, pressed, selected, regular)
        )
    }
}
