/*
 * Binds a radio-group rating question by rebuilding the RadioGroup's children on every bind from
 * the form's options. Each option becomes either a selectable radio button or a plain header
 * label. An option marked as "other" also gets a free-text field placed right after its button.
 * The id-to-value map and the "other" field references are per-bind state, reset before the
 * rebuild and read by the checked-change listener. Selecting a button writes its value back into
 * the form and reports the adapter position through onValueChanged.
 */
package com.teldelor.demo.meeting.ratings.edit.holder

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.forEach
import androidx.core.widget.addTextChangedListener
import com.teldelor.demo.R
import com.teldelor.demo.databinding.MeetingRatingFieldGroupRadioBinding
import com.teldelor.demo.databinding.TextInputGroupBinding
import com.teldelor.demo.meeting.ratings.edit.model.RatingForm
import com.teldelor.demo.meeting.ratings.edit.model.RatingItemContainer
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.views.CustomRadioButton
import com.teldelor.demo.ui.views.DefiniteTextView
import com.teldelor.libraries.utils.extension.fromHtml
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.visible
import com.teldelor.libraries.utils.helpers.ColorStatesHelper
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.HashMap

class FormRadioGroupViewHolder(
    private val binding: MeetingRatingFieldGroupRadioBinding,
    private val onValueChanged: (position: Int) -> Unit
) : MeetingRatingViewHolder(binding.root) {
    /**
     * Id of the radio button for the "other" option, or null when the current form has none; the
     * checked listener compares against it to decide whether to show the free-text field.
     */
    private var otherFieldBoxViewId: Int? = null
    private var otherFieldGroupView: TextInputLayout? = null
    private var otherFieldTextEdit: TextInputEditText? = null
    /**
     * Maps each generated radio button id to its option value, so a checked id can be turned back
     * into a form value; ids not in the map, such as -1 after a clear, give null.
     */
    private val valueMap = HashMap<Int, String?>()

    /**
     * Themed context so radio buttons built in code take the radio button style, as they are not
     * inflated from XML.
     */
    private val styleWrapper: ContextThemeWrapper by lazy {
        ContextThemeWrapper(
            itemView.context, R.style.Widget_App_RadioButton
        )
    }

    private val styleTextWrapper: ContextThemeWrapper by lazy {
        ContextThemeWrapper(
            itemView.context, R.style.Widget_App_TextView_Undefined
        )
    }

    private val iconColor: Int by lazy {
        ContextCompat.getColor(binding.root.context, R.color.icon_dark_grey)
    }

    /**
     * Tint for radio buttons, built from the brand color and the grey icon color, with alpha 136
     * of 255, about 53% opaque, as one of the shades.
     */
    private val colors: ColorStateList by lazy {
        ColorStatesHelper.Configurable(
            android.R.attr.state_checked,
            ColorManager.brand1,
            ColorUtils.setAlphaComponent(iconColor, 136),
            iconColor
        ).colorStateList
    }

    private fun createView(title: String?) = CustomRadioButton(styleWrapper).apply {
        id = View.generateViewId()
        text = title?.fromHtml() ?: ""
    }

    override fun bind(item: RatingItemContainer) {
        (item.item as? RatingForm.RadioGroup).let { form ->
            binding.titleText.setHtml(form?.label)
            // The listener is detached first so clearing the previous rows does not write a null
            // value into the form or call onValueChanged for this position.
            binding.groupContainer.setOnCheckedChangeListener(null)
            binding.groupContainer.clearCheck()
            binding.groupContainer.removeAllViews()
            valueMap.clear()
            otherFieldBoxViewId = null
            otherFieldGroupView = null
            otherFieldTextEdit = null
            form?.options?.forEach { option ->
                // Options with an "undefined" placeholder head are selectable, the rest are shown as headers
                when (option.placeholderHead == "undefined") {
                    true -> {
                        val radioButton = createView(option.text)

                        binding.groupContainer.addView(
                            radioButton,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )

                        // option.value may be null; a button with a null value clears the form
                        // value when checked.
                        valueMap[radioButton.id] = option.value

                        // A null option value is never pre-checked, even if the form value is also
                        // null.
                        if (option.value != null && form.value == option.value) {
                            binding.groupContainer.check(radioButton.id)
                        }

                        val childCount = binding.groupContainer.childCount

                        for (i in 0 until childCount) {
                            val innerView: View = binding.groupContainer.getChildAt(i)

                            (innerView as? RadioButton)?.let { innerRadioButton ->
                                if (innerRadioButton.text == option.text) {
                                    innerRadioButton.isChecked = true
                                }
                            }
                        }

                        if (option.isOtherField == true) {
                            otherFieldBoxViewId = radioButton.id

                            TextInputGroupBinding.inflate(
                                LayoutInflater.from(binding.root.context)
                            ).apply {
                                // Kept so the checked listener can show or hide this field later.
                                otherFieldGroupView = textFieldLayout
                                otherFieldTextEdit = textEdit

                                // An empty saved text shows the placeholder as the actual text,
                                // not only as the hint.
                                textEdit.setText(
                                    when (form.otherText.isNullOrEmpty()) {
                                        true -> option.otherPlaceholder
                                        false -> form.otherText
                                    }
                                )

                                textEdit.hint = option.otherPlaceholder

                                // The watcher is attached after setText, so filling in the saved
                                // text does not write back or notify; only user edits do.
                                textEdit.addTextChangedListener(
                                    afterTextChanged = {
                                        form.otherText = it?.toString()
                                        onValueChanged(absoluteAdapterPosition)
                                    }
                                )


                                binding.groupContainer.run {
                                    // The field starts hidden unless the "other" button was just
                                    // checked above; checkedRadioButtonId is -1 when nothing is
                                    // checked.
                                    if (checkedRadioButtonId != otherFieldBoxViewId) {
                                        otherFieldGroupView?.gone()
                                    }
                                }

                                // Added straight after its radio button, so it appears under that
                                // option within the group.
                                binding.groupContainer.addView(
                                    textFieldLayout,
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )

                            }
                        }
                    }

                    false -> {
                        // Header rows are not radio buttons, so they are not in valueMap and
                        // updateColors leaves their color4 text as it is.
                        binding.groupContainer.addView(
                            DefiniteTextView(styleTextWrapper).apply {
                                text = option.placeholderHead
                                setTextColor(ColorManager.color4)
                            },
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                }

            }

            binding.groupContainer.setOnCheckedChangeListener { _, checkedId ->
                form?.value = valueMap[checkedId]

                // Picking the "other" button only shows its field; the change is reported later by
                // the text watcher. Any other choice reports at once, hides the field and blanks
                // the stored "other" text.
                if (otherFieldBoxViewId == null || checkedId != otherFieldBoxViewId) {
                    onValueChanged(absoluteAdapterPosition)
                    otherFieldGroupView?.gone()
                    form?.otherText = ""
                } else {
                    otherFieldGroupView?.visible()
                }
            }

            updateColors()
            updateValidationError(form?.hasValidateError == true)
        }
    }

    override fun updateColors() {
        val mainColor = ColorManager.textPrimary

        binding.titleText.setTextColor(mainColor)
        // Only CustomRadioButton children are tinted; header labels and the "other" text field are
        // skipped.
        binding.groupContainer.forEach { view ->
            (view as? CustomRadioButton)?.let {
                it.setTextColor(mainColor)
                it.buttonTintList = colors
            }
        }
    }

    override fun updateValidationError(hasError: Boolean) {
        // errorText comes from the base holder; the divider is shown only while there is an error.
        binding.errorMessage.text = if (hasError) errorText else null
        binding.divider.visibility = if (hasError) View.VISIBLE else View.GONE
    }
}
