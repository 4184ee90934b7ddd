/*
 * Supplies the data, search and ordering for a list of meeting ratings built on the filterable
 * list framework. The repository's flow of confirmed meetings feeds the base view model, which
 * uses the search and comparators defined here. Filtering passes rows through unchanged and no
 * filter options are offered. The nested factory builds instances with top buttons and search
 * turned off.
 */
package com.teldelor.demo.meeting.ratings

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.FilterableViewModel
import com.teldelor.demo.filterable.ListViewModelFactory
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.db.entity.helpers.MeetingRatingsDetail
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.teldelor.demo.filterable.manager.FilterDataModel

class MeetingRatingsListViewModel : FilterableViewModel<MeetingRatingsDetail>(
    MeetingRatingsFragment::class.java.canonicalName ?: "MeetingRatingsFragment",
    false
) {
    override val analyticObjectType: AnalyticObjectType = AnalyticObjectType.Meeting
    override val filterTypeBusinessArea: FilterModel.FilterType? = null
    override val filterTypeTag: FilterModel.FilterType? = null

    override suspend fun getItemsListFlow(config: Config?, excludedList: List<Long>): Flow<List<MeetingRatingsDetail>> {
        // Requests confirmed meetings relative to the current time in the event zone; with no
        // repository the result is an empty flow that completes without emitting, so the list
        // stays empty.
        return getRepository()?.meetingRatings(MeetingStatus.Confirmed, ZonedDateTime.now(AppDelegate.instance.eventZoneId))
            ?: flow {}
    }

    /**
     * Case-insensitive substring match on either field; a null subject or description counts as no
     * match.
     */
    override fun searchText(model: FilterItemWrapper<MeetingRatingsDetail>, text: String): Boolean =
        (model.item.meeting.subject?.contains(text, true) ?: false) || (model.item.meeting.description?.contains(text, true) ?: false)

    /**
     * Puts the latest start first, with null starts last, and breaks ties by subject from A to Z;
     * the selector below is the exact reverse.
     */
    override fun sortingSelectorAscending(): Comparator<FilterItemWrapper<MeetingRatingsDetail>> = compareByDescending<FilterItemWrapper<MeetingRatingsDetail>> { it.item.meeting.start }.thenBy { it.item.meeting.subject }
    override fun sortingSelectorDescending(): Comparator<FilterItemWrapper<MeetingRatingsDetail>> = compareBy<FilterItemWrapper<MeetingRatingsDetail>> { it.item.meeting.start }.thenByDescending { it.item.meeting.subject }

    /**
     * Any selected filter model leaves the rows as they are, and getFiltersList never invokes its
     * callback.
     */
    override fun applyFilterModel(filterModel: FilterModel, list: List<FilterItemWrapper<MeetingRatingsDetail>>): List<FilterItemWrapper<MeetingRatingsDetail>> = list
    override fun getFiltersList(callback: (FilterDataModel) -> Unit) = Unit

    class ViewModelFactory(fragment: MeetingRatingsFragment) : ListViewModelFactory<MeetingRatingsDetail, MeetingRatingsListViewModel>(fragment) {
        override fun listViewModel(fragment: FilterableListFragment<MeetingRatingsDetail>): MeetingRatingsListViewModel =
            MeetingRatingsListViewModel().apply {
                enableTopButtons = false
                enableSearch = false
            }
    }
}
