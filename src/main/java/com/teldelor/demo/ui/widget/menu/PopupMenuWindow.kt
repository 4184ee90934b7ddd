/*
 * Builds and positions a popup list next to an anchor view, optionally fading an overlay in before
 * showing and out after dismissal. The content is inflated and given a RecyclerView adapter, then
 * measured at its natural size. It is placed below the anchor, or flipped above it and
 * right-aligned with it when it would leave the visible window frame. The extension at the end
 * dismisses a showing popup without its exit transition.
 */
package com.teldelor.demo.ui.widget.menu

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow

import com.teldelor.demo.databinding.PopupMenuBinding
import com.teldelor.demo.ui.views.MenuOverlayView
import com.teldelor.libraries.utils.extension.crossFade
import com.teldelor.libraries.utils.extension.dpToPxFloat

object PopupMenuWindow {
    /**
     * @param anchor The anchor view for the popup window
     * @param list The list of popup items
     * @param view The overlay view faded in while the popup window is shown
     * @param onItemSelect The callback to invoke when an item is selected
     * @param onDismiss The callback to invoke when the popup window is dismissed
     */
    fun showPopupMenu(
        anchor: View,
        list: List<PopupListItem>,
        defaultColor: Int,
        view: MenuOverlayView? = null,
        onItemSelect: (PopupListItem) -> Unit,
        onDismiss: () -> Unit = {}
    ): PopupWindow {
        val binding = PopupMenuBinding.inflate(LayoutInflater.from(anchor.context), null, false)
        binding.recyclerView.adapter = PopupWindowAdapter(list, defaultColor, onItemSelect)

        // The true flag makes the window focusable, and with outside touches allowed a tap outside
        // the popup dismisses it.
        val popupWindow = PopupWindow(binding.root, WRAP_CONTENT, WRAP_CONTENT, true)
        popupWindow.isOutsideTouchable = true
        popupWindow.elevation = 4.dpToPxFloat

        val anchorSize = Size(anchor.width, anchor.height)
        val rect = Rect()
        (anchor.context as? Activity)?.window?.decorView?.getWindowVisibleDisplayFrame(rect)

        val location = IntArray(2)
        anchor.getLocationOnScreen(location)

        var x = location[0]
        val y = location[1]

        // Measuring with UNSPECIFIED specs gives the content's natural size before it is shown,
        // which the edge checks need.
        popupWindow.contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val contentSize = Size(popupWindow.contentView.measuredWidth, popupWindow.contentView.measuredHeight)

        // Example: anchor at x 900 with width 100 and content 300 wide in a frame ending at 1080
        // gives 1200, which overflows, so x becomes 700 and the popup's right edge lines up with
        // the anchor's at 1000.
        if (x + contentSize.width > rect.right) x += anchorSize.width - contentSize.width
        // Example: anchor at y 1800 with height 100 and content 400 tall in a frame ending at 2000
        // gives 2300, which overflows, so the popup goes above at 1400; otherwise it starts at the
        // anchor's bottom.
        var posY = if (y + anchorSize.height + contentSize.height > rect.bottom) y - contentSize.height else y + anchorSize.height

        popupWindow.setOnDismissListener {
            view?.update()
            view?.crossFade(false)
            onDismiss()
        }

        if (view == null) {
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, posY)
        } else {
            // With an overlay, the window is shown from the callback passed to crossFade rather
            // than right away.
            view.crossFade(true) {
                popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, posY)
            }
        }

        return popupWindow
    }
}

fun PopupWindow.dismissImmediate() {
    if (isShowing) {
        // exitTransition exists from API 23, and clearing it makes dismiss skip the exit
        // animation; older versions just dismiss.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            exitTransition = null
        dismiss()
    }
}
