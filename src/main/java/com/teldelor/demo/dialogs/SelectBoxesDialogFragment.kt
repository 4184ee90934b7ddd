/*
 * Shows a list of option entries in a dialog. Each entry becomes a checkbox in multi-select mode,
 * or a radio button inside a RadioGroup otherwise, and any entry marked as the other field also
 * gets a text field. The options arrive as arguments through create(). onViewCreated copies them
 * into currentValue and builds the views, and from then on the check listeners keep selectedList
 * and each entry's selected flag in step. The OK button is enabled only while currentValue differs
 * from the opening list. Confirming publishes the edited list under REQUEST_KEY_DATA in a fragment
 * result keyed by REQUEST_KEY, while cancelling or tapping the root publishes an empty bundle
 * under the same key; both then dismiss.
 */
package com.teldelor.demo.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult

import com.teldelor.demo.R
import com.teldelor.demo.databinding.DialogCheckboxGroupBinding
import com.teldelor.demo.databinding.TextInputGroupBinding
import com.teldelor.demo.fragments.FixedDialogFragment
import com.teldelor.demo.meeting.ratings.edit.model.SelectedOptions
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.ui.views.CustomCheckBox
import com.teldelor.libraries.utils.extension.asArrayList
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.getIntOptional
import com.teldelor.libraries.utils.extension.getOrNull
import com.teldelor.libraries.utils.extension.set
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.helpers.ColorStatesHelper
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class SelectBoxesDialogFragment() :
    FixedDialogFragment(R.layout.dialog_checkbox_group),
    CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {
    companion object {
        private val TAG = SelectBoxesDialogFragment::class.java.simpleName
        val ARG_TITLE = TAG + ".title"
        private val ARG_OPTIONS_LIST = TAG + ".arg.options.title.list"
        private val ARG_IS_MULTISELECT = TAG + ".arh.selected.multiselect"
        private val ARG_IS_TITLE = TAG + ".arh.selected.title"

        private val TAG_SELECTED_LIST = TAG + ".current.value"
        val REQUEST_KEY = TAG + ".request.key"
        val REQUEST_KEY_DATA = TAG + ".request.data.key"
        val REQUEST_KEY_MEMBERS = TAG + ".request.key.members"

        /**
         * The list is copied into an ArrayList for the bundle. title is a string resource id, and
         * when no id is read back, titleString uses the default select-option title.
         */
        fun create(value: List<SelectedOptions>, isMultiSelect: Boolean, isTitleShow: Boolean, title: Int? = null): SelectBoxesDialogFragment {
            val dialog = SelectBoxesDialogFragment()
            dialog.arguments = bundleOf(
                ARG_TITLE bundleTo title,
                ARG_OPTIONS_LIST bundleTo ArrayList(value),
                ARG_IS_TITLE bundleTo isTitleShow,
                ARG_IS_MULTISELECT bundleTo isMultiSelect
            )
            return dialog
        }
    }

    private lateinit var binding: DialogCheckboxGroupBinding
    private val iconColor by lazy {
        ContextCompat.getColor(binding.root.context, R.color.icon_dark_grey)
    }
    private val titleString by lazy {
        getString(arguments?.getIntOptional(ARG_TITLE) ?: R.string.dialog_title_select_option)
    }
    private val styleCheckboxWrap by lazy {
        ContextThemeWrapper(binding.root.context, R.style.Widget_App_CheckBox)
    }
    private val styleRadioButtonWrap by lazy {
        ContextThemeWrapper(binding.root.context, R.style.Widget_App_RadioButton)
    }
    private val textPrimary by lazy {
        ColorManager.textPrimary
    }

    /**
     * Tint for the checkbox and radio marks, keyed on the checked state, built from the brand
     * color and the icon color, with one entry at alpha 136 out of 255.
     */
    private val colors by lazy {
        ColorStatesHelper.Configurable(
            android.R.attr.state_checked,
            ColorManager.brand1,
            ColorUtils.setAlphaComponent(iconColor, 136),
            iconColor
        ).colorStateList
    }
    private val colorsButton by lazy {
        ColorStatesHelper.Configurable(
            android.R.attr.state_focused,
            textPrimary,
            ColorUtils.setAlphaComponent(textPrimary, 136),
            textPrimary
        ).colorStateList
    }

    /**
     * sourceValue is the list as opened and is never edited. currentValue holds separate copies
     * that the listeners and text edits change, and checkConfirmButtonEnable compares the two.
     */
    private lateinit var sourceValue: List<SelectedOptions>
    private lateinit var currentValue: List<SelectedOptions>
    /**
     * Checked flags by entry index, sized to currentValue and starting all false. Entries with a
     * null isOtherField get no view and so stay false, which means a confirm returns them
     * unselected.
     */
    private lateinit var selectedList: BooleanArray
    /**
     * If several entries are marked as the other field, these three fields refer to the last one
     * built.
     */
    private var otherFieldBoxViewId: Int? = null
    private var otherFieldGroupView: TextInputLayout? = null
    private var otherFieldTextEdit: TextInputEditText? = null
    private val errorText by lazy { getString(R.string.required_field) }
    private val isMultiSelect by lazy { arguments?.getBoolean(ARG_IS_MULTISELECT) ?: false }
    private val isTitleShow by lazy { arguments?.getBoolean(ARG_IS_TITLE) ?: false }
    /**
     * While viewsFor runs in single-select mode, this holds the view id of the preselected button,
     * not an index. onViewCreated resets it to -1, and from then on it holds the index of the
     * checked entry, or -1 when none is checked.
     */
    private var radioSelectIndex: Int = -1

    private fun onResult(isConfirmed: Boolean = false) {
        val results = bundleOf()
        if (isConfirmed) {
            // Uses the other-field selection from currentValue, the current toggles, not the state
            // the dialog opened with.
            val otherEnabled = currentValue.firstOrNull { it.isOtherField == true }?.selected ?: false
            // When the other entry is selected but its text is empty, this shows the
            // required-field error and returns without publishing a result, so the dialog stays
            // open.
            if (otherEnabled && otherFieldTextEdit?.text.isNullOrEmpty()) {
                otherFieldGroupView?.error = errorText
                return
            }

            // The selected flag of each copy comes from selectedList by position, so both lists
            // must keep the same order and size.
            val list = currentValue.mapIndexed { index, options ->
                options.copy(
                    selected = selectedList[index]
                )
            }.asArrayList()
            results.putParcelableArrayList(REQUEST_KEY_DATA, list)
        }
        setFragmentResult(REQUEST_KEY, results)
        dismiss()
    }

    /**
     * Builds one CompoundButton per entry whose isOtherField is non-null. Each button's tag is the
     * entry's index in source, which the listeners use to find the entry again. For the
     * other-field entry, the text input layout is added right after its button.
     */
    private fun viewsFor(source: List<SelectedOptions>): List<View> {
        val list = mutableListOf<View>()
        source
            .forEachIndexed { index, options ->
                val isOtherField = options.isOtherField
                if (isOtherField != null) {
                    val newId = View.generateViewId()
                    // The checkbox listener is attached before the shared apply sets isChecked =
                    // options.selected. A preselected box therefore fires onCheckedChanged and
                    // records itself in selectedList, while an unselected box fires nothing and
                    // keeps the default false.
                    val view: CompoundButton = if (isMultiSelect) {
                        CustomCheckBox(styleCheckboxWrap).apply {
                            isChecked = selectedList.getOrNull(index) ?: false
                            setOnCheckedChangeListener(this@SelectBoxesDialogFragment)
                        }
                    } else {
                        // Radio buttons get no listener of their own; the RadioGroup listener
                        // handles them once they are added to the group.
                        if (options.selected) radioSelectIndex = newId
                        RadioButton(styleRadioButtonWrap)
                    }.apply {
                        id = newId
                        tag = index
                        text = options.title
                        buttonTintList = colors
                        setTextColor(textPrimary)
                        isChecked = options.selected
                    }
                    list.add(view)
                    if (isOtherField) {
                        otherFieldBoxViewId = newId
                        val inputGroup =
                            TextInputGroupBinding.inflate(LayoutInflater.from(context))
                        otherFieldGroupView = inputGroup.textFieldLayout
                        otherFieldTextEdit = inputGroup.textEdit
                        // The watcher writes the text back into the entry object, which belongs to
                        // currentValue, so editing the text alone can make the lists differ and
                        // enable OK.
                        inputGroup.textEdit.setText(options.valueOtherField)
                        inputGroup.textEdit.setHint(options.hintOtherField)
                        inputGroup.textEdit.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                            }

                            override fun afterTextChanged(editable: Editable?) {
                                options.valueOtherField = editable?.toString()
                                checkConfirmButtonEnable()
                            }
                        })
                        list.add(inputGroup.textFieldLayout)
                    }
                }
            }
        return list
    }

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // A button without an Int tag leaves both lists unchanged, and only the OK button state is
        // rechecked.
        val index = button?.tag as? Int
        if (index != null) {
            selectedList[index] = isChecked
            currentValue[index].selected = isChecked
        }
        if (button?.id == otherFieldBoxViewId) {
        }
        checkConfirmButtonEnable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sets the window background to the transparent color resource before the parent class
        // inflates the layout.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves currentValue, including selection flags and other-field text. onViewCreated
        // prefers this saved list over the arguments, so the views are rebuilt with the restored
        // selection.
        outState[TAG_SELECTED_LIST] = ArrayList(currentValue)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the options argument, error() throws IllegalStateException and no views are
        // built.
        sourceValue = arguments?.getParcelableArrayList<SelectedOptions>(ARG_OPTIONS_LIST)
            ?: error("Missed value")
        currentValue = sourceValue.map { it.copy() }.let {
            savedInstanceState?.getParcelableArrayList<SelectedOptions>(TAG_SELECTED_LIST) ?: it
        }
        selectedList = BooleanArray(currentValue.size)

        binding = DialogCheckboxGroupBinding.bind(view).apply {
            this.lifecycleOwner = viewLifecycleOwner
            // A tap on the root counts as cancelling: it publishes an empty result and dismisses.
            root.setOnSingleClickListener { onResult() }
        }
        val checkboxList = viewsFor(currentValue)
        // Multi-select uses a plain vertical LinearLayout because each checkbox has its own
        // listener. Single-select uses a RadioGroup, so checking one button unchecks the others
        // and reports the change through this fragment.
        val group = (if (isMultiSelect) LinearLayout(context)
            .apply { orientation = LinearLayout.VERTICAL }
        else RadioGroup(context).apply { setOnCheckedChangeListener(this@SelectBoxesDialogFragment) })
            .apply {
                id = View.generateViewId()
            }
        binding.buttonsScroll.addView(
            group,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val preselectedId = radioSelectIndex
        radioSelectIndex = -1
        checkboxList.forEach {
            group.addView(
                it,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // The group checked the preselected button while adding it, before it was a child, so the
        // listener found no index; it runs again to record the preselected entry.
        (group as? RadioGroup)?.let { onCheckedChanged(it, preselectedId) }

        if (isMultiSelect || isTitleShow)
            binding.title.text = titleString
        else
            binding.title.isVisible = false

        binding.okButton.setOnSingleClickListener {
            onResult(true)
        }
        binding.cancelButton.setOnSingleClickListener {
            onResult()
        }

        binding.title.setTextColor(ColorManager.textPrimary)
        binding.cancelButton.setTextColor(colorsButton)
        binding.okButton.setTextColor(colorsButton)
        checkConfirmButtonEnable()
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val btn = group?.findViewById<View>(checkedId)
        val index = btn?.tag as? Int
        if (index != null) {
            // The bounds check skips the -1 held before the first selection, so only a real
            // previous index is cleared.
            if (radioSelectIndex >= 0 && radioSelectIndex <= selectedList.lastIndex) {
                selectedList[radioSelectIndex] = false
                currentValue[radioSelectIndex].selected = false
            }
            selectedList[index] = true
            currentValue[index].selected = true
            radioSelectIndex = index
        }
        // Any checkedId other than the other field's id clears its text, including -1 when nothing
        // was preselected. Through the watcher, that also empties the entry's valueOtherField.
        // Selecting the other field re-enables its input layout instead.
        if (otherFieldBoxViewId == null || checkedId != otherFieldBoxViewId) {
            otherFieldTextEdit?.setText("")
        } else {
            otherFieldGroupView?.isEnabled = true
        }
        checkConfirmButtonEnable()
    }

    fun checkConfirmButtonEnable() {
        // For example, if the dialog opens with A selected and B not, checking B makes
        // currentValue differ and enables OK, and unchecking B makes the lists equal again and
        // disables it.
        binding.okButton.isEnabled = currentValue != sourceValue
    }
}
