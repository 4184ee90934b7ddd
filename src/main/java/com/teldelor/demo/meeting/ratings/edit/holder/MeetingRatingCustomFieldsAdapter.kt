/*
 * Displays a list of rating form fields in a RecyclerView, choosing a holder layout for each field
 * type and updating rows through partial payloads where it can. The list lives in an AsyncDiffUtil
 * handler. New lists reach it through update, and diffCallback decides which rows are the same
 * field, whether they changed, and what Payload describes the change. Holders report user actions
 * by adapter position. The adapter maps each position back to the current item before calling the
 * clearError, file or select callbacks it was given.
 */
package com.teldelor.demo.meeting.ratings.edit.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.teldelor.demo.databinding.MeetingRatingFieldCheckboxBinding
import com.teldelor.demo.databinding.MeetingRatingFieldDateBinding
import com.teldelor.demo.databinding.MeetingRatingFieldFileBinding
import com.teldelor.demo.databinding.MeetingRatingFieldGroupCheckboxBinding
import com.teldelor.demo.databinding.MeetingRatingFieldGroupRadioBinding
import com.teldelor.demo.databinding.MeetingRatingFieldSelectMultiBinding
import com.teldelor.demo.databinding.MeetingRatingFieldTextAreaBinding
import com.teldelor.demo.databinding.MeetingRatingFieldTextEditBinding
import com.teldelor.demo.databinding.MeetingRatingFieldToggleBinding
import com.teldelor.demo.meeting.ratings.edit.model.RatingForm
import com.teldelor.demo.meeting.ratings.edit.model.RatingFormInterface
import com.teldelor.demo.meeting.ratings.edit.model.RatingItemContainer
import com.teldelor.libraries.utils.AsyncDiffUtil

/**
 * The callbacks are held for the adapter's lifetime. clearError is invoked with the item each time
 * a holder reports a value change.
 */
class MeetingRatingCustomFieldsAdapter internal constructor(
    list: List<RatingItemContainer>,
    private val clearError: (RatingFormInterface) -> Unit,
    private val onSelectFile: (RatingForm.File) -> Unit,
    private val onFileIconClick: (RatingForm.File) -> Unit,
    private val showSelect: (RatingForm.SelectMulti) -> Unit
): RecyclerView.Adapter<MeetingRatingViewHolder>() {

    /**
     * View type ids are returned by getItemViewType and matched in onCreateViewHolder, so they
     * only need to be distinct. A CheckBox item maps to either CheckBoxViewType or ToggleViewType.
     */
    companion object {
        private const val CheckBoxViewType = 0
        private const val CheckBoxGroupViewType = 1
        private const val DateViewType = 2
        private const val EditorViewType = 3
        private const val FileViewType = 4
        private const val RadioGroupViewType = 5
        private const val SelectMultiViewType = 7
        private const val TextViewType = 8
        private const val TextAreaViewType = 9
        private const val ToggleViewType = 10
    }

    /**
     * Describes a partial change, where each field is null when that aspect did not change so a
     * holder can skip it. updateValue carries either the new SelectMulti value or the new
     * fileStateTime, depending on the item type.
     */
    data class Payload(val updateColor: Long?, val hasValidationError: Boolean?, val updateValue: Any?)

    private val diffCallback = object : DiffUtil.ItemCallback<RatingItemContainer>() {
        /**
         * Rows are paired by field name, so names should be unique within a list for the diff to
         * match old and new rows correctly.
         */
        override fun areItemsTheSame(
            oldItem: RatingItemContainer,
            newItem: RatingItemContainer
        ): Boolean = oldItem.item.name == newItem.item.name

        /**
         * A row counts as unchanged only if the item is equal and neither colorTime nor
         * fileStateTime moved. A change in either timestamp alone is enough to mark the row
         * changed.
         */
        override fun areContentsTheSame(
            oldItem: RatingItemContainer,
            newItem: RatingItemContainer
        ): Boolean = oldItem.item == newItem.item &&
                oldItem.colorTime == newItem.colorTime &&
                oldItem.fileStateTime == newItem.fileStateTime

        /**
         * DiffUtil calls this only for rows that are the same field but whose contents differ.
         * Example: if colorTime goes from 5 to 7 and nothing else changes, the result is
         * Payload(7, null, null), and only colors are refreshed.
         */
        override fun getChangePayload(
            oldItem: RatingItemContainer,
            newItem: RatingItemContainer
        ): Any {
            val updateColor = newItem.colorTime.takeIf {
                // here colorTime changed only
                it != oldItem.colorTime
            }
            // This holds the new flag only when it flipped: false to true gives true, while an
            // unchanged flag gives null.
            val updateValidationError = newItem.item.hasValidateError.takeIf {
                // here validate error state changed only
                it != oldItem.item.hasValidateError
            }
            val isMultiSelect = newItem.item as? RatingForm.SelectMulti
            // A SelectMulti that compares unequal to the old item yields its new value. A File
            // yields the new fileStateTime only when that time changed. Every other type leaves
            // updateValue null.
            val updateMultiSelect = when {
                // here value of multi select changed only
                isMultiSelect != null -> isMultiSelect.takeIf {
                    it != oldItem.item as? RatingForm.SelectMulti
                }?.value
                // here file state changed only
                newItem.item as? RatingForm.File != null -> {
                    newItem.fileStateTime.takeIf {
                        it != oldItem.fileStateTime
                    }
                }
                else -> null
            }
            return Payload(
                updateColor,
                updateValidationError,
                updateMultiSelect,
            )
        }
    }

    /**
     * Holds the list the adapter reads through handler.current. Every position lookup below goes
     * through it, and new lists reach it only via update.
     */
    private val handler = AsyncDiffUtil(this, list, diffCallback)

    /**
     * Shared by the holders that edit values. getOrNull ignores a position that is no longer in
     * the current list, so a late callback after an update does nothing instead of throwing.
     */
    private val changedItemValue: (Int) -> Unit = { position: Int ->
        handler.current.getOrNull(position)?.item?.let {
            clearError(it)
        }
    }

    /**
     * Any item type not listed here throws, so a new field type needs both a view type here and a
     * holder branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (handler.current[position].item) {
        is RatingForm.CheckBox -> {
            // A CheckBox whose toggle is true is drawn as a toggle; any other toggle value falls
            // back to the plain checkbox.
            handler.current.getOrNull(position)?.item.let {
                (it as? RatingForm.CheckBox)?.toggle == true
            }.let {
                when (it) {
                    true -> ToggleViewType
                    else -> CheckBoxViewType
                }
            }
        }
        is RatingForm.CheckBoxGroup -> CheckBoxGroupViewType
        is RatingForm.Date -> DateViewType
        is RatingForm.Editor -> EditorViewType
        is RatingForm.File -> FileViewType
        is RatingForm.RadioGroup -> RadioGroupViewType
        is RatingForm.SelectMulti -> SelectMultiViewType
        is RatingForm.Text -> TextViewType
        is RatingForm.TextArea -> TextAreaViewType
        else -> throw IllegalStateException("Wrong field type")
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MeetingRatingViewHolder {
        // Each binding is inflated with attachToParent set to false, because RecyclerView attaches
        // the row itself.
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            CheckBoxViewType -> {
                FormCheckboxViewHolder(
                    MeetingRatingFieldCheckboxBinding.inflate(
                        inflater, parent, false
                    ),
                    onValueChanged = changedItemValue
                )
            }
            CheckBoxGroupViewType -> {
                FormCheckboxGroupHolder(
                    MeetingRatingFieldGroupCheckboxBinding.inflate(
                        inflater, parent, false
                    ),
                    onValueChanged = changedItemValue
                )
            }
            DateViewType -> {
                FormDateViewHolder(
                    MeetingRatingFieldDateBinding.inflate(
                        inflater, parent, false
                    ),
                    onValueChanged = changedItemValue
                )
            }
            EditorViewType -> {
                TODO()
            }
            FileViewType -> {
                // File holders report two separate actions, each resolved to the File item at the
                // reported position. A non-File item there is ignored, but an out-of-range
                // position throws because plain indexing is used.
                FormFileViewHolder(
                    MeetingRatingFieldFileBinding.inflate(
                        inflater, parent, false
                    ),
                    onSelectFile = { position: Int ->
                        (handler.current[position].item as? RatingForm.File)?.let {
                            onSelectFile(it)
                        }
                    },
                    onIconClick = { position: Int ->
                        (handler.current[position].item as? RatingForm.File)?.let {
                            onFileIconClick(it)
                        }
                    }
                )
            }
            RadioGroupViewType -> {
                FormRadioGroupViewHolder(
                    MeetingRatingFieldGroupRadioBinding.inflate(
                        inflater, parent, false
                    ),
                    onValueChanged = changedItemValue
                )
            }
            SelectMultiViewType -> {
                // Select holders only open the picker through showSelect. They get no
                // onValueChanged, so clearError is never called from this row type.
                FormSelectMultiViewHolder(
                    binding = MeetingRatingFieldSelectMultiBinding.inflate(
                        inflater, parent, false
                    ),
                    showSelectItems = { position: Int ->
                        (handler.current.getOrNull(position)?.item as? RatingForm.SelectMulti)?.let {
                            showSelect(it)
                        }
                    }
                )
            }
            TextViewType -> {
                FormEditTextViewHolder(
                    MeetingRatingFieldTextEditBinding.inflate(
                        inflater, parent, false
                    ),
                    onValueChanged = changedItemValue
                )
            }
            TextAreaViewType -> {
                FormTextAreaViewHolder(
                    MeetingRatingFieldTextAreaBinding.inflate(
                        inflater, parent, false
                    ),
                    onValueChanged = changedItemValue
                )
            }
            ToggleViewType -> {
                FormToggleViewHolder(
                    MeetingRatingFieldToggleBinding.inflate(
                        inflater, parent, false
                    ),
                    onValueChanged = changedItemValue
                )
            }
            else -> throw IllegalStateException("Wrong view type")
        }
    }

    override fun onBindViewHolder(holder: MeetingRatingViewHolder, position: Int) {
        val item = handler.current[position]
        holder.bind(item)
    }

    override fun onBindViewHolder(
        holder: MeetingRatingViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // payloads holds one entry per pending change for this row. Each Payload is applied in
        // order, and entries of any other type are skipped.
        if (payloads.isEmpty()) {
            // if there are no payloads, means we don't have an optimized way to handle this case, so bind whole item
            onBindViewHolder(holder, position)
        } else {
            // here payloads are the Payload objects built in getChangePayload
            payloads.forEach { payload ->
                (payload as? Payload)?.let {
                    holder.handlePayload(it)
                }
            }
        }
    }

    /**
     * The count always follows handler.current, matching the list that the bind methods index
     * into.
     */
    override fun getItemCount(): Int = handler.current.size

    /**
     * Hands the new list to handler, which was built with diffCallback. getItemCount and binding
     * then read whatever handler.current holds.
     */
    fun update(list: List<RatingItemContainer>) {
        handler.update(list)
    }
}
