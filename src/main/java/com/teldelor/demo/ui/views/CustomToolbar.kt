package com.teldelor.demo.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import com.teldelor.demo.R

class CustomToolbar(contextContext: Context, attrs: AttributeSet) : Toolbar(contextContext, attrs) {
    private var dtvTitle: DefiniteTextView

    init {
        // Inflates into this toolbar; the overrides below rely on dtvTitle found here.
        inflate(context, R.layout.custom_toolbar, this)
        dtvTitle = findViewById(R.id.dtvTitle)
    }

    override fun setTitleTextColor(color: Int) {
        super.setTitleTextColor(color)
        dtvTitle.setTextColor(ColorStateList.valueOf(color))
    }

    /**
     * super is not called, so the title appears only in dtvTitle.
     */
    override fun setTitle(title: CharSequence?) {
        dtvTitle.text = title
    }
}
