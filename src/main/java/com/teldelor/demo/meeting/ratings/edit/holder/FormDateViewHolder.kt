/*
 * One holder is reused across positions. bind swaps the form it edits and redraws label, value,
 * colours and error, while the click listener set once in init reads whichever form is bound when
 * tapped. A picked date is written into the form, shown, and reported through onValueChanged with
 * the holder's adapter position.
 */
package com.teldelor.demo.meeting.ratings.edit.holder

import android.app.DatePickerDialog
import android.view.View
import com.teldelor.demo.databinding.MeetingRatingFieldDateBinding
import com.teldelor.demo.meeting.ratings.edit.model.RatingForm
import com.teldelor.demo.meeting.ratings.edit.model.RatingItemContainer
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import java.time.LocalDate
import java.time.format.DateTimeParseException

/**
 * Binds a RatingForm.Date: the stored value is an ISO date (yyyy-MM-dd), chosen in a date picker.
 */
class FormDateViewHolder(
    private val binding: MeetingRatingFieldDateBinding,
    private val onValueChanged: (position: Int) -> Unit
) : MeetingRatingViewHolder(binding.root) {

    /**
     * Null when the bound item is not a date field; a tap then does nothing.
     */
    private var form: RatingForm.Date? = null

    init {
        binding.textSelectable.setOnSingleClickListener {
            val field = form ?: return@setOnSingleClickListener
            // An empty or unreadable value opens the picker on today.
            val current = try {
                field.value?.takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it) }
            } catch (e: DateTimeParseException) {
                null
            } ?: LocalDate.now()
            // DatePickerDialog counts months from 0 to 11 and LocalDate from 1 to 12. A stored
            // month 3 opens on picker month 2, and picker month 2 is written back as month 3 in
            // LocalDate's yyyy-MM-dd text.
            DatePickerDialog(
                itemView.context,
                { _, year, month, dayOfMonth ->
                    val value = LocalDate.of(year, month + 1, dayOfMonth).toString()
                    field.value = value
                    binding.textSelectable.text = value
                    onValueChanged(absoluteAdapterPosition)
                },
                current.year,
                current.monthValue - 1,
                current.dayOfMonth
            ).show()
        }
    }

    override fun bind(item: RatingItemContainer) {
        form = item.item as? RatingForm.Date
        binding.titleText.setHtml(form?.label)
        binding.textSelectable.text = form?.value.orEmpty()
        updateColors()
        // A missing form, or one that is not a date field, shows no error.
        updateValidationError(form?.hasValidateError ?: false)
    }

    override fun updateColors() {
        binding.titleText.setTextColor(ColorManager.textPrimary)
        binding.textSelectable.setTextColor(ColorManager.textPrimary)
    }

    override fun updateValidationError(hasError: Boolean) {
        binding.errorMessage.text = if (hasError) errorText else null
        binding.divider.visibility = if (hasError) View.VISIBLE else View.GONE
    }
}
