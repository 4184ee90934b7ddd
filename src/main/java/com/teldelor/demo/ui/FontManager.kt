/*
 * Loads a font file from the app's assets under fonts/ and can set that typeface on every TextView
 * in a view tree.
 */
package com.teldelor.demo.ui

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.teldelor.demo.app.EPApplication

object FontManager {
    private val ROOT = "fonts/"
    private val FONTAWESOME = ROOT + "fontawesome-webfont.ttf"

    /**
     * This is created when FontManager is first accessed, so EPApplication.epApp must already hold
     * a usable context at that point.
     */
    val fonawesomeTypeface: Typeface = getTypeface(EPApplication.epApp, FONTAWESOME)

    private fun getTypeface(context: Context, font: String): Typeface {
        return Typeface.createFromAsset(context.assets, font)
    }

    private fun markAsIconContainer(v: View, typeface: Typeface) {
        if (v is ViewGroup) {
            for (i in 0 until v.childCount) {
                val child = v.getChildAt(i)
                markAsIconContainer(child, typeface)
            }
        } else if (v is TextView) {
            v.typeface = typeface
        }
    }
}
