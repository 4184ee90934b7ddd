/*
 * Shows a non-cancelable alert with a single OK button, whose message is a string resource or
 * plain text passed through arguments. Pressing OK notifies the hosting activity only if it
 * implements Listener.
 */
package com.teldelor.demo.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

class MessageDialogFragment : DialogFragment() {

    companion object {
        private const val ARG_MESSAGE_RES_ID = "message_res_id"
        private const val ARG_MESSAGE_TEXT = "message_text"
        /**
         * Each factory stores only one of the two message keys, so onCreateDialog sets at most one
         * real message.
         */
        fun newInstance(@StringRes message: Int): MessageDialogFragment {
            val fragment = MessageDialogFragment()
            fragment.arguments = bundleOf(ARG_MESSAGE_RES_ID to message)
            return fragment
        }
        fun newInstance(message:String) :MessageDialogFragment{
            val fragment = MessageDialogFragment()
            fragment.arguments = bundleOf(ARG_MESSAGE_TEXT to message)
            return fragment
        }
    }
    interface Listener {
        fun onConfirmed(fragment: MessageDialogFragment)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        try {
            // getInt returns 0 when the key is absent, so this let always runs; any exception from
            // setMessage is caught and ignored.
            arguments?.getInt(ARG_MESSAGE_RES_ID)?.let { builder.setMessage(it) }
        } catch (ex:Exception){
            //Do nothing
        }
        try {
            // Runs after the resource lookup, so when text is present it replaces any message set
            // above; getString gives null when absent and the call is skipped.
            arguments?.getString(ARG_MESSAGE_TEXT)?.let { builder.setMessage(it) }
        }catch (ex:Exception){
            //Do nothing
        }
        // With cancelling disabled, OK is the way to close the dialog; if the activity is not a
        // Listener, the click only dismisses it.
        builder
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                when (val activity = this.activity) {
                    is Listener -> activity.onConfirmed(this)
                }
            }
        return builder.create()
    }
}
