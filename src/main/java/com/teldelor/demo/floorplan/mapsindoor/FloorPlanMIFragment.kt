/*
 * Hosts an indoor map drawn over a Google map, with a bottom sheet that holds one child panel at a
 * time for search, stand choice or turn-by-turn navigation. initialiseMaps gets the GoogleMap
 * asynchronously and builds a MapControl, and initMapControl wires its tap, location and floor
 * listeners before the QuadaRix data is initialised. The view model flows are collected only after
 * that init succeeds. Taps go to the view model's selectLocation. Routes requested through
 * setRouting come back in onRouteResult, are drawn by a lazily built MPDirectionsRenderer and are
 * shown in a NavigationFragment. Child panels report back through fragment result listeners, and a
 * camera position saved in instance state is replayed once the map is ready.
 */
package com.teldelor.demo.floorplan.mapsindoor

import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentMapsIndoorBinding
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.floorplan.searchExhibitor.SearchExhibitorInterface
import com.teldelor.demo.floorplan.searchExhibitor.SearchExhibitorMIFragment
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.models.config.FloorPlanEventConfig
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.extendedLog
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.observeOnce
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.setTintColor
import com.teldelor.libraries.utils.extension.visible
import com.teldelor.libraries.utils.extension.weak
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quadarix.mapssdk.Floor
import com.quadarix.mapssdk.LocationDisplayRule
import com.quadarix.mapssdk.MPDirectionsRenderer
import com.quadarix.mapssdk.MPLocation
import com.quadarix.mapssdk.MPRoutingProvider
import com.quadarix.mapssdk.MapControl
import com.quadarix.mapssdk.QuadaRix
import com.quadarix.mapssdk.OnRouteResultListener
import com.quadarix.mapssdk.Route
import com.quadarix.mapssdk.errors.MIError
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Implements OnRouteResultListener so that routingProvider can deliver query results to
 * onRouteResult.
 */
class FloorPlanMIFragment : BaseColorableFragment(), FloorPlanMIInterface, OnRouteResultListener {

    /**
     * Read by onCreateOptionsMenu. It is set from the view model's enableSearch flow, which then
     * calls invalidateOptionsMenu so the menu is rebuilt with or without the search item.
     */
    private var enableSearch = false

    internal lateinit var binding: FragmentMapsIndoorBinding
    /**
     * Null until initMapControl runs. Every use is null-safe, so map calls made before the map is
     * ready do nothing.
     */
    internal var mapControl: MapControl? = null
    internal var mGoogleMap: GoogleMap? = null

    /**
     * The factory receives the fragment arguments, so keys put in by newInstance or bundle reach
     * the view model.
     */
    internal val viewModel: FloorPlanMIViewModel by viewModels { FloorPlanMIViewModel.Factory(arguments) }

    /**
     * The panel now in the bottom sheet. removeFragmentFromBottomSheet removes exactly this one
     * and the sheet callback forwards collapse and expand to it.
     */
    private var mCurrentFragment: Fragment? = null
    /**
     * Non-null only while the search panel is the current panel. addFragmentToBottomSheet clears
     * it for any other panel type.
     */
    private var mSearchFragment: SearchExhibitorInterface? = null
    private var mBtmSheetBehavior: BottomSheetBehavior<ViewGroup>? = null

    /**
     * Cached renderer. initialiseMaps resets it to null when a new GoogleMap arrives, so
     * getDirectionsRenderer builds it again against that map.
     */
    private var mpDirectionsRenderer: MPDirectionsRenderer? = null
    /**
     * Lazy, so the route listener is registered once, on the first setRouting call.
     */
    private val routingProvider: MPRoutingProvider by lazy {
        MPRoutingProvider().apply {
            setOnRouteResultListener(this@FloorPlanMIFragment)
        }
    }

    private var enableStandLocationListener = true

    /**
     * Created once in onCreateOptionsMenu and reused as the action view each time the menu is
     * rebuilt.
     */
    private var searchView: SearchView? = null


    /**
     * Replaces whatever is in the bottom_sheet_fragment container with the given panel and
     * remembers it. It then pads the map by the sheet's peek height and opens the sheet if it is
     * not already showing.
     */
    internal fun addFragmentToBottomSheet(fragment: Fragment) {
        val state: Int? = mBtmSheetBehavior?.state
        Log.d(TAG, "addFragmentToBottomSheet# $fragment, $state")

        mCurrentFragment = fragment
        // Clearing the search reference here stops the SearchView close listener and the
        // hidden-sheet callback from treating a navigation or stand panel as the search panel.
        if (fragment !is SearchExhibitorMIFragment) {
            mSearchFragment = null
        }

        // The panel is attached even once state has been saved. Any IllegalStateException is only
        // logged.
        try {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.bottom_sheet_fragment, fragment, TAG_BOTTOM_FRAGMENT)
                .commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.extendedLog(TAG)
        }

        // Posted to the UI thread so the padding and sheet state change on the main thread,
        // whichever thread the caller is on.
        activity?.runOnUiThread {
            // Only the bottom edge is padded. With a peek height of 200 px, map content and
            // controls are kept out of the lowest 200 px.
            mapControl?.setMapPadding(0, 0, 0, mBtmSheetBehavior?.peekHeight ?: 0)

            // A half-expanded or expanded sheet is left as it is, so a user-chosen height is not
            // overridden when panels are swapped.
            if (mBtmSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN ||
                mBtmSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                mBtmSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Resets the route selection in the view model, turns controls back on, and erases both the
     * drawn route and the map's current selection.
     */
    internal fun clearRoute() {
        viewModel.clearTargets()
        viewModel.updateEnable(true)
        getDirectionsRenderer()?.clear()
        mapControl?.clearMap()
    }

    /**
     * The callback flag is dropped while the query is reset. Without it, setQuery("") would run
     * search("") through onQueryTextChange, and iconifying would trigger the close listener's
     * panel removal as well.
     */
    private fun closeSearch() {
        enableSearchCallback = false
        searchView?.setQuery("", false)
        searchView?.clearFocus()
        searchView?.isIconified = true
        removeFragmentFromBottomSheet()
        enableSearchCallback = true
    }

    /**
     * A route point picked on the map is shown through the route state, so its callback only
     * logs the accounts of the stand.
     */
    private fun predefinedSelectCallback(): (AccountsListHelper?) -> Unit = { helper ->
        Log.d(TAG, "route point selected# accounts: ${helper?.list?.size}")
    }

    private fun configMapsListeners(control: MapControl) {
        // The listener's Boolean tells MapControl whether the tap was handled. During routing it
        // returns false, so taps are left to the location listener. Otherwise it returns true.
        control.setOnMapClickListener { latLng, sources ->
            Log.d(TAG, "MapControl#MapClick: $latLng, ${sources?.map { it.externalId }}")

            when (viewModel.state.value) {
                is FloorPlanMIViewModel.State.Route -> false
                else -> {
                    when {
                        // A tap on no location clears any highlight on the map.
                        sources.isNullOrEmpty() -> activity?.runOnUiThread {
                            mapControl?.clearMap()
                        }
                        else ->
                            sources.firstOrNull()?.let { data ->
                                if (viewModel.state.value is FloorPlanMIViewModel.State.Route) {
                                    clearRoute()
                                }
                                // When several locations overlap at the tapped point, only the
                                // first one is selected.
                                viewModel.selectLocation(data, StandSelectListener(data, this))
                            }
                    }
                    true
                }
            }
        }

        // Outside routing, any location is selected normally. During routing, only the origin and
        // destination picking modes accept a location, and only when it is among selectedStands or
        // no list exists. A null list makes contains yield null, and null != false passes. A
        // returned false leaves the tap unhandled.
        control.setOnLocationSelectedListener { data ->
            Log.d(TAG, "MapControl#LocationSelected# $enableStandLocationListener, ${data?.externalId}, ${data?.externalId}")
            val state = viewModel.state.value as? FloorPlanMIViewModel.State.Route
            Log.d(TAG, "MapControl#LocationSelected# state: $state")
            when {
                data == null -> false
                state == null -> {
                    viewModel.selectLocation(
                        data,
                        callBack = StandSelectListener(data, this)
                    )
                    true
                }
                else ->
                    when (state.mode) {
                        FloorPlanMIViewModel.RouteMode.SelectOriginPoint,
                        FloorPlanMIViewModel.RouteMode.SelectDestinationPoint -> {
                            if (state.selectedStands?.contains(data) != false) {
                                viewModel.selectLocation(data, callBack = predefinedSelectCallback())
                                true
                            } else false
                        }
                        else -> false
                    }
            }
        }

        // The floor name follows the floor at the reported z-index. A single selected location is
        // dropped when the floor changes, so a highlight from another floor does not linger.
        control.setOnFloorUpdateListener { building, floor ->
            Log.d(TAG, "MapControl#FloorUpdate: i=$floor")
            if (building != null) {
                building.getFloorByZIndex(floor)?.let {
                    viewModel.updateFloorName(it)
                }
            }
            when (viewModel.state.value) {
                is FloorPlanMIViewModel.State.SelectedLocation -> {
                    viewModel.clearTargets()
                }
                is FloorPlanMIViewModel.State.Location -> {
                    viewModel.clearTargets()
                }
                else -> {}
            }
        }
    }

    /**
     * Supplies the fallback zoom and location used when the venue info lacks defaults during
     * camera framing.
     */
    private val predefinedConfig: FloorPlanEventConfig.MapsPeopleEventConfig? by lazy { Companion.predefinedConfig }

    /**
     * Builds the renderer on first need, and only once both a context and a GoogleMap exist.
     * Otherwise it returns null and tries again on the next call. Route colours come from app
     * colour resources.
     */
    private fun getDirectionsRenderer() : MPDirectionsRenderer? {
        if (mpDirectionsRenderer == null) {
            mpDirectionsRenderer = context?.let {
                mGoogleMap?.let { map ->
                    MPDirectionsRenderer(it, map, mapControl) { index ->
                        Log.d(TAG, "MPDirectionsRenderer.callback# index=$index")
                        // The leg callback reads the field because the renderer is still being
                        // built inside this expression. On a leg change it moves to that leg,
                        // shows its floor and refreshes the floor name.
                        mpDirectionsRenderer?.let { direction ->
                            direction.setRouteLegIndex(index)
                            mapControl?.selectFloor(direction.currentFloor)
                        }
                        viewModel.updateFloorName(mapControl?.currentBuildingFloor)
                    }.apply {
                        setPrimaryColor(ContextCompat.getColor(it, R.color.colorPrimary))
                        setAccentColor(ContextCompat.getColor(it, R.color.colorPrimaryDark))
                        setTextColor(ContextCompat.getColor(it, R.color.white))
                        setAnimated(true)
                    }
                }
            }
        }
        return mpDirectionsRenderer
    }

    private fun initFragmentListeners() {
        // Result from the search panel. Search is closed first. Then, only when an exhibitor id is
        // present, the stands of that exhibitor are shown, and without an id the map is left
        // unchanged.
        childFragmentManager.setFragmentResultListener("floorplan.request.key", this) { key, exhibitor ->
            closeSearch()

            Log.d(TAG, "FragmentListeners#search# key: $key, exhibitor: $exhibitor")
            exhibitor.getLongOptional("selected.exhibitor.result.key")?.let { id ->
                Log.d(TAG, "FragmentListeners#search# id: $id")
                viewModel.showStandsForExhibitor(id)
            }
        }

        // Result from the stand panel. A route title starts routing to that stand after clearing
        // the map, and an exhibitor with an account id opens that profile. Both run if the bundle
        // carries both keys.
        childFragmentManager.setFragmentResultListener(FloorPlanSelectStandFragment.REQUEST_KEY, this) { key, bundle ->
            Log.d(TAG, "FragmentListeners#2 key: $key, bundle: $bundle")
            removeFragmentFromBottomSheet()
            bundle.getString(FloorPlanSelectStandFragment.RESULT_KEY_GET_ROUTE)?.let {
                mapControl?.clearMap()
                viewModel.setRouteLocationByStandTitle(it)
            }
            bundle.getParcelable<AccountLight?>(FloorPlanSelectStandFragment.RESULT_KEY_EXHIBITOR)?.account?.id?.let { account ->
                activity?.let { with(ExhibitorProfileActivity) { it.showExhibitorProfileByAccountId(account) } }
            }
        }

        // Result from the navigation panel ends navigation: the panel goes, route targets are
        // cleared and controls are turned back on.
        childFragmentManager.setFragmentResultListener(NavigationFragment.REQUEST_KEY, this) { key, exhibitor ->
            Log.d(TAG, "FragmentListeners#3 key: $key, exhibitor: $exhibitor")
            removeFragmentFromBottomSheet()
            viewModel.clearTargets()
            viewModel.updateEnable(true)
        }
    }

    /**
     * Order matters here. The field is assigned before the listeners and init, because the init
     * callback and the listeners read mapControl. Clustering is off so that every location keeps
     * its own marker and label. Without a context nothing is created.
     */
    private fun initMapControl(googleMap: GoogleMap, view: View) {
        context?.let {
            MapControl(it).apply {
                setGoogleMap(googleMap, view)
                setLocationClusteringEnabled(false)
                mapControl = this
                configMapsListeners(this)
                initQuadaRixControl(googleMap)
            }
        }
    }

    /**
     * This runs once the QuadaRix data is ready. On success it picks the floor, frames the
     * camera, sets the floor name and only then starts the observers. On error it asks the view
     * model to initialise again. Exceptions thrown by init itself are only logged.
     */
    private fun initQuadaRixControl(googleMap: GoogleMap) {
        try {
            mapControl?.init { error ->
                Log.d(TAG, "initQuadaRixControl#callback# error: $error")
                if (error == null) {
                    // A pending targetFloor wins and is consumed by setting it to null, so a later
                    // re-init falls back to the view model's current floor. For example,
                    // targetFloor 2 selects floor 2 once, and the next init uses floor.value
                    // instead.
                    val floor: Number? = viewModel.targetFloor.also {
                        if (it != null) {
                            it.toInt()
                            viewModel.targetFloor = null
                        }
                    } ?: (viewModel.floor.value as? Floor)?.zIndex
                    floor?.let { mapControl?.selectFloor(it.toInt()) }

                    viewModel.updateEnable(true)
                    QuadaRix.getVenues()?.currentVenue?.let { building ->
                        building.latLngBoundingBox.also { bound ->
                            Log.d(TAG, "building.latLngBoundingBox# $bound")


                            // A camera saved before recreation is replayed instantly and replaces
                            // the default framing below.
                            cameraUpdate?.let {
                                Log.d(TAG, "googleMapView.moveCamera# $it")

                                googleMap.moveCamera(it)

                            } ?: run {
                                val state = viewModel.state.value as? FloorPlanMIViewModel.State.Location
                                Log.d(TAG, "state location: ${state?.location}")

                                // Takes the venue's defaultZoom text when it parses as a float,
                                // then the config zoom, then 17. "18.5" gives 18.5f, while
                                // unparsable text falls through to the config.
                                val defZoom = building.venueInfo.getField("defaultZoom")?.text?.toFloatOrNull() ?: predefinedConfig?.zoom ?: 17f
                                // Both latitude and longitude must parse. If either is missing,
                                // the config location is used instead.
                                val defCenter =
                                    (building.venueInfo.getField("defaultLatitude")?.text?.toDoubleOrNull() to building.venueInfo.getField("defaultLongitude")?.text?.toDoubleOrNull())
                                        .let { coordinates ->
                                            coordinates.first?.let { latitude ->
                                                coordinates.second?.let { longitude -> LatLng(latitude, longitude) }
                                            }
                                        } ?: predefinedConfig?.location?.latLng
                                // Uses the building's bounding box, or else a single-point bounds
                                // around the config location.
                                val bounds = bound ?: predefinedConfig?.location?.latLng?.let {
                                    LatLngBounds.Builder().include(it).build()
                                }
                                Log.d(TAG, "bound: $bounds")

                                // Priority: a focused location zooms to 24 on its point, then the
                                // default centre at the default zoom, then the bounds with no
                                // padding. If none of them exists, the camera does not move. The
                                // move animates over 200 ms.
                                when {
                                    state != null -> CameraUpdateFactory.newLatLngZoom(state.location.point.latLng, 24f)
                                    defCenter != null -> CameraUpdateFactory.newLatLngZoom(defCenter, defZoom)
                                    bounds != null -> CameraUpdateFactory.newLatLngBounds(bounds, 0)
                                    else -> null
                                }?.let {
                                    googleMap.animateCamera(it, 200, null)
                                }
                            }
                        }

                        // The floor shown in the title is the map's current floor, or else the
                        // first building's floor whose z-index equals the venue's default floor.
                        val defaultFloor = building.defaultFloor
                        val buildingFloor = mapControl?.currentBuildingFloor
                            ?: QuadaRix.getBuildings()?.buildings?.firstOrNull()?.floors
                                ?.firstOrNull { it.zIndex == defaultFloor }
                        val floorName = buildingFloor?.displayName
                        Log.d(TAG, "floorName: $floorName")

                        viewModel.updateFloorName(buildingFloor)
                    }
                    // Collection starts only after a successful init, so flows such as floor
                    // selection act on a ready MapControl. An error goes to reInitializeQuadaRix
                    // instead.
                    configObservers()
                } else {
                    Log.e(TAG, "mapControl.init# error: ${error.code}, ${error.message}, ${error.status}")
                    viewModel.reInitializeQuadaRix()
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "mapControl.init#", e)
        }
    }

    /**
     * Each flow is launched as its own child of one launchWhenStarted coroutine on the fragment's
     * lifecycle, so they are collected side by side and pause while the fragment is below STARTED.
     */
    private fun configObservers() {
        lifecycleScope.launchWhenStarted {
            viewModel.enableFloorSelector
                .onEach { mapControl?.showFloorSelector(it) }
                .launchIn(this)
            viewModel.enableSearch
                .onEach {
                    setEnableSearch(it)
                    activity?.invalidateOptionsMenu()
                }
                .launchIn(this)
            viewModel.floor
                .onEach { floor ->
                    updateTitle(floor)
                    // The view model's floor drives both the title and the map floor, so floor
                    // changes made in the view model move the map.
                    floor?.let { mapControl?.selectFloor(it.zIndex) }
                }
                .launchIn(this)
            viewModel.locationTitles
                .onEach { titles ->
                    Log.d(TAG, "locationTitles# $titles")
                }
                .launchIn(this)
            viewModel.state
                .onEach { state ->
                    Log.d(TAG, "state: $state")
                    // A null state erases any drawn route. All other states are handled by
                    // observeState.
                    if (state == null) {
                        getDirectionsRenderer()?.clear()
                    } else {
                        observeState(state)
                    }
                }
                .launchIn(this)
        }
    }

    /**
     * Hides the info area and asks the map fragment for its GoogleMap. The callback goes through
     * weakSelf and does nothing when it is null.
     */
    internal fun initialiseMaps() {
        Log.d(TAG, "initialiseMaps# ready ${QuadaRix.isReady()}")
        binding.infoContainer.gone()
        val weakSelf by weak()

        (childFragmentManager.findFragmentById(R.id.map_container) as? SupportMapFragment)?.getMapAsync { googleMap ->
            weakSelf?.apply {
                mGoogleMap = googleMap
                // The old renderer is tied to the previous GoogleMap, so it is dropped here and
                // rebuilt on demand.
                mpDirectionsRenderer = null
                (childFragmentManager.findFragmentById(R.id.map_container) as? SupportMapFragment)?.view?.let { view ->
                    initMapControl(googleMap, view)
                }
            }
        }
    }

    /**
     * Shows progress until itemsForSearch emits once. It then clears route targets and opens the
     * search panel with the second and first parts of the emitted pair, using empty lists when the
     * data is null.
     */
    private fun onOpenSearch() {
        binding.infoProgress.visibility = View.VISIBLE
        viewModel.itemsForSearch.observeOnce { data ->
            viewModel.clearTargets()
            binding.infoProgress.visibility = View.GONE

            SearchExhibitorMIFragment.newInstance(data?.second.orEmpty(), data?.first.orEmpty()).apply {
                // Assigned before addFragmentToBottomSheet; that method keeps the reference only
                // because this is a SearchExhibitorMIFragment.
                mSearchFragment = this
                addFragmentToBottomSheet(this)
            }
        }
    }

    /**
     * Adds the search action only while search is enabled. An item already in the menu is reused,
     * so rebuilding the menu does not duplicate it.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (enableSearch) {
            if (searchView == null) {
                searchView = SearchView(requireContext()).apply {
                    maxWidth = Int.MAX_VALUE
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                    isFocusableInTouchMode = true
                    isIconified = true
                    setTintColor(ColorManager.color3)
                    // Focusing the search field is what opens the search panel. Typing only
                    // filters the panel that is already open.
                    setOnQueryTextFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            onOpenSearch()
                        }
                    }
                    // Removes the search panel only when this is a user close and a search panel
                    // is open. Returning false keeps SearchView's default clearing and collapsing.
                    setOnCloseListener {
                        if (enableSearchCallback && mSearchFragment != null) {
                            mSearchFragment = null
                            removeFragmentFromBottomSheet()
                        }
                        false
                    }
                    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        // Returning false lets SearchView perform its default submit action.
                        // Results are driven by text changes.
                        override fun onQueryTextSubmit(s: String): Boolean {
                            Log.d(TAG, "SearchView.OnQueryText#onQueryTextSubmit")
                            return false
                        }

                        // Each change is sent to the search panel unless closeSearch is resetting
                        // the text.
                        override fun onQueryTextChange(s: String): Boolean {
                            Log.d(TAG, "SearchView.OnQueryText#onQueryTextChange s: $s")
                            if (enableSearchCallback) {
                                search(s)
                            }
                            return false
                        }
                    })
                }
            }

            (menu.findItem(R.id.searchMenuItem)
                ?: menu.add(
                    0,
                    R.id.searchMenuItem,
                    0,
                    R.string.search,
                ))?.apply {
                    actionView = searchView
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                }
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds the layout to the view lifecycle so its bindings stop with the view, not with the
        // fragment.
        binding = FragmentMapsIndoorBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    /**
     * Drops results stored for these keys but not yet delivered, so a recreated view does not act
     * on a stale search, stand or navigation result.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        childFragmentManager.clearFragmentResult("floorplan.request.key")
        childFragmentManager.clearFragmentResult(FloorPlanSelectStandFragment.REQUEST_KEY)
        childFragmentManager.clearFragmentResult(NavigationFragment.REQUEST_KEY)
    }

    override fun onResume() {
        super.onResume()
        // Sends a timing event on every resume, not only the first.
        AppDelegate.instance.analyticManager.sendTimingAnalytic("floorplan")
    }

    /**
     * On success, controls are disabled and the route is drawn. The navigation panel is then shown
     * on the UI thread, starting at leg 0. A failure or a missing route only logs, leaving the
     * current state as it is.
     */
    override fun onRouteResult(route: Route?, error: MIError?) {
        when {
            error == null && route != null -> {
                viewModel.updateEnable(false)
                getDirectionsRenderer()?.setRoute(route)
                val fragment = NavigationFragment.newInstance(route)
                activity?.runOnUiThread {
                    addFragmentToBottomSheet(fragment)
                    getDirectionsRenderer()?.let {
                        it.initMap(true)
                        it.setRouteLegIndex(0)
                    }
                }
            }
            else -> Log.e(TAG, "Can't get a route between the given points, ${error?.code}, ${error?.message}")
        }
    }

    /**
     * The camera is saved under its own key. It is null when no map has loaded yet, in which case
     * nothing is replayed.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapControl?.onSaveInstanceState(outState)
        outState.putParcelable(STATE_KEY_MAP_CAMERA, mGoogleMap?.cameraPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // The restored position becomes cameraUpdate, which the init callback applies instead of
        // the default framing.
        val cameraPosition = savedInstanceState?.getParcelable<CameraPosition>(STATE_KEY_MAP_CAMERA)
        cameraUpdate = cameraPosition?.let { CameraUpdateFactory.newCameraPosition(it) }

        initFragmentListeners()

        // Loading text is collected on the view lifecycle, so it stops with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.showInfoLoading
                .onEach { text ->
                    observeLoadingState(text)
                }
                .launchIn(this)
        }

        binding.btnStartRoute.setOnClickListener {
            viewModel.startRouting()
        }
        binding.btnCancel.setOnClickListener {
            viewModel.clearTargets()
        }

        // Tapping the origin or destination field chooses which route point the next map tap
        // fills.
        binding.maskOrigin.setOnClickListener {
            viewModel.setWaitedPointType(FloorPlanMIViewModel.RouteMode.SelectOriginPoint)
        }

        binding.maskDestination.setOnClickListener {
            viewModel.setWaitedPointType(FloorPlanMIViewModel.RouteMode.SelectDestinationPoint)
        }

        // Tapping the hint swaps it for the destination block.
        binding.routeWaitingHint.setOnClickListener {
            binding.routeWaitingHint.gone()
            binding.destinationBlock.visible()
        }

        mBtmSheetBehavior = BottomSheetBehavior.from(binding.standardBottomSheet)

        Log.d(TAG, "viewCreated# BottomSheetBehavior.state: ${mBtmSheetBehavior?.state}")
        // The sheet starts hidden only on a fresh start. After recreation it keeps its restored
        // state.
        if (savedInstanceState == null) {
            mBtmSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }

        mBtmSheetBehavior?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        Log.d(TAG, "onStateChanged# BottomSheetBehavior.STATE_COLLAPSED")
                        (mCurrentFragment as? NavigationInteractionInterface)?.updateState(BottomSheetState.Collapsed)
                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        Log.d(TAG, "onStateChanged# BottomSheetBehavior.STATE_DRAGGING")
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        Log.d(TAG, "onStateChanged# BottomSheetBehavior.STATE_EXPANDED")
                        (mCurrentFragment as? NavigationInteractionInterface)?.updateState(BottomSheetState.Expanded)
                    }
                    // Swiping the sheet away closes search if it is open. Otherwise it ends any
                    // route and removes the current panel.
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        Log.d(TAG, "onStateChanged#BottomSheetBehavior.STATE_HIDDEN")
                        when {
                            mSearchFragment != null -> closeSearch()
                            mCurrentFragment != null -> {
                                clearRoute()
                                removeFragmentFromBottomSheet()
                            }
                        }
                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        Log.d(TAG, "onStateChanged# BottomSheetBehavior.STATE_HALF_EXPANDED")
                    }
                    BottomSheetBehavior.STATE_SETTLING -> {
                        Log.d(TAG, "onStateChanged# BottomSheetBehavior.STATE_SETTLING")
                    }
                }
            }
        })
    }

    /**
     * Called through FloorPlanMIInterface. It does the same as the renderer's own leg callback:
     * move to the leg, show its floor and refresh the floor name.
     */
    override fun setRouteLegIndex(index: Int) {
        getDirectionsRenderer()?.let { renderer ->
            renderer.setRouteLegIndex(index)
            mapControl?.selectFloor(renderer.currentFloor)
        }
        viewModel.updateFloorName(mapControl?.currentBuildingFloor)
    }

    override fun updateColors() {
        super.updateColors()
        // The highlight uses color1 with alpha 136 of 255, about 53 % opacity.
        QuadaRix.setHighLightColor(ColorUtils.setAlphaComponent(ColorManager.color1, 136))
    }

    companion object {
        /**
         * Every key below is prefixed with the class's simple name, which keeps them distinct from
         * other bundle keys.
         */
        val TAG = FloorPlanMIFragment::class.java.simpleName
        private val TAG_SUPPORT_MAP: String = "$TAG.support.map"
        private val TAG_BOTTOM_FRAGMENT: String = "$TAG.bottom.fragment"
        val TAG_FLOOR_PLAN_URI = "$TAG.uri"
        val FLOOR_PLAN_TARGET_FLOOR_ID = "$TAG.floor.id"
        val MI_PLACE_TO_FOCUS = "$TAG.mi_place_to_focus"
        val TAG_FLOOR_PLAN_TARGET_STAND = "$TAG.floorplan.target.stand"
        val TAG_FLOOR_PLAN_TARGET_HALL = "$TAG.floorplan.target.hall"

        private val STATE_KEY_MAP_CAMERA = "$TAG.camera.state"

        /**
         * Builds the fragment with only a URI argument.
         */
        fun newInstance(uri: String): FloorPlanMIFragment = FloorPlanMIFragment().apply {
            arguments = bundleOf(
                bundleTo(TAG_FLOOR_PLAN_URI, uri)
            )
        }

        /**
         * Despite the name, this returns an argument bundle holding stand and hall, not a
         * fragment.
         */
        fun newInstance(standId: String, hallName: String) = bundleOf(
            bundleTo(TAG_FLOOR_PLAN_TARGET_STAND, standId),
            bundleTo(TAG_FLOOR_PLAN_TARGET_HALL, hallName)
        )

        /**
         * Argument bundle carrying only a target floor id.
         */
        fun bundle(floorId: Int?) = bundleOf(bundleTo(FLOOR_PLAN_TARGET_FLOOR_ID, floorId))
    }

    /**
     * Guards the SearchView callbacks. It is false only while closeSearch runs.
     */
    private var enableSearchCallback = true

    /**
     * Removes the remembered panel, if any, with a plain commit. Padding is cleared and controls
     * are turned back on even when no panel was present.
     */
    private fun removeFragmentFromBottomSheet() {
        mCurrentFragment?.let {
            mCurrentFragment = null

            childFragmentManager.beginTransaction()
                .remove(it)
                .commit()
        }
        mapControl?.setMapPadding(0, 0, 0, 0)
        viewModel.updateEnable(true)
    }

    private fun search(text: String) {
        mSearchFragment?.searchExhibitor(text)
    }

    internal fun setEnableSearch(value: Boolean) {
        // apply logs the value and returns it unchanged, so the field receives value.
        enableSearch = value.apply {
            Log.d(TAG, "enableSearch: $this")
        }
    }

    internal fun setEnableStandLocationListener(value: Boolean) {
        enableStandLocationListener = value.apply {
            Log.d(TAG, "enableStandLocationListener: $this")
        }
    }

    /**
     * The route is always queried for walking between the two points, and the answer arrives in
     * onRouteResult.
     */
    internal fun setRouting(origin: MPLocation, destination: MPLocation) {
        Log.d(TAG, "setRouting($origin, $destination)")
        routingProvider.also {
            it.setTravelMode("WALKING")
            it.query(origin.point, destination.point)
        }
    }

    /**
     * Set only from saved state in onViewCreated. It stays null on a fresh start, which lets the
     * default framing run.
     */
    private var cameraUpdate: CameraUpdate? = null

    /**
     * Swaps the info area for the error area. Retry hides the error and starts QuadaRix
     * initialisation again.
     */
    internal fun showInitialiseError() {
        binding.infoContainer.gone()
        binding.errorContainer.visible()
        binding.retryButton.setOnSingleClickListener {
            binding.errorContainer.gone()
            viewModel.reInitializeQuadaRix()
        }
    }

    /**
     * Labels each location on the map. If it has companies, the label is the stand title format
     * filled with the external id and the companies, or just the companies when the id is empty.
     * Without companies it is the external id, and a null label leaves that location untouched.
     * For id "A12" with companies X and Y, the format gets "A12" and "X, Y".
     */
    private fun updateTitles(map: Map<MPLocation, AccountsListHelper>) {
        Log.d(TAG, "updateTitles# list.size: ${map.size}")
        mapControl?.let { control ->
            val mapStandTitle = getString(R.string.map_location_stand_title)
            for ((location, exhibitor) in map) {
                // Null company names are skipped. An empty result becomes null, so a location
                // without companies falls back to its external id.
                val exhibitors = exhibitor.parents.mapNotNull { it.exhibitor.company }.takeIf { it.isNotEmpty() }?.joinToString(
                    separator = ", "
                )

                val title =
                    if (exhibitors != null) {
                        val stand = location.externalId

                        (if (stand?.isNotEmpty() == true) {
                            String.format(mapStandTitle, location.externalId, exhibitors)
                        } else exhibitors) ?: location.externalId

                    } else location.externalId

                // The location's existing display rule is kept as the base, or a new rule keyed by
                // the external id is made. Only the label, its visibility and a 256 max width are
                // changed on top.
                title?.let { label ->
                    val rule = control.getDisplayRule(location)
                        ?: LocationDisplayRule.Builder(location.externalId.toString()).build()

                    control.setDisplayRule(
                        LocationDisplayRule.Builder(location.externalId.toString(), rule)
                        .setLabel(label)
                        .setShowLabel(true)
                        .setLabelMaxWidth(256)
                        .build()
                        , location)
                }
            }
        }
    }
}
