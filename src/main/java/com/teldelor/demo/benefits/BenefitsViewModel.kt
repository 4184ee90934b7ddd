/*
 * Loads the benefits once, when the view model is created, and turns them into the tabs of a
 * sliding pager. The request runs on the IO dispatcher and the mapping on the Default dispatcher.
 * The result is then written to _slidingItems back on the main dispatcher of viewModelScope. Fresh
 * data is cached through AppDelegate, and the cached copy is used when the response carries no
 * data or fails.
 */
package com.teldelor.demo.benefits

import android.util.Log

import androidx.lifecycle.viewModelScope

import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.benefits.third.BenefitsTabThirdFragment
import com.teldelor.demo.fragments.sliding.SlidingItem
import com.teldelor.demo.fragments.sliding.SlidingViewModel
import com.teldelor.demo.tools.analytics.AnalyticPage
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.networking.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BenefitsViewModel : SlidingViewModel() {

    companion object {
        internal val TAG: String = BenefitsViewModel::class.java.simpleName
    }

    /**
     * The request starts as soon as the instance is built, so observers receive the tabs without
     * calling anything.
     */
    init {
        requestBenefits()
    }

    private fun requestBenefits() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                ApiServiceRepository.apiAuthorizedRepository.getBenefits()
            }

            // Any null from the when below, whether from Loading or from having no benefits at
            // all, becomes an empty list, so this path never publishes null.
            _slidingItems.value = withContext(Dispatchers.Default) {
                return@withContext when(val status = result.status) {
                    Resource.Status.Loading -> null
                    Resource.Status.Success -> {
                        // A success without data falls back to the cached copy, and only non-null
                        // data overwrites the cache, so such a response never erases benefits
                        // stored earlier.
                        val wrap = result.data ?: AppDelegate.instance.getBenefits()
                        if (result.data != null) {
                            AppDelegate.instance.setBenefits(wrap)
                        }
                        prepareBenefits(wrap)
                    }
                    is Resource.Status.Error -> {
                        Log.e(TAG, "getBenefits() -> error: ${status.error.message}")
                        // On error the cached benefits are shown; with nothing cached this yields
                        // null and therefore an empty list.
                        prepareBenefits(AppDelegate.instance.getBenefits())
                    }
                }
            } ?: emptyList()
        }
    }

    /**
     * Returns null only when wrap is null. Otherwise the list holds at most two tabs: benefits of
     * types 1 and 2 with their documents (second tab), then those of other types (third tab).
     */
    internal fun prepareBenefits(wrap: BenefitsWrap?): List<SlidingItem>? {
        wrap ?: return null

        val topItems = ArrayList<Benefit>()
        val bottomItems = ArrayList<Benefit>()

        // Benefits of types 1 and 2 go to the second tab; all others go to the third tab
        wrap.benefits.forEach { benefit ->
            when(benefit.type) {
                1, 2 -> {
                    topItems.add(benefit)
                }
                else -> {
                    bottomItems.add(benefit)
                }
            }
        }

        // The second tab, when present, always comes before the third. For types [1, 3, 2]
        // topItems holds the first and third benefits and bottomItems the second, giving two tabs.
        // With only type 3 benefits the list holds just the third tab, and with no benefits it is
        // empty but not null.
        val items = ArrayList<SlidingItem>().apply {
            if (topItems.isNotEmpty()) {
                add(
                    SlidingItem(
                        _title = null,
                        fragmentClass = BenefitsTabSecondFragment::class.java,
                        bundle = BenefitsTabSecondFragment.argumentBundle(topItems),
                        page = AnalyticPage.BenefitsSecond,
                        // the pager keys its pages by elementId: the third tab keeps 0
                        elementId = 2,
                        titleRes = R.string.benefits_tab_second,
                    )
                )
            }
            if (bottomItems.isNotEmpty()) {
                add(
                    SlidingItem(
                        _title = null,
                        fragmentClass = BenefitsTabThirdFragment::class.java,
                        bundle = BenefitsTabThirdFragment.argumentBundle(bottomItems),
                        page = AnalyticPage.BenefitsThird,
                        titleRes = R.string.benefits_tab_third,
                    )
                )
            }
        }

        return items
    }
}
