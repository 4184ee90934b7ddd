package com.teldelor.demo.meeting.wizard.adapter

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow

/**
 * Adds [count] views made by [create] to [container] and lets this flow reference them, so a flow
 * inside a ConstraintLayout lays them out in its rows; in any other container they keep the
 * container's own order.
 */
internal fun Flow.inflateItems(container: ViewGroup, count: Int, create: (ViewGroup, Int) -> View) {
    val ids = IntArray(count) { index ->
        val view = create(container, index)
        if (view.id == View.NO_ID) {
            view.id = View.generateViewId()
        }
        container.addView(view)
        view.id
    }
    referencedIds = ids
}
