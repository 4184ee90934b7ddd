/*
 * Shows a dialog with a title, an optional subtitle and one radio button per string resource id
 * passed in arguments. The chosen button's zero-based index is returned through the fragment
 * result API under REQUEST_KEY. Cancel, or a tap on the root view, sends the result without an
 * index. Every result dismisses the dialog. Colors come from ColorManager and are applied after
 * the views are bound in onViewCreated.
 */
package com.teldelor.demo.dialogs

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.setFragmentResult
import com.teldelor.demo.R
import com.teldelor.demo.databinding.DialogSelectMeetingTypeBinding
import com.teldelor.demo.fragments.FixedDialogFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.ui.views.CustomRadioButton
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.getIntOptional
import com.teldelor.libraries.utils.extension.set
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.helpers.ColorStatesHelper

open class RadioButtonsDialogFragment :
    FixedDialogFragment(R.layout.dialog_select_meeting_type) {

    companion object {
        private val TAG = RadioButtonsDialogFragment::class.java.simpleName
        const val ARG_SUBTITLE = "subtitle"
        const val ARG_TITLE = "title"
        const val ARG_BUTTON_TITLE_LIST = "buttons.title.list"

        const val REQUEST_KEY = "request.key"
        const val REQUEST_INDEX_KEY = "request.data.key"

        /**
         * ColorStateList uses the first matching state set, so the disabled entry must come first.
         * The empty set matches every other state.
         */
        private val buttonStates = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf()
        )

        /**
         * subTitle may be null; the dialog then hides the subtitle view.
         */
        fun create(
            @StringRes title: Int,
            @StringRes subTitle: Int?,
            list: IntArray
        ): RadioButtonsDialogFragment {
            return RadioButtonsDialogFragment().apply {
                arguments = bundleOf(
                    ARG_TITLE bundleTo title,
                    ARG_SUBTITLE bundleTo subTitle,
                    ARG_BUTTON_TITLE_LIST bundleTo list
                )
            }
        }
    }

    private lateinit var binding: DialogSelectMeetingTypeBinding

    /**
     * Falls back to the literal "Title" when no title id was stored.
     */
    private val titleString by lazy {
        arguments?.getIntOptional(ARG_TITLE)?.let { getString(it.toInt()) } ?: "Title"
    }
    private val subTitleString by lazy {
        arguments?.getIntOptional(ARG_SUBTITLE)?.let { getString(it.toInt()) }
    }
    /**
     * String resource ids, one radio button each, in display order.
     */
    private val buttonsList by lazy {
        arguments?.getIntArray(ARG_BUTTON_TITLE_LIST)?.toList() ?: emptyList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * A null index means no selection; the bundle then lacks REQUEST_INDEX_KEY, which listeners
     * can read as a cancel.
     */
    protected open fun onResult(index: Int? = null) {
        setFragmentResult(REQUEST_KEY, bundleOf().apply {
            index?.let { set(REQUEST_INDEX_KEY, it) }
        })
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogSelectMeetingTypeBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        // Tapping outside the content on the root view acts like cancel.
        binding.root.setOnSingleClickListener { onResult() }
        val context = binding.root.context
        val dark = ContextCompat.getColor(context, R.color.icon_dark_grey)
        val buttonTintList = ColorStatesHelper.Configurable(
            android.R.attr.state_checked,
            ColorManager.brand1,
            ColorUtils.setAlphaComponent(dark, 136),
            dark
        ).colorStateList
        buttonsList.forEachIndexed { index, buttonTitleId ->
            val button = CustomRadioButton(
                ContextThemeWrapper(context, R.style.Widget_App_RadioButton)
            )
            button.id = index + 1
            button.setText(buttonTitleId)
            button.buttonTintList = buttonTintList
            button.setTextColor(ColorManager.textPrimary)
            // Appended at the end with MATCH_PARENT width (-1) and WRAP_CONTENT height (-2).
            binding.radioGroupView.addView(button, -1, -2)
        }
        binding.title.text = titleString
        binding.subtitle.text = subTitleString
        binding.subtitle.visibility = if (subTitleString.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.okButton.setOnSingleClickListener {
            onResult(binding.radioGroupView.checkedRadioButtonId - 1)
        }
        binding.cancelButton.setOnSingleClickListener { onResult() }
        // No button is checked on creation, so OK starts disabled; the listener below enables it
        // on the first selection.
        binding.okButton.isEnabled = binding.radioGroupView.checkedRadioButtonId >= 0
        binding.radioGroupView.setOnCheckedChangeListener { _, _ ->
            binding.okButton.isEnabled = true
        }
        binding.title.setTextColor(ColorManager.textPrimary)
        binding.subtitle.setTextColor(ColorManager.textSecondary)
        // Disabled buttons get the primary text color at alpha 0x88, enabled ones the full color,
        // in the order set by buttonStates.
        val alphaTintList = ColorStateList(
            buttonStates,
            intArrayOf(
                ColorUtils.setAlphaComponent(ColorManager.textPrimary, 0x88),
                ColorManager.textPrimary
            )
        )
        binding.cancelButton.setTextColor(alphaTintList)
        binding.okButton.setTextColor(alphaTintList)
    }
}
