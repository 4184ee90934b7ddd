/*
 * Array adapter for string rows that sets each row's text color and, when a typeface is given,
 * replaces the row's font after the base adapter has inflated and filled it.
 */
package com.teldelor.demo.ui.views.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.teldelor.demo.R

class MenuListAdapter(
    context: Context,
    list: Array<String>,
    private val textColor: Int,
    private val typeFace: Typeface?,
    private val layoutId: Int = R.layout.auto_complete_simple_item,
    private val textViewResourceId: Int = 0
) :
    ArrayAdapter<String>(context, layoutId, textViewResourceId, list) {

    /**
     * A textViewResourceId of 0 means the whole row view is the TextView; otherwise the TextView
     * is looked up inside the row. If neither gives a TextView, the row is returned unstyled, and
     * a null typeFace keeps the layout's own font.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val textView: TextView? =
            if (textViewResourceId == 0) view as? TextView else view.findViewById<View>(
                textViewResourceId
            ) as? TextView
        textView?.apply {
            setTextColor(textColor)
            typeFace?.let { typeface = it }
        }
        return view
    }
}
