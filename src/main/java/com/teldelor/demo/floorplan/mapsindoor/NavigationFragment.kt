/*
 * Shows a route as a swipeable pager with one page per leg, plus back and next arrows and a
 * distance and time summary. newInstance stores the route in a field. The view model factory reads
 * that field when the view model is first requested in onViewCreated, and from then on the route
 * is read from the view model. Each page change reports the selected leg index to the parent
 * fragment and updates which arrows show. updateState moves the arrows when the bottom sheet
 * changes, and it uses the binding, so it must not run before onCreateView.
 */
package com.teldelor.demo.floorplan.mapsindoor

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.teldelor.demo.R
import com.teldelor.demo.databinding.FragmentMapsNavigationBinding
import com.teldelor.libraries.utils.extension.setHidden
import com.quadarix.mapssdk.Route
import com.quadarix.mapssdk.RouteLeg
import java.util.concurrent.TimeUnit

class NavigationFragment : Fragment(), NavigationInteractionInterface {
    companion object {
        private val TAG = NavigationFragment::class.java.simpleName
        /**
         * Both keys build on the class simple name, for example "NavigationFragment.request.key".
         */
        val REQUEST_KEY = TAG + ".request.key"
        val RESULT_KEY = TAG + ".result.key"

        fun newInstance(route: Route?): NavigationFragment {
            val navigationFragment = NavigationFragment()
            navigationFragment.mRouteParam = route
            return navigationFragment
        }
    }

    class FragmentViewModel(route: Route?) : ViewModel() {
        val route: Route? = route
    }

    class Factory(private var route: Route?) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The view model is built before the class check, and any class other than
            // FragmentViewModel throws.
            val viewModel = FragmentViewModel(route)
            return if (modelClass.isAssignableFrom(FragmentViewModel::class.java)) {
                viewModel as T
            } else {
                throw IllegalArgumentException("ViewModel Not Found")
            }
        }
    }

    private var mRouteParam: Route? = null
    /**
     * The view model is created on first access, and the factory gets whatever mRouteParam holds
     * at that moment.
     */
    private val viewModel: FragmentViewModel by viewModels { Factory(mRouteParam) }
    /**
     * This is null when there is no parent fragment or the parent does not implement
     * FloorPlanMIInterface, and then leg changes go unreported.
     */
    private val routeListener get() = parentFragment as? FloorPlanMIInterface

    private lateinit var binding: FragmentMapsNavigationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMapsNavigationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val route = viewModel.route
        // With no route this is 0, so legCount - 1 is -1 and the next arrow stays hidden.
        val legCount = route?.legs?.size ?: 0

        // Instantiate a ViewPager2 and a PagerAdapter.
        binding.viewPager.adapter = RouteCollectionAdapter(this, viewModel.route?.legs ?: emptyList())
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The leg index goes to the parent on every selected page, including arrow and
                // swipe changes.
                routeListener?.setRouteLegIndex(position)
                binding.arrowBack.setHidden(position == 0, false)
                // With 3 legs, next hides at position 2. With 1 leg it hides at position 0.
                binding.arrowNext.setHidden(position >= legCount - 1, false)
            }
        })

        // Hide arrows
        binding.arrowBack.setHidden(binding.viewPager.currentItem == 0, false)
        // This sets the arrows' first state before any page callback fires, while currentItem is
        // still 0, so back starts hidden.
        binding.arrowNext.setHidden(binding.viewPager.currentItem >= legCount - 1, false)
        binding.arrowNext.setOnClickListener {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        }
        binding.arrowBack.setOnClickListener {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
        }

        // Info
        val distanceTxt = viewModel.route?.let {
            "${it.distance}"
        } ?: "?"
        binding.distanceTxt.text = getString(R.string.route_distance, distanceTxt)
        // When there is no route, the distance shows "?" and the time uses the undefined string.
        binding.infoTxt.text = if (route != null) {
            val durationSeconds = route.duration.toLong()
            // Duration is treated as seconds and truncated to whole minutes, so 150 s gives 2
            // minutes and 59 s gives 0, which falls back to the seconds format.
            val durationMinutes = TimeUnit.MINUTES.convert(durationSeconds, TimeUnit.SECONDS)
            if(durationMinutes > 0) {
                getString(R.string.route_time_minutes_format, "$durationMinutes")
            } else {
                getString(R.string.route_time_seconds_format, "$durationSeconds")
            }
        } else {
            getString(R.string.route_time_undefined)
        }
    }

    class RouteCollectionAdapter(fragment: Fragment, private val legs: List<RouteLeg>) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = legs.size
        /**
         * FragmentStateAdapter asks for a RouteLegFragment per leg as pages are needed, and the
         * leg comes from the list passed in from the view model.
         */
        override fun createFragment(position: Int): Fragment = RouteLegFragment.newInstance(legs[position])
    }

    override fun updateState(state: BottomSheetState) {
        when(state) {
            BottomSheetState.Collapsed -> {
                // The cast assumes the arrows sit in a FrameLayout. When collapsed, only
                // horizontal gravity is set, so any vertical centering from the expanded state is
                // cleared.
                val backParams = binding.arrowBack.layoutParams as FrameLayout.LayoutParams
                backParams.gravity = Gravity.START
                // The params are reassigned so the view applies the changed gravity.
                binding.arrowBack.layoutParams = backParams
                val nextParams = binding.arrowNext.layoutParams as FrameLayout.LayoutParams
                nextParams.gravity = Gravity.END
                binding.arrowNext.layoutParams = nextParams
            }
            BottomSheetState.Expanded -> {
                val backParams = binding.arrowBack.layoutParams as FrameLayout.LayoutParams
                // When expanded, the arrows are also centred vertically on their side.
                backParams.gravity = Gravity.START.or(Gravity.CENTER_VERTICAL)
                binding.arrowBack.layoutParams = backParams
                val nextParams = binding.arrowNext.layoutParams as FrameLayout.LayoutParams
                nextParams.gravity = Gravity.END.or(Gravity.CENTER_VERTICAL)
                binding.arrowNext.layoutParams = nextParams
            }
            else -> {}
        }
    }
}
