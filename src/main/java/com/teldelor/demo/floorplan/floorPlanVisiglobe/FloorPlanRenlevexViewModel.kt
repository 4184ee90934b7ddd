/*
 * Holds the floor-plan screen's state: which targets to show, the selected exhibitor and hall, and
 * the start and end points of a route picked by tapping stands. The first targets come from the
 * constructor, either parsed out of a URI or taken from a list, and Factory reads both from a
 * Bundle. A call to setExhibitorStandIds starts collecting the repository's stand flow, and each
 * emission rebuilds the stand-to-exhibitor maps. Route titles are built from those maps, so they
 * show exhibitor names only after the first emission. setWaitedPointType chooses which route
 * endpoint the next setWaitedPoint call fills.
 */
package com.teldelor.demo.floorplan.floorPlanVisiglobe

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.floorplan.placeDetails.ExhibitorSlugTitleData
import com.teldelor.demo.tools.db.repository.DbRepository
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FloorPlanRenlevexViewModel(floorPlanUriParam: String?, targetsParam: List<String>?) : ViewModel() {
    /**
     * Passed unchanged into every FilterItemWrapper built in loadExhibitors; it stays 0 unless set
     * from inside the module.
     */
    internal var colorLastTime = 0L
    var selectedExhibitor: String? = null
        private set
    private var exhibitorStandListJob: Job? = null

    /**
     * lat and lon start at 500 and are published through altitude only in init; updateAltitude
     * changes these fields but does not write the flow.
     */
    private var lat = 500.0
    private var lon = 500.0
    /**
     * Holds the (lat, lon) pair: 500 to 500 at start, and 40 to 40 once setTargets gets a non-null
     * list or setPlaceTargets is called.
     */
    private val altitude = MutableStateFlow(lat to lon)
    val altitudeRange = altitude.asStateFlow()

    /**
     * Starts as ["outside"]. setTargets and setPlaceTargets append to the list in place, which
     * skips the logging setter; only whole-list replacement logs.
     */
    var neededTargets: MutableList<String> = mutableListOf("outside")
        private set(value) {
            field = value
            Log.d(TAG, "neededTargets: $value")
        }
    val neededRadiusRange: Double = 500.0

    /**
     * Only logs the throwable under TAG; it is added to both dispatcher contexts below.
     */
    private val errorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e(TAG, "err", exception)
        }
    }
    private val contextIO = (Dispatchers.IO + errorHandler)
    private val contextDefault = (Dispatchers.Default + errorHandler)

    private var searchText: String = ""
    private var exhibitorStandsIds: List<String> = listOf()

    private val _selectedHall = MutableLiveData<String?>()
    val selectedHall: LiveData<String?> = _selectedHall

    /**
     * Replaced as a whole by createPlaceIdToExhibitorMap; lookups return null for any stand not in
     * the latest emission.
     */
    private var placeIdToExhibitorShortDataMap = mapOf<String, List<ExhibitorSlugTitleData>>()

    private val _placeIdToExhibitorMap = MutableLiveData<Map<String, List<String>>>()
    val placeIdToExhibitorMap: LiveData<Map<String, List<String>>> = _placeIdToExhibitorMap

    private val _startPointTitle = MutableLiveData<String>()
    val startPointTitle: LiveData<String> =_startPointTitle
    private var startPointId: String = ""

    private val _endPointTitle = MutableLiveData<String>()
    val endPointTitle: LiveData<String> =_endPointTitle
    private var endPointId: String = ""

    /** The route's place ids: the start point, then the end point ("" when not chosen). */
    @get:JvmName("routeTargetsList")
    val routeTargets: List<String>
        get() = getRouteTargets()

    private val _waitedPoint = MutableLiveData<TypePoint?>()
    val waitedPoint: LiveData<TypePoint?> = _waitedPoint

    /**
     * Read from AppDelegate on every access and may be null; every use below is null-safe, so with
     * no repository the loads do nothing.
     */
    internal val repository: DbRepository?
        get() {
            return AppDelegate.instance.dbRepository
        }


    /**
     * A non-null URI wins, and targetsParam is then ignored.
     */
    init {
        altitude.value = lat to lon
        if (floorPlanUriParam != null){
            setTargetsFromUrl(floorPlanUriParam)
        }else{
            setTargets(targetsParam)
        }
    }

    private fun setTargetsFromUrl(floorPlanUriString: String?) {
        floorPlanUriString ?:return
        // targets follow the "mapviewer" segment, separated by "-"
        val markerIndex = floorPlanUriString.indexOf("mapviewer")
        // The start index skips "mapviewer" plus one separator character. For "x/mapviewer/A1-B2"
        // the rest is "A1-B2", which gives ["A1", "B2"]; minOf keeps the index in range when the
        // marker ends the string.
        val targetsUrl = if (markerIndex < 0) listOf() else floorPlanUriString
            .substring(minOf(markerIndex + 1 + "mapviewer".length, floorPlanUriString.length), floorPlanUriString.length)
            .split("-")
        Log.d(TAG, "targets: $targetsUrl")
        // all{} is true for an empty list and for [""], so a missing marker or an empty tail falls
        // back to ["outside"].
        neededTargets = if (targetsUrl.all { it.isEmpty() }) {
            mutableListOf("outside")
        } else {
            targetsUrl.toMutableList()
        }
    }

     fun setTargets(targets: List<String>?) {
        if (targets == null) {
            neededTargets = mutableListOf("outside")
        } else {
            // Appends after the existing "outside", so ["A1", "H2"] gives ["outside", "A1", "H2"].
            // The first element becomes the selected exhibitor and the last the hall; an empty
            // list sets both to null.
            neededTargets.addAll(targets)
            altitude.value = 40.0 to 40.0
            selectedExhibitor =  targets.firstOrNull()
            _selectedHall.value = targets.lastOrNull()
        }
    }

    private fun loadExhibitors() {
        viewModelScope.launch {
            // Only one collection runs at a time: a new call to setExhibitorStandIds cancels the
            // previous one first.
            exhibitorStandListJob?.cancel()
            exhibitorStandListJob = repository?.exhibitorStandList()
                ?.flowOn(contextIO)
                ?.catch { e -> Log.e(TAG, "err", e) }
                ?.onEach { response ->
                    withContext(contextDefault) {
                        val user = AppDelegate.instance.user
                        response.map {
                            FilterItemWrapper(
                                item = it,
                                colorLastTime = colorLastTime,
                                userAccount = user?.account?.account,
                                showPlaceholder = AppDelegate.instance.config?.showImagePlaceholders ?: true,
                            )
                        }
                    }
                    // Runs on the collector's context after the Default-dispatched mapping, so the
                    // LiveData write happens outside IO.
                    createPlaceIdToExhibitorMap(response)
                }
                ?.launchIn(this)
        }
    }

    fun getSelectedHallByStand(stand: String) {
        viewModelScope.launch {
            withContext(contextIO) {
                repository?.hallNameByStand(stand)
            }.let {
                // A null result from the lookup, or a missing repository, is published as ""
                // rather than null.
                _selectedHall.value = it ?: ""
            }
        }
    }

    fun setWaitedPoint(standId: String, openDetails: () -> Unit) {
        // If no point type has been armed, or it is NULL, the tap opens details instead of editing
        // the route.
        when (_waitedPoint.value) {
            TypePoint.START_POINT -> updateStartPointRoute(standId)
            TypePoint.END_POINT -> updateEndPoint(standId)
            else -> {
                openDetails()
            }
        }
    }

    private fun updateEndPoint(standId: String) {
        val exhibitors = _placeIdToExhibitorMap.value?.get(standId)
        val exhibitorsText = if (!exhibitors.isNullOrEmpty()) {
            exhibitors.joinToString(", ")
        } else {
            null
        }

        // A stand "A1" with exhibitors ["Acme", "Beta"] gives "A1 Acme, Beta"; with none, or
        // before exhibitors load, it gives just "A1".
        _endPointTitle.value = listOfNotNull(standId, exhibitorsText).joinToString(" ")
        endPointId = standId
    }

    fun updateStartPointRoute(standId: String) {
        val exhibitors = _placeIdToExhibitorMap.value?.get(standId)
        val exhibitorsText = if (!exhibitors.isNullOrEmpty()) {
            exhibitors.joinToString(", ")
        } else {
            null
        }

        _startPointTitle.value = listOfNotNull(standId, exhibitorsText).joinToString(" ")
        startPointId = standId
    }

    fun findExhibitorsShortDataByStand(standName: String) = placeIdToExhibitorShortDataMap[standName]

    fun updateAltitude(newAlt: Pair<Double, Double>) {
        lat = newAlt.first
        lon = newAlt.second
    }

    /**
     * Resets only the ids and the waited point; startPointTitle and endPointTitle keep their last
     * text.
     */
    fun clearTargets() {
        startPointId = ""
        endPointId = ""
        _waitedPoint.value = TypePoint.NULL
    }

    override fun onCleared() {
        super.onCleared()
        exhibitorStandListJob?.cancel()
        exhibitorStandListJob = null
    }

    fun updateSearchText(query: String) {
        // todo refactor search
        this.searchText = query
    }

    fun setExhibitorStandIds(ids: List<String>) {
        exhibitorStandsIds = ids
        loadExhibitors()
    }

    fun setPlaceTargets(place: String) {
        selectedExhibitor = place
        // Duplicates are not filtered: the same place added twice appears twice.
        neededTargets.add(place)
        altitude.value = 40.0 to 40.0
    }

    fun getHtml() = EPApplication.floorPlanInfoHelper.html ?: ""

    fun setWaitedPointType(type: TypePoint) {
        _waitedPoint.value = type
    }

    /**
     * Unset endpoints appear as "", so the list always has two entries.
     */
    fun getRouteTargets() = listOf(startPointId, endPointId)

    /**
     * Groups stands by standTitle in first-seen order and skips items with a null title. A stand
     * whose exhibitor titles are all null or empty still gets a key with an empty list. For
     * example, [(A1, Acme), (A1, null), (B2, Beta)] gives {A1: [Acme], B2: [Beta]}; a null slug is
     * stored as "".
     */
    private fun createPlaceIdToExhibitorMap(list: List<ExhibitorStand>) {
        val ownerNameCurrentMap = linkedMapOf<String, MutableList<String>>()
        val ownerShortDataCurrentMap = linkedMapOf<String, MutableList<ExhibitorSlugTitleData>>()
        list.forEach { item ->
            item.standTitle?.let {  standTitle ->
                val ownersMap = ownerNameCurrentMap.getOrPut(standTitle) { mutableListOf() }
                val ownersShortData = ownerShortDataCurrentMap.getOrPut(standTitle) { mutableListOf() }

                val name = item.exhibitorTitle
                if(!name.isNullOrEmpty()) {
                    ownersMap.add(name)
                    ownersShortData.add(ExhibitorSlugTitleData(item.slug ?: "", name))
                }
            }
        }

        _placeIdToExhibitorMap.value = ownerNameCurrentMap
        placeIdToExhibitorShortDataMap = ownerShortDataCurrentMap
    }


    class Factory(var arguments: Bundle?) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val floorPlanUri = arguments?.getString("uri")
            val targetsUrl = arguments?.getStringArrayList("floor_lan_targets")
            Log.d(TAG, "uri: $floorPlanUri, targetsUrl: $targetsUrl")

            // The arguments are cleared after the first read, so a later create gets a null URI
            // and null targets and starts from ["outside"].
            arguments = null
            // The instance is built before the class check, so an unsupported modelClass still
            // runs the constructor before the exception.
            val viewModel = FloorPlanRenlevexViewModel(floorPlanUri, targetsUrl)
            when {
                modelClass.isAssignableFrom(FloorPlanRenlevexViewModel::class.java) -> {
                    return viewModel as T
                }
                else -> {
                    throw IllegalArgumentException("ViewModel Not Found")
                }
            }
        }
    }

    /**
     * START_POINT and END_POINT tell setWaitedPoint which route endpoint the next stand fills;
     * NULL makes it open details.
     */
    enum class TypePoint{
        START_POINT, END_POINT, NULL
    }

    companion object {
        internal val TAG = FloorPlanRenlevexViewModel::class.java.simpleName
    }
}
