/*
 * Resolves the app's theme colours. Each getter starts from a colour resource, replaces it with a
 * hex string from the track colour config (or, for the sponsor stroke, from the event) when that
 * string parses, and keeps the result in a private nullable field. Those fields act as a cache
 * shared by the getters, so config changes take effect only after clear() nulls them. The Colors
 * enum holds the resource fallbacks, each resolved once through the application context. The
 * remaining members derive colours from these values: placeholder picks by hash, HSL lightness and
 * saturation shifts, a darkness check and ColorStateList builders for buttons and selectable
 * views.
 */
package com.teldelor.demo.tools

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import kotlin.math.max
import kotlin.math.min

object ColorManager {
    /**
     * Read once when the object initialises, so clear() does not change it, and the same holds for
     * onBrand1.
     */
    val textThird: Int = color6
    val onBrand1: Int = color6
    val color232952: Int = ContextCompat.getColor(EPApplication.epApp, R.color.c232952)
    val color232323: Int = ContextCompat.getColor(EPApplication.epApp, R.color.c232323)
    /**
     * ColorStateList checks these in order: the enabled state comes first, then the empty set,
     * which matches any view, so a disabled view falls through to the second colour.
     */
    private val buttonStates = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf()
    )
    /**
     * Cached resolved colours, where null means not resolved yet; each getter fills its own field
     * on first read.
     */
    private var mPrimaryTintColor: Int? = null
    private var mPrimaryFontColor: Int? = null
    private var mSecondaryTintColor: Int? = null
    private var mSecondaryFontColor: Int? = null
    private var mThirdTintColor: Int? = null
    private var mThirdFontColor: Int? = null
    private var mMenuBackground: Int? = null
    private var mMenuBackgroundSelected: Int? = null
    private var mMenuText: Int? = null
    private var mMenuSectionBackground: Int? = null
    private var mMenuSectionHeaderText: Int? = null
    private var mMenuTextSelected: Int? = null
    private var mSponsorStroke: Int? = null

    private const val TAG = "ColorManager"

    /**
     * Nulls all thirteen cache fields so the next read of each getter resolves again from
     * resources and the current config; the Colors enum values stay as they were, since their lazy
     * values are not reset.
     */
    fun clear() {
        mPrimaryTintColor = null
        mPrimaryFontColor = null
        mSecondaryTintColor = null
        mSecondaryFontColor = null
        mThirdTintColor = null
        mThirdFontColor = null
        mMenuBackground = null
        mMenuBackgroundSelected = null
        mMenuSectionBackground = null
        mMenuSectionHeaderText = null
        mMenuText = null
        mMenuTextSelected = null
        mSponsorStroke = null
    }

    /**
     * These are resource IDs, not colour ints, and the hash-derived index picks one of the ten, so
     * reordering the list changes which object gets which colour.
     */
    val placeholderColors: ArrayList<Int> = ArrayList<Int>().apply {
        add(R.color.dodger_blue)
        add(R.color.picton_blue)
        add(R.color.turquoise)
        add(R.color.jungle_green)
        add(R.color.koromiko)
        add(R.color.coral)
        add(R.color.wild_watermelon)
        add(R.color.hot_pink)
        add(R.color.biloba_flower)
        add(R.color.holiotrope)
    }

    val Any.colorResourceIdByHash: Int
        get() {
            // Index = abs(hashCode % 10), so it is always in 0..9. Example: a hashCode of -17 gives
            // -17 % 10 = -7, abs 7, which is hot_pink. The same hashCode always maps to the
            // same colour.
            return placeholderColors[Math.abs(this.hashCode() % placeholderColors.size)]
        }

    // Callers outside the object ask for the colour by a plain call; the JVM name differs from
    // the property getter's.
    @JvmName("colorResourceIdByHashOf")
    fun getColorResourceIdByHash(any: Any): Int = any.colorResourceIdByHash

    /**
     * Fallback resource for each themed colour; several entries share primary_tint_color or white,
     * so without a config these come out identical.
     */
    enum class Colors(colorId: Int) {
        PrimaryTint(R.color.primary_tint_color),
        SecondaryTint(R.color.secondary_tint_color),
        ThirdTint(R.color.third_tint_color),
        PrimaryFont(R.color.primary_font_color),
        SecondaryFont(R.color.secondary_font_color),
        ThirdFont(R.color.third_font_color),

        LoginButtonBackground(R.color.primary_tint_color),
        LoginButtonText(R.color.white),
        RegisterButtonBackground(R.color.primary_tint_color),
        RegisterButtonText(R.color.white),
        MenuBackground(R.color.primary_tint_color),
        MenuSectionHeaderText(R.color.white),
        MenuSectionBackground(R.color.primary_tint_color),
        MenuText(R.color.white),
        MenuBackgroundSelected(R.color.primary_tint_color),
        MenuTextSelected(R.color.white),
        MenuIconColor(R.color.pdf_selected_stroke),
        SponsorStrokeColor(R.color.exhibitor_sponsor),
        ;

        /**
         * Resolved once per entry on first use and kept for the life of the process; the
         * application instance must exist before any entry is read.
         */
        val color: Int by lazy {
            ContextCompat.getColor(EPApplication.epApp.applicationContext, colorId)
        }
    }

    val color1: Int
        get() {
            // Resolves on first read or after clear(). The resource default is stored first, then
            // replaced only if the config has a primaryTint that Color.parseColor accepts, e.g.
            // "#FF0000" gives opaque red. A null config or a bad string leaves the default and is
            // not logged.
            if (mPrimaryTintColor == null) {
                mPrimaryTintColor = Colors.PrimaryTint.color
                val colorHex = AppDelegate.instance.config?.trackColors?.primaryTint
                if (colorHex != null) try {
                    mPrimaryTintColor = Color.parseColor(colorHex)
                } catch (e: IllegalArgumentException) { }
            }
            return mPrimaryTintColor!!
        }

    val color2: Int
        get() {
            // Same resolve-then-override steps as color1, applied to the secondary tint.
            if (mSecondaryTintColor == null) {
                mSecondaryTintColor = Colors.SecondaryTint.color
                val colorHex = AppDelegate.instance.config?.trackColors?.secondaryTint
                if (colorHex != null) try {
                    mSecondaryTintColor = Color.parseColor(colorHex)
                } catch (e: IllegalArgumentException) { }
            }
            return mSecondaryTintColor!!
        }

    val color3: Int
        get() {
            if (mThirdTintColor == null) {
                mThirdTintColor = Colors.ThirdTint.color
                val colorHex = AppDelegate.instance.config?.trackColors?.thirdTint
                if (colorHex != null) try {
                    mThirdTintColor = Color.parseColor(colorHex)
                } catch (e: IllegalArgumentException) { }
            }
            return mThirdTintColor!!
        }

    val color4: Int
        get() {
            if (mPrimaryFontColor == null) {
                mPrimaryFontColor = Colors.PrimaryFont.color
                val colorHex = AppDelegate.instance.config?.trackColors?.primaryFont
                if (colorHex != null) try {
                    mPrimaryFontColor = Color.parseColor(colorHex)
                } catch (e: IllegalArgumentException) { }
            }
            return mPrimaryFontColor!!
        }

    val color5: Int
        get() {
            // Runs on every read without checking the cache field, so each read reflects the
            // config as it is at that moment.
            mSecondaryFontColor = Colors.SecondaryFont.color
            val colorHex = AppDelegate.instance.config?.trackColors?.secondaryFont
            if (colorHex != null) try {
                mSecondaryFontColor = Color.parseColor(colorHex)
            } catch (e: IllegalArgumentException) { }
            return mSecondaryFontColor!!
        }

    val color6: Int
        get() {
            if (mThirdFontColor == null) {
                mThirdFontColor = Colors.ThirdFont.color
                val colorHex = AppDelegate.instance.config?.trackColors?.thirdFont
                if (colorHex != null) try {
                    mThirdFontColor = Color.parseColor(colorHex)
                } catch (e: IllegalArgumentException) { }
            }
            return mThirdFontColor!!
        }

    val menuBackground: Int
        get() {
            // Follows the tint getters' pattern, but a string that fails to parse is logged under
            // TAG with the getter's name before the resource default is kept.
            if (mMenuBackground == null) {
                mMenuBackground = Colors.MenuBackground.color
                val colorHex = AppDelegate.instance.config?.trackColors?.menuBackground
                if (colorHex != null) try {
                    mMenuBackground = Color.parseColor(colorHex)
                } catch (e: IllegalArgumentException) {
                    Log.e(TAG, "menuBackground", e)
                }
            }
            return mMenuBackground!!
        }

    val menuBackgroundSelected: Int
        get() {
            if (mMenuBackgroundSelected == null) {
                mMenuBackgroundSelected = Colors.MenuBackgroundSelected.color
                val colorHex = AppDelegate.instance.config?.trackColors?.menuBackgroundSelected
                if (colorHex != null) try {
                    mMenuBackgroundSelected = Color.parseColor(colorHex)
                } catch (e: IllegalArgumentException) {
                    Log.e(TAG, "menuBackgroundSelected", e)
                }
            }
            return mMenuBackgroundSelected!!
        }

    val menuText: Int
        get() {
            if (mMenuText == null) {
                mMenuText = Colors.MenuText.color
                val colorHex = AppDelegate.instance.config?.trackColors?.menuText
                if (colorHex != null) try {
                    mMenuText = Color.parseColor(colorHex)
                } catch (e: IllegalArgumentException) {
                    Log.e(TAG, "menuText", e)
                }
            }
            return mMenuText!!
        }

    val menuIcon: Int
        get() {
            if (mMenuText == null) {
                Colors.MenuIconColor.color
            }
            return Colors.MenuIconColor.color
        }

    val menuSectionBackground: Int
        get() {
            if (mMenuSectionBackground == null) {
                mMenuSectionBackground = Colors.MenuSectionBackground.color
                val colorHex = AppDelegate.instance.config?.trackColors?.menuSectionBackground
                if (colorHex != null) try {
                    mMenuSectionBackground = Color.parseColor(colorHex)
                } catch (e: IllegalArgumentException) {
                    Log.e(TAG, "menuSectionBackground", e)
                }
            }
            return mMenuSectionBackground!!
        }

    val menuSectionHeaderText: Int
        get() {
            if (mMenuSectionHeaderText == null) {
                mMenuSectionHeaderText = Colors.MenuSectionHeaderText.color
                val colorHex = AppDelegate.instance.config?.trackColors?.menuSectionHeaderText
                if (colorHex != null) try {
                    mMenuSectionHeaderText = Color.parseColor(colorHex)
                } catch (e: IllegalArgumentException) {
                    Log.e(TAG, "menuSectionHeaderText", e)
                }
            }
            return mMenuSectionHeaderText!!
        }

    val menuTextSelected: Int
        get() {
            if (mMenuTextSelected == null) {
                mMenuTextSelected = Colors.MenuTextSelected.color
                val colorHex = AppDelegate.instance.config?.trackColors?.menuTextSelected
                if (colorHex != null) try {
                    mMenuTextSelected = Color.parseColor(colorHex)
                } catch (e: IllegalArgumentException) {
                    Log.e(TAG, "menuTextSelected", e)
                }
            }
            return mMenuTextSelected!!
        }

    val sponsorStrokeColor: Int
        get() {
            if (mSponsorStroke == null) {
                // Reads the event's sponsorStrokeColor rather than the track config; runCatching
                // turns any parse failure into null, so a missing event, a missing value or a bad
                // string all fall back to the resource colour.
                mSponsorStroke = AppDelegate.instance.event?.sponsorStrokeColor
                    ?.let { runCatching { Color.parseColor(it) }.getOrNull() }
                    ?: Colors.SponsorStrokeColor.color
            }
            return mSponsorStroke!!
        }

    /**
     * Shifts HSL lightness by ratio and clamps the result to 0..1, e.g. lightness 0.5 with ratio
     * -0.12 gives 0.38, while 0.05 with -0.12 is clamped to 0.
     */
    fun changeColorLight(color: Int, ratio: Float): Int {
        val alpha = Color.alpha(color)
        val hsl = FloatArray(3)
        ColorUtils.colorToHSL(color, hsl)
        hsl[2] = min(max(0f, hsl[2] + ratio), 1f)
        // HSLToColor returns an opaque colour, so the alpha saved from the input is put back.
        return ColorUtils.setAlphaComponent(ColorUtils.HSLToColor(hsl), alpha)
    }

    /**
     * Works like changeColorLight but shifts saturation, hsl[1], with the same clamping to 0..1.
     */
    fun changeColorSaturation(color: Int, ratio: Float): Int {
        val alpha = Color.alpha(color)
        val hsl = FloatArray(3)
        ColorUtils.colorToHSL(color, hsl)
        hsl[1] = min(max(0f, hsl[1] + ratio), 1f)
        return ColorUtils.setAlphaComponent(ColorUtils.HSLToColor(hsl), alpha)
    }

    val brand1: Int get() = color1

    val brand2: Int get() = color2

    /**
     * Built fresh on each read, in this order: primary, secondary and third tint, then primary,
     * secondary and third font.
     */
    val colors: List<Int>
        get() = listOf(
            color1,
            color2,
            color3,
            color4,
            color5,
            color6
        )

    @ColorInt
    fun parseColorOptional(text: String?): Int? = text?.let {
        try {
            Color.parseColor(it)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Darkens by 0.12 of lightness, e.g. lightness 0.6 becomes 0.48.
     */
    fun changeColorLight(color: Int): Int = changeColorLight(color, -0.12f)

    @Suppress("MemberVisibilityCanBePrivate")
    fun isColorDark(color: Int): Boolean = ColorUtils.calculateLuminance(color) < 0.5

    /**
     * Here color2 is the parameter, not the color2 property; when it is null, disabled views also
     * get colorPrimary.
     */
    fun buttonColorStates(colorPrimary: Int, color2: Int? = null) = ColorStateList(buttonStates, intArrayOf(colorPrimary, color2 ?: colorPrimary))

    val textPrimary: Int get() = color4

    val textSecondary: Int get() = color5

    /**
     * ColorStateList takes the first matching entry, so a checked view shows the checked colour
     * even when disabled; the empty set at the end is the default.
     */
    private val selectableColorStates = arrayOf(
        intArrayOf(android.R.attr.state_checked), // State 0
        intArrayOf(-android.R.attr.state_enabled),
        intArrayOf()
    )

    /**
     * The colours line up with selectableColorStates: colorPrimary when checked, colorDisabled
     * when not enabled and colorSecondary otherwise.
     */
    fun selectableColors(
        colorPrimary: Int,
        colorSecondary: Int,
        colorDisabled: Int = Color.LTGRAY
    ) = ColorStateList(
        selectableColorStates,
        intArrayOf(colorPrimary, colorDisabled, colorSecondary)
    )
}
