/*
 * Binds a single boolean rating field to one CheckBox: bind shows form.label and form.value, and
 * each toggle writes the new state into the form and calls onValueChanged with the adapter
 * position.
 */
package com.teldelor.demo.meeting.ratings.edit.holder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.teldelor.demo.R
import com.teldelor.demo.databinding.MeetingRatingFieldCheckboxBinding
import com.teldelor.demo.meeting.ratings.edit.model.RatingForm
import com.teldelor.demo.meeting.ratings.edit.model.RatingItemContainer
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.fromHtml
import com.teldelor.libraries.utils.helpers.ColorStatesHelper

class FormCheckboxViewHolder(
    private val binding: MeetingRatingFieldCheckboxBinding,
    private val onValueChanged: (position: Int) -> Unit
) : MeetingRatingViewHolder(binding.root) {

    private val iconColor by lazy {
        ContextCompat.getColor(binding.root.context, R.color.icon_dark_grey)
    }
    /**
     * Same checked-state tint as the group holder: brand1 and the grey icon color, with the grey
     * also at alpha 136.
     */
    private val colors by lazy {
        ColorStatesHelper.Configurable(
            android.R.attr.state_checked,
            ColorManager.brand1,
            ColorUtils.setAlphaComponent(iconColor, 136),
            iconColor
        ).colorStateList
    }

    override fun bind(item: RatingItemContainer) {
        // When the item is not a CheckBox, form is null: the box shows unchecked, and toggles only
        // notify.
        val form = item.item as? RatingForm.CheckBox
        with(binding) {
            checkbox.text = form?.label?.fromHtml()
            // Removing the listener first keeps the isChecked assignment from firing the previous
            // bind's listener, which would write into that earlier form and report a change.
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = form?.value ?: false
            // The new listener captures this bind's form, so a recycled holder updates only the
            // item it now shows.
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                form?.value = isChecked
                onValueChanged(absoluteAdapterPosition)
            }
        }

        updateColors()
        updateValidationError(form?.hasValidateError ?: false)
    }

    override fun updateColors() {
        val color = ColorManager.textPrimary
        binding.checkbox.setTextColor(color)
        binding.checkbox.buttonTintList = colors
    }

    /**
     * Setting the text to null hides the message, and the divider follows the same flag.
     */
    override fun updateValidationError(showError: Boolean) {
        binding.errorMessage.text = if (showError) errorText else null
        binding.divider.visibility = if (showError) View.VISIBLE else View.GONE
    }
}
