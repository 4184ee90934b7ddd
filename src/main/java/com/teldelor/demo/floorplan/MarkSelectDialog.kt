/*
 * Shows a multi-choice list whose checked rows are tracked as a bitmask in one byte, bit i
 * standing for row i. The initial checks come from the arguments bundle built by newInstance and
 * are folded into the mask in onCreate. Each toggle sets or clears its bit; OK reports the mask to
 * a listener and Cancel reports null. The listener is the parent fragment if it implements the
 * interface, otherwise the activity.
 */
package com.teldelor.demo.floorplan

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.teldelor.demo.R
import com.teldelor.demo.fragments.FixedDialogFragment
import kotlin.experimental.or
import kotlin.experimental.xor

class MarkSelectDialog : FixedDialogFragment() {

    /**
     * Bit i set means row i is checked; toByte keeps only the low eight bits, so rows past index 7
     * have no bit.
     */
    private var marked: Byte = 0

    private var selectedItemsIndexList: BooleanArray? = null

    interface MarkSelectDialogListener {
        fun onMarkDialogDismiss(marked: Byte?)
    }

    /**
     * Parent fragment takes priority; null when neither implements the listener, so the result is
     * dropped.
     */
    private fun getListener(): MarkSelectDialogListener? =
        parentFragment as? MarkSelectDialogListener
            ?: activity as? MarkSelectDialogListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            selectedItemsIndexList = getBooleanArray(TAG_LIST)
            // E.g. [true, false, true] sets bits 0 and 2, giving 0b101 = 5.
            selectedItemsIndexList?.forEachIndexed { index, b ->
                if (b) marked = marked or (0b00000001 shl index).toByte()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Title and item array are string and array resource ids read from the arguments.
        return AlertDialog.Builder(requireContext())
            .setTitle(arguments?.getInt(TAG_TITLE) ?: 0)
            .setMultiChoiceItems(arguments?.getInt(TAG_TITLES_ID) ?: 0, selectedItemsIndexList) { _, index, isChecked ->
                marked = if (isChecked) marked or (0b00000001 shl index).toByte() else marked xor (0b00000001 shl index).toByte()
            }
            .setPositiveButton(R.string.ok) { _, _ ->
                getListener()?.onMarkDialogDismiss(marked)
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                getListener()?.onMarkDialogDismiss(null)
            }
            .create().apply {
                // Tints the dialog window with the black_overlay color.
                window?.apply {
                    setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.black_overlay)))
                }
            }
    }

    companion object {
        private const val TAG_TITLE = "title"
        private const val TAG_TITLES_ID = "titles"
        private const val TAG_LIST = "list"
        /**
         * Arguments go through a Bundle so they survive the fragment being recreated.
         */
        fun newInstance(
            title: Int,
            titlesArrayId: Int,
            items: BooleanArray,
        ) = MarkSelectDialog().apply {
            arguments = bundleOf(
                TAG_TITLE to title,
                TAG_TITLES_ID to titlesArrayId,
                TAG_LIST to items,
            )
        }
    }
}
