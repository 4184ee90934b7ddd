/*
 * Builds the tab list for a paged screen from fragment arguments and reports which tab to open
 * first. The factory reads the page id, menu title, item list, tab index and anchor from the
 * fragment's arguments and passes them to the view model. The view model's init turns each menu
 * description into a sliding item backed by FullInfoPageFragment. It then publishes the starting
 * tab index once, as a single-use event.
 */
package com.teldelor.demo.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.fragments.sliding.SlidingItem
import com.teldelor.demo.fragments.sliding.SlidingViewModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.models.menu.CustomBlockMenuDescription
import com.teldelor.demo.tools.analytics.AnalyticPage
import com.teldelor.libraries.utils.extension.getIntOptional
import kotlinx.coroutines.launch

class BasePagerViewModel(
    val blockPageId: Int,
    itemsList: List<CustomBlockMenuDescription>?,
    tabIndex: Int?,
    anchor: String?,
    menuTitle: String?
): SlidingViewModel()
{
    /**
     * The fragment is held only until the first create call, which clears it. A later create
     * therefore gets a page id of 0 and null for every other argument.
     */
    class ViewModelFactory(private var fragment: BasePagerFragment?): ViewModelProvider.Factory {
        override fun<T : ViewModel> create(modelClass: Class<T>): T {
            // A missing page id becomes 0.
            val blockPageId = fragment?.arguments?.getIntOptional("argument.page.id") ?: 0
            val menuTitle = fragment?.arguments?.getString("argument.menu.title")
            val items = fragment?.arguments?.getParcelableArrayList<CustomBlockMenuDescription>("argument")
            val tabIndex = fragment?.arguments?.getIntOptional("tab.index")
            val anchor = fragment?.arguments?.getString("tab.anchor")
            fragment = null
            if (modelClass.isAssignableFrom(BasePagerViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return BasePagerViewModel(
                    blockPageId,
                    items,
                    tabIndex,
                    anchor,
                    menuTitle
                ) as T
            } else {
                throw IllegalArgumentException("ViewModel Not Found")
            }
        }
    }

    val parameterPageIndex: LiveData<SingleEventInfo<Int>>
        get() = _parameterPageIndex
    private val _parameterPageIndex = MutableLiveData<SingleEventInfo<Int>>()

    init {
        viewModelScope.launch {
            // A null item list leaves the sliding items unset rather than empty.
            _slidingItems.value = itemsList?.mapIndexed { position: Int, it: CustomBlockMenuDescription ->
                val tabName = it.name.let { itName ->
                    if (itName.isNullOrEmpty()) {
                        // An unnamed tab takes the menu title, or an empty string when that is
                        // null too.
                        menuTitle ?: ""
                    } else itName
                }
                // the anchor only applies to the initially selected tab
                val extraAnchor = anchor.let { itAnc ->
                    if (position == (tabIndex ?: 0)) {
                        itAnc
                    } else null
                }
                val args = FullInfoPageFragment.bundleForPage(
                    it,
                    extraAnchor
                )

                SlidingItem(
                    tabName,
                    FullInfoPageFragment::class.java,
                    bundle = args,
                    page = AnalyticPage.Custom,
                    elementId = position
                )
            }
            // The index is set after the items, so the tab list is in place before the event
            // fires. A null tabIndex sends no event.
            tabIndex?.let {
                _parameterPageIndex.value = SingleEventInfo(it)
            }
        }
    }
}
