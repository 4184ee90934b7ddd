/*
 * Shows a swipeable ViewPager2 of child fragments with TabLayout tabs, built from the SlidingItem
 * list that SlidingViewModel publishes as LiveData. The first non-null list creates the Adapter
 * and attaches the tab mediator. Later lists go to Adapter.update, which diffs them against the
 * current pages. The progress bar, empty-state text and tabs follow each list, and an optional
 * start page is selected once after it arrives.
 */
package com.teldelor.demo.fragments.sliding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.teldelor.demo.databinding.FragmentSlidingBinding
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.setHidden
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

open class SlidingFragment : BaseColorableFragment() {

    companion object {
        private val TAG = SlidingFragment::class.java.simpleName
        private const val TAB_TITLE_TAG = "tab_title"
        const val TAG_TAB_ID = "initial page" //start page id
    }

    lateinit var binding: FragmentSlidingBinding
        protected set

    /**
     * Null until the first non-null list installs the adapter, so callers must handle that case.
     */
    protected fun getAdapter(): Adapter? = binding.slidingViewpager.adapter as? Adapter

    open val slidingViewModel: SlidingViewModel by viewModels { SlidingViewModel.ViewModelFactory(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSlidingBinding.inflate(inflater, container, false).apply { lifecycleOwner = viewLifecycleOwner }
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super, so it drops whatever the superclass wrote and the bundle is left
        // empty.
        outState.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.slidingProgressBar.setHidden(false)
        // Keeps up to five pages on each side of the current one alive instead of recreating them
        // on swipe.
        binding.slidingViewpager.offscreenPageLimit = 5
        slidingViewModel.slidingItems.observe(viewLifecycleOwner) { itemList ->
            itemList?.also {
                binding.slidingProgressBar.setHidden(true)
                // The mediator is attached only here, so the tabs are bound to the pager once and
                // later lists reuse it.
                if (getAdapter() == null) {
                    binding.slidingViewpager.adapter = Adapter(this, it)
                    TabLayoutMediator(binding.slidingTabs, binding.slidingViewpager) { tab: TabLayout.Tab, pos: Int ->
                        tab.text = slidingViewModel.title(pos)
                    }.attach()
                } else {
                    getAdapter()?.update(it)
                }
                val startPage = slidingViewModel.startPage
                if (startPage != null) {
                    // indexOfFirst gives -1 when no element matches, and the range check then
                    // skips the jump; with elementIds [3, 7, 9] and startPage 7, startPos is 1.
                    val startPos = it.indexOfFirst { it.elementId == startPage.toInt() }
                    if (startPos in 0 until it.size) {
                        // Posting defers the jump to a later pass of the pager's message queue;
                        // startPage is cleared there so later lists do not jump back.
                        binding.slidingViewpager.post {
                            binding.slidingViewpager.setCurrentItem(startPos, false)
                            slidingViewModel.startPage = null
                        }
                    }
                }
            }
            // The no-data text shows only for a non-null empty list; a null list keeps it hidden.
            binding.slidingNoDataText.setHidden(!(itemList != null && itemList.isEmpty()))
            // Tabs show only for two or more items; a single page or a null list hides them.
            binding.slidingTabs.setHidden(itemList == null || itemList.size < 2)
        }
    }

    override fun updateColors() {
        super.updateColors()
        binding.slidingTabs.apply {
            setBackgroundColor(ColorManager.color1)
            setTabTextColors(ColorManager.color6, ColorManager.color2)
            setSelectedTabIndicatorColor(ColorManager.color2)
        }
    }

    fun hideProgress(isHidden: Boolean) {
        binding.slidingProgressBar.setHidden(isHidden)
    }

    class Adapter(
            fragment: Fragment,
            itemList: List<SlidingItem>? = null,
            callback: () -> Unit = {}
    ) : FragmentStateAdapter(fragment) {

        // Items match by data-class equality and their contents always count as unchanged, so a
        // diff reports only insertions, removals and moves.
        private val diffCallback = object : DiffUtil.ItemCallback<SlidingItem>() {
            override fun areItemsTheSame(oldItem: SlidingItem, newItem: SlidingItem): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: SlidingItem, newItem: SlidingItem): Boolean = true
        }

        private val items: AsyncDiffUtil<SlidingItem> = AsyncDiffUtil(this, itemList, diffCallback, callback)
        fun update(itemList: List<SlidingItem>) {
            items.update(itemList)
        }

        // ViewPager2 matches retained fragments by these ids, so elementIds must be distinct;
        // items built without one all get 0.
        override fun containsItem(itemId: Long): Boolean = items.current.any { it.elementId.toLong() == itemId }
        // Creates the page through fragmentClass's no-argument constructor and hands it the item's
        // bundle, which may be null.
        override fun createFragment(position: Int): Fragment = with (items.current[position]) { (fragmentClass.newInstance() as Fragment).also { it.arguments = bundle } }
        override fun getItemCount(): Int = items.current.size
        override fun getItemId(position: Int): Long = items.current[position].elementId.toLong()
    }
}
