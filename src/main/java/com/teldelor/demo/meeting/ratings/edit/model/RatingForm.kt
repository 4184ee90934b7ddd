/*
 * Models each field of a meeting rating form as one variant of a sealed class. Each variant is
 * built from a RatingFormHelper description, filled from saved UserMeetingRatingFieldEntity rows,
 * checked, and flattened into DataPair entries. valueFrom changes the instance in place, while
 * validate and clearError return copies, so callers must keep the returned instance. Several
 * variants pair the field with a companion entry whose name is the field name plus "_other", which
 * carries free text for an "other" choice. SelectMulti builds its selections from whatever options
 * it holds when valueFrom runs, so a list swapped in by updateCountriesList only counts if the
 * swap happens first.
 */
package com.teldelor.demo.meeting.ratings.edit.model

import com.teldelor.demo.meeting.ratings.edit.FileUploadState
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingFieldEntity
import com.teldelor.demo.tools.request.frontapi.FileValueDescription

internal sealed class RatingForm<T> : RatingFormInterface {
    /**
     * Each variant narrows this to its own type. Editor and CheckBox declare it non-null, so
     * reading them never needs a null check.
     */
    abstract override val value: T?

    /**
     * Text input
     */
    data class Text(
        override val name: String,
        override val required: Boolean,
        override val label: String?,
        val fieldId: FieldId?,
        val hint: String?,
        val subtype: String?,
        val maxLength: Int,
        override val hasValidateError: Boolean = false,
        override var value: String? = null,
    ) : RatingForm<String>() {

        // Fails with IllegalArgumentException when the helper has no name. The error flag and
        // value start at their defaults.
        constructor(pojo: RatingFormHelper) : this(
            name = pojo.name
                ?: throw IllegalArgumentException("Wrong field name"),
            required = pojo.required,
            label = pojo.label,
            fieldId = pojo.fid,
            hint = pojo.hint,
            subtype = pojo.subtype,
            maxLength = pojo.maxLength,
        )

        override fun clearError(): Text = this.copy(hasValidateError = false)

        override fun validate(): Text {
            // A field that is not required always passes. A required field passes only with a
            // non-empty value, so null and "" both set the error flag.
            val isValid = required.not() || !value.isNullOrEmpty()
            return copy(hasValidateError = isValid.not())
        }

        // A missing value is sent as "", so the pair is always present.
        override fun returnData(): List<DataPair> =
            listOf(DataPair(name, value.orEmpty()))

        override fun valueFrom(fields: List<UserMeetingRatingFieldEntity>) {
            // Takes the first row with a matching name. A stored value that is not a String
            // becomes null, as does a missing row.
            value = fields.find { name == it.name }?.value as? String
        }
    }

    /**
     * Static text we present
     */
    data class Editor(
        val text: String,
        override val value: String = text,
    ) : RatingForm<String>() {

        /**
         * Static text has no name, so returnData emits a pair with an empty key.
         */
        override val name: String = ""

        override val label: String? = null

        override val required: Boolean = false

        /**
         * Nothing in this class sets this to true. Because it is declared in the body rather than
         * the constructor, copy would not carry it.
         */
        override var hasValidateError: Boolean = false

        constructor(pojo: RatingFormHelper) : this(
            pojo.paragraph
                ?: throw IllegalArgumentException("Wrong field name"),
        )

        /**
         * Static text has no input to check, so both calls return the same instance.
         */
        override fun clearError(): Editor = this

        override fun validate(): Editor = this

        override fun returnData(): List<DataPair> =
            listOf(DataPair(name, value))

        override fun valueFrom(fields: List<UserMeetingRatingFieldEntity>) {}
    }

    data class SelectMulti(
        override val name: String,
        override val required: Boolean,
        override val label: String?,
        override val isCountryType: Boolean,
        var options: List<RatingSelectOption>?,
        override var hasValidateError: Boolean = false,
        override var value: List<SelectedOptions>? = null,
        val isMultiSelect: Boolean
    ) : RatingForm<List<SelectedOptions>>(), CountriesOptionsInterface {

        /**
         * The option list comes straight from the helper. Selections stay null until valueFrom
         * builds them.
         */
        constructor(pojo: RatingFormHelper) : this(
            name = pojo.name
                ?: throw IllegalArgumentException("Wrong field name"),
            required = pojo.required,
            label = pojo.label,
            isCountryType = pojo.countryType,
            options = pojo.options,
            isMultiSelect = pojo.multiple
        )

        override fun clearError(): SelectMulti = copy(hasValidateError = false)

        override fun validate(): SelectMulti {
            // A value that was never loaded (null) passes even when the field is required. A
            // loaded list passes only if at least one entry is selected.
            val isValid = required.not() || value == null || value.orEmpty().any { it.selected }
            return this.copy(hasValidateError = isValid.not())
        }

        /**
         * The main pair's value is a list of selected option names. Each selected "other" option
         * also adds a "_other" pair ahead of the main one. For example, with "a" selected and the
         * other option "b" selected with text "x", the result is (name_other, "x") then (name, [a,
         * b]).
         */
        override fun returnData(): List<DataPair> {
            val pairs = mutableListOf<DataPair>()
            val items = mutableListOf<Any?>()
            this.value?.forEach {
                if (it.selected) {
                    items.add(it.name)
                    if (it.isOtherField == true) {
                        pairs.add(DataPair(name + "_other", it.valueOtherField.orEmpty()))
                    }
                }
            }
            // When nothing is selected, the main pair is left out entirely rather than sent as an
            // empty list.
            if (items.isNotEmpty()) {
                pairs.add(
                    DataPair(
                        name,
                        items,
                    )
                )
            }
            return pairs
        }

        override fun valueFrom(fields: List<UserMeetingRatingFieldEntity>) {
            // Non-String entries in the stored list are dropped. userValues stays null when no row
            // matches, which is different from an empty list.
            val userValues = (fields.find { name == it.name }?.value as? List<*>)?.mapNotNull { it as? String }
            value = options?.mapNotNull {
                var otherValue = ""
                if (it.isOtherField == true) {
                    // Every row named name_other overwrites otherValue, so the last such row wins.
                    fields.forEach { entity ->
                        if (entity.name == name + "_other") {
                            otherValue = entity._value
                        }
                    }
                }
                // Options without a value are skipped by mapNotNull. A stored list decides
                // selection, and defaultSelected applies only when no row for this field exists.
                it.value?.let { optionValue ->
                    SelectedOptions(
                        name = optionValue,
                        title = it.text.orEmpty(),
                        selected = userValues?.contains(it.value) ?: it.defaultSelected,
                        isOtherField = it.isOtherField,
                        hintOtherField = it.otherPlaceholder,
                        isOtherFieldRequired = it.isOtherRequired,
                        valueOtherField = otherValue
                    )
                }
            }
        }

        /**
         * Only replaces the list. Existing selections are rebuilt only by a later valueFrom.
         */
        override fun updateCountriesList(list: List<RatingSelectOption>) {
            options = list
        }
    }

    /**
     * Textarea input
     */
    data class TextArea(
        override val name: String?,
        override val label: String?,
        override val required: Boolean,
        val hint: String?,
        val maxLength: Int,
        override var hasValidateError: Boolean = false,
        override var value: String? = null
    ) : RatingForm<String>() {

        /**
         * The name parameter is nullable, but this constructor rejects a null name. Later orEmpty
         * calls only matter for instances built directly.
         */
        constructor(pojo: RatingFormHelper) : this(
            name = pojo.name
                ?: throw IllegalArgumentException("Wrong field name"),
            label = pojo.label,
            required = pojo.required,
            hint = pojo.hint,
            maxLength = pojo.maxLength,
        )

        override fun clearError(): TextArea = this.copy(hasValidateError = false)

        override fun validate(): TextArea {
            val isValid = required.not() || !value.isNullOrEmpty()
            return copy(hasValidateError =  isValid.not())
        }

        /**
         * Both a null name and a null value are sent as "".
         */
        override fun returnData(): List<DataPair> =
            listOf(DataPair(name.orEmpty(), value.orEmpty()))

        override fun valueFrom(fields: List<UserMeetingRatingFieldEntity>) {
            value = fields.find { name == it.name }?.value as? String
        }
    }

    /**
     *  RadioGroup
     */
    data class RadioGroup(
        override val name: String,
        override val label: String?,
        override val required: Boolean,
        val options: List<RatingSelectOption>?,
        override var hasValidateError: Boolean = false,
        override var value: String? = null,
        var otherText: String? = null
    ) : RatingForm<String>() {

        constructor(pojo: RatingFormHelper) : this(
            name = pojo.name
                ?: throw IllegalArgumentException("Wrong field name"),
            label = pojo.label,
            required = pojo.required,
            options = pojo.options,
        )

        override fun clearError(): RadioGroup = this.copy(hasValidateError = false)

        override fun validate(): RadioGroup {
            // Required radio groups pass only when some option value is set.
            val isValid = required.not() || value.isNullOrEmpty().not()
            return copy(hasValidateError = isValid.not())
        }

        /**
         * The "_other" pair is always sent, even when there is no text, and it comes before the
         * main pair.
         */
        override fun returnData(): List<DataPair> =
            listOf(
                DataPair(name + "_other", otherText.orEmpty()),
                DataPair(name, value.orEmpty())
            )

        override fun valueFrom(fields: List<UserMeetingRatingFieldEntity>) {
            // The stored value is converted with toString, so non-String values are kept as text,
            // unlike Text.
            value = fields.find { name == it.name }?.value?.toString()
            otherText = fields.find { it.name == name + "_other" }?.value  as? String
            // Saved "other" text with no saved choice selects an option flagged isOtherField.
            // Because forEach keeps overwriting, the last flagged option is chosen.
            if (!otherText.isNullOrEmpty()) {
                if (value.isNullOrEmpty()) {
                    options.orEmpty().forEach {
                        if (it.isOtherField == true) {
                            value = it.value
                        }
                    }
                }
            }
        }
    }

    /**
     * Checkbox group
     */
    data class CheckBoxGroup(
        override val name: String?,
        override val label: String?,
        override val required: Boolean,
        val options: List<RatingSelectOption>?,
        override var hasValidateError: Boolean = false,
        override var value: List<String>? = null,
        var otherText: String? = null,
    ) : RatingForm<List<String>>() {

        constructor(pojo: RatingFormHelper) : this(
            name = pojo.name
                ?: throw IllegalArgumentException("Wrong field name"),
            label = pojo.label,
            required = pojo.required,
            options = pojo.options,
        )

        override fun clearError(): CheckBoxGroup = this.copy(hasValidateError = false)

        override fun validate(): CheckBoxGroup {
            // An empty or null list fails when required. A list holding one blank entry still
            // passes.
            val isValid = required.not() || value.orEmpty().isNotEmpty()
            return copy(hasValidateError = isValid.not())
        }

        override fun returnData(): List<DataPair> {
            val result = mutableListOf<DataPair>()
            // A null list is sent as the string "" instead of a list, so the value's type differs
            // between the two cases.
            result.add(DataPair(name.orEmpty(), value ?: ""))
            // The "_other" pair appears only when otherText is non-null, and an empty string still
            // counts.
            otherText?.let {
                result.add(
                    DataPair(name + "_other", otherText.orEmpty())
                )
            }
            return result
        }

        override fun valueFrom(fields: List<UserMeetingRatingFieldEntity>) {
            otherText =
                fields.find { it.name == name.orEmpty() + "_other" }?.value  as? String
            var items: List<String> = listOf()
            // The last row whose name matches supplies the raw text. With no match, items stays
            // empty and value ends up as an empty list, not null.
            fields.forEach {
                if (name == it.name) {
                    items = it._value.split(',')
                }
            }
            val list = mutableListOf<String>()
            items.forEach {
                // Strips list brackets and spaces from the saved text: "[a, b]" splits to "[a" and
                // " b]", giving "a" and "b". An empty stored string gives one "" entry.
                val item = it.trim().replace("[", "").replace("]", "")
                list.add(item)
            }
            value = list
        }
    }

    /**
     * Date selector
     */
    data class Date(
        override val name: String,
        override val label: String?,
        override val required: Boolean,
        override var hasValidateError: Boolean = false,
        override var value: String? = null,
    ) : RatingForm<String>() {

        /**
         * Same shape as Text: the name is checked, and the value stays null until loaded.
         */
        constructor(pojo: RatingFormHelper) : this(
            name = pojo.name
                ?: throw IllegalArgumentException("Wrong field name"),
            label = pojo.label,
            required = pojo.required
        )

        override fun clearError(): Date = this.copy(hasValidateError = false)

        override fun validate(): Date {
            val isValid = required.not() || value.isNullOrEmpty().not()
            return copy(hasValidateError = isValid.not())
        }

        override fun returnData(): List<DataPair> =
            listOf(DataPair(name, value.orEmpty()))

        override fun valueFrom(fields: List<UserMeetingRatingFieldEntity>) {
            value = fields.find {  name == it.name }?.value as? String
        }

    }

    /**
     * Checkbox
     */
    data class CheckBox(
        override val name: String,
        override val label: String?,
        override val required: Boolean,
        val toggle: Boolean,
        override var hasValidateError: Boolean = false,
        override var value: Boolean = false ,
    ) : RatingForm<Boolean>() {

        constructor(pojo: RatingFormHelper) : this(
            name = pojo.name
                ?: throw IllegalArgumentException("Wrong field name"),
            label = pojo.label,
            required = pojo.required,
            toggle = pojo.toggle,
        )

        override fun clearError(): CheckBox = copy(hasValidateError  = false)

        override fun validate(): CheckBox {
            // A required checkbox is valid only when checked. An unrequired one always passes.
            val isValid = required.not()|| value
            return copy(hasValidateError = isValid.not())
        }

        /**
         * Sent as the text "true" or "false" rather than as a Boolean.
         */
        override fun returnData(): List<DataPair> =
            listOf(DataPair(name, value.toString()))

        override fun valueFrom(fields: List<UserMeetingRatingFieldEntity>) {
            // Only a stored Boolean is used. A missing row or any other type, including text such
            // as "true", gives false.
            value = fields.find { name == it.name }?.value as? Boolean ?: false
        }
    }

    /**
     * File
     */
    data class File(
        override val name: String?,
        override val label: String?,
        override val required: Boolean,
        val hint: String?,
        override var hasValidateError: Boolean = false,
        override var value: FileValueDescription? = null,
        var uploadState: FileUploadState = FileUploadState.None
    ) : RatingForm<FileValueDescription>() {

        constructor(pojo: RatingFormHelper) : this(
            name = pojo.name
                ?: throw IllegalArgumentException("Wrong field name"),
            label = pojo.label,
            required = pojo.required,
            hint = pojo.hint,
        )
        override fun clearError(): File = this.copy(hasValidateError = false)

        override fun validate(): File {
            // Only the presence of a file description is checked. uploadState is not considered.
            val isValid = required.not() || value != null
            return copy(hasValidateError = isValid.not())
        }

        /**
         * Sends the file's url, or "" when no file is set.
         */
        override fun returnData(): List<DataPair> =
            listOf(DataPair(name.orEmpty(), value?.url.orEmpty()))

        /**
         * Leaves value untouched and only records an upload state. A matching row with empty text
         * keeps whatever state an earlier match set.
         */
        override fun valueFrom(fields: List<UserMeetingRatingFieldEntity>) {
           fields.forEach {
               if (name == it.name) {
                   if (!it._value.isNullOrEmpty())
                      uploadState = FileUploadState.Success(name, it._value, 0L, true)
               }
           }
        }
    }
}
