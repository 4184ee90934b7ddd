/*
 * Shows an indoor floor map in a fragment and lets the user pick stands, see the exhibitors on
 * them and build a route between two places. onViewCreated wires up the map's lifecycle, tap and
 * place listeners. It then loads the map with the current event's hash and secret code, and
 * observes the view model for altitude ranges, exhibitor labels, hall titles and route endpoints.
 * Once the map reports it has loaded, its place ids go to the view model and the selected
 * exhibitor's stand is colored. A tapped place is recolored and opens its exhibitor list, from
 * which it can become a route origin or destination. Routes are computed by the map from the view
 * model's collected targets, which are then cleared, and the binding, listeners and camera update
 * are dropped in onDestroyView.
 */
package com.teldelor.demo.floorplan.floorPlanVisiglobe

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentFloorPlanRenlevexBinding
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.floorplan.placeDetails.ExhibitorSlugTitleData
import com.teldelor.demo.floorplan.placeDetails.ExhibitorTitleAdapter
import com.teldelor.demo.floorplan.searchExhibitor.SearchExhibitorStandFragment
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.main.ServiceMenuFragmentActivity
import com.teldelor.demo.models.config.FloorPlanConfig
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.visible
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.renlevex.visiomoveessential.VMEMapView
import com.renlevex.visiomoveessential.callbacks.VMEComputeRouteCallback
import com.renlevex.visiomoveessential.enums.VMERouteDestinationsOrder
import com.renlevex.visiomoveessential.enums.VMERouteRequestType
import com.renlevex.visiomoveessential.enums.VMEViewMode
import com.renlevex.visiomoveessential.internal.views.VMESearchView
import com.renlevex.visiomoveessential.listeners.VMELifeCycleListener
import com.renlevex.visiomoveessential.listeners.VMEMapListener
import com.renlevex.visiomoveessential.listeners.VMEPlaceListener
import com.renlevex.visiomoveessential.models.VMECameraDistanceRange
import com.renlevex.visiomoveessential.models.VMECameraUpdate
import com.renlevex.visiomoveessential.models.VMECameraUpdateBuilder
import com.renlevex.visiomoveessential.models.VMEPosition
import com.renlevex.visiomoveessential.models.VMERouteRequest
import com.renlevex.visiomoveessential.models.VMERouteResult
import java.io.Serializable
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Also receives exhibitor taps from the list in the place details card, through
 * ExhibitorTitleAdapter.Callback.
 */
class FloorPlanRenlevexFragment :
    BaseColorableFragment(),
    ExhibitorTitleAdapter.Callback {

    /**
     * The view model's Factory gets the fragment arguments, so the uri or targets bundle built by
     * the companion reaches it.
     */
    private val viewModel: FloorPlanRenlevexViewModel by viewModels { FloorPlanRenlevexViewModel.Factory(arguments) }
    private lateinit var binding: FragmentFloorPlanRenlevexBinding
    /**
     * Read from the RecyclerView on each access: it is null until initPlaceData first sets an
     * adapter, and the safe cast also yields null for any other adapter type.
     */
    private val exhibitorTitleAdapter: ExhibitorTitleAdapter?
        get() {
            return binding.rvExhibitors.adapter as? ExhibitorTitleAdapter
        }

    /**
     * Id of the place last colored by setPlaceChecked, kept so the next call can reset that
     * place's color before coloring another.
     */
    private var oldPlaceSelected: String?=null
    /**
     * The three listeners are held as fields for the life of the view: initFloorMap sets them and
     * onDestroyView nulls them.
     */
    private var mapListener: VMEMapListener?=null
    private var lifeCycleListener: VMELifeCycleListener?=null
    private var placeListener: VMEPlaceListener?=null
    /**
     * Set true only by mapDidLoad. It is cleared when the view is destroyed or when a picked stand
     * arrives.
     */
    private var isMapLoaded:Boolean = false
    /**
     * Built once in onCreateOptionsMenu and reused each time the menu is rebuilt, keeping the same
     * view and click listener.
     */
    private var searchIcon:ImageView?=null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Needed so that onCreateOptionsMenu runs and adds the search icon.
        setHasOptionsMenu(true)
        (requireActivity() as? ServiceMenuFragmentActivity)?.supportActionBar?.title =
            (requireActivity() as? ServiceMenuFragmentActivity)?.supportActionBar?.title.toString().uppercase(Locale.getDefault())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The icon is only created when none exists yet, so a rebuilt menu gets the same view
        // again.
        if (searchIcon == null) {
            val ivIcon = ImageView(requireContext())
            ivIcon.maxWidth = 200
            val lp = ViewGroup.LayoutParams(200, 50)
            ivIcon.layoutParams = lp

            val drawable =
                ResourcesCompat.getDrawable(ivIcon.resources, R.drawable.ic_search, null)!!
            DrawableCompat.setTint(drawable, ColorManager.color3)

            ivIcon.setImageDrawable(drawable)
            // All place ids on the map are passed to the search screen as a list under
            // "floor_place_ids", which it reads as a string array list.
            ivIcon.setOnClickListener { searchView ->
                searchIcon?.clearFocus()
                val ids = binding.mapView.queryAllPlaceIDs()
                val arguments = bundleOf(bundleTo("floor_place_ids", ArrayList(ids)))
                // Navigation uses the activity's navFragment host, not this fragment's own
                // controller.
                val navController = requireActivity().findNavController(R.id.navFragment)
                navController.navigate(R.id.actionRenlevexFragment_to_searchExhibitorStand, arguments)
            }

            searchIcon = ivIcon
        }

        // An existing item with this id is reused, so repeated menu creation never adds a second
        // search item.
        var targetItem = menu.findItem(R.id.searchMenuIconItem)
        if (targetItem == null)
           targetItem = menu.add(0, R.id.searchMenuIconItem, 0, "")
        targetItem?.actionView = searchIcon
        targetItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching; setting the lifecycle owner ties the binding's observers to
        // the view lifecycle.
        binding = FragmentFloorPlanRenlevexBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // unloadMap only runs after mapDidLoad set the flag. A failure is recorded in Crashlytics
        // and logged instead of thrown, so the rest of the teardown still runs.
        if (isMapLoaded)
            try {
                binding.mapView.unloadMap()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e(TAG, "#onDestroyView#", e)
            }
        isMapLoaded = false

        // After unbinding, the camera update and listeners are released, because they belong to
        // this view instance.
        binding.unbind()
        cameraUpdate = null
        lifeCycleListener = null
        mapListener = null
        placeListener = null
        binding.container.removeAllViews()
    }

    override fun onPause() {
        // The map is paused before super.onPause and resumed after super.onResume, so its active
        // time stays inside the fragment's resumed state.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // A "floorplan" timing analytic is sent on every resume, not only the first.
        AppDelegate.instance.analyticManager.sendTimingAnalytic("floorplan")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar and stand-result observers are set up before the map is loaded, and the
        // destination block after it.
        initToolbar()
        initChooseStandListener()
        if (isMapLoaded)
            binding.mapView.unloadMap()
        initFloorMap()
        initDestinationBlock()
        // Collects altitudeRange while the view lifecycle scope is active; each (min, max) pair
        // builds and applies a new camera update.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .altitudeRange.onEach {
                    initVMECameraUpdate(it.first, it.second)
                }.launchIn(this)
        }
        // Each map place id that has exhibitors gets a JSON name of the id followed by the
        // exhibitor names. For example, place "B12" with ["X", "Y"] is named "B12 X, Y".
        viewModel.placeIdToExhibitorMap.observe(viewLifecycleOwner) { hashMap ->
            hashMap ?: return@observe
            val allPlaceIds = binding.mapView.queryAllPlaceIDs()

            // The first camera target is used as a regex and matched against every place id in map
            // order.
            val id: String? = cameraUpdate?.targets?.firstOrNull()
            var firstId = String()
            var isFirstId: Boolean = true

            for (placeId in allPlaceIds.orEmpty()) {
                hashMap[placeId]?.also { exhibitorData ->
                    val place = createPlaceJson("$placeId ${exhibitorData.joinToString(", ")}")
                    binding.mapView.setPlaceData(placeId, place)
                    // Until the target matches, firstId follows the most recent place id that got
                    // exhibitor data; it stays empty if none has been seen yet.
                    if (id != null && isFirstId) firstId = placeId
                }
                if (id != null && isFirstId)
                    // On the first matching place id, the hall lookup gets firstId. After that,
                    // isFirstId stops both the tracking and the lookup. For ids [A1, A2], where
                    // only A1 has exhibitors and the target is "A2", the lookup gets "A1".
                    if (Regex(id).matches(placeId)) {
                        viewModel.getSelectedHallByStand(firstId)
                        isFirstId = false
                    }
            }
        }
    }

    override fun gotoExhibitor(exhibitorSlug: String) {
        // When the fragment has no activity, the profile is not opened but the details card is
        // still hidden.
        activity?.let { with(ExhibitorProfileActivity) { it.showExhibitorProfileBySlug(exhibitorSlug) } }
        binding.cvPlaceDetailsBlock.gone()
    }

    /**
     * Errors from put are only printed, and the object is returned as it stands, possibly without
     * a name.
     */
    private fun createPlaceJson(name: String): JSONObject {
        val genericPlaceDecode = JSONObject()
        try {
            genericPlaceDecode.put("name", name)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return genericPlaceDecode
    }

    /**
     * Runs from mapDidLoad. The map stays hidden until the ids are handed over and the selected
     * stand is colored, and is then made visible.
     */
    private fun setStandTitles() {
        // cache all the place names
        val ids = binding.mapView.queryAllPlaceIDs()
        viewModel.setExhibitorStandIds(ids)
        // highlight the selected exhibitor's stand (if there is any)
        setPlaceChecked(viewModel.selectedExhibitor)
        // show the map once the place names are set
        binding.mapView.visible()
    }

    /**
     * get all children views
     * root - start view (e.g. root viewGroup in the method initial call)
     * a view that is not a ViewGroup is returned alone;
     * for a ViewGroup the list holds, for each child, the group itself followed by that child's views
     */
    private fun getAllChildren(root: View): ArrayList<View> {
        if (root !is ViewGroup)
            return arrayListOf(root)

        return arrayListOf<View>().also {
            val viewGroup = root as ViewGroup
            for (i in 0 until viewGroup.childCount) {
                val child: View = viewGroup.getChildAt(i)
                // Each child adds the root followed by that child's subtree. For root R with leaf
                // children a and b, the result is [R, a, R, b]; a ViewGroup with no children gives
                // an empty list.
                it += listOf(root) + getAllChildren(child)
            }
        }
    }

    private fun initFloorMap(){
        // With no current event the id is 0, so only a renleVex entry for event 0 can match.
        val eventId = AppDelegate.instance.event?.id ?: 0L
        setHashMap(eventId)

        // All three listeners are attached before loadMap is called.
        lifeCycleListener = initVMELifeCycleListener()
        binding.mapView.setLifeCycleListener(lifeCycleListener)

        mapListener = initVMEMapListener()
        binding.mapView.setMapListener(mapListener)

        placeListener = initVMEPlaceListener()
        binding.mapView.setPlaceListener(placeListener)
        binding.mapView.loadMap()
        binding.mapView.setSelectorViewVisible(false)
    }


    private fun initVMELifeCycleListener(): VMELifeCycleListener{
        return object : VMELifeCycleListener() {
            /**
             * Stand titles are set before isMapLoaded becomes true; from then on onDestroyView
             * will unload the map.
             */
            override fun mapDidLoad(mapView: VMEMapView?) {
                Log.d(TAG, "mapDidLoad")
                super.mapDidLoad(mapView)
                this@FloorPlanRenlevexFragment.setStandTitles()
                isMapLoaded = true
            }

            override fun mapDidGainFocus(mapView: VMEMapView?) {
                Log.d(TAG, "mapDidGainFocus")
                super.mapDidGainFocus(mapView)
                // Every time the map gains focus, any VMESearchView inside the map view is hidden.
                this@FloorPlanRenlevexFragment.removeWasteElementsFromMap()
            }
        }
    }

    private fun initVMEMapListener(): VMEMapListener{
        return object : VMEMapListener() {
            override fun mapDidReceiveTapGesture(mapView: VMEMapView?, position: VMEPosition?) {
                if (position != null)
                    // A tap with a position is passed to the view model as a range whose lower and
                    // upper bounds are both the tapped altitude.
                    viewModel.updateAltitude(Pair(position.altitude, position.altitude))
                super.mapDidReceiveTapGesture(mapView, position)
            }
        }
    }


    private fun initVMEPlaceListener(): VMEPlaceListener{
        return object : VMEPlaceListener() {
            override fun mapDidSelectPlace(
                mapView: VMEMapView?,
                place: String?,
                position: VMEPosition?,
            ): Boolean {
                // Always returns true. A null place only clears the previous highlight and opens
                // no details.
                super.mapDidSelectPlace(mapView, place, position)
                setPlaceChecked(place)
                if (place != null)
                    openDetails(place)
                return true
            }
        }
    }

    private fun removeWasteElementsFromMap(){
        // The list repeats group views, but only VMESearchView entries are acted on, so a repeat
        // just hides the same view again.
        val wasteElementsList = getAllChildren(binding.mapView)
        wasteElementsList.forEach {
            if (it is VMESearchView)
                it.gone()

        }
    }

    private fun setPlaceChecked(place: String?) {
        // unhighlight the old
        if (oldPlaceSelected.isNullOrEmpty().not()) {
            binding.mapView.resetPlaceColor(oldPlaceSelected)
            oldPlaceSelected = null
        }
        // highlight the new
        if (place != null) {
            @ColorInt val color = ColorManager.color2
            binding.mapView.setPlaceColor(place, color)
            oldPlaceSelected = place
        }
    }

    private fun openDetails(placeId: String) {
        // A place with no exhibitors hides the card. Otherwise the view model records the place as
        // the waited point, with a callback that fills the card.
        val items: List<ExhibitorSlugTitleData>? = viewModel.findExhibitorsShortDataByStand(placeId)

        if (items.isNullOrEmpty())
            binding.cvPlaceDetailsBlock.gone()
        else {
            viewModel.setWaitedPoint(placeId){ initPlaceData(placeId, items) }
        }
    }

    /**
     * Cleared in onDestroyView and rebuilt on each altitudeRange emission.
     */
    private var cameraUpdate: VMECameraUpdate? = null
    /**
     * The built update is kept in cameraUpdate. Its first target drives the hall lookup in
     * onViewCreated.
     */
    fun initVMECameraUpdate(minAltitude: Double, maxAltitude: Double) {
        val targets = viewModel.neededTargets
        Log.d(TAG, "initVMECameraUpdate: latxlon: ${minAltitude}x${maxAltitude}, targets: $targets")
        // Targets come from the view model. The radius range uses the same value for minimum and
        // maximum, and the altitude range is applied after it.
        cameraUpdate = VMECameraUpdateBuilder()
            .setTargets(viewModel.neededTargets)
            .setViewMode(VMEViewMode.FLOOR)
            .setDistanceRange(
                VMECameraDistanceRange.newRadiusRange(
                    viewModel.neededRadiusRange,
                    viewModel.neededRadiusRange
                )
            )
            .setDistanceRange(VMECameraDistanceRange.newAltitudeRange(minAltitude, maxAltitude))
            .build()
        binding.mapView.updateCamera(cameraUpdate)

    }

    /**
     * Called with a place id. The card is hidden while the adapter is created once and later only
     * given a new list. The route row's listener is replaced on each call, so it always uses the
     * latest place.
     */
    private fun initPlaceData(exhibitorId: String, data: List<ExhibitorSlugTitleData>) {
        binding.cvPlaceDetailsBlock.gone()
        if (exhibitorTitleAdapter == null)
            binding.rvExhibitors.adapter = ExhibitorTitleAdapter(data, this)
        else
            exhibitorTitleAdapter?.setList(data)
        binding.llRoute.setOnClickListener {
            viewModel.updateStartPointRoute(exhibitorId)
            binding.cvPlaceDetailsBlock.gone()
        }
        binding.cvPlaceDetailsBlock.visible()
    }

    @SuppressLint("SetTextI18n")
    private fun initDestinationBlock() {
        // Each endpoint title fills its field, shows the destination block, hides the waiting hint
        // and focuses that field.
        viewModel.startPointTitle.observe(viewLifecycleOwner) {
            binding.etOrigin.setText(it)
            binding.cvDestinationBlock.visible()
            binding.llRouteWaitingHint.gone()
            binding.etOrigin.requestFocus()
        }
        viewModel.endPointTitle.observe(viewLifecycleOwner) {
            binding.etDestination.setText(it)
            binding.cvDestinationBlock.visible()
            binding.llRouteWaitingHint.gone()
            binding.etDestination.requestFocus()
        }
        viewModel.waitedPoint.observe(viewLifecycleOwner) {
            if (it != FloorPlanRenlevexViewModel.TypePoint.NULL) {
                // The hint text is the "select" string, a space and the lowercased origin or
                // destination string. If those strings are "Select" and "Origin", the hint reads
                // "Select origin".
                binding.tvRouteType.text = this.getString(R.string.select) + ' ' +
                        this.getString(if (it == FloorPlanRenlevexViewModel.TypePoint.START_POINT) R.string.origin else R.string.destination).lowercase(Locale.getDefault())
            }
            // The hint is shown whenever any point type is awaited and hidden for NULL.
            binding.llRouteWaitingHint.visibility = if (it != FloorPlanRenlevexViewModel.TypePoint.NULL) View.VISIBLE else View.GONE
        }
        // Routes through the view model's current targets, then hides both route panels.
        binding.btnStart.setOnClickListener {
            setRouting(viewModel.routeTargets)
            binding.cvDestinationBlock.gone()
            binding.llRouteWaitingHint.gone()
        }
        binding.btnCancel.setOnClickListener {
            viewModel.clearTargets()
            binding.cvDestinationBlock.gone()
            binding.llRouteWaitingHint.gone()
        }
        // Tapping over a field hides the block and tells the view model which endpoint the next
        // chosen place should fill.
        binding.maskOrigin.setOnClickListener {
            binding.cvDestinationBlock.gone()
            viewModel.setWaitedPointType(FloorPlanRenlevexViewModel.TypePoint.START_POINT)
        }
        binding.maskDestination.setOnClickListener {
            binding.cvDestinationBlock.gone()
            viewModel.setWaitedPointType(FloorPlanRenlevexViewModel.TypePoint.END_POINT)
        }
        // Tapping the hint brings back the destination block without changing the awaited point.
        binding.llRouteWaitingHint.setOnClickListener {
            binding.llRouteWaitingHint.gone()
            binding.cvDestinationBlock.visible()
        }
    }

    /**
     * Only logs results. The duration is divided by 60 and printed with %.0f, so 150 becomes "3";
     * each segment's floor transition type and id is logged.
     */
    private val mRouteCallback = object : VMEComputeRouteCallback {
        override fun computeRouteDidFail(
            mapView: VMEMapView, routeRequest: VMERouteRequest,
            errorResult: String
        ) {
            Log.d(TAG, String.format("computeRouteDidFail, Error: %s", errorResult))
        }

        override fun computeRouteDidFinish(
            mapView: VMEMapView, routeRequest: VMERouteRequest,
            routeResult: VMERouteResult
        ): Boolean {
            Log.d(
                TAG, String.format(
                    "computeRouteDidFinish, duration: %.0fmins and length: %.0fm",
                    routeResult.duration / 60, routeResult.length
                )
            )
            for (routeSegment in routeResult.segments) {
                val type = routeSegment.floorTransitionType
                val id = routeSegment.floorTransitionId
                Log.d(TAG, "floor transition type: $type" + "and" + " id: $id")
            }
            return true
        }
    }
    private fun setRouting(targets: List<String>) {
        // The navigation header is shown before the route is requested.
        binding.mapView.setNavigationHeaderViewVisible(true)
        val destinationsOrder = VMERouteDestinationsOrder.OPTIMAL
        val routeRequest =
            VMERouteRequest(VMERouteRequestType.FASTEST, destinationsOrder, true)
        // The first target is the origin, and the whole list, origin included, is added as
        // destinations. An empty list gives a null origin.
        val origin = targets.firstOrNull()
        routeRequest.origin = origin
        routeRequest.addDestinations(targets)
        binding.mapView.computeRoute(routeRequest, mRouteCallback)
        // Targets are cleared as soon as the request is sent; the result arrives later through
        // mRouteCallback.
        viewModel.clearTargets()
    }

    private fun initToolbar() {
        // Each hall value becomes the uppercased action bar title; a null hall sets a null title.
        viewModel.selectedHall       .observe(viewLifecycleOwner) {
            Log.d(TAG, "selectedHall: observe: $it")
            (requireActivity() as? ServiceMenuFragmentActivity)?.supportActionBar?.title =
                it?.uppercase(Locale.getDefault())
        }
    }

    private fun initChooseStandListener(){
        // Observes the value the search screen writes to this back stack entry under
        // FLOORPLAN_PLACE_TO_FOCUS. Only the text before the first comma is used, so "B12,Hall 3"
        // gives "B12".
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(SearchExhibitorStandFragment.FLOORPLAN_PLACE_TO_FOCUS)?.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                viewModel.setTargets(null)
            }
            // With the flag false, a later onDestroyView skips unloadMap.
            isMapLoaded = false
            val targetStand = result.split(',').firstOrNull().orEmpty()
            viewModel.setWaitedPoint(targetStand) {

            }
            viewModel.setPlaceTargets(targetStand)
        }
    }

    private fun setHashMap(eventId: Long){
        // The first renleVex entry for this event is used. Without one, no hash or secret code
        // is set, yet loadMap still runs.
        val hashMap: FloorPlanConfig.RenleVex? = AppDelegate.instance.commonSettings.floorPlan?.renleVex?.firstOrNull{ it.event == eventId }
        // Returns early when this event has no config.
        val config = hashMap?.config ?: return
        val releaseHash: String? = config.hashMapRelease
        binding.mapView.setMapHash(releaseHash)
        binding.mapView.setMapSecretCode(config.secretCode)
    }

    companion object {
        /**
         * Used as the tag for all log lines in this fragment.
         */
        val TAG = FloorPlanRenlevexFragment::class.java.simpleName
        const val TAG_FLOOR_PLAN_URI = "uri"
        const val TAG_FLOOR_PLAN_TARGETS = "floor_lan_targets"
        const val RENLEVEX_PLACE_TO_FOCUS = "renlevex_place_to_focus"

        /**
         * Wraps the uri under TAG_FLOOR_PLAN_URI in the new fragment's arguments, which the view
         * model factory receives.
         */
        fun newInstance(uri: String?): FloorPlanRenlevexFragment {
            val fragment = FloorPlanRenlevexFragment()
            fragment.arguments = bundleOf(bundleTo(TAG_FLOOR_PLAN_URI, uri))
            return fragment
        }

        /**
         * Returns only an arguments Bundle, not a fragment: the stand id and hall name, in that
         * order, as one Serializable list under TAG_FLOOR_PLAN_TARGETS.
         */
        fun newInstance(standRenlevexId: String, hallName: String): Bundle =
            bundleOf(bundleTo(TAG_FLOOR_PLAN_TARGETS, listOf(standRenlevexId, hallName) as Serializable))

        fun bundleFloorPlanUri(uri: String): Bundle = bundleOf()
    }

}
