/*
 * Shows a styled info or error dialog with a title, a message and two buttons, and reports button
 * taps to a listener. newInstance puts every option into the arguments bundle, and onCreate reads
 * them back with defaults. onViewCreated binds the layout that the constructor's layout id has
 * already inflated, chooses the icon, title colour and default title from the style, and builds
 * the message. Each button first calls the parent fragment's DismissListener, or else the
 * activity's, and then dismisses. Style is Parcelable so it can travel in that bundle.
 */
package com.teldelor.demo.dialogs

import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.teldelor.demo.R
import com.teldelor.demo.databinding.DialogErrorLayoutBinding
import com.teldelor.demo.fragments.FixedDialogFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class InfoDialogFragment: FixedDialogFragment(R.layout.dialog_error_layout) {

    private var status: String? = null
    private var reason: String? = null
    private var titleText: String? = null
    private var isErrorInfo: Boolean = false
    /**
     * Assigned only inside the arguments block of onCreate, so the fragment needs arguments, as
     * newInstance always supplies, before onViewCreated reads this.
     */
    private lateinit var positiveTitle: String
    private var negativeTitle: String? = null
    private var styleType: Style = Style.Ordinary
    private lateinit var binding: DialogErrorLayoutBinding

    /**
     * Each constant pairs an overlay colour resource with a title string resource and writes
     * itself to a parcel by name.
     */
    enum class Style(
        @ColorRes val colorRes: Int,
        @StringRes val titleRes: Int)
        : Parcelable {

        Error(R.color.error_overlay, R.string.error),
        Success(R.color.success_overlay, R.string.success),
        NoConnection(R.color.no_connection_overlay, R.string.no_internet_connection),
        Ordinary(R.color.black_overlay, R.string.info);

        override fun describeContents(): Int = 0
        /**
         * Only the constant's name is written; createFromParcel maps it back with valueOf, which
         * throws for a name no constant has.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        class Creator : Parcelable.Creator<Style> {
            override fun createFromParcel(parcel: Parcel): Style =
                valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<Style?> =
                arrayOfNulls(size)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Style> = Creator()
        }
    }

    interface DismissListener {
        fun onPositiveButton(fragment: InfoDialogFragment)
        fun onNegativeButton(fragment: InfoDialogFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            titleText = it.getString(ARGUMENT_TITLE, null)
            status = it.getString(ARGUMENT_STATUS, null)
            reason = it.getString(ARGUMENT_REASON, null)
            // The default applies when the key is missing or holds null, so newInstance with
            // positive = null still shows the localized ok label.
            positiveTitle = it.getString(ARGUMENT_POSITIVE, resources.getString(R.string.ok))
            negativeTitle = it.getString(ARGUMENT_NEGATIVE, null)
            isErrorInfo = it.getBoolean(ARGUMENT_ERROR, false)
            // A bundle without a style falls back to Ordinary.
            styleType = it.getParcelable(ARGUMENT_STYLE) ?: Style.Ordinary
            // The error flag overrides any passed style, so style Success with isError true is
            // shown as Error.
            if (isErrorInfo) styleType = Style.Error
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the fragment is not shown as a dialog, dialog is null and these calls are skipped.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.setCancelable(true)
        super.onViewCreated(view, savedInstanceState)

        // Bind rather than inflate, because the constructor's layout id already produced this
        // view; lifecycleOwner lets data-binding expressions observe lifecycle-aware data.
        binding = DialogErrorLayoutBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        isCancelable = true
        binding.root.setOnSingleClickListener {
            dismiss()
        }
        // Only Error differs, showing the icon, a fixed title colour and the error string;
        // Success, NoConnection and Ordinary all take the second branch with the info string. A
        // supplied titleText replaces either default.
        when (styleType) {
            Style.Error -> {
                binding.errorIcon.visibility = View.VISIBLE
                binding.title.setTextColor(Color.parseColor("#ff7059"))
                if (titleText == null) binding.title.setText(R.string.error) else binding.title.setHtml(titleText)
            }
            else -> {
                binding.errorIcon.visibility = View.GONE
                binding.title.setTextColor(ColorManager.color4)
                if (titleText == null) binding.title.setText(R.string.info) else binding.title.setHtml(titleText)
            }
        }
        // Null parts are dropped before joining: "E1" and "Timeout" give "E1: Timeout", a reason
        // alone gives just the reason, and two nulls give an empty message.
        val text = listOf(status, reason)
            .filterNotNull()
            .joinToString(": ")
        binding.message.setHtml(text)
        binding.message.setTextColor(ColorManager.color4)
        binding.confirmButton.apply {
            setTextColor(ColorManager.color1)
            setHtml(positiveTitle)
            // The parent fragment takes precedence over the activity, and the listener runs before
            // dismiss; with no listener only the dismiss happens.
            setOnSingleClickListener {
                (parentFragment as? DismissListener ?: activity as? DismissListener)?.onPositiveButton(this@InfoDialogFragment)
                dismiss()
            }
        }
        binding.negativeButton.apply {
            setTextColor(ColorManager.color1)
            setHtml(negativeTitle)
            setOnSingleClickListener {
                (parentFragment as? DismissListener ?: activity as? DismissListener)?.onNegativeButton(this@InfoDialogFragment)
                dismiss()
            }
        }
    }

    companion object {

        private const val TAG = "ErrorInfoDialogFragment"

        private const val ARGUMENT_TITLE = "ErrorInfoDialogFragment.title"

        private const val ARGUMENT_ERROR = "ErrorInfoDialogFragment.error"

        private const val ARGUMENT_STATUS = "ErrorInfoDialogFragment.status"

        private const val ARGUMENT_REASON = "ErrorInfoDialogFragment.reason"

        private const val ARGUMENT_POSITIVE = "ErrorInfoDialogFragment.positive"

        private const val ARGUMENT_NEGATIVE = "ErrorInfoDialogFragment.negative"

        private const val ARGUMENT_STYLE = "ErrorInfoDialogFragment.style"

        /**
         * Every value is stored even when null, because bundleOf accepts nulls; onCreate then
         * supplies defaults for the title text and the positive label.
         */
        fun newInstance(
            title: String? = null,
            status: String?,
            reason: String?,
            positive: String? = null,
            negative: String? = null,
            isError: Boolean = false,
            style: Style = Style.Ordinary
        ): InfoDialogFragment {
            return InfoDialogFragment().apply {
                arguments = bundleOf(
                    ARGUMENT_STATUS to status,
                    ARGUMENT_REASON to reason,
                    ARGUMENT_POSITIVE to positive,
                    ARGUMENT_NEGATIVE to negative,
                    ARGUMENT_ERROR to isError,
                    ARGUMENT_TITLE to title,
                    ARGUMENT_STYLE to style,
                )
            }
        }
    }
}
