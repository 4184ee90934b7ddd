/*
 * Builds a configurable alert dialog from a fixed set of fragment arguments and reports the user's
 * choice back to a listener. newInstance packs the title, message, button label resources, an
 * optional text field, a background color and a back-enabled flag into a Bundle, and
 * onCreateDialog reads them back to build an AppCompat AlertDialog. A button tap goes through
 * sendResult, which calls onConfirm and then dismisses, so onAlertDialogDismiss follows it.
 * Closing by back or an outside tap produces only the dismiss callback. The listener is looked up
 * on each call rather than stored, so a recreated host is found again.
 */
package com.teldelor.demo.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.teldelor.demo.R
import com.teldelor.demo.fragments.FixedDialogFragment

class AlertDialogFragment : FixedDialogFragment() {
    // The parent fragment takes precedence over the hosting activity
    private fun getListener(): AlertDialogListener? {
        return parentFragment.let { it as? AlertDialogListener } ?: activity.let { it as? AlertDialogListener }
    }

    /**
     * Notifies before dismissing, so the listener always sees onConfirm ahead of
     * onAlertDialogDismiss; with no listener the dialog still closes.
     */
    private fun sendResult(confirmed: Boolean, text: String? = null) {
        getListener()?.onConfirm(this, confirmed, text)
        dismiss()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        arguments?.let { arguments ->
            val backgroundColor = arguments.getInt(ARGUMENT_COLOR, 0)
            if (backgroundColor != 0) {
                dialog?.window?.setBackgroundDrawable(ColorDrawable(backgroundColor))
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())

        // Stays false when there are no arguments, so a fragment built without newInstance cannot
        // be closed by back or outside taps.
        var enableBack = false
        arguments?.let {
            var editText: EditText? = null
            if (it.getBoolean(TAG_SHOW_FIELD)) {
                editText = EditText(context)
                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                val margin = resources.getDimension(R.dimen.margin).toInt()
                lp.setMargins(margin, margin, margin, margin)
                with(editText) {
                    layoutParams = lp
                    maxLines = 1
                    // Single-line field with the URI keyboard variant; its trimmed text is what
                    // the positive button reports.
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
                }
                builder.setView(editText)
            }
            // The title was already resolved to a string in newInstance, so only the string is
            // read here.
            builder.setTitle(it.getString(TAG_TITLE, ""))
            it.getString(TAG_MESSAGE)?.let { message -> builder.setMessage(message) }
            enableBack = it.getBoolean(ARGUMENT_ENABLE_BACK)
            // Button labels are string resource ids; a missing or zero id leaves that button out.
            it.getInt(TAG_POSITIVE_BUTTON, 0).let { res ->
                if (res > 0) {
                    builder.setPositiveButton(res) { _: DialogInterface, _: Int ->
                        sendResult(true, editText?.text?.toString()?.trim())
                    }
                }
            }
            it.getInt(TAG_NEGATIVE_BUTTON, 0).let { res ->
                if (res > 0) {
                    // Declining never carries text, even when the input field is shown.
                    builder.setNegativeButton(res) { _: DialogInterface, _: Int ->
                        sendResult(false)
                    }
                }
            }
        }
        return builder.create().apply {
            // Back and outside taps follow the same flag; when it is false only the buttons close
            // the dialog.
            this.setCanceledOnTouchOutside(enableBack)
            this.setCancelable(enableBack)
            // A color of 0 keeps the theme's default background.
            arguments?.getInt(ARGUMENT_COLOR, 0)?.takeIf { it != 0 }?.let { window?.setBackgroundDrawable(ColorDrawable(it)) }
            // DialogFragment re-applies its own cancelable flag to the dialog when it sets the
            // dialog up, so the fragment property has to match or the dialog settings above would
            // be overwritten.
            isCancelable = enableBack
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        getListener()?.onAlertDialogDismiss(this)
        super.onDismiss(dialog)
    }

    interface AlertDialogListener {
        fun onConfirm(dialog: DialogFragment, confirmed: Boolean, text: String?)
        fun onAlertDialogDismiss(dialog: AlertDialogFragment)
    }

    companion object {
        private const val TAG_TITLE = "title"
        private const val TAG_MESSAGE = "message"
        private const val TAG_POSITIVE_BUTTON = "positive"
        private const val TAG_NEGATIVE_BUTTON = "negative"
        private const val TAG_SHOW_FIELD = "input field"
        private const val ARGUMENT_COLOR = "color background"
        private const val ARGUMENT_ENABLE_BACK = "enable back"

        fun newInstance(
            context: Context,
            title: Int = 0,
            titleStr: String? = null,
            message: String? = null,
            positiveButtonTitle: Int? = null,
            negativeButtonTitle: Int? = null,
            showField: Boolean = false,
            color: Int = 0,
            enableBack: Boolean = true,
        ): AlertDialogFragment {
            val dialog = AlertDialogFragment()
            val args = Bundle()
            // An explicit titleStr wins over the title resource id.
            args.putString(TAG_TITLE, titleStr ?: context.getString(title))
            args.putString(TAG_MESSAGE, message)
            // Null button ids are not stored, and onCreateDialog reads a missing id back as 0.
            positiveButtonTitle?.let { args.putInt(TAG_POSITIVE_BUTTON, it) }
            negativeButtonTitle?.let { args.putInt(TAG_NEGATIVE_BUTTON, it) }
            args.putBoolean(TAG_SHOW_FIELD, showField)
            args.putInt(ARGUMENT_COLOR, color)
            args.putBoolean(ARGUMENT_ENABLE_BACK, enableBack)
            dialog.arguments = args
            return dialog
        }
    }
}
