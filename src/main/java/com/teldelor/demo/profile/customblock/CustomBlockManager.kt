/*
 * Builds the label/value rows of an account's profile card from a configured list of profile
 * fields. It publishes those rows and an expand/collapse state as StateFlows. A rebuild is
 * launched for each account the observed flow emits, each call to updateCustomFields and each
 * expand toggle. processFields turns fields into rows, and updateCustomFields merges rows that
 * share a key, trims them to three unless expanded and sets the expand state. The filtered field
 * list and the mapped account are kept between calls, so rows stay empty until a field list has
 * been passed once.
 */
package com.teldelor.demo.profile.customblock

import android.util.Log
import com.teldelor.demo.R
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.models.config.ProfileField
import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.demo.tools.db.entity.common.CustomFieldEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.FieldType
import com.teldelor.demo.tools.extension.mapProfileFields
import com.teldelor.libraries.utils.ControlledRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.Ref

/**
 * Runs its coroutines in a scope built from the given scope's context, which includes its Job, so
 * cancelling that scope also stops these rebuilds.
 */
class CustomBlockManager(
    scope: CoroutineScope,
    observedObject: StateFlow<Account>,
    var hiddenSystemFieldNames: List<String>?
) : CoroutineScope by CoroutineScope(scope.coroutineContext) {

    /**
     * Starts as None and is set after every rebuild; updateInfoExpand flips it between Expanded
     * and Collapsed.
     */
    private val _isMatchmakingExpanded = MutableStateFlow(TagsExpandState.None)
    val isMatchmakingExpanded = _isMatchmakingExpanded.asStateFlow()

    private val _customFields = MutableStateFlow<List<CustomFieldContainer>?>(null)
    val customFields = _customFields.asStateFlow()

    internal val controlledCustomFields = ControlledRunner<List<CustomFieldContainer>>()
    /**
     * Together with cachedProfileFieldsMap, this makes mapProfileFields run again only when an
     * account that is not equal to the previous one arrives.
     */
    private var cachedAccount:Account? = null
    private var cachedProfileFieldsMap:Map<String,String>? = null
    /**
     * Holds the latest account; a rebuild reads it when it runs, not when it is launched.
     */
    internal var observedValue: Account = observedObject.value

    private var profileFieldsSource: List<ProfileField>? = null

    /**
     * A StateFlow hands its current value to a new collector, so a rebuild starts at once, which
     * yields an empty list while profileFieldsSource is still null.
     */
    init {
        launch {
            observedObject.onEach { account ->
                observedValue = account
                updateCustomFields()
            }.launchIn(this)
        }
    }

    /**
     * Returns null when the label is missing or the chosen value is null or empty. Checkbox fields
     * show the on/off strings, country fields show value, and all other fields show title.
     */
    private fun handleCustomField(profileField: ProfileField, field: CustomFieldEntity) =
        profileField.label?.let { label ->
            (if (profileField.isCheckBox)
                if (field.checkBoxValue) EPApplication.appResources.getString(R.string.checkbox_on)
                else EPApplication.appResources.getString(R.string.checkbox_off)
            else if (profileField.country) field.value else field.title)?.let { value ->
                if (value.isNotEmpty()) CustomFieldContainer(field.name, label, value) else null
            }
        }


    internal fun processFields(profileFields: List<ProfileField>, account: Account) : List<CustomFieldContainer> {
        if (cachedAccount != account) {
            cachedAccount = account
            cachedProfileFieldsMap = account.mapProfileFields()
        }
        return buildList {
            profileFields.forEach { profileField ->
                Log.d(TAG, "profileField: $profileField")
                // Keeps a field only if it is shown on the profile card and either has no
                // permissions or its permissions contain the visitor category id. For example,
                // permissions [2, 5] with category 5 are kept, while a null category is dropped.
                if (profileField.showInProfileCard
                    && !(profileField.permissions != null
                            && (account.visitorCategory == null || !profileField.permissions.contains(
                        account.visitorCategory.id
                    )))
                ) {
                    if (profileField.isSystem) {
                        if (profileField.name == "socialLinks") {
                            // Each social-link custom field with a value becomes its own linkable
                            // row, keyed "name-id" and titled by its field type name.
                            account.customFields?.filter { it.fieldType is FieldType.SocialLink }
                                ?.forEach { field ->
                                    field.value?.let { value ->
                                        add(
                                            CustomFieldContainer(
                                                "${field.name}-${field.id}",
                                                field.fieldType.name,
                                                value,
                                                true
                                            )
                                        )
                                    }
                                }

                        } else {
                            // Other system fields are read from the mapped account by name; a
                            // missing name or value adds no row.
                            val key = profileField.name
                            val value =
                                if (key != null) cachedProfileFieldsMap?.get(key) else null
                            if (value != null)
                                add(
                                    CustomFieldContainer(
                                        profileField.name.orEmpty(),
                                        profileField.title ?: "",
                                        value
                                    )
                                )
                        }
                    } else {
                        //non-system
                        account.customFields
                            ?.filter {
                                // Every custom field with the same name adds a row, so repeated
                                // names give several rows that are merged later.
                                profileField.name == it.name
                            }?.forEach { field ->
                                handleCustomField(profileField, field)?.let(::add)
                            }

                    }
                }
            }
        }
    }

    fun updateCustomFields(profileFields: List<ProfileField>? = null) {
        launch {
            val isExpanded = _isMatchmakingExpanded.value

            // Written inside the IO block and read afterwards, it holds the merged row count
            // before trimming and stays 0 on the empty path.
            val sizeBeforeSlice = Ref.IntRef()
            // system fields listed in hiddenSystemFieldNames are left out
            val fields: List<ProfileField>? = if (profileFields != null) {
                val filteredProfileFields = buildList {
                    profileFields.forEach { field ->
                        Log.d(TAG, "fields name: ${field.name}")
                        // A null hiddenSystemFieldNames hides nothing; non-system fields are
                        // always kept.
                        if (!field.isSystem || hiddenSystemFieldNames?.contains(field.name) != true) add(
                            field
                        )
                    }
                }
                // Stores the filtered list, which later calls made without an argument (account
                // changes, expand toggles) reuse as is.
                profileFieldsSource = filteredProfileFields
                filteredProfileFields
            } else {
                profileFieldsSource
            }

            val resultList = if ((fields == null) || observedValue.customFields == null) {
                listOf()
            } else {
                Log.d(TAG, "observedValue.customFields: ${observedValue.customFields}")
                withContext(Dispatchers.IO) {
                    Log.d(TAG, "profileFields:\n${fields.joinToString("\n") { it.toStringCustom() }}")
                    controlledCustomFields.cancelPreviousThenRun {
                        // Rows that are equal apart from value are grouped and their values
                        // joined. For example, two rows titled "Languages" with "English" and
                        // "French" become one row with "English, French".
                        processFields(fields, observedValue)
                            .groupBy { it.copy(value = "") }
                            .map { group ->
                                CustomFieldContainer(
                                    group.key.id,
                                    group.key.title,
                                    group.value.joinToString(", ") { field -> field.value },
                                    group.key.handleLink
                                )
                            }.let {
                                sizeBeforeSlice.element = it.size
                                // Uses the state read at launch. Five merged rows give three while
                                // the state is not Expanded, and all five when it is.
                                if (it.size > SLiceCount && isExpanded != TagsExpandState.Expanded)
                                    it.take(SLiceCount)
                                else it
                            }
                    }
                }

            }
            Log.d(TAG, "resultList: $resultList")
            _customFields.value = resultList
            // Three or fewer untrimmed rows give None, trimmed rows give Collapsed, and more than
            // three shown in full give Expanded. For example, 2 rows give None, 5 reduced to 3
            // give Collapsed, and 5 of 5 give Expanded.
            _isMatchmakingExpanded.value = if (
                (resultList.size == sizeBeforeSlice.element) && (sizeBeforeSlice.element <= SLiceCount)) TagsExpandState.None else {
                    if (resultList.size < sizeBeforeSlice.element) TagsExpandState.Collapsed
                    else TagsExpandState.Expanded
            }
        }
    }

    /**
     * The toggled state is read by the following rebuild, so Collapsed becomes Expanded and then
     * shows every row. None stays None.
     */
    fun updateInfoExpand() {
        launch {
            _isMatchmakingExpanded.run {
                value = when (value) {
                    TagsExpandState.Expanded -> TagsExpandState.Collapsed
                    TagsExpandState.Collapsed -> TagsExpandState.Expanded
                    TagsExpandState.None -> TagsExpandState.None
                }
            }
            updateCustomFields()
        }
    }

    companion object {
        private val TAG = CustomBlockManager::class.java.simpleName
        /**
         * Number of rows shown while the block is not expanded.
         */
        private const val SLiceCount = 3

    }
}
