/*
 * Wraps a click listener so that clicks within intervalMs of an accepted click are dropped; the
 * atomic flag is cleared on accept and reset by a delayed post on the clicked view.
 */
package com.teldelor.libraries.utils.extension

import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

class OnSingleClickListener constructor(
    private val clickListener: View.OnClickListener,
    private val intervalMs: Long = interval
): View.OnClickListener {

    companion object {
        var interval:Long = 750
    }

    private var canClick: AtomicBoolean = AtomicBoolean(true)

    override fun onClick(view: View?) {
        if (canClick.getAndSet(false) && view != null) {
            view.postDelayed({ canClick.set(true) }, intervalMs)
            clickListener.onClick(view)
        }
    }
}
