/*
 * Binds a single on/off rating question to a switch and writes each change back to the form's
 * boolean value. It then reports the holder's adapter position through onValueChanged.
 */
package com.teldelor.demo.meeting.ratings.edit.holder

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.teldelor.demo.R
import com.teldelor.demo.databinding.MeetingRatingFieldToggleBinding
import com.teldelor.demo.meeting.ratings.edit.model.RatingForm
import com.teldelor.demo.meeting.ratings.edit.model.RatingItemContainer
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.fromHtml
import com.teldelor.libraries.utils.helpers.ColorStatesHelper

class FormToggleViewHolder(
    private val binding: MeetingRatingFieldToggleBinding,
    private val onValueChanged: (position: Int) -> Unit
) : MeetingRatingViewHolder(binding.root) {
    private val iconColor by lazy {
        ContextCompat.getColor(binding.root.context, R.color.icon_dark_grey)
    }
    /**
     * Thumb tint built from the brand color and the grey icon color, with alpha 136 of 255 for one
     * of the shades.
     */
    private val colors: ColorStateList by lazy {
        ColorStatesHelper.Configurable(
            android.R.attr.state_checked,
            ColorManager.brand1,
            ColorUtils.setAlphaComponent(iconColor, 136),
            iconColor
        ).colorStateList
    }

    override fun bind(item: RatingItemContainer) {
        with(binding) {
            (item.item as? RatingForm.CheckBox).let { form ->
                toggleTxt.text = form?.label?.fromHtml()
                // The old listener is removed before setting the state, so restoring a recycled
                // row does not write to the previous form or report a change; a null form or value
                // shows unchecked.
                toggle.setOnCheckedChangeListener(null)
                toggle.isChecked = form?.value ?: false
                // form may be null here, in which case toggling only reports the position.
                toggle.setOnCheckedChangeListener { _, isChecked ->
                    form?.value = isChecked
                    onValueChanged(absoluteAdapterPosition)
                }
                updateColors()
                updateValidationError(form?.hasValidateError == true)
            }
        }
    }

    override fun updateColors() {
        val mainColor = ColorManager.textPrimary

        with(binding) {
            toggleTxt.setTextColor(mainColor)
            toggle.thumbTintList = colors
        }
    }

    /**
     * errorText comes from the base holder; the divider is shown only while there is an error.
     */
    override fun updateValidationError(hasError: Boolean) {
        binding.errorMessage.text = if (hasError) errorText else null
        binding.divider.visibility = if (hasError) View.VISIBLE else View.GONE
    }
}
