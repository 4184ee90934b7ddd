/*
 * Defers work until the RecyclerView is settled: one function re-posts itself while layout is
 * being computed, and the other runs once on the next global layout.
 */
package com.teldelor.libraries.utils.extension

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.executeAfterAllAnimationsAreFinished(callback: (RecyclerView) -> Unit): Boolean {
    return post(object : Runnable {
        override fun run() {
            // While layout is being computed, the retry is posted from the animator's finished
            // listener; with no item animator, nothing is re-posted.
            if (this@executeAfterAllAnimationsAreFinished.isComputingLayout) {
                this@executeAfterAllAnimationsAreFinished.itemAnimator?.isRunning {
                    this@executeAfterAllAnimationsAreFinished.post(this)
                }
            } else {
                callback(this@executeAfterAllAnimationsAreFinished)
            }
        }
    })
}

fun RecyclerView.runWhenReady(action: () -> Unit) {
    val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            action()
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
}
