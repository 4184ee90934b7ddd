/*
 * Sliding pager screen that reports view and timing analytics for each page the user selects. It
 * also selects the tab whose index the view model publishes in parameterPageIndex. The page
 * callback is registered after super.onViewCreated and removed in onDestroyView before super, so
 * it is attached only while the view exists.
 */
package com.teldelor.demo.fragments

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.fragments.sliding.SlidingFragment
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticSourceData
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo

class BasePagerFragment : SlidingFragment() {
    override val slidingViewModel: BasePagerViewModel by viewModels { BasePagerViewModel.ViewModelFactory(this) }

    companion object {
        const val ARGUMENT = "argument"
        /**
         * Argument keys share the "argument." prefix, so this one is "argument.page.id".
         */
        const val ArgPageId = "$ARGUMENT.page.id"
        const val ArgMenuTitle = "$ARGUMENT.menu.title"
        const val TAB_INDEX = "tab.index"
        const val TAB_ANCHOR = "tab.anchor"

        /**
         * Builds the arguments for opening a given tab; index and anchor may each be null.
         */
        fun bundleForOpenPage(index: Int?, anchor: String?) = bundleOf(
            bundleTo(TAB_INDEX, index),
            bundleTo(TAB_ANCHOR, anchor),
        )
    }

    override fun onDestroyView() {
        binding.slidingViewpager.unregisterOnPageChangeCallback(pageSelectedListener)
        super.onDestroyView()
    }

    private val pageSelectedListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // A null item list or an out-of-range position sends nothing.
            slidingViewModel.slidingItems.value?.getOrNull(position)?.let { item ->
                with("${item.getTitle()}_${slidingViewModel.blockPageId}") {
                    AppDelegate.instance.analyticManager.sendAnalytics(AnalyticSourceData(AnalyticAction.View, AnalyticObjectType.CustomPage, this))
                    AppDelegate.instance.analyticManager.sendTimingAnalytic(this)
                }
            }
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        slidingViewModel.parameterPageIndex.observe(viewLifecycleOwner) { data ->
            data?.infoOrNull?.let {
                // Posting defers selection to a later main-thread message. If no tab exists at
                // that index, getTabAt returns null and nothing is selected.
                binding.slidingTabs.post {
                    binding.slidingTabs.getTabAt(it)?.select()
                }
            }
        }
        binding.slidingViewpager.registerOnPageChangeCallback(pageSelectedListener)
    }
}
