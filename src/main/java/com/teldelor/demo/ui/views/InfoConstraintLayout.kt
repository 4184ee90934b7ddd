/*
 * Constraint layout that remembers two child text views named by id in its XML attributes. It
 * reads the two ids once at construction. It then checks each child as it is added and keeps a
 * matching one if that child is a TextView.
 */
package com.teldelor.demo.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.teldelor.demo.R

class InfoConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * -1 is the value when the attribute is absent or when no attributes are passed.
     */
    private var titleViewRef:Int = -1
    private var textViewRef:Int = -1

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.InfoConstraintLayout).apply {
                titleViewRef = getResourceId(R.styleable.InfoConstraintLayout_titleViewRef, -1)
                textViewRef = getResourceId(R.styleable.InfoConstraintLayout_textViewRef, -1)
                recycle()
            }
        }
    }

    var titleView: TextView? = null
        private set
    var textView: TextView? = null
        private set

    override fun onViewAdded(view: View?) {
        super.onViewAdded(view)

        view?.id?.let { id ->
            when(id) {
                // The title id is checked first, so if both attributes name the same id, only
                // titleView is set. A matching child that is not a TextView sets the field to
                // null.
                titleViewRef -> {
                    titleView = view as? TextView
                }
                textViewRef -> {
                    textView = view as? TextView
                }
            }
        }
    }
}
