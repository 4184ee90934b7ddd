/*
 * Binds a file-upload field of a rating form. It shows the title and hint, an upload button that
 * forwards the position so a file can be picked, and an icon that acts as cancel or delete
 * depending on the upload state. bind caches the RatingForm.File and then calls handlePayload
 * itself, so a full bind and a partial payload update share one path that renders uploadState.
 * Clicks forward only the adapter position and are dropped when no form is bound or the holder has
 * no position. Drawables and colors are loaded lazily, once per holder, from the item view's
 * context.
 */
package com.teldelor.demo.meeting.ratings.edit.holder

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.databinding.MeetingRatingFieldFileBinding
import com.teldelor.demo.meeting.ratings.edit.FileUploadState
import com.teldelor.demo.meeting.ratings.edit.model.RatingForm
import com.teldelor.demo.meeting.ratings.edit.model.RatingItemContainer
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.helpers.ColorStatesHelper

class FormFileViewHolder(
    private val binding: MeetingRatingFieldFileBinding,
    private val onSelectFile: (position: Int) -> Unit,
    private val onIconClick: (position: Int) -> Unit
) : MeetingRatingViewHolder(binding.root) {

    companion object {
        const val OPEN_DOCUMENT_REQUEST_CODE = 2
    }

    /**
     * Form from the last bind. Click listeners read it when the click happens, so they act on the
     * item currently bound.
     */
    private var form: RatingForm.File? = null
    private var lastState: FileUploadState? = null

    /**
     * Created on first use from the item view's context, then reused for every item this holder
     * binds.
     */
    private val cancelIcon by lazy {
        ContextCompat.getDrawable(itemView.context, R.drawable.ic_close_circle)
    }
    private val deleteIcon by lazy {
        ContextCompat.getDrawable(itemView.context, R.drawable.ic_delete)
    }

    private val darkGreyColor by lazy {
        ContextCompat.getColor(itemView.context, R.color.icon_dark_grey)
    }
    private val errorColor by lazy {
        ContextCompat.getColor(itemView.context, R.color.error)
    }

    override fun bind(item: RatingItemContainer) {
        form = item.item as? RatingForm.File
        lastState = form?.uploadState
        binding.titleText.setHtml(form?.label)
        binding.hintText.setHtml(form?.hint)

        // Passes the item's colorTime, its error flag and 0 through handlePayload, so a full bind
        // renders through the same code as a partial update.
        handlePayload(
            MeetingRatingCustomFieldsAdapter.Payload(
                item.colorTime,
                form?.hasValidateError,
                0
            )
        )

        binding.iconContainer.setOnSingleClickListener {
            form?.let {
                val position = absoluteAdapterPosition
                // While the holder is being removed or has not been laid out, its position is
                // NO_POSITION (-1), and forwarding it would hand the callback an invalid index.
                if (position != RecyclerView.NO_POSITION) {
                    onIconClick(position)
                }
            }
        }
        binding.uploadButton.setOnSingleClickListener {
            form?.let {
                val position = absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onSelectFile(position)
                }
            }
        }

        updateColors()
        updateValidationError(form?.hasValidateError ?: false)
    }

    override fun handlePayload(payload: MeetingRatingCustomFieldsAdapter.Payload) {
        super.handlePayload(payload)
        // Upload views change only when the payload has an updateValue and the form has a state.
        // Otherwise they keep whatever they last showed.
        payload.updateValue?.let {
            val state = form?.uploadState ?: return
            // The button is hidden up front, and only the None branch shows it again.
            binding.uploadButton.isGone = true

            when (state) {
                FileUploadState.None -> {
                    // None resets everything: info hidden, button shown, indicator back to dark
                    // grey and the error notice cleared. It is the only branch that undoes the red
                    // tint set by Error.
                    binding.uploadInfoContainer.isGone = true
                    binding.uploadButton.isVisible = true
                    binding.iconContainer.setIcon(deleteIcon)
                    binding.uploadProgress.setIndicatorColor(darkGreyColor)
                    binding.errorNotice.isGone = true
                    binding.errorNotice.text = null
                }

                is FileUploadState.Start -> {
                    // Start shows the chosen name and resets progress to 0, and the icon becomes
                    // cancel.
                    binding.uploadInfoContainer.isVisible = true
                    binding.uploadButton.isGone = true
                    binding.fileName.text = state.name
                    binding.iconContainer.setIcon(cancelIcon)
                    binding.uploadProgress.progress = 0
                }

                is FileUploadState.Progress -> {
                    // Progress updates only the bar and the icon. The file name stays as it was
                    // rendered by Start or earlier.
                    binding.uploadInfoContainer.isVisible = true
                    binding.uploadProgress.progress = state.progress
                    binding.uploadProgress.isVisible = true
                    binding.iconContainer.setIcon(cancelIcon)
                }

                is FileUploadState.Success -> {
                    // Success hides the bar and switches the icon to delete, leaving nothing to
                    // cancel.
                    binding.uploadInfoContainer.isVisible = true
                    binding.uploadButton.isGone = true
                    binding.uploadProgress.isGone = true
                    binding.fileName.text = state.name
                    binding.iconContainer.setIcon(deleteIcon)
                }

                is FileUploadState.Error -> {
                    // Error changes only the indicator tint, the notice and the icon. The
                    // container, file name and progress value keep their previous state.
                    binding.uploadProgress.setIndicatorColor(errorColor)
                    binding.errorNotice.isVisible = true
                    binding.errorNotice.text = state.message
                    binding.iconContainer.setIcon(deleteIcon)
                }
            }
        }
    }

    override fun updateColors() {
        val textColor = ColorManager.textPrimary
        val textLightColor = ColorManager.textSecondary

        binding.titleText.setTextColor(textColor)
        binding.hintText.setTextColor(textLightColor)

        // The pressed color list mixes full textColor with textColor at alpha 25 of 255, which is
        // about 10% opacity.
        val buttonTintColors = ColorStatesHelper.Pressed(
            textColor,
            textColor,
            ColorUtils.setAlphaComponent(textColor, 25),
            textColor
        ).colorStateList
        binding.uploadButton.apply {
            setTextColor(buttonTintColors)
            iconTint = buttonTintColors
        }

        binding.fileName.setTextColor(textColor)
        binding.fileSize.setTextColor(textLightColor)
    }

    override fun updateValidationError(hasError: Boolean) {
        // The validation message goes to errorMessage, which is separate from errorNotice, where
        // upload failures appear.
        binding.errorMessage.text = if (hasError) errorText else null
        binding.divider.isVisible = hasError
    }
}
