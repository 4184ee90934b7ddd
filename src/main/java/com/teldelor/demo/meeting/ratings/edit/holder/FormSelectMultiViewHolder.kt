/*
 * Shows a multi-select rating question as one read-only text line that lists the selected options,
 * and opens the picker through showSelectItems when tapped. bind builds the text from the form's
 * stored options, then runs the shared payload handling with the form's error flag. A later
 * payload that carries a list of SelectedOptions rebuilds the text from that list instead. Colors
 * come from ColorManager and the base holder's greyDarkColor.
 */
package com.teldelor.demo.meeting.ratings.edit.holder

import android.content.res.ColorStateList
import androidx.core.widget.TextViewCompat
import com.teldelor.demo.databinding.MeetingRatingFieldSelectMultiBinding
import com.teldelor.demo.meeting.ratings.edit.model.RatingForm
import com.teldelor.demo.meeting.ratings.edit.model.RatingItemContainer
import com.teldelor.demo.meeting.ratings.edit.model.SelectedOptions
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.helpers.ColorStatesHelper

class FormSelectMultiViewHolder(
    private val binding: MeetingRatingFieldSelectMultiBinding,
    private val showSelectItems: (position: Int) -> Unit,
) : MeetingRatingViewHolder(binding.root) {

    override fun bind(item: RatingItemContainer) {
        (item.item as? RatingForm.SelectMulti)?.let { form ->
            with(binding) {
                titleText.setHtml(form.label)

                // Options are joined with ", "; the separator is left out only while the text
                // built so far is empty. For example, selected "A" plus an "other" option holding
                // "x" gives "A, x". A selected "other" option with null text adds nothing if it
                // comes first.
                var initialString = ""
                form.value?.forEach { option ->
                    if (option.selected) {
                        val value = if (option.isOtherField == true) {
                            if (initialString == "") "${option.valueOtherField ?: ""}"
                            else ", ${option.valueOtherField ?: ""}"
                        } else {
                            if (initialString == "") "${option.title}"
                            else ", ${option.title}"
                        }
                        initialString = "$initialString$value"
                    }
                }
                textSelectable.text = initialString

                textSelectable.setOnSingleClickListener {
                    showSelectItems(absoluteAdapterPosition)
                }
            }

            // Runs the base payload handling with the form's error flag; updateValue is null, so
            // the text built above is kept.
            handlePayload(
                MeetingRatingCustomFieldsAdapter.Payload(
                    0L,
                    form.hasValidateError,
                    null
                )
            )
        }
    }

    override fun handlePayload(payload: MeetingRatingCustomFieldsAdapter.Payload) {
        super.handlePayload(payload)

        // Elements that are not SelectedOptions are dropped. Unlike bind, selected entries with
        // empty or null text are skipped, so no empty item sits between commas, and joinToString
        // uses its default ", " separator.
        payload.updateValue?.let { value ->
            (value as? List<*>)?.mapNotNull { it as? SelectedOptions }?.let { selectedOptions ->
                binding.textSelectable.text = selectedOptions.mapNotNull {
                    if (it.selected) {
                        if (it.isOtherField == true) it.valueOtherField.takeUnless { text -> text.isNullOrEmpty() }
                        else it.title.takeUnless { text -> text.isNullOrEmpty() }
                    } else {
                        null
                    }
                }.joinToString()
            }
        }
    }

    override fun updateColors() {
        val mainColor = ColorManager.textPrimary
        val secondaryColor = ColorManager.textSecondary
        // The same state list tints both the arrow drawable and the field background, using
        // mainColor in two states and the grey color in the other.
        val textField: ColorStateList = ColorStatesHelper.Focused(
            mainColor,
            mainColor,
            greyDarkColor,
        ).colorStateList

        with(binding) {
            titleText.setTextColor(mainColor)
            textSelectable.setTextColor(mainColor)
            TextViewCompat.setCompoundDrawableTintList(textSelectable, textField)
            textSelectable.backgroundTintList = textField
        }
    }

    /**
     * Left empty; any error display goes through handlePayload.
     */
    override fun updateValidationError(hasError: Boolean) {}
}
