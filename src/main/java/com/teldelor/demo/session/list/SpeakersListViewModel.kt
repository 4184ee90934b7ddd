/*
 * Loads speaker accounts for a filterable list, either every speaker or only those of one session,
 * and filters, searches and sorts them. getFiltersList subscribes to repository flows that link
 * speakers to session tags, types and tracks, groups each emission into a map from entity to
 * speaker ids, and stores it in a field that applyFilterModel reads later. searchText records in
 * itemParameter whether a match came from base or custom fields, and both sorting comparators
 * order on that value first. The init block turns optional profile slugs into one-shot LiveData
 * events. The nested factory builds the view model from fragment arguments and removes the
 * arguments it consumes.
 */
package com.teldelor.demo.session.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.manager.FilterDataModel
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.FilterableViewModel
import com.teldelor.demo.filterable.ListViewModelFactory
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.ProfileFieldType
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity
import com.teldelor.demo.tools.db.entity.common.SessionTypeEntity
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.utils.links.QueryFilter
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.getLongOptional
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpeakersListViewModel(fragmentName: String,
                            embedded: Boolean,
                            val fromSession: Long?,
                            val fromSpeaker: Long?,
                            showSpeakerProfile: String?,
                            showModeratorProfile: String?,
                            filters: List<QueryFilter>?
) : FilterableViewModel<Account>(fragmentName, embedded, filters) {

    override val analyticObjectType: AnalyticObjectType = AnalyticObjectType.Speaker

    /**
     * Set at most once, from the init block, and only when the speaker slug resolves to an
     * account.
     */
    private val _speakerShowProfile = MutableLiveData<SingleEventInfo<Account>>()
    val speakerShowProfile: LiveData<SingleEventInfo<Account>> = _speakerShowProfile

    private val _moderatorShowProfile = MutableLiveData<SingleEventInfo<Account>>()
    val moderatorShowProfile: LiveData<SingleEventInfo<Account>> = _moderatorShowProfile

    // Speaker ids grouped by the session tag, type and track they belong to
    private var sessionTagSource: Map<TagSessionEntity, List<Long>>? = null
    /**
     * Each map stays null until its flow in getFiltersList emits, and goes back to null whenever
     * that flow emits an empty list.
     */
    private var sessionTypeSource: Map<SessionTypeEntity, List<Long>>? = null
    private var sessionTrackSource: Map<SessionCategoryEntity, List<Long>>? = null

    override val filterTypeBusinessArea = FilterModel.FilterType.InterestCategory
    override val filterTypeTag = FilterModel.FilterType.SessionTag

    private val controlledSessionTags = ControlledRunner<Map<TagSessionEntity, List<Long>>?>()
    private val controlledSessionTypes = ControlledRunner<Map<SessionTypeEntity, List<Long>>?>()
    private val controlledSessionTracks = ControlledRunner<Map<SessionCategoryEntity, List<Long>>?>()

    /**
     * Both lookups run in one coroutine, so the moderator lookup starts only after the speaker
     * lookup finishes. Each lookup runs on contextIO, and the LiveData value is set back on the
     * launching context. A missing repository or an unknown slug sends no event.
     */
    init {
        viewModelScope.launch {
            showSpeakerProfile?.let { slug ->
                withContext(contextIO) {
                    repository?.accountBySlug(slug)
                }?.let {
                    _speakerShowProfile.value = SingleEventInfo(it)
                }
            }
            showModeratorProfile?.let { slug ->
                withContext(contextIO) {
                    repository?.accountBySlug(slug)
                }?.let {
                    _moderatorShowProfile.value = SingleEventInfo(it)
                }
            }
        }
    }

    /**
     * Returns null for any filter type not handled here, and for the session-based types when
     * their map is still null or holds no entry with the filter's id. The Field branch returns the
     * list unchanged when the filter has no field name.
     */
    override fun applyFilterModel(filterModel: FilterModel, list: List<FilterItemWrapper<Account>>): List<FilterItemWrapper<Account>>? = when (filterModel.groupType) {
        FilterModel.FilterType.Country -> list.filter { filteredModel -> filteredModel.item.account.countryId == filterModel.id }
        FilterModel.FilterType.ParticipantCategory -> list.filter { filteredModel -> filteredModel.item.visitorCategory?.id == filterModel.id }
        is FilterModel.FilterType.Field -> {
            filterModel.fieldName?.let { fieldName ->
                (filterModel.groupType as FilterModel.FilterType.Field).fieldType.let { fieldType ->
                    when(fieldType) {
                        // Checkbox fields keep an account only if it has a custom field with this
                        // name whose checkbox is set. Accounts without custom fields are dropped.
                        ProfileFieldType.Checkbox -> list.filter { filteredModel -> filteredModel.item.customFields?.any { fieldName == it.name && it.checkBoxValue } ?: false }
                        else -> {
                            // When the name maps to a built-in account field, that field is
                            // compared with filterModel.title. Otherwise a custom field with the
                            // same name must equal filterModel.value.
                            Account.fieldForName(fieldName)?.let {
                                list.filter {
                                    filteredModel -> filteredModel.item.account.getFieldValue(it) == filterModel.title
                                }
                            } ?: list.filter { filteredModel -> filteredModel.item.customFields?.any { fieldName == it.name && it.value == filterModel.value } ?: false }
                        }
                    }
                }
            } ?: list
        }

        FilterModel.FilterType.ActivityCategory -> list.filter { filteredModel -> filteredModel.item.categoriesOwn?.any { filterModel.id == it.id } ?: false }

        FilterModel.FilterType.InterestCategory -> list.filter { filteredModel -> filteredModel.item.categoriesInterest?.any { filterModel.id == it.id } ?: false }

        is FilterModel.FilterType.SessionTag -> {
            // The key is found by id, not by map lookup, so entity equality does not matter. For
            // example, a filter with id 7 takes the first tag whose id is 7 and keeps the wrappers
            // whose item id is in that tag's speaker list.
            sessionTagSource?.let { source ->
                source.keys.firstOrNull { it.id == filterModel.id }?.let { key ->
                    source[key]?.let { speakers ->
                        list.filter { speakers.contains(it.item.id) }
                    }
                }
            }
        }

        FilterModel.FilterType.SessionType -> {
            sessionTypeSource?.let { source ->
                source.keys.firstOrNull { it.id == filterModel.id }?.let { key ->
                    source[key]?.let { speakers ->
                        list.filter { speakers.contains(it.item.id) }
                    }
                }
            }
        }

        FilterModel.FilterType.SessionTrack -> {
            sessionTrackSource?.let { source ->
                source.keys.firstOrNull { it.id == filterModel.id }?.let { key ->
                    source[key]?.let { speakers ->
                        list.filter { speakers.contains(it.item.id) }
                    }
                }
            }
        }

        else -> null
    }

    /**
     * The three collections are children of one viewModelScope coroutine. The filter callback is
     * requested independently, so it can fire before any map is filled.
     */
    override fun getFiltersList(callback: (FilterDataModel) -> Unit) {
        viewModelScope.launch {
            repository?.speakerSessionTagsList()?.onEach { list ->
                val result = controlledSessionTags.cancelPreviousThenRun {
                    withContext(contextDefault) {
                        if (list.isEmpty()) {
                            null
                        } else {
                            // Rows (A,1), (A,2), (B,1) become {A:[1,2], B:[1]}. An empty emission
                            // gives null rather than an empty map.
                            list.groupByTo(HashMap(), { it.tag }, { it.speaker })
                        }
                    }
                }
                sessionTagSource = result
            }?.launchIn(this)
            repository?.speakersTypes()?.onEach { list ->
                val result = controlledSessionTypes.cancelPreviousThenRun {
                    withContext(contextDefault) {
                        if (list.isEmpty()) {
                            null
                        } else {
                            list.groupByTo(HashMap(), { it.sessionType }, { it.speaker })
                        }
                    }
                }
                sessionTypeSource = result
            }?.launchIn(this)
            repository?.speakersTracks()?.onEach { list ->
                val result = controlledSessionTracks.cancelPreviousThenRun {
                    // Unlike the tag and type groupings, this grouping does not switch to
                    // contextDefault.
                    if (list.isEmpty()) {
                        null
                    } else {
                        list.groupByTo(HashMap(), { it.track }, { it.speaker })
                    }
                }
                sessionTrackSource = result
            }?.launchIn(this)
        }
        // The callback is skipped when the filter repository returns null.
        AppDelegate.instance.getFilterRepository()?.getSpeakerFilters { it?.let(callback) }
    }

    /**
     * A set fromSession selects that session's speakers. With no repository, an empty flow is
     * returned that completes without emitting.
     */
    override suspend fun getItemsListFlow(config: Config?, excludedList: List<Long>): Flow<List<Account>> = (if (fromSession != null) {
        repository?.speakersBySession(fromSession, config, excludedList)
    } else {
        repository?.allSpeakers(config, excludedList)
    }) ?: flow {  }

    /**
     * itemParameter is 1 only when the text matches custom fields and not base fields. A
     * base-field match or no match sets 0, so base matches sort ahead.
     */
    override fun searchText(model: FilterItemWrapper<Account>, text: String): Boolean {
        with(model.item) {
            return if (searchBaseFields(text)) {
                model.itemParameter = 0
                true
            } else {
                val foundInCustomFields = searchCustomFields(text)
                model.itemParameter = if (foundInCustomFields) 1 else 0
                foundInCustomFields
            }
        }
    }

    /**
     * Ascending order puts base-field matches (0) before custom-only matches (1), then sorts by
     * last name and then first name. Both names are lowercased with the default locale, and null
     * names sort before non-null ones.
     */
    override fun sortingSelectorAscending(): Comparator<FilterItemWrapper<Account>> = compareBy<FilterItemWrapper<Account>> {
        it.itemParameter
    }.thenBy { item -> item.item.lastName?.lowercase(Locale.getDefault()) }.thenBy { item -> item.item.firstName?.lowercase(Locale.getDefault()) }

    /**
     * Every key is reversed, so custom-only matches come first and names run from Z to A.
     */
    override fun sortingSelectorDescending(): Comparator<FilterItemWrapper<Account>> = compareByDescending<FilterItemWrapper<Account>> {
        it.itemParameter
    }.thenByDescending { item -> item.item.lastName?.lowercase(Locale.getDefault()) }.thenByDescending { item -> item.item.firstName?.lowercase(Locale.getDefault()) }

    /**
     * Returns null when there is no repository.
     */
    override suspend fun getRecommendationsListFlow(config: Config, excludedList: List<Long>): Flow<List<Account>>? = repository?.recommendSpeakers(config, excludedList)

    override fun onListUpdated(list: List<Account>) {

    }

    /**
     * Reads its constructor values from the fragment's arguments.
     */
    class ViewModelFactory(fragmentSource: SpeakersListFragment?) : ListViewModelFactory<Account, SpeakersListViewModel>(fragmentSource) {

        override fun listViewModel(fragment: FilterableListFragment<Account>): SpeakersListViewModel {
            // "query" is removed here, and the profile slugs after construction. The filters and
            // profile slugs are therefore consumed only once, and a later call with the same
            // fragment reads nulls for them.
            val filters = fragment.arguments?.getParcelableArrayList<QueryFilter>("query")
            fragment.arguments?.remove("query")
            val speakerId = fragment.arguments?.getLongOptional(SpeakersListFragment.KEY_FROM_SPEAKER)
            val sessionId = fragment.arguments?.getLongOptional(SpeakersListFragment.KEY_SESSION)
            val showSpeakerProfile = fragment.arguments?.getString(SpeakersListFragment.TAG_SHOW_PROFILE_SPEAKER)
            val showModeratorProfile = fragment.arguments?.getString(SpeakersListFragment.TAG_SHOW_PROFILE_MODERATOR)

            // canonicalName is null for local or anonymous classes, hence the fallback name. The
            // list counts as embedded exactly when a session id is given.
            return SpeakersListViewModel(
                fragment.javaClass.canonicalName ?: "SpeakersListFragment",
                sessionId != null,
                sessionId,
                speakerId,
                showSpeakerProfile,
                showModeratorProfile,
                filters
            ).apply {
                // Search and top buttons are enabled only in the all-speakers list, not in a
                // per-session one.
                enableSearch = sessionId == null
                enableTopButtons = sessionId == null
            }.also {
                // Removed only after construction, so the constructor has already received the
                // slugs.
                fragment.arguments?.remove(SpeakersListFragment.TAG_SHOW_PROFILE_SPEAKER)
                fragment.arguments?.remove(SpeakersListFragment.TAG_SHOW_PROFILE_MODERATOR)
            }
        }
    }

    companion object {
        private val TAG = SpeakersListViewModel::class.java.simpleName
        private val staticFilteredFields = arrayListOf("country", "companyname")
    }
}
