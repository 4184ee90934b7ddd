/*
 * Shows a dialog whose message is built from a status and a reason, and tells the parent fragment
 * when it closes. newInstance stores both strings in the arguments bundle, and onCreate reads them
 * back into the status and reason fields. onCreateView inflates the binding. onViewCreated then
 * writes the message and wires the confirm button. A tap on the root view or the button dismisses
 * the dialog, and onDismiss passes that on to the parent when it implements DismissListener.
 */
package com.teldelor.demo.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.teldelor.demo.databinding.DialogErrorLayoutBinding
import com.teldelor.demo.fragments.FixedDialogFragment
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class DownloadErrorInfoDialogFragment: FixedDialogFragment() {

    /**
     * Filled in onCreate from the arguments; a missing bundle or key becomes an empty string, so
     * status "Failed" with no reason shows "Failed : ".
     */
    lateinit var status: String
    lateinit var reason: String
    private lateinit var binding: DialogErrorLayoutBinding

    interface DismissListener {
        fun onDismiss(fragment: DownloadErrorInfoDialogFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        status = arguments?.getString(ARGUMENT_STATUS, "") ?: ""
        reason = arguments?.getString(ARGUMENT_REASON, "") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogErrorLayoutBinding.inflate(inflater, container, false)
        binding.root.setOnSingleClickListener {
            dismiss()
        }
        return binding.root
    }

    /**
     * Only the parent fragment is notified, never the activity, and a parent that does not
     * implement DismissListener is skipped without error.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as? DismissListener)?.onDismiss(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The two values are joined with " : " before setHtml, so status "Failed" and reason
        // "Timeout" give "Failed : Timeout".
        binding.message.setHtml("$status : $reason")
        binding.confirmButton.setOnSingleClickListener {
            dismiss()
        }
    }

    companion object {

        private const val TAG = "EventDialogFragment"

        private const val ARGUMENT_STATUS = "DialogFragment.status"

        private const val ARGUMENT_REASON = "DialogFragment.reason"

        /**
         * The values go into the arguments bundle rather than the fields, so they survive fragment
         * recreation and are restored in onCreate.
         */
        fun newInstance(status: String, reason: String): DownloadErrorInfoDialogFragment {
            return DownloadErrorInfoDialogFragment().apply {
                arguments = bundleOf(
                    ARGUMENT_STATUS to status,
                    ARGUMENT_REASON to reason
                )
            }
        }
    }
}
