/*
 * Holds the state of an indoor floor plan screen built on the QuadaRix maps SDK. It links the
 * SDK's locations to exhibitor accounts from the local repository and turns user picks into one
 * `State` flow: a single location, several highlighted stands, or a route being built. The init
 * block subscribes to repository flows, registers for SDK status changes and starts the SDK. Each
 * AVAILABLE status reloads the locations through `updateLocations`, which rebuilds the
 * location-to-account maps that selection and search read. Search items are republished whenever
 * the exhibitors, the floor's locations or the current floor change.
 */
package com.teldelor.demo.floorplan.mapsindoor

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.asLiveData
import com.teldelor.libraries.utils.extension.getIntOptional
import com.teldelor.libraries.utils.extension.weak
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quadarix.mapssdk.Floor
import com.quadarix.mapssdk.MPLocation
import com.quadarix.mapssdk.MPLocationSourceOnStatusChangedListener
import com.quadarix.mapssdk.MPLocationSourceStatus
import com.quadarix.mapssdk.QuadaRix
import com.quadarix.mapssdk.errors.QuadaRixException
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The four constructor values are initial targets, usually taken from fragment arguments by
 * `Factory`. `targetStand` is applied and cleared by the first `updateLocations` that finds a
 * matching location name.
 */
class FloorPlanMIViewModel(floorPlanUriParam: String?, targetStand: String?, targetHall: String?, targetFloor: Int?) :
    ViewModel(), MPLocationSourceOnStatusChangedListener {

    companion object {
        val TAG: String = FloorPlanMIViewModel::class.java.simpleName
    }

    enum class LoadingState {
        None,
        Loading,
        Success,
        Error
    }

    enum class RouteMode {
        SelectOriginPoint,
        SelectDestinationPoint,
        Route,
        None
    }

    /**
     * Every public action replaces `_state` as a whole, so observers only ever see complete
     * states.
     */
    sealed class State {
        object None : State()
        data class Location(
            val location: MPLocation,
            val exhibitors: AccountsListHelper?,
            val zoom: Boolean = false
        ) : State()

        /**
         * `source` and `destination` pair a location with its account titles, and both can be null
         * while a route is being set up. `mode` says which end the next pick fills.
         */
        data class Route(
            val source: Pair<MPLocation, AccountsListHelper?>?,
            val destination: Pair<MPLocation, AccountsListHelper?>?,
            val mode: RouteMode,
            val selectedStands: List<MPLocation>?
        ) : State()

        data class SelectedLocation(val locations: List<MPLocation>) : State()
    }

    // region properties
    internal var targetStand: String? = targetStand
    internal var targetHall: String? = targetHall
    var targetFloor: Int? = targetFloor
    /**
     * Filled from the repository's stands flow. If it is still null when `updateLocations` runs,
     * every location gets an empty account list.
     */
    internal var standsList: List<StandAccountsHelper>? = null
    /**
     * Only the SDK locations that have a non-empty externalId, as kept by the last
     * `updateLocations`.
     */
    var locationsList: List<MPLocation>? = null
        private set
    private val _state = MutableStateFlow<State>(State.None)
    val state = _state.asStateFlow()
    private val _floor = MutableStateFlow<Floor?>(null)
    val floor = _floor.asStateFlow()
    /**
     * Lets a newer location mapping cancel one still running when `onStatusChanged` fires again.
     */
    private val controlledRunner =
        ControlledRunner<Pair<Map<MPLocation, AccountsListHelper>, Map<AccountLight, List<MPLocation>>>>()
    /**
     * Maps each kept location to its stand accounts and to those accounts with children of other
     * listed accounts removed. `selectLocation`, `showStandsForExhibitor` and the route setters
     * read it.
     */
    internal val _locationTitles = MutableStateFlow<Map<MPLocation, AccountsListHelper>>(hashMapOf())
    val locationTitles = _locationTitles.asStateFlow()
    internal val _enableSearch = MutableStateFlow(false)
    val enableSearch = _enableSearch.asStateFlow()
    var routeMode: RouteMode = RouteMode.None
        private set
    /**
     * Maps each remaining account to every location it holds a stand at, so one account can point
     * to several locations.
     */
    var accountToStands: Map<AccountLight, List<MPLocation>> = hashMapOf()
        private set
    /**
     * Starts at Loading. It stays there if no event API key is configured, because
     * `initializeQuadaRix` then returns early.
     */
    private val _showInfoLoading = MutableStateFlow(LoadingState.Loading)
    val showInfoLoading = _showInfoLoading.asStateFlow()
    private val _enableFloorSelector = MutableStateFlow(true)
    val enableFloorSelector = _enableFloorSelector.asStateFlow()
    //region LiveData
    internal val exhibitorsWithStands = MutableLiveData<List<Account>>()
    private val floorLocations = MutableLiveData<List<MPLocation>?>()
    internal val floorLiveData = MutableLiveData<Floor?>()
    internal val _itemsForSearch = MutableLiveData<Pair<List<Account>, List<MPLocation>>>()
    val itemsForSearch: LiveData<Pair<List<Account>, List<MPLocation>>> = _itemsForSearch.asLiveData()
    //endregion
    //endregion

    //region Init
    init {
        // The steps run in order inside one coroutine. The repository flows are launched as
        // children of it and do not block the steps after them.
        viewModelScope.launch {
            //region Stands
            getRepository()?.floorPlanStands()
                ?.flowOn(Dispatchers.IO)
                ?.onEach { stands -> standsList = stands }
                ?.launchIn(this)
            //endregion
            //region TargetFromUrl
            floorPlanUriParam?.let { setTargetsFromUrl(it) }
            //endregion
            //region Exhibitors
            QuadaRix.addLocationSourceOnStatusChangedListener(this@FloorPlanMIViewModel)
            //region QuadaRix
            // after the status listener, so a status the SDK reports at once is heard
            initializeQuadaRix()
            //endregion
            val config = AppDelegate.instance.config
            // Read once as a snapshot. Scans made later do not change which exhibitors are
            // requested here.
            val userAccountIds = AppDelegate.instance.scannedListManager?.scannedAccountIdListStateFlow?.value.orEmpty()
            // LiveData `asFlow` emits nothing until a value is set, so search items are first
            // published only after exhibitors, locations and a floor (possibly null) have all been
            // posted.
            combine(
                exhibitorsWithStands.asFlow(),
                floorLocations.asFlow(),
                floorLiveData.asFlow()
            ) { exhibitors, locations, floor ->
                Triple(exhibitors, locations, floor)
            }
                .onEach { (exhibitors, locations, floor) ->
                    val itemsForSearchData = withContext(Dispatchers.Default) {
                        // A null floor keeps every location. Otherwise only locations whose floor
                        // equals the floor's zIndex are kept; for example, floor zIndex 2 keeps
                        // locations on floor 2 only.
                        val locationsOnFloor = locations.orEmpty().filter { location ->
                            floor == null || location.floor == floor.zIndex
                        }
                        return@withContext exhibitors to locationsOnFloor
                    }
                    publishSearchItems(itemsForSearchData)
                }
                .launchIn(this)

            // Posting to the LiveData feeds the combine above, so each new exhibitor list
            // republishes the search items.
            getRepository()?.exhibitorsWithStand(config, userAccountIds)
                ?.onEach { exhibitors -> exhibitorsWithStands.postValue(exhibitors) }
                ?.launchIn(this)
            //endregion
        }
    }
    //endregion

    // region private methods
    internal fun filterParents(exhibitors: List<AccountLight>): List<AccountLight> {
        // Drops every account whose parentExhibitor equals the id of another account in the same
        // list. For example, with A (id 1) and B (parent 1), only A is kept. An account whose
        // parent is not in the list stays.
        return exhibitors.filter { child -> exhibitors.none { parent -> child.exhibitor.parentExhibitor == parent.exhibitor.id } }
    }

    /**
     * Launched on the view model scope so the SDK callback can report from any thread. True maps
     * to Success and false to Error.
     */
    private fun initialiseMaps(result: Boolean) {
        Log.d(TAG, "initialiseMaps($result)")
        viewModelScope.launch {
            _showInfoLoading.value = if (result) LoadingState.Success else LoadingState.Error
        }
    }

    private fun initializeQuadaRix() {
        val apiKey = QuadaRix.getAPIKey()
        // With no event key configured, nothing is initialized and the loading state is left
        // unchanged.
        val eventApiKey = AppDelegate.instance.config?.floorPlanConfig?.mapsPeople?.apiKey ?: return
        Log.d(TAG, "initializeQuadaRix# event key received")
        // When the SDK already runs with this event's key, it is not initialized again; its
        // current readiness is reported at once.
        if (apiKey == eventApiKey && QuadaRix.isInitialized()) {
            val isReady = QuadaRix.isReady()
            Log.d(TAG, "initializeQuadaRix# QuadaRix.isReady: $isReady")
            initialiseMaps(isReady)
        } else {
            _showInfoLoading.value = LoadingState.Loading
            // the SDK callback must not keep the view model alive
            val weakSelf by weak(this)
            com.quadarix.mapssdk.QuadaRix.initialize(
                EPApplication.epApp, eventApiKey
            ) { error ->
                Log.d(TAG, "initializeQuadaRix# QuadaRix.initialize# error: $error")
                // On an error, the failure is recorded to Crashlytics and the SDK is shut down
                // before readiness is checked.
                error?.let {
                    it.run {
                        val customException =
                            QuadaRixException("initialize error: $code, $status, '$message')")
                        //Crashlytics send
                        FirebaseCrashlytics.getInstance().recordException(customException)
                        Log.e(TAG, "QuadaRix", customException)
                    }
                    com.quadarix.mapssdk.QuadaRix.onApplicationTerminate()
                }
                val isReady = com.quadarix.mapssdk.QuadaRix.isReady()
                // Success requires both a ready SDK and no error. If the view model has already
                // been collected, the result is dropped.
                weakSelf?.initialiseMaps(isReady && error == null)
            }
        }
    }

    private fun getRepository(): DbRepository? =
        AppDelegate.instance.dbRepository

    /**
     * Only the last path segment of the URI is used. Given a URI ending in "/stand/B12",
     * targetStand becomes "B12". An empty or missing segment keeps the constructor's target.
     */
    private suspend fun setTargetsFromUrl(floorPlanUriParam: String) {
        withContext(Dispatchers.Default) {
            val standName = Uri.parse(floorPlanUriParam).lastPathSegment
            if (!standName.isNullOrEmpty()) {
                targetStand = standName
            }
        }
    }
    //endregion


    /**
     * Get locations, keep the stands and map them to their accounts
     */
    internal suspend fun updateLocations() {
        // Called each time the location source reports AVAILABLE, so the maps are rebuilt from the
        // SDK's current locations.
        val locations = withContext(Dispatchers.Default) { QuadaRix.getLocations() }

        locationsList = withContext(Dispatchers.Default) {
            locations.orEmpty().filter { !it.externalId.isNullOrEmpty() }
        }
        floorLocations.value = locationsList.orEmpty()
        Log.d(TAG, "updateLocations# size: ${locationsList?.size}")

        // The mapping works on copies, so the lists it iterates stay fixed while the fields are
        // reassigned.
        val stands = standsList?.let { CopyOnWriteArrayList(it) }
        val standLocations = locationsList?.let { CopyOnWriteArrayList(it) }
        // A location is matched to stands by equal stand title and location name. If stands titled
        // "A12" carry accounts P and C, where C's parent is P, location "A12" gets list [P, C] and
        // exhibitors [P], and only P maps to A12.
        val result = controlledRunner.cancelPreviousThenRun {
            val titles = HashMap<MPLocation, AccountsListHelper>()
            val standsOfAccounts = HashMap<AccountLight, MutableList<MPLocation>>()
            standLocations?.forEach { location ->
                val accounts = stands
                    ?.filter { it.stand.title == location.name }
                    ?.mapNotNull { it.account }
                    .orEmpty()
                val exhibitors = filterParents(accounts)
                titles[location] = AccountsListHelper(accounts, exhibitors)
                exhibitors.forEach { standsOfAccounts.getOrPut(it) { mutableListOf() }.add(location) }
            }
            titles to standsOfAccounts
        } ?: return
        accountToStands = result.second

        val standsWithoutAccounts = result.first
        _locationTitles.value = standsWithoutAccounts

        // The target stand is matched by location name. It is cleared only when found, so a later
        // update can still apply it once the location appears. Zoom is set to true for this
        // selection.
        if (targetStand != null) {
            val targetStand = withContext(Dispatchers.Default) {
                standsWithoutAccounts.keys.firstOrNull { it.name == this@FloorPlanMIViewModel.targetStand }
            }
            if (targetStand != null) {
                this@FloorPlanMIViewModel.targetStand = null
                // select stand
                _state.value =
                    State.Location(targetStand, standsWithoutAccounts[targetStand], true)
            }
        }
        if (targetHall != null) {
            // the hall is looked up but not selected
            standsWithoutAccounts.keys.firstOrNull { it.externalId == targetHall }
            this@FloorPlanMIViewModel.targetHall = null
        }
        if (targetFloor != null) {
            val targetFloor = targetFloor ?: return
        }
    }

    override fun onCleared() {
        QuadaRix.removeLocationSourceOnStatusChangedListener(this)
        super.onCleared()
    }

    /**
     * Other statuses are only logged. Each AVAILABLE report starts its own reload.
     */
    override fun onStatusChanged(status: MPLocationSourceStatus, errorCode: Int) {
        Log.d(TAG, "onStatusChanged: status: $status")
        if (status == MPLocationSourceStatus.AVAILABLE) {
            viewModelScope.launch {
                updateLocations()
            }
        }
    }

    //region public methods
    fun selectLocation(
        stand: MPLocation,
        callBack: (location: AccountsListHelper?) -> Unit,
    ) {
        Log.d(TAG, "selectLocation# stand: $stand")
        viewModelScope.launch {
            val stateValue = _state.value
            val locationTitles = locationTitles.value
            val location = locationTitles[stand]
            // While a route is being built, a pick fills the end given by the mode and resets the
            // mode to None. In Route or None mode, the pick leaves routing and selects a single
            // location. The callback is not called in any of these route cases.
            if (stateValue is State.Route) {
                val state: State = when (stateValue.mode) {
                    RouteMode.SelectOriginPoint ->
                        stateValue.copy(
                            source = stand to location,
                            selectedStands = null,
                            mode = RouteMode.None
                        )
                    RouteMode.SelectDestinationPoint ->
                        stateValue.copy(destination = stand to location, selectedStands = null,
                            mode = RouteMode.None)
                    RouteMode.Route -> {
                        State.Location(stand, location)
                    }
                    else -> State.Location(stand, location)
                }
                _state.value = state
            } else if (stateValue is State.Location) {
                _state.value =
                    if (stateValue.location == stand && stateValue.exhibitors == location) stateValue.copy()
                    else State.Location(stand, location)
                callBack(location)
            } else if (stateValue is State.None) {
                _state.value = State.Location(stand, location)
                callBack(location)
            } else if (stateValue is State.SelectedLocation){
                _state.value = State.Location(stand, location)
                callBack(location)
            }
        }
    }

    /**
     * Collects the locations on the current floor (or on all floors when no floor is set) whose
     * helper list contains the exhibitor id.
     */
    fun showStandsForExhibitor(exhibitorId: Long) {
        viewModelScope.launch {
            val floorIdx = floor.value?.zIndex
            val locationTitles = locationTitles.value
            val stands = withContext(Dispatchers.Default) {
                return@withContext locationTitles
                    .filter { (location, exhibitors) ->
                        (floorIdx == null || location.floor == floorIdx) &&
                            exhibitors.list.any { it.exhibitor.id == exhibitorId }
                    }
                    .keys
                    .toList()
            }
            // set stands
            val stateValue = _state.value
            val state = when {
                // During routing, the found stands are only highlighted and the route ends stay as
                // they are.
                stateValue is State.Route -> stateValue.copy(
                    selectedStands = stands
                )
                // Exactly one stand selects it directly without zoom. Zero or several stands give
                // SelectedLocation, which can hold an empty list.
                stands.size == 1 -> {
                    val stand = stands.first()
                    val location = locationTitles[stand]
                    State.Location(stand, location, false)
                }

                else -> {
                    Log.d(
                        TAG,
                        "showStandsForExhibitor# set State.SelectedLocation ${stands.size}"
                    )
                    State.SelectedLocation(stands)
                }
            }
            _state.value = state
        }
    }

    fun setRouteLocationByStandTitle(standId: String) {
        Log.d(TAG, "setOriginLocation# standId: $standId")
        viewModelScope.launch {
            // Looked up by the location id that the stand selection returns. An unknown id does
            // nothing.
            val location = findRouteLocation(standId) ?: return@launch

            val stateValue = _state.value
            Log.d(TAG, "setOriginLocation# state: $stateValue")
            val locationTitles = locationTitles.value
            val title = locationTitles[location]
            // An explicit origin or destination mode fills that end and resets the mode to None.
            // Any other route mode, or no route at all, sets this location as the destination and
            // waits for an origin pick.
            val state = if (stateValue is State.Route) {
                when (stateValue.mode) {
                    RouteMode.SelectOriginPoint -> stateValue.copy(
                        source = location to title,
                        selectedStands = null,
                        mode = RouteMode.None
                    )
                    RouteMode.SelectDestinationPoint -> stateValue.copy(
                        destination = location to title,
                        selectedStands = null,
                        mode = RouteMode.None
                    )
                    else -> stateValue.copy(
                        destination = location to title,
                        selectedStands = null,
                        mode = RouteMode.SelectOriginPoint
                    )
                }
            } else {
                State.Route(
                    source = null,
                    destination = location to title,
                    mode = RouteMode.SelectOriginPoint,
                    selectedStands = null
                )
            }
            _state.value = state
        }
    }

    /**
     * The StateFlow is updated at once. The LiveData that drives search filtering is set inside a
     * launched coroutine.
     */
    fun updateFloorName(floor: Floor?) {
        _floor.value = floor
        viewModelScope.launch { floorLiveData.value = floor }
    }

    /**
     * Search is enabled only when enable is true and both the last published exhibitor list and
     * location list are non-empty. For example, 3 exhibitors but 0 locations on the floor keeps
     * search disabled.
     */
    fun updateEnable(enable: Boolean) {
        viewModelScope.launch {
            _enableFloorSelector.value = enable
            _enableSearch.value = if (enable == false) false
            else itemsForSearch.value?.first.orEmpty().isNotEmpty() && itemsForSearch.value?.second.orEmpty()
                .isNotEmpty()
        }
    }

    /**
     * Resets the state
     */
    fun clearTargets() {
        _state.value = State.None
    }

    fun reInitializeQuadaRix() {
        viewModelScope.launch {
            initializeQuadaRix()
        }
    }

    /**
     * The requested mode is applied only to an existing route. Outside routing, this starts an
     * empty route in mode None and does not use `type`.
     */
    fun setWaitedPointType(type: RouteMode) {
        viewModelScope.launch {
            val stateValue = _state.value
            val state = if (stateValue is State.Route) {
                stateValue.copy(
                    mode = type,
                    selectedStands = null
                )
            } else {
                State.Route(
                    source = null,
                    destination = null,
                    mode = RouteMode.None,
                    selectedStands = null
                )
            }
            _state.value = state
        }
    }

    /**
     * Outside routing, this only starts an empty route in mode None. Route mode is set only on an
     * existing route, and its ends are kept.
     */
    fun startRouting() {
        viewModelScope.launch {
            val stateValue = _state.value
            Log.d(TAG, "startRouting# stateValue: $stateValue")
            val state = if (stateValue is State.Route) {
                stateValue.copy(
                    selectedStands = null,
                    mode = RouteMode.Route
                )
            } else {
                State.Route(
                    source = null,
                    destination = null,
                    mode = RouteMode.None,
                    selectedStands = null
                )
            }
            _state.value = state
        }
    }
    //endregion

    class Factory(var arguments: Bundle?) : ViewModelProvider.Factory {
        /**
         * Reads all four targets before clearing the Bundle, so later reads of the same Bundle
         * find no targets. The view model is built before the class check, and an unrelated class
         * makes the check throw.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val floorPlanUriParam: String? =
                arguments?.getString(FloorPlanMIFragment.TAG_FLOOR_PLAN_URI)
            val targetStand: String? =
                arguments?.getString(FloorPlanMIFragment.TAG_FLOOR_PLAN_TARGET_STAND)
            val targetHall: String? =
                arguments?.getString(FloorPlanMIFragment.TAG_FLOOR_PLAN_TARGET_HALL)
            val targetFloor: Int? =
                arguments?.getIntOptional(FloorPlanMIFragment.FLOOR_PLAN_TARGET_FLOOR_ID)
            Log.d(
                TAG,
                "uri: $floorPlanUriParam, stand: $targetStand, hall: $targetHall"
            )
            arguments?.clear()
            val viewModel = FloorPlanMIViewModel(floorPlanUriParam, targetStand, targetHall, targetFloor)
            if (!modelClass.isAssignableFrom(FloorPlanMIViewModel::class.java)) {
                throw IllegalArgumentException("ViewModel Not Found")
            }
            return viewModel as T
        }
    }
}
