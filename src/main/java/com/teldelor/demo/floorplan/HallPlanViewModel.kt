/*
 * Builds the state for the hall plan screen from the repository's halls flow. Each emission caches
 * the halls, collects the distinct exhibitors on every stand, rebuilds one container per hall with
 * its highlighted sectors, and regenerates the exhibitor, category and country filter groups,
 * keeping earlier checks. Changing the checked filters rebuilds the containers from the cached
 * halls list through the same ControlledRunner. The exhibitor id from the constructor only affects
 * builds until one assigns its items, because it is then cleared.
 */
package com.teldelor.demo.floorplan

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.helpers.CategoryTree
import com.teldelor.demo.tools.db.entity.helpers.HallDetail
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.getLongOptional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.experimental.and

class HallPlanViewModel(
    private var exhibitorId: Long?,
    private val hallId: Long?,
) : ViewModel() {

    companion object {
        private val TAG = HallPlanViewModel::class.java.simpleName

        // bit flags stored in [marked]
        private const val BIT_HAS_MEETING: Byte = 2
        private const val BIT_CONNECTED: Byte = 1
        private const val BIT_PRODUCT_FAVORITED: Byte = 4
        private const val BIT_VISITED: Byte = 8
    }

    /**
     * Index into the title-sorted containers of the first hall with a highlighted sector; a later
     * build with no highlight leaves the previous value in place.
     */
    var selectedHallIndex: SingleEventInfo<Int>? = null
        private set

    /**
     * Last list received from the flow, reused when updateHallsContainer is called without an
     * argument, as updateCheckedFilters does.
     */
    private var hallsList: List<HallDetail>? = null
    private val controlled = ControlledRunner<List<HallPlanItemContainer>>()

    private val repository
        get() = AppDelegate.instance.dbRepository

    /**
     * Combined BIT_ flags; the getters mask it, so with marked = 9 only isVisitedMark and
     * isInConnectionMark are true.
     */
    var marked: Byte = 0

    var filtersList: List<FilterModel> = emptyList()
        private set
    /**
     * Read in two places: to restore isChecked when filter groups are regenerated, and to choose
     * the sectors highlighted in each container.
     */
    private var checkedFilters: List<FilterModel> = emptyList()

    private val _hallsItems = MutableLiveData<List<HallPlanItemContainer>>()
    val hallsItems = _hallsItems as LiveData<List<HallPlanItemContainer>>

    private val _startHallPosition = MutableLiveData<SingleEventInfo<Int>>()

    /**
     * onEach runs per emission in order: containers are built first, so _hallsItems already
     * matches the new sorted list when the start position is looked up.
     */
    init {
        viewModelScope.launch {
            repository?.hallsInfo()?.flowOn(Dispatchers.IO)?.onEach { it ->
                val exhibitors = prepareHallsExhibitors(it)
                Log.d(TAG, "init# repository?.hallsInfo()# updateHallsContainer(${it.count()})")
                updateHallsContainer(it)
                filtersList = prepareFilters(exhibitors)
                // The start position is posted at most once per non-null value, for the first
                // emission whose sorted containers include the requested hall; later emissions
                // only rebuild items and filters.
                if (_startHallPosition.value == null) {
                    val index = _hallsItems.value?.indexOfFirst {
                        it.hall.hall.id == hallId
                    } ?: -1
                    if (index > -1)
                        _startHallPosition.postValue(SingleEventInfo(index))
                }
            }?.launchIn(this)
        }
    }

    /**
     * Exhibitor items get position by case-insensitive title order and keep their ids. The
     * category group is added only when the repository returns a non-empty list; if the prepared
     * tree has a single root, decrementLevel is applied to that root's items so they become the
     * top level. Country items are keyed by their index in the sorted distinct list, so exhibitors
     * from FR, DE, FR give DE = 0 and FR = 1, and these ids shift when countries change. That is
     * why country checks are restored by title, not id.
     */
    private suspend fun prepareFilters(exhibitors: List<ExhibitorEntity>) =
        buildList {
            // exhibitors
            add(
                FilterModel(
                    groupType = FilterModel.FilterType.Exhibitor,
                    itemType = FilterModel.FilterItemType.SectionTitle,
                    titleStringResId = R.string.by_exhibitor,
                    groupId = 0,
                    items = exhibitors.sortedBy { it.title?.lowercase(Locale.getDefault()) }
                        .mapIndexed { index, model ->
                            FilterModel(
                                id = model.id,
                                title = model.title,
                                groupType = FilterModel.FilterType.Exhibitor,
                                itemType = FilterModel.FilterItemType.Checkable,
                                isChecked = checkedFilters.filter { it.groupType == FilterModel.FilterType.Exhibitor }
                                    .any { it.id == model.id },
                                itemLevel = 0,
                                position = index,
                                groupId = 0
                            )
                        }
                )
            )
            // category
            withContext(Dispatchers.IO) {
                repository?.productCategories(false, null)
            }?.takeUnless {
                it.isEmpty()
            }?.let {
                CategoryTree.prepareTree(it)
            }?.let {
                CategoryTree.prepareCategories(it, filterType = FilterModel.FilterType.Category, group = 0)
                    .run {
                        if (size == 1) CategoryTree.decrementLevel(first().items) else this
                    }
            }?.also { items ->
                add(
                    FilterModel(
                        groupType = FilterModel.FilterType.Category,
                        itemType = FilterModel.FilterItemType.SectionTitle,
                        titleStringResId = R.string.by_category,
                        groupId = 1,
                        items = items
                    )
                )
            }
            // countries
            add(
                FilterModel(
                    groupType = FilterModel.FilterType.Country,
                    itemType = FilterModel.FilterItemType.SectionTitle,
                    titleStringResId = R.string.by_countries,
                    groupId = 2,
                    items = exhibitors.mapNotNull { it.country }.toSet().sorted()
                        .mapIndexed { index, model ->
                            FilterModel(
                                id = index.toLong(),
                                title = model,
                                groupType = FilterModel.FilterType.Country,
                                itemType = FilterModel.FilterItemType.Checkable,
                                isChecked = checkedFilters.filter { it.groupType == FilterModel.FilterType.Country }
                                    .any { it.title == model },
                                itemLevel = 0,
                                position = index,
                                groupId = 2
                            )
                        }
                )
            )
        }

    /**
     * Flattens every stand of every sector of every hall and drops stands without an exhibitor.
     * toSet removes duplicates by the entity's equals and keeps first-seen order before converting
     * back to a list.
     */
    private suspend fun prepareHallsExhibitors(halls: List<HallDetail>) = withContext(Dispatchers.Default) {
        halls.flatMap { hall ->
            hall.sectors.flatMap { sector ->
                val stands = sector.stands
                stands.mapNotNull { it.exhibitor }
            }
        }.toSet().toList()
    }

    /**
     * A non-null argument replaces the cache; null means rebuild from the cache, for example after
     * a filter change.
     */
    private suspend fun updateHallsContainer(hallsList: List<HallDetail>? = null) {
        Log.d(TAG, "updateHallsContainer(${hallsList?.count()}")
        hallsList?.also { this.hallsList = it }
        val halls = hallsList ?: this.hallsList
        val items = controlled.cancelPreviousThenRun {
            // The list is captured before switching dispatcher, so one run sees a single set of
            // filters even if updateCheckedFilters assigns a new list meanwhile.
            val checkedFilters = this@HallPlanViewModel.checkedFilters
            withContext(Dispatchers.Default) {
                halls?.sortedBy { it.hall.title }
                    ?.map { hallDetail ->
                        // sectors holding a stand that matches a checked filter or the requested exhibitor
                        val sectors = mutableSetOf<Long>()
                        hallDetail.sectors.forEach { sector ->
                            sector.stands.forEach { stand ->
                                val has = checkedFilters.any { filter ->
                                    when (filter.groupType) {
                                        FilterModel.FilterType.Category -> stand.categories?.any { c -> c.id == filter.id } == true
                                        FilterModel.FilterType.Country -> stand.exhibitor?.country == filter.title
                                        FilterModel.FilterType.Exhibitor -> stand.exhibitor?.id == filter.id
                                        else -> false
                                    }
                                } || (exhibitorId?.takeIf { stand.exhibitor?.id == it } != null)
                                if (has)
                                    sectors.add(sector.sector.id)
                            }
                        }
                        HallPlanItemContainer(
                            hall = hallDetail,
                            data = hallDetail.toJSData(),
                            selectedSectors = sectors.toList(),
                        )
                    }
            } ?: emptyList()
        } ?: return

        val selectedHallIndex = withContext(Dispatchers.Default) {
            items.indexOfFirst { it.selectedSectors.isNotEmpty() }
        }

        if (selectedHallIndex >= 0)
            this.selectedHallIndex = SingleEventInfo(selectedHallIndex)

        _hallsItems.value = items
        // Clearing it after the first assigned build stops later filter changes from highlighting
        // that exhibitor again.
        exhibitorId = null
    }

    /**
     * Only the containers are rebuilt here; filtersList keeps its isChecked flags until the next
     * flow emission regenerates it from checkedFilters.
     */
    fun updateCheckedFilters(list: List<FilterModel>) {
        Log.d(TAG, "updateCheckedFilters(${list.count()})")
        checkedFilters = list
        viewModelScope.launch {
            Log.d(TAG, "updateCheckedFilters#CoroutineScope")
            updateHallsContainer()
        }
    }

    val isVisitedMark
        get() = marked and BIT_VISITED > 0

    val isInConnectionMark
        get() = marked and BIT_CONNECTED > 0

    val isHasMeetingMark
        get() = marked and BIT_HAS_MEETING > 0

    val isProductFavoritedMark
        get() = marked and BIT_PRODUCT_FAVORITED > 0

    /**
     * Zero until the first build has assigned a list.
     */
    val hallsCount get() = hallsItems.value?.count() ?: 0

    /**
     * Returns an empty string for an out-of-range position or before any items exist.
     */
    fun currentHallTitle(position: Int): String {
        return _hallsItems.value?.getOrNull(position)?.hall?.hall?.title ?: ""
    }

    val startHallPosition: LiveData<SingleEventInfo<Int>> = _startHallPosition

    class ViewModelFactory(private var activity: HallPlanActivity?) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Both ids come from getLongOptional on the activity's intent and stay null when
            // activity is null; the factory only creates HallPlanViewModel or an assignable
            // request and throws for any other class.
            val exhibitorId = activity?.intent?.getLongOptional(HallPlanActivity.EXHIBITOR_ID)
            val hallId = activity?.intent?.getLongOptional(HallPlanActivity.HALL_ID)
            if (modelClass.isAssignableFrom(HallPlanViewModel::class.java))
                return HallPlanViewModel(
                    exhibitorId,
                    hallId,
                ) as T

            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
