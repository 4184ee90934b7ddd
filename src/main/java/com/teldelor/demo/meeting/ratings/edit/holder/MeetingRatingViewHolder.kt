/*
 * Base for every rating field row. Subclasses bind a RatingItemContainer and implement the color
 * and validation-error refreshes, and the default payload handling calls those refreshes for
 * partial updates. The shared color and strings are resolved lazily from itemView's context on
 * first use.
 */
package com.teldelor.demo.meeting.ratings.edit.holder

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.teldelor.demo.R
import com.teldelor.demo.meeting.ratings.edit.model.RatingItemContainer

abstract class MeetingRatingViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    protected val greyDarkColor: Int by lazy {
        ContextCompat.getColor(itemView.context, R.color.border_grey_dark)
    }

    protected val errorText: String by lazy {
        itemView.context.getString(R.string.required_field)
    }

    protected val notValidEmail: String by lazy {
        itemView.context.getString(R.string.not_valid_email)
    }

    abstract fun bind(container: RatingItemContainer)

    abstract fun updateColors()
    abstract fun updateValidationError(hasError: Boolean)

    /**
     * Only updateColor and hasValidationError are read here; holders that use updateValue must
     * override this.
     */
    open fun handlePayload(payload: MeetingRatingCustomFieldsAdapter.Payload) {
        payload.updateColor?.let {
            updateColors()
        }
        payload.hasValidationError?.let {
            updateValidationError(it)
        }
    }
}
