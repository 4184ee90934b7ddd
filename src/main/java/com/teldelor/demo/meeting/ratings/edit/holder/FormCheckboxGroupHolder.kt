/*
 * Renders one multiple-choice rating question as a vertical list that is rebuilt at bind time.
 * Options whose placeholderHead is not "undefined" become captions, the rest become CheckBoxes,
 * and an option flagged isOtherField gets a free-text field added after its box. Generated view
 * ids link each box to its option value through valueMap, which updateCheckedList and
 * onCheckedChanged read to rebuild form.value. Each change is written into the bound form and then
 * reported through onValueChanged with the adapter position. bind must run before any listener
 * fires, because it recreates every view, clears the id map and restores checked state from
 * form.value.
 */
package com.teldelor.demo.meeting.ratings.edit.holder

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.forEach
import androidx.core.view.isVisible
import com.teldelor.demo.R
import com.teldelor.demo.databinding.MeetingRatingFieldGroupCheckboxBinding
import com.teldelor.demo.databinding.TextInputGroupBinding
import com.teldelor.demo.meeting.ratings.edit.model.RatingForm
import com.teldelor.demo.meeting.ratings.edit.model.RatingItemContainer
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.views.CustomCheckBox
import com.teldelor.demo.ui.views.DefiniteTextView
import com.teldelor.libraries.utils.extension.fromHtml
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.helpers.ColorStatesHelper
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Also serves as the checked-change listener for switches made by createSwitch, which it handles
 * in onCheckedChanged.
 */
class FormCheckboxGroupHolder(
    private val binding: MeetingRatingFieldGroupCheckboxBinding,
    private val onValueChanged: (position: Int) -> Unit
) : MeetingRatingViewHolder(binding.root), CompoundButton.OnCheckedChangeListener {

    /**
     * The form from the last bind, or null when the item was not a CheckBoxGroup; the listeners
     * write its value and otherText.
     */
    private var form: RatingForm.CheckBoxGroup? = null
    /**
     * Buttons created during the current bind that updateColors recolors; bind clears it together
     * with the views.
     */
    private val updateColorViewList = mutableListOf<CompoundButton>()

    /**
     * Theme wrappers are built once per holder, on first use, because itemView.context does not
     * change; they give the views created in code their styles.
     */
    private val styleTextWrapper by lazy {
        ContextThemeWrapper(itemView.context, R.style.Widget_App_TextView_Undefined)
    }
    private val styleWrapper by lazy {
        ContextThemeWrapper(itemView.context, R.style.Widget_App_CheckBox)
    }
    private val switchStyleWrapper by lazy {
        ContextThemeWrapper(itemView.context, R.style.Widget_App_Switch)
    }
    private val iconColor by lazy {
        ContextCompat.getColor(binding.root.context, R.color.icon_dark_grey)
    }
    /**
     * State list keyed on state_checked, built from brand1 and the grey icon color, with the grey
     * also at alpha 136 of 255 (about 53%).
     */
    private val colors by lazy {
        ColorStatesHelper.Configurable(
            android.R.attr.state_checked,
            ColorManager.brand1,
            ColorUtils.setAlphaComponent(iconColor, 136),
            iconColor
        ).colorStateList
    }

    /**
     * Maps a generated CheckBox id to its option value, e.g. {box id -> "a"}; it is rebuilt on
     * each bind because the ids are regenerated.
     */
    private val valueMap = hashMapOf<Int, String>()

    /**
     * Filled only when an option is flagged isOtherField; the other-field listener reads the
     * layout to show or hide it and reads the edit text to get back the typed text.
     */
    private var otherFieldBoxViewId: Int? = null
    private var otherFieldGroupView: TextInputLayout? = null
    private var otherFieldTextEdit: TextInputEditText? = null

    private fun createCheckbox(title: String?): CustomCheckBox {
        return CustomCheckBox(styleWrapper).apply {
            // valueMap uses this fresh id as its key, so ids must be unique within the container.
            id = View.generateViewId()
            text = title?.fromHtml() ?: ""
            updateColorViewList.add(this)
        }
    }

    private fun createSwitch(title: String?): SwitchMaterial {
        return SwitchMaterial(switchStyleWrapper).apply {
            id = View.generateViewId()
            text = title?.fromHtml() ?: ""
            setOnCheckedChangeListener(this@FormCheckboxGroupHolder)
            updateColorViewList.add(this)
        }
    }

    /**
     * Collects the option values (from valueMap) of checked CheckBoxes in on-screen order. Caption
     * rows, the text field and switches fail the cast and are skipped. Returns an empty list when
     * nothing is checked.
     */
    private fun updateCheckedList(): List<String> {
        val checkedList = mutableListOf<String>()
        binding.groupContainer.forEach {
            (it as? CheckBox)?.apply {
                if (isChecked) checkedList += valueMap.getValue(id)
            }
        }
        return checkedList
    }

    override fun bind(item: RatingItemContainer) {
        this.form = item.item as? RatingForm.CheckBoxGroup

        with(binding) {
            titleText.setHtml(form?.label)
            // Clearing the views, the color list and valueMap together keeps ids, values and
            // recolored buttons in step with the options now shown.
            groupContainer.removeAllViews()
            updateColorViewList.clear()
            valueMap.clear()

            form?.options?.forEach {
                // Options with a real placeholder head are rendered as section captions
                if (it.placeholderHead != "undefined") {
                    binding.groupContainer.addView(
                        DefiniteTextView(styleTextWrapper).apply {
                            text = it.placeholderHead
                            setTextColor(ColorManager.color4)
                        },
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                } else {
                    val checkBox = createCheckbox(it.text)
                    binding.groupContainer.addView(
                        checkBox,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    checkBox.setOnCheckedChangeListener { checkBox, isChecked ->
                        this@FormCheckboxGroupHolder.form?.let { form ->
                            form.value?.let { oldValues ->
                                val newValues = oldValues.toHashSet()
                                valueMap[checkBox?.id]?.let {
                                    if (isChecked) newValues.add(it)
                                    else newValues.remove(it)
                                    this@FormCheckboxGroupHolder.form?.value =
                                        newValues.toList()
                                    onValueChanged(absoluteAdapterPosition)
                                }
                            }
                        }
                    }
                    // Registering the value before the restore loop lets that loop match this new
                    // box; with a stored value of ["b"] and this option's value "b", the box is
                    // checked.
                    valueMap[checkBox.id] = it.value.orEmpty()
                    // With no listener attached, restoring isChecked below writes nothing to
                    // form.value and does not call onValueChanged; the real listener is attached
                    // afterwards.
                    checkBox.setOnCheckedChangeListener(null)
                    // Restore the checked state of boxes whose option value matches a stored value
                    this.groupContainer.forEach { view ->
                        (view as? CheckBox).let { checkBox ->
                            this@FormCheckboxGroupHolder.form?.value?.forEachIndexed { index, value ->
                                Log.wtf("VALUE", value.trim() + index)
                                // Both sides are trimmed, and the box's option value comes from
                                // valueMap, so this matches values written by updateCheckedList.
                                // It only checks boxes and never unchecks them.
                                if (valueMap[checkBox?.id]?.trim()
                                        .toString() == value.trim()
                                ) checkBox?.isChecked = true
                            }
                        }
                    }
                    if (it.isOtherField == true) {
                        otherFieldBoxViewId = checkBox.id
                        // The field is inflated without a parent, starts with the stored otherText
                        // and is added to the container right after its box.
                        TextInputGroupBinding.inflate(LayoutInflater.from(binding.root.context))
                            .run {
                                otherFieldGroupView = this.textFieldLayout
                                otherFieldTextEdit = this.textEdit
                                this.textEdit.setText(form?.otherText)
                                this.textEdit.hint = it.otherPlaceholder

                                this.textEdit.addTextChangedListener(object : TextWatcher {
                                    override fun beforeTextChanged(
                                        p0: CharSequence?,
                                        p1: Int,
                                        p2: Int,
                                        p3: Int
                                    ) {
                                    }

                                    override fun onTextChanged(
                                        p0: CharSequence?,
                                        p1: Int,
                                        p2: Int,
                                        p3: Int
                                    ) {
                                    }

                                    // Every edit is stored in form.otherText and reported at once.
                                    override fun afterTextChanged(s: Editable?) {
                                        this@FormCheckboxGroupHolder.form?.otherText =
                                            s?.toString()
                                        onValueChanged(absoluteAdapterPosition)
                                    }
                                })

                                // Hidden only when no text is stored; the restore above ran
                                // without a listener, so the field's visibility is decided here
                                // and not by the checked state.
                                if (this@FormCheckboxGroupHolder.form?.otherText.isNullOrEmpty()) {
                                    this.textFieldLayout.gone()
                                }

                                this@FormCheckboxGroupHolder.binding.groupContainer.addView(
                                    this.textFieldLayout,
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                            }
                        // Unchecking hides the field and clears otherText; checking shows it and
                        // takes back the text still in the edit field, and then value is rebuilt
                        // from every checked box.
                        checkBox.setOnCheckedChangeListener { _, isChecked ->
                            otherFieldGroupView?.isVisible = isChecked
                            if (!isChecked) {
                                this@FormCheckboxGroupHolder.form?.otherText = ""
                            } else {
                                this@FormCheckboxGroupHolder.form?.otherText =
                                    otherFieldTextEdit?.text?.toString()
                            }
                            this@FormCheckboxGroupHolder.form?.value = updateCheckedList()
                            onValueChanged(absoluteAdapterPosition)
                        }
                    } else {
                        // Rebuilds the whole value list instead of toggling one entry, so the
                        // order of values follows the on-screen order of the boxes.
                        checkBox.setOnCheckedChangeListener { checkBox, isChecked ->
                            this@FormCheckboxGroupHolder.form?.value = updateCheckedList()
                            onValueChanged(absoluteAdapterPosition)
                        }
                    }
                }
            }
        }

        // Colors are applied after the loop so that every button created above is already in
        // updateColorViewList.
        updateColors()
        updateValidationError(this.form?.hasValidateError ?: false)
    }

    /**
     * Toggles a single value in a set copy of form.value, so duplicates drop out and order is not
     * kept; e.g. ["a","b"] becomes ["b"] when the "a" box is unchecked. Nothing happens when
     * form.value is null or the id is not in valueMap.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        form?.let { form ->
            form.value?.let { oldValues ->
                val newValues = oldValues.toHashSet()
                valueMap[buttonView?.id]?.let {
                    if (isChecked) newValues.add(it)
                    else newValues.remove(it)
                    this.form?.value = newValues.toList()
                    onValueChanged(absoluteAdapterPosition)
                }
            }
        }
    }

    /**
     * Reapplies text color and tint to the title and to every tracked button, so the colors follow
     * ColorManager each time this is called again.
     */
    override fun updateColors() {
        val textColor = ColorManager.textPrimary
        binding.titleText.setTextColor(textColor)
        updateColorViewList.forEach {
            it.setTextColor(textColor)
            it.buttonTintList = colors
        }
    }

    /**
     * The divider is shown only while the error text is shown.
     */
    override fun updateValidationError(showError: Boolean) {
        binding.errorMessage.text = if (showError) errorText else null
        binding.divider.visibility = if (showError) View.VISIBLE else View.GONE
    }
}
