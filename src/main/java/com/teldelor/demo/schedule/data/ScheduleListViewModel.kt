package com.teldelor.demo.schedule.data

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.manager.FilterDataModel
import com.teldelor.demo.schedule.ScheduleFragmentInterface
import com.teldelor.demo.session.list.SessionsViewModel
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.libraries.utils.extension.nearestDay
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base of the schedule tabs (sessions, meetings, favorites): the items of the selected day in
 * start order, with the tracks the calendar view lays out as columns. The day is shared with the
 * other tabs through the pager's [ScheduleSlidingViewModel].
 */
abstract class ScheduleListViewModel<T : SessionSealed>(
    parentViewModel: ScheduleSlidingViewModel?
) : SessionsViewModel(emptyList(), false) {

    /**
     * Finds the pager's view model through the parent fragment and starts loading once the view
     * model is built.
     */
    abstract class ViewModelFactory<T : SessionSealed>(fragment: Fragment) : ViewModelProvider.Factory {
        private var fragment: Fragment? = fragment

        abstract fun initViewModel(parentViewModel: ScheduleSlidingViewModel?): ScheduleListViewModel<T>

        @Suppress("UNCHECKED_CAST")
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
            val parentViewModel = (fragment?.parentFragment as? ScheduleFragmentInterface)?.commonViewModel()
            fragment = null
            val result = initViewModel(parentViewModel)
            result.startRequestDataSession()
            if (modelClass.isAssignableFrom(result::class.java)) {
                return result as VM
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }

    val slidingViewModel: ScheduleSlidingViewModel? = parentViewModel

    private val _presentedItems = MutableLiveData<ScheduleItemsContainer<SessionSealed>>()
    val presentedItems: LiveData<ScheduleItemsContainer<SessionSealed>> = _presentedItems

    init {
        viewModelScope.launch {
            // A day chosen in another tab (or from a notification) becomes this tab's day when
            // this tab has it.
            slidingViewModel?.selectedDay?.onEach { day ->
                val match = daysSource?.let { matchDay(it, day) }
                if (match != null && match != selectedDay) {
                    selectedDay = match
                }
            }?.launchIn(this)
        }
    }

    private fun matchDay(list: List<ZonedDateTime>, day: ZonedDateTime): ZonedDateTime? {
        return list.firstOrNull { it.toLocalDate() == day.withZoneSameInstant(it.zone).toLocalDate() }
    }

    /**
     * The columns of the calendar view: the items' categories in order of first appearance.
     */
    protected open suspend fun tracks(list: List<FilterItemWrapper<SessionSealed>>): List<SessionCategoryEntity>? {
        return withContext(contextDefault) {
            list.mapNotNull { it.item.category }.distinct()
        }
    }

    override fun getFiltersList(callback: (FilterDataModel?) -> Unit) = callback(null)

    override fun onSearchUpdate() {
        viewModelScope.launch {
            update()
        }
    }

    override suspend fun updatePresentData() {
        update()
    }

    override suspend fun updateSelectedDay(forDate: ZonedDateTime) {
        selectedDay = forDate
        slidingViewModel?.selectDate(forDate)
    }

    @JvmName("selectDateOrNull")
    fun selectDate(date: ZonedDateTime?) {
        date?.let { selectDate(it) }
    }

    /**
     * Keeps the current day while it is offered, else the pager's day, else the offered day
     * nearest to it.
     */
    override suspend fun dayToSelect(list: List<ZonedDateTime>): ZonedDateTime? {
        selectedDay?.takeIf { list.contains(it) }?.let { return it }
        val wanted = slidingViewModel?.selectedDay?.value ?: ZonedDateTime.now()
        return matchDay(list, wanted) ?: wanted.nearestDay(list)
    }

    override suspend fun onColorSourceUpdate(needUpdate: Boolean) {
        if (needUpdate) {
            update(updateColors = true)
        }
    }

    override suspend fun update(
        items: List<FilterItemWrapper<SessionSealed>>?,
        filtering: Boolean,
        sorting: Boolean,
        updateColors: Boolean
    ) {
        if (items != null) {
            sourceItems = items
        }
        val source = sourceItems
        val colorTime = colorLastTime
        val filters = channelSelectedFilters.value
        val list = controlled.cancelPreviousThenRun {
            val filtered = if (filtering) doFilter(filters, source) else source
            withContext(contextDefault) {
                filtered
                    .sortedWith(compareBy<FilterItemWrapper<SessionSealed>> { it.item.start }.thenBy { it.item.title })
                    .map { it.copy(colorLastTime = colorTime) }
            }
        } ?: return
        _presentedItems.value = ScheduleItemsContainer(list, tracks(list))
        _loader.value = false
    }
}
