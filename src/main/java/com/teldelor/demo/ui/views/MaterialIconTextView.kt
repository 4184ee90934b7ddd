/*
 * Text view that takes the shared material typeface from AppDelegate once at construction. It does
 * not follow any later change to that value.
 */
package com.teldelor.demo.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.teldelor.demo.app.AppDelegate

open class MaterialIconTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        typeface = AppDelegate.getInstance().materialTypeface
    }
}
