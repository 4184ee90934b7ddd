/*
 * The holder edits whichever text-area form bind last attached. One TextWatcher, added in init,
 * writes each change into that form and reports the holder's position through onValueChanged. bind
 * detaches the form, loads label, hint, length limit and stored text, then attaches the form again
 * and redraws colours and error.
 */
package com.teldelor.demo.meeting.ratings.edit.holder

import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.teldelor.demo.databinding.MeetingRatingFieldTextAreaBinding
import com.teldelor.demo.meeting.ratings.edit.model.RatingForm
import com.teldelor.demo.meeting.ratings.edit.model.RatingItemContainer
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.setColors
import com.teldelor.libraries.utils.helpers.ColorStatesHelper

/**
 * Binds a RatingForm.TextArea: a multi-line text whose every edit is stored and reported.
 */
class FormTextAreaViewHolder(
    private val binding: MeetingRatingFieldTextAreaBinding,
    private val onValueChanged: (position: Int) -> Unit
) : MeetingRatingViewHolder(binding.root) {

    private var field: RatingForm.TextArea? = null

    init {
        binding.textEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // With no form attached, during bind or for an item that is not a text area, the
                // change is ignored.
                val form = field ?: return
                val value = s?.toString() ?: return
                // Only a real difference is stored and reported; a null stored value and an empty
                // field count as equal.
                if (form.value.orEmpty() != value) {
                    form.value = value
                    onValueChanged(absoluteAdapterPosition)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun bind(item: RatingItemContainer) {
        // The field is cleared first, so setting the stored text does not report an edit.
        field = null
        val form = item.item as? RatingForm.TextArea
        binding.titleText.setHtml(form?.label)
        binding.textFieldLayout.hint = form?.hint
        // A positive maxLength implies the form is non-null. 200 caps input at 200 characters,
        // while 0, a negative value or no form clears every filter, so a reused holder keeps no
        // limit from its previous form.
        binding.textEdit.filters = if ((form?.maxLength ?: 0) > 0) {
            arrayOf(InputFilter.LengthFilter(form!!.maxLength))
        } else {
            arrayOf()
        }
        binding.textEdit.setText(form?.value.orEmpty())
        field = form
        updateColors()
        updateValidationError(form?.hasValidateError ?: false)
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
}
