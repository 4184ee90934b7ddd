/*
 * Builds the grouped, searchable event list for an event selection screen and remembers which
 * community groups are expanded. At construction a coroutine loads the saved expanded ids from
 * preferences, takes the dated events from AppDelegate and then calls update. update filters by
 * the search text and groups the events into communities, upcoming and past sections on a
 * background dispatcher. search and changeExpanded change that state and rerun update, and
 * changeExpanded also saves the expanded ids as JSON. Results reach the UI through the presented
 * and activity LiveData.
 */
package com.teldelor.demo.launch.eventselect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.models.Event
import com.teldelor.demo.models.EventContainer
import com.teldelor.demo.models.EventItem
import com.teldelor.demo.models.EventTitle
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.set
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.grandcentrix.tray.AppPreferences
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EventSelectViewModel : ViewModel() {

    companion object {
        private const val PREF_EXPANDED_LIST = "events.expanded"
    }

    internal val prefs = AppPreferences(EPApplication.epApp)

    /**
     * Stays null until the init coroutine sets it, and update does nothing while it is null.
     */
    private var eventListOriginal: List<Event>? = null

    /**
     * Sorts by end date, with ties broken by start date.
     */
    private val comparator = compareBy<Event> { it.end }.thenBy { it.start }
    var searchText: String? = null

    private val _presented: MutableLiveData<List<EventItem>> = MutableLiveData()
    private val _activity: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Ids of community events whose containers are shown expanded.
     */
    private val expandedList: HashSet<Long> = HashSet()

    private val controlled = ControlledRunner<List<EventItem>>()

    init {
        viewModelScope.launch {
            val selectedList = withContext(Dispatchers.IO) {
                prefs.getString(PREF_EXPANDED_LIST, null)
                        ?.let {
                            // An unreadable or oversized saved value becomes null, so the default
                            // expansion below applies.
                            try {
                                Gson().fromJson<List<Long>>(it, object : TypeToken<List<Long>>() {}.type)
                            } catch (ex: Exception) {
                                null
                            } catch (ex: OutOfMemoryError) {
                                null
                            }
                        }
            }
            // only events with both start and end dates are listed
            eventListOriginal = AppDelegate.getInstance().eventsListFiltered
                    ?.filter { it.start != null && it.end != null }
            withContext(Dispatchers.Default) {
                // without a saved state all communities start expanded
                expandedList.addAll(selectedList ?: eventListOriginal.orEmpty().filter { it.community }.map(Event::id))
            }
            update()
        }
    }

    /**
     * Each event becomes a container with no children, in comparator order, with duplicates
     * dropped by equals.
     */
    private fun asListPair(list: List<Event>): List<EventItem> {
        if (list.isEmpty()) { return emptyList() }
        return mutableListOf<EventItem>().apply { list.sortedWith(comparator).distinct().forEach { add(EventContainer(it, null)) } }
    }

    /**
     * An event goes under every community whose id is in its relatedEvents and is then removed
     * from the flat lists. For example, with community C of id 5 and event A with relatedEvents
     * [5], A shows only inside C. Each container is marked expanded when its community id is in
     * expanded.
     */
    private fun prepareList(sourceList:List<Event>, expanded: List<Long>): List<EventItem> {
        if (sourceList.isEmpty()) { return emptyList() }
        val listCommunity = HashMap<Event, List<Event>>()
        val events = sourceList.sortedWith(comparator).distinct().toMutableList()
        events.filter { it.community }.forEach { community ->
            listCommunity[community] = events.filter { !it.community && it.relatedEvents?.contains(community.id) == true }
        }
        // This is the current instant in UTC, and every end date is compared against it.
        val now = ZonedDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), ZoneOffset.UTC)

        // events shown inside a community are not listed again on their own
        events.removeAll(listCommunity.values.flatten() - listCommunity.keys)
        // An event that ends exactly at now counts as upcoming.
        val upcommingList:List<Event> = events.filter { it.end?.let{ end ->  end >= now } ?: false }
        val pastList:List<Event> = events.filter { it.end?.let{ end ->  end < now } ?: false }

        val expandables = mutableListOf<EventItem>()
        if (listCommunity.isNotEmpty()) {
            expandables.add(EventTitle(EPApplication.epApp.getString(R.string.communities)))
            // Communities are ordered like events, by end date and then by start date.
            listCommunity.entries.sortedWith(compareBy<Map.Entry<Event, List<Event>>> { it.key.end }.thenBy { it.key.start }).distinct().forEach {
                expandables.add(EventContainer(it.key, it.value.sortedWith(comparator).distinct(), expanded.contains(it.key.id)))
            }
        }

        if (upcommingList.isNotEmpty()) {
            expandables.add(EventTitle(EPApplication.epApp.getString(R.string.current_and_upcoming_events)))
            expandables.addAll(asListPair(upcommingList))
        }

        if (pastList.isNotEmpty()) {
            expandables.add(EventTitle(EPApplication.epApp.getString(R.string.past_events)))
            expandables.addAll(asListPair(pastList))
        }

        return expandables
    }

    private suspend fun update() {
        eventListOriginal?.let { evList ->
            val expandedSnapshot = expandedList.toList()
            val list = controlled.cancelPreviousThenRun {
                withContext(Dispatchers.Default) {
                    val evCopy = CopyOnWriteArrayList(evList)
                    val query = searchText
                    val expandedCopy = CopyOnWriteArrayList(expandedSnapshot)
                    // The search ignores case, and an empty or null query lists every event.
                    // Events with a null title drop out whenever a query is set.
                    prepareList(if (query.isNullOrEmpty())  { evCopy } else { evCopy.filter { it.title?.contains(query, true) == true }}, expandedCopy)
                }
            }
            _presented.value = list
        }
    }

    private fun updateExpandedList() {
        // The ids are copied before the IO launch, so the saved JSON matches the moment of the
        // toggle.
        val list = expandedList.toList()
        viewModelScope.launch(Dispatchers.IO) {
            prefs[PREF_EXPANDED_LIST] = Gson().toJson(list)
        }
    }

    fun search(text: String) {
        // Repeating the same text does nothing, and activity stays true until the rebuilt list is
        // posted.
        if (text != searchText) {
            viewModelScope.launch {
                _activity.value = true
                searchText = text
                this@EventSelectViewModel.update()
                _activity.value = false
            }
        }
    }

    fun changeExpanded(event: Event) {
        viewModelScope.launch {
            // Each call flips the community's id, so a second call on the same event undoes the
            // first.
            if (expandedList.contains(event.id)) expandedList.remove(event.id) else expandedList.add(event.id)
            updateExpandedList()
            this@EventSelectViewModel.update()
        }
    }

    fun getActivity(): LiveData<Boolean> {
        return _activity
    }

    fun getPresented(): LiveData<List<EventItem>> {
        return _presented
    }
}
