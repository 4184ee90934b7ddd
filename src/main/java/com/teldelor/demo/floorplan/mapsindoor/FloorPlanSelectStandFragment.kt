/*
 * Shows the exhibitors at one map location and reports the user's choice to the parent through the
 * fragment result API. newInstance stores the location id and exhibitor list in the arguments, and
 * Factory unpacks them into FragmentViewModel, which feeds both the list adapter and the route
 * button. Tapping a row sends the chosen AccountLight, and the route button sends the location id,
 * both under REQUEST_KEY, so the parent must register a listener for that key. Color updates make
 * every row rebind.
 */
package com.teldelor.demo.floorplan.mapsindoor

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentFlorplanSelectStandBinding
import com.teldelor.demo.floorplan.placeDetails.ExhibitorsListAdapter
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.quadarix.mapssdk.MPLocation

class FloorPlanSelectStandFragment : BaseColorableFragment() {

    companion object {
        private val TAG = FloorPlanSelectStandFragment::class.java.simpleName
        /**
         * Each key is prefixed with the class's simple name, which keeps it apart from keys other
         * fragments put in the same bundles.
         */
        private val ARG_LOCATION = "$TAG.location"
        private val ARG_LIST = "${TAG}.exhibitors.list"
        val REQUEST_KEY = "$TAG.request.key"
        val RESULT_KEY_EXHIBITOR = "$TAG.result.exhibitor.key"
        val ARG_KEY_ROUTE = "$TAG.result.location.key"
        val RESULT_KEY_GET_ROUTE = "$TAG.result.location.origin.key"

        fun newInstance(
            location: MPLocation,
            list: List<AccountLight>
        ): FloorPlanSelectStandFragment {
            val fragment = FloorPlanSelectStandFragment()
            val args = Bundle()
            // The list is copied into an ArrayList because putParcelableArrayList accepts only
            // that type.
            args.putParcelableArrayList(ARG_LIST, ArrayList(list))
            // Only the location's id is stored, not the MPLocation itself.
            args.putString(ARG_LOCATION, location.id)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The model is kept across configuration changes, so Factory reads the arguments only when no
     * model exists yet.
     */
    private val viewModel: FragmentViewModel by viewModels { Factory(arguments) }

    private fun onItemSelect(item: AccountLight) {
        // Both results share REQUEST_KEY, so the listener tells them apart by which result key the
        // bundle holds.
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY_EXHIBITOR bundleTo item))
    }

    private fun onRouteSelect() {
        // locationId is null when the arguments held no location.
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY_GET_ROUTE bundleTo viewModel.locationId))
    }

    private lateinit var binding: FragmentFlorplanSelectStandBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFlorplanSelectStandBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.exhibitorsList.apply {
            // A null config falls back to showing image placeholders.
            adapter = ExhibitorsListAdapter(
                viewModel.exhibitors,
                AppDelegate.getInstance().config?.showImagePlaceholders ?: true,
            ) {
                // The click passes a row position, which indexes viewModel.exhibitors, the same
                // list the adapter shows, so the two stay aligned.
                onItemSelect(viewModel.exhibitors[it])
            }

            addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL).apply {
                setDrawable(ShapeDrawable(RectShape()).apply {
                    intrinsicHeight = 1.dpToPx
                    // SRC_ATOP tints the 1 dp divider shape light grey.
                    colorFilter = PorterDuffColorFilter(0xFFCCCCCC.toInt(), PorterDuff.Mode.SRC_ATOP)
                })
            })
            setHasFixedSize(false)
        }

        binding.route.setOnSingleClickListener {
            onRouteSelect()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun updateColors() {
        super.updateColors()
        // All rows are rebound so that they redraw with the new colors.
        getAdapter()?.notifyDataSetChanged()
    }

    private fun getAdapter(): ExhibitorsListAdapter? {
        return binding.exhibitorsList.adapter as? ExhibitorsListAdapter
    }

    class FragmentViewModel(
        val locationId: String?,
        val exhibitors: List<AccountLight>
    ) : ViewModel() {
        /**
         * mapNotNull drops exhibitors without a company, so titles can be shorter than exhibitors
         * and its indexes need not match.
         */
        val titles: List<String> = exhibitors.mapNotNull { it.exhibitor.company }
    }

    class Factory(private var arguments: Bundle?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Missing arguments give an empty list and a null location instead of failing.
            val list = arguments?.getParcelableArrayList<AccountLight>(ARG_LIST) ?: emptyList()
            val location = arguments?.getString(ARG_LOCATION)
            val result = FragmentViewModel(location, list)

            // The arguments are consumed by the first created model only
            arguments = null

            // Any model class that FragmentViewModel cannot be assigned to falls through to the
            // exception below.
            if (modelClass.isAssignableFrom(FragmentViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return result as T
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
