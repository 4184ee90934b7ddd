/*
 * Binds a text field of a rating form to an editable input, writes each edit back into the
 * RatingForm.Text and reports the holder's adapter position through onValueChanged. Each bind
 * first detaches the watcher left by the previous bind, fills the input, then attaches a new
 * watcher that holds the current field. A field named "email" is checked against Android's email
 * pattern and is stored only when it matches; otherwise an inline message is shown. Colors and the
 * initial error state are applied at the end of bind.
 */
package com.teldelor.demo.meeting.ratings.edit.holder

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import androidx.core.view.isVisible
import com.teldelor.demo.databinding.MeetingRatingFieldTextEditBinding
import com.teldelor.demo.meeting.ratings.edit.model.RatingForm
import com.teldelor.demo.meeting.ratings.edit.model.RatingItemContainer
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.fromHtml
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.setColors
import com.teldelor.libraries.utils.helpers.ColorStatesHelper

class FormEditTextViewHolder(
    private val binding: MeetingRatingFieldTextEditBinding,
    private val onValueChanged: (position: Int) -> Unit
) : MeetingRatingViewHolder(binding.root) {

    /**
     * Watcher from the most recent bind, kept so the next bind on this reused holder can detach
     * it.
     */
    private var textWatcher: TextWatcher? = null

    override fun bind(item: RatingItemContainer) {
        val field = item.item as? RatingForm.Text
        binding.titleText.setHtml(field?.label)
        val value = field?.value
        // Must run before setText: the old watcher still holds the previous item's field and would
        // otherwise receive the new text, overwrite that field and notify.
        textWatcher?.let { binding.textEdit.removeTextChangedListener(it) }
        if (value != null) {
            // The stored value passes through fromHtml for display, while edits are saved as the
            // editable's plain toString.
            binding.textEdit.setText(value.fromHtml())
        } else {
            binding.textEdit.setText("")
        }

        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val value = it.toString()
                    // An empty required email clears the error but neither stores nor notifies. A
                    // matching address is stored and reported. Anything else, including an empty
                    // email that is not required, shows notValidEmail and leaves the stored value
                    // unchanged.
                    if (field?.name == "email") {
                        if (field.required && value == "") {
                            updateValidationError(false)
                        } else if (isValidEmail(value)) {
                            field.value = value
                            updateValidationError(false)
                            onValueChanged(absoluteAdapterPosition)
                        } else {
                            updateValidationError(true, notValidEmail)
                        }
                    } else {
                        // Fields other than email store every edit, empty text included, and
                        // notify the position.
                        field?.value = value
                        onValueChanged(absoluteAdapterPosition)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        textWatcher = watcher
        binding.textEdit.addTextChangedListener(watcher)
        updateColors()
        // Without a Text field there is no error flag, so the error is cleared.
        updateValidationError(field?.hasValidateError ?: false)
    }

    override fun updateColors() {
        val textColor = ColorManager.textPrimary
        val textLightColor = ColorManager.textSecondary
        val textColorStateList: ColorStateList = ColorStatesHelper.Focused(
            textColor,
            textColor,
            greyDarkColor
        ).colorStateList
        binding.titleText.setTextColor(textColor)
        binding.textFieldLayout.setColors(textColor, textLightColor, textColorStateList)
    }

    override fun updateValidationError(hasError: Boolean) {
        binding.textFieldLayout.error = if (hasError) errorText else null
        binding.divider.isVisible = hasError
    }

    /**
     * Variant with a caller-supplied message, used for the email check; passing false clears the
     * error exactly as the one-argument version does.
     */
    fun updateValidationError(hasError: Boolean, message: String) {
        binding.textFieldLayout.error = if (hasError) message else null
        binding.divider.isVisible = hasError
    }

    private fun isValidEmail(value: CharSequence?): Boolean {
        // The empty check short-circuits, so the matcher never receives null or an empty string.
        return !value.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(value).matches()
    }
}
