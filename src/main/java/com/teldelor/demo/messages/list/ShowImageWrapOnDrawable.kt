/*
 * Makes the activity's image wrap visible once a non-null drawable arrives.
 */
package com.teldelor.demo.messages.list

import android.graphics.drawable.Drawable
import android.view.View

class ShowImageWrapOnDrawable(
    private val activity: MessagesListActivity
) : (Drawable?) -> Unit {
    override fun invoke(drawable: Drawable?) {
        // A null drawable leaves visibility untouched, and this callback never hides the wrap.
        if (drawable != null) {
            activity.binding.imageWrap.visibility = View.VISIBLE
        }
    }
}
