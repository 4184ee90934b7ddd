/*
 * A toolbar that shows its title in an inflated DefiniteTextView (dtvTitle) instead of Toolbar's
 * own title view. Title calls made before dtvTitle exists go to super. The init block then moves
 * any such title into dtvTitle and clears super's copy.
 */
package com.teldelor.demo.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import com.teldelor.demo.R

class CustomToolbar(contextContext: Context, attrs: AttributeSet) : Toolbar(contextContext, attrs) {
    private lateinit var dtvTitle: DefiniteTextView

    init {
        inflate(context, R.layout.custom_toolbar, this)
        dtvTitle = findViewById(R.id.dtvTitle)
        if (title != null) {
            dtvTitle.text = title
            // Clearing super's title keeps the text from appearing twice.
            super.setTitle(null)
        }
    }

    override fun setTitleTextColor(color: Int) {
        super.setTitleTextColor(color)
        // Calls made before init assigns dtvTitle reach only super.
        if (::dtvTitle.isInitialized) dtvTitle.setTextColor(ColorStateList.valueOf(color))
    }

    /**
     * Once dtvTitle exists super is not called, so the title appears only in dtvTitle.
     */
    override fun setTitle(title: CharSequence?) {
        if (!::dtvTitle.isInitialized) {
            super.setTitle(title)
            return
        }
        dtvTitle.text = title
    }
}
