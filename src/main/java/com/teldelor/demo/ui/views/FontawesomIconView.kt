/*
 * Text view that renders with the font file fonts/fontawesome-webfont.ttf from the app assets. If
 * that asset is missing, construction throws.
 */
package com.teldelor.demo.ui.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class FontawesomIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        typeface = Typeface.createFromAsset(context.resources.assets, "fonts/fontawesome-webfont.ttf")
    }
}
