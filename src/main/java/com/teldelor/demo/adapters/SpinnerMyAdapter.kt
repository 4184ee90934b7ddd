/*
 * Shows string items in a spinner whose closed selection uses the toolbar_spinner_item_actionbar
 * layout, while the open list keeps ArrayAdapter's inherited drop-down rendering from the given
 * resource. The constructors forward to ArrayAdapter, and those taking a nullable array or list
 * throw if it is null.
 */
package com.teldelor.demo.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.teldelor.demo.R

class SpinnerMyAdapter : ArrayAdapter<String> {
    constructor(context: Context, resource: Int) : super(context, resource)
    constructor(context: Context, resource: Int, textViewResourceId: Int) : super(
        context,
        resource,
        textViewResourceId
    )

    constructor(context: Context, resource: Int, objects: Array<String>) : super(
        context,
        resource, objects
    )

    constructor(
        context: Context,
        resource: Int,
        textViewResourceId: Int,
        objects: Array<String>?
    ) : super(context, resource, textViewResourceId, objects!!)

    constructor(
        context: Context,
        resource: Int,
        objects: List<String>
    ) : super(context, resource, objects)

    constructor(
        context: Context,
        resource: Int,
        textViewResourceId: Int,
        objects: List<String>?
    ) : super(context, resource, textViewResourceId, objects!!)

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        var view = view
        // A recycled view is reused only if it is tagged NON_DROPDOWN. An untagged view gives
        // "null" from Kotlin's nullable toString, so it is replaced by a fresh inflation.
        if (view == null || view.tag.toString() != "NON_DROPDOWN") {
            val inflater = LayoutInflater.from(parent.context)
            view = inflater.inflate(R.layout.toolbar_spinner_item_actionbar, parent, false)
            view.tag = "NON_DROPDOWN"
        }
        // If the layout has no text1 view, the text is silently left unset, and a null item shows
        // as empty text.
        view.findViewById<TextView>(android.R.id.text1)?.text = getItem(position)
        return view
    }
}
