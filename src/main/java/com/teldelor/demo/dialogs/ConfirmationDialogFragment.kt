/*
 * Asks the user to allow or deny a list of resource strings, shown one per line inside the
 * confirmation message, and hands the decision to the hosting activity if it implements Listener.
 * The array travels through the arguments, so newInstance is the required entry point. Dismissing
 * by back or an outside tap calls neither callback.
 */
package com.teldelor.demo.dialogs

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.teldelor.demo.R

class ConfirmationDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the fragment was created without the array that newInstance stores.
        val resources = arguments?.getStringArray(ARG_RESOURCES)!!
        return AlertDialog.Builder(requireActivity())
            .setMessage(getString(R.string.confirmation, TextUtils.join("\n", resources)))
            .setNegativeButton(R.string.deny) { _, _ ->
                (activity as? Listener)?.onConfirmation(false, resources)
            }
            .setPositiveButton(R.string.allow) { _, _ ->
                (activity as? Listener)?.onConfirmation(true, resources)
            }
            .create()
    }

    interface Listener {
        fun onConfirmation(allowed: Boolean, resources: Array<String>)
    }

    companion object {
        private const val ARG_RESOURCES = "resources"

        fun newInstance(resources: Array<String>) = ConfirmationDialogFragment()
            .apply {
                arguments = bundleOf(
                    ARG_RESOURCES to resources
                )
            }
    }
}
