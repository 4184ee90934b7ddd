/*
 * Abstract base fragment that shows a list of FavoriteInterface items from a FilterableViewModel,
 * with a search action view, filter and sort buttons, an optional banner child fragment and an
 * optional horizontal recommendation list. onViewCreated binds the layout and prepares the main
 * RecyclerView with the subclass adapter from createAdapter. It then collects the view model's
 * flows while the view is at least STARTED and pushes each presentedItems emission into that
 * adapter. updateEdges switches the layout between an embedded mode (wrap-content list, no app bar
 * scrolling, expand button) and a standalone mode, where the list scrolls with the supplement app
 * bar. Filter selection goes through an activity-result contract whose result is handed back to
 * the view model. Item images are loaded with Glide from a URL built on the current event's
 * apiUrl.
 */
package com.teldelor.demo.filterable

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.signature.ObjectKey
import com.bumptech.glide.util.FixedPreloadSizeProvider
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.databinding.FragmentFilterableBinding
import com.teldelor.demo.filterable.filterselection.FilterPresentActivity
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.interfaces.DrawerControllerEnableMenuInterface
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.analytics.socket.AnalyticsTimingInfoInterface
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.db.pojo.Sponsorship
import com.teldelor.demo.ui.EdgeHorizontalDecorator
import com.teldelor.demo.ui.EdgeVerticalDecorator
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.objectScopeName
import com.teldelor.libraries.utils.extension.hideKeyboard
import com.teldelor.libraries.utils.extension.executeAfterAllAnimationsAreFinished
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.setTintColor
import com.teldelor.libraries.utils.extension.gone
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * binding is lateinit and assigned in onViewCreated, so updateColors, setProgress and the adapter
 * getters must not run before the view exists.
 */
abstract class FilterableListFragment<T : FavoriteInterface> : BaseColorableFragment(R.layout.fragment_filterable), AnalyticsTimingInfoInterface {
    companion object {
        private val TAG: String = FilterableListFragment::class.java.simpleName
        val TAG_ARGUMENT_SHOW_ADDITIONAL_BUTTON = "$TAG.additional_button_visibility"
        /**
         * Tag of the banner child fragment, looked up both to avoid adding a second banner and to
         * reach it in rotateBannerImage.
         */
        val TAG_BANNER_FRAGMENT = "$TAG.banner.fragment"
        val TAG_FROM_DEEPLINK = "$TAG.from.deeplink"
    }

    /**
     * When non-null and the view is not embedded, onViewCreated adds a BannerFragment for this
     * list type.
     */
    open val bannerListType: Sponsorship.ListType? = null
    lateinit var binding: FragmentFilterableBinding
        protected set
    /**
     * Read once by getItemDivider during prepareRecyclerView, so subclasses must set it before
     * onViewCreated runs.
     */
    protected var enableDivider: Boolean = false
    /**
     * A non-null title turns on the recommendation section; null keeps its container hidden.
     */
    open val recommendationTitle: CharSequence? = null
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. A null result, as on cancel, leaves the checked filters
     * untouched.
     */
    private val openFiltersActivity = registerForActivityResult(FilterPresentActivity.FilterPresentContract()) { list ->
        FirebaseCrashlytics.getInstance().log("FilterPresentActivity result: $list")
        if (list != null) {
            viewModel.setCheckedFilters(list)
        }
    }
    /**
     * Created lazily in onCreateOptionsMenu and reused on every menu rebuild, so its listeners and
     * query survive invalidateOptionsMenu calls.
     */
    private var searchView: SearchView? = null
    abstract val viewModel: FilterableViewModel<T>
    open fun expandList(expand: Boolean = true) {
        viewModel.setExpanded(expand)
    }

    /**
     * Kept so the previous decorator can be removed before a new one is added; otherwise repeated
     * updateEdges calls would stack offsets.
     */
    private var verticalEdgeDecorator: EdgeVerticalDecorator? = null
    /**
     * The container is hidden if there is no title, if the caller passes true (as for an empty
     * recommendation list) or if the list is filtered. Example: title set, three recommendations,
     * no filter gives isHidden false.
     */
    private fun checkSupplementActionbarVisible(hide: Boolean) {
        val isHidden =  recommendationTitle == null || hide || viewModel.getIsFilteredList()

        binding.recommendationContainerView.setHidden(isHidden)
    }

    private fun setProgress(progress: Boolean) {
        Log.d(thisTag, "$thisTag# setProgress")
        // xor is true only when the current visibility differs from the request. For example,
        // visible with progress true skips the update, while hidden with progress true shows the
        // bar.
        if (binding.contentProgressBar.isVisible xor progress) {
            Log.d(thisTag, "$thisTag# setProgress($progress) after check")
            binding.contentProgressBar.setHidden(!progress)
        }
    }

    /**
     * The lambda that prepareRecyclerView passes here waits for item animations, then hides
     * progress and re-enables the top buttons.
     */
    abstract fun createAdapter(onItemsUpdated: () -> Unit): FilterableAdapter<T>

    /**
     * With the default null, the recommendation list gets a null adapter, so every recommendation
     * emission calls this again.
     */
    open fun createRecommendationAdapter(list: List<FilterItemWrapper<T>>, callback: () -> Unit): FilterableAdapter<T>? {
        return null
    }

    /**
     * Nothing is launched while filterList has no value yet.
     */
    private fun startFilterSelectActivity() {
        val value = viewModel.filterList.value
        if (value != null) {
            AppDelegate.instance.analyticManager.sendTimingAnalytic("${timingAnalyticName}_filter")
            openFiltersActivity.launch(value)
        }
    }

    /**
     * expandedMode receives viewModel.isEmbeddedView. The 88dp reserve for the additional button
     * applies only outside embedded mode, and showAdditionalButton is read once at this call, not
     * observed.
     */
    private fun updateEdges(expandedMode: Boolean) {
        val additionalVisible = !viewModel.isEmbeddedView && viewModel.showAdditionalButton.value == true
        val additionalBottomMargin = if (additionalVisible) 88.dpToPx else 0
        if (expandedMode) {
            Log.d(thisTag, "$thisTag# update layout params")
            binding.contentListView.run {
                // The list must be a direct CoordinatorLayout child, because its params are later
                // cast to CoordinatorLayout.LayoutParams.
                val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = 0
                layoutParams.bottomMargin = additionalBottomMargin
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                this.layoutParams = layoutParams
                (this.layoutParams as CoordinatorLayout.LayoutParams).apply {
                    // Dropping the behavior stops the list from being offset by and scrolling with
                    // the AppBarLayout, so it simply wraps its content.
                    behavior = null
                    this@run.layoutParams = this
                }
            }
            binding.coordinatorLayoutView.run {
                val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                this.layoutParams = layoutParams
            }
            binding.filterableRootLayout.run {
                this.layoutParams.apply {
                    this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams = this
                }
            }
            // The button stays disabled after a tap until the next presentedItems emission sets it
            // enabled again once the list is non-null.
            binding.expandBtn.setOnSingleClickListener {
                binding.expandBtn.isEnabled = false
                viewModel.setExpanded(!viewModel.isExpanded)
                binding.expandBtn.text = binding.expandBtn.context.getString(if (viewModel.isExpanded) R.string.icon_chevron_up else R.string.icon_chevron_down)
            }
            binding.supplementAppBar.gone()

            binding.supplementToolbar.apply {
                (this.layoutParams as AppBarLayout.LayoutParams).apply {
                    // Zero flags pin the toolbar, so it no longer scrolls away.
                    scrollFlags = 0
                    layoutParams = this
                }
            }
        } else {
            binding.contentListView.apply {
                (this.layoutParams as CoordinatorLayout.LayoutParams).apply {
                    // ScrollingViewBehavior places the list below the AppBarLayout and links their
                    // scrolling.
                    behavior = AppBarLayout.ScrollingViewBehavior()
                    layoutParams = this
                }
            }
            binding.supplementToolbar.apply {
                (this.layoutParams as AppBarLayout.LayoutParams).apply {
                    // The toolbar scrolls off with the list and, on reverse scroll, re-enters
                    // collapsed first.
                    scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED
                    layoutParams = this
                }
            }
            Log.d(thisTag, "$thisTag# add vertical decorator")
            verticalEdgeDecorator?.let {
                binding.contentListView.removeItemDecoration(it)
            }
            // In standalone mode the 88dp reserve is given to the decorator instead of the list's
            // bottom margin.
            verticalEdgeDecorator = EdgeVerticalDecorator(0, additionalBottomMargin)
            binding.contentListView.addItemDecoration(verticalEdgeDecorator!!)
            binding.expandBtn.setOnSingleClickListener(null)
        }
    }

    open fun didFiltered() {

    }

    open fun didFilterChanged() {

    }

    override fun updateColors() {
        binding.recommendationTitle.setTextColor(ColorManager.color4)
    }

    /**
     * When enabled, this draws a 1dp light-gray line between rows. Otherwise it returns a
     * horizontal-orientation decoration that uses the theme's default list divider drawable.
     */
    protected open fun getItemDivider(context: Context): RecyclerView.ItemDecoration = if (enableDivider) {
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(
                ShapeDrawable(RectShape()).apply {
                    intrinsicHeight = 1.dpToPx
                    // The color filter tints the plain rectangle, whose default paint is black, to
                    // light gray.
                    colorFilter = PorterDuffColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_ATOP)
                }
            )
        }
    }
    else {
        DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
    }

    /**
     * These are safe casts: they yield null when no adapter is set or it has another type. The
     * generic argument is unchecked.
     */
    protected val adapter: FilterableAdapter<T>?
        get() = binding.contentListView.adapter as? FilterableAdapter<T>

    protected val recommendationAdapter: FilterableAdapter<T>?
        get() = binding.recommendationListView.adapter as? FilterableAdapter<T>

    /**
     * This pixel size is used for the image URL, the Glide override, the preload size and the
     * recycled-pool estimate.
     */
    protected val imageSize = 100.dpToPx
    private val thisTag = objectScopeName
    /**
     * Computed once when the fragment is constructed; if there is no event or apiUrl, glideRequest
     * returns null.
     */
    private val imageUrl = AppDelegate.instance.event?.apiUrl?.let { "$it/app/image/?" }

    private val requestOptions =
        RequestOptions()
            .dontTransform()
            .onlyRetrieveFromCache(false)
            .dontAnimate()



    /**
     * Example: with imageSize 300 px (100dp at density 3), the URL is the base followed by
     * "model=M&id=7&size=300x300". The request uses the application context, so it is not tied to
     * this fragment's lifecycle. A null signature falls back to an empty key, so such items are
     * cached by URL alone.
     */
    protected fun glideRequest(item: Imaginable): RequestBuilder<*>? {
        return imageUrl?.let {
            val url = "$it" +
                    "model=${item.imageSourceType}" +
                    "&id=${item.idForImage}" +
                    "&size=${imageSize}x${imageSize}"
            Log.d(thisTag, "$thisTag# image url: $url")
            Glide.with(EPApplication.epApp)
                .load(url)
                .apply(requestOptions)
                .signature(ObjectKey(item.signature ?: ""))
                .override(imageSize, imageSize)

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without this, the framework would not call onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The search item is built only when search is enabled, items exist and the fragment is
        // resumed. A presentedItems emission invalidates the menu, so the item appears once data
        // arrives.
        if (viewModel.enableSearch && !viewModel.isEmptyItemsList() && isResumed) {
            binding.buttonsWrap.isEnabled = true
            binding.sortingButton.isEnabled = true
            AppDelegate.instance.analyticManager.sendTimingAnalytic(this)
            if (searchView == null) {
                searchView = SearchView(requireContext()).apply {
                    // An unbounded max width lets the expanded search field fill the toolbar.
                    maxWidth = Int.MAX_VALUE
                    setTintColor(ColorManager.color3)
                    setOnCloseListener {
                        viewModel.sendSearchAnalytics()
                        viewModel.updateSearchText()
                        // Returning false lets SearchView run its default collapse.
                        false
                    }
                    setOnQueryTextFocusChangeListener { _, hasFocus ->
                        if (!hasFocus) {
                            viewModel.sendSearchAnalytics()
                        }
                        // Losing focus sends search analytics before search mode is turned off.
                        viewModel.searchMode(hasFocus)
                    }
                    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        override fun onQueryTextChange(newText: String): Boolean {
                            viewModel.updateSearchText(newText)
                            return false
                        }

                        override fun onQueryTextSubmit(query: String): Boolean {
                            viewModel.sendSearchAnalytics()
                            return false
                        }
                    })
                }
            }
            // An existing item is reused, so rebuilding the menu never adds a duplicate search
            // entry.
            var item = menu.findItem(R.id.searchMenuItem)
            if (item == null)
                item = menu.add(
                    Menu.NONE,
                    R.id.searchMenuItem,
                    Menu.NONE,
                    R.string.search
                )

            item?.apply {
                actionView = searchView
                setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            }

            val searchText = viewModel.searchText
            if (!searchText.isNullOrEmpty()) {
                searchView?.let {
                    // The query is restored on the next main-thread pass, after the menu has taken
                    // the action view. Passing false avoids a submit, so no submit analytics are
                    // sent.
                    it.post {
                        searchView?.setQuery(viewModel.searchText, false)
                    }
                }
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDetach() {
        // The view is built with the activity context, so it is released when the fragment leaves
        // that activity.
        searchView = null
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        // isIconified false means the search field is expanded and may hold the keyboard.
        if (searchView?.isIconified == false) {
            hideKeyboard(context)
        }
    }

    private val drawerController: DrawerControllerEnableMenuInterface?
        get() {
            return context as? DrawerControllerEnableMenuInterface
        }

    /**
     * With a drawer controller, the item is hidden only when the controller hides the menu and
     * there is no search text. Example: hideOptionsMenu true with text "ab" stays visible and
     * expanded. Without a controller, the item is always hidden.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        searchView?.run {
            isIconified = viewModel.searchText.isNullOrEmpty()
        }
        menu.findItem(R.id.searchMenuItem)?.run {
            val drawerController = drawerController
            if (drawerController != null) {
                val disabled = drawerController.hideOptionsMenu()
                val searchEmpty = viewModel.searchText.isNullOrEmpty()
                searchView?.isIconified = searchEmpty
                isVisible = !(disabled && searchEmpty)
            }
            else {
                searchView?.isIconified = true
                isVisible = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This re-enables the buttons that a filter or sort tap disabled, for example after
        // returning from the filter activity.
        binding.buttonsWrap.isEnabled = true
        binding.sortingButton.isEnabled = true
        searchView?.run {
            isIconified = viewModel.searchText.isNullOrEmpty()
        }
        AppDelegate.instance.analyticManager.sendTimingAnalytic(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is set first because everything below, including updateEdges, reads it.
        binding = FragmentFilterableBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        prepareRecyclerView(binding.contentListView)
        if (!viewModel.isEmbeddedView) {
            bannerListType?.let {
                val childFragmentManager = childFragmentManager
                // Child fragments are restored after recreation, so the tag check prevents adding
                // a second banner.
                if (childFragmentManager.findFragmentByTag(TAG_BANNER_FRAGMENT) == null) {
                    childFragmentManager
                        .beginTransaction()
                        .add(
                            R.id.banner_fragment_container,
                            BannerFragment.instantiate(it),
                            TAG_BANNER_FRAGMENT
                        )
                        .commit()
                }


            }
        }
        binding.filterByButton.setOnSingleClickListener {
            // Disabling the wrapper blocks repeated taps until onResume, the next items emission
            // or the adapter callback re-enables it.
            binding.buttonsWrap.isEnabled = false
            startFilterSelectActivity()
        }
        binding.sortingButton.setOnSingleClickListener {
            binding.buttonsWrap.isEnabled = false
            viewModel.onSorting()
        }
        binding.buttonsWrap.setHidden(!viewModel.enableTopButtons)
        Log.d(thisTag, "$thisTag# viewModel.isEmbeddedView: ${viewModel.isEmbeddedView}")
        // Layout mode is applied before any collectors start, so the first items are laid out with
        // the right params.
        updateEdges(viewModel.isEmbeddedView)
        setProgress(!viewModel.isEmbeddedView)
        // The recycled pool is cleared before each update. The callback given to updateItems
        // scrolls the list back to the top.
        val action: (FilterablePresentedItems<T>) -> Unit = { items ->
            binding.contentListView.recycledViewPool.clear()
            items.list?.let {
                adapter?.updateItems(it, items.changeOrder) {
                    binding.contentListView.scrollToPosition(0)
                }
            }
        }
            lifecycleScope.launch {
                // Every collector below is launched into this block's scope, so all are cancelled
                // when the view drops below STARTED and launched again on the next start.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                    viewModel.filterList
                        .onEach { filterList ->
                            binding.filterByButton.isEnabled = !filterList.isNullOrEmpty()
                        }.launchIn(this)

                    viewModel.progressData.onEach {
                        setProgress(it && !viewModel.isEmbeddedView)
                    }.launchIn(this)

                    viewModel.showAdditionalButton.onEach {
                        binding.additionalButtonWrap.setHidden(!it)
                    }.launchIn(this)


                    viewModel.sortAscending.onEach {
                        binding.sortingButton.setIconResource(if (it) R.drawable.ic_sort_reverse else R.drawable.ic_sort)
                    }.launchIn(this)


                    // The pair is destructured into an empty-list message and a count, which are
                    // forwarded only when the host activity implements
                    // EntityListInteractionListener.
                    viewModel.itemsCount
                        .onEach { (emptyMessage, count) ->
                            (activity as? EntityListInteractionListener)?.run {
                                updateItemsCount(emptyMessage, count)
                            }
                        }.launchIn(this)

                    viewModel.presentedItems.onEach {
                        Log.d(thisTag, "$thisTag#viewModel.presentedItems: ${it.list?.size}")
                        // A null list means still loading, so progress shows then, and only in
                        // standalone mode.
                        setProgress(it.list == null && !viewModel.isEmbeddedView)
                        // RecyclerView throws if its adapter changes while it computes layout, so
                        // the update is posted to run afterwards.
                        if (binding.contentListView.isComputingLayout)
                            binding.contentListView.post { action(it) }
                        else
                            action(it)
                        Log.d(thisTag, "$thisTag# adapter start updating -> contentProgressBar.setHidden(true)")
                        // Rebuilding the menu re-checks isEmptyItemsList, which decides whether
                        // the search item exists.
                        activity?.invalidateOptionsMenu()
                        binding.run {
                            expandBtn.isEnabled = it.list != null
                            // The expand button is shown only in embedded mode when the view model
                            // allows expanding.
                            expandBtn.setHidden(!viewModel.isEmbeddedView || !viewModel.enableExpand)
                            binding.buttonsWrap.isEnabled = it.list != null
                            binding.sortingButton.isEnabled = it.list != null
                            buttonsWrap.setHidden(viewModel.isEmptyItemsList() || !viewModel.enableTopButtons)
                            // The empty placeholder appears only after loading has finished and
                            // the list is empty.
                            emptyListContainer.isVisible = it.list != null && viewModel.isEmptyItemsList()
                        }
                    }.launchIn(this)
                }
            }

        if (recommendationTitle != null) {
            prepareRecommendationRecyclerView(binding.recommendationListView)

            lifecycleScope.launch {
                // Collected from CREATED, so supplement visibility keeps updating while the view
                // is stopped.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.isSupplementEnable
                        .onEach { enable ->
                            Log.d(TAG,"${this.objectScopeName}: viewModel.isSupplementEnable: $enable")
                            val isFiltered = viewModel.getIsFilteredList()
                            binding.recommendationContainerView.isVisible = enable && !isFiltered
                        }.launchIn(this)
                }
            }

            binding.recommendationTitle.text = recommendationTitle
            viewModel.presentedRecommendationItems.observe(viewLifecycleOwner) {
                Log.d(thisTag, "$thisTag# viewModel.presentedRecommendationItems: count= ${it?.size}")
                checkSupplementActionbarVisible(it.isNullOrEmpty())
                it?.let {
                    // The first non-null emission creates the adapter; later emissions update it
                    // in place.
                    if (recommendationAdapter == null) {
                        createRecommendationAdapter(it) {

                        }.apply {
                            binding.recommendationListView.adapter = this
                        }
                    }
                    else {
                        recommendationAdapter?.updateItems(it)
                    }
                }
            }
        }
       else {
           // With no title, the recommendation container stays hidden.
           checkSupplementActionbarVisible(true)
        }
    }

    @Suppress("UNCHECKED_CAST")
    open fun prepareRecyclerView(recyclerView: RecyclerView) {
        with(recyclerView) {
            addItemDecoration(getItemDivider(context))

            // A fixed size is claimed only in standalone mode, where the height is MATCH_PARENT;
            // embedded lists wrap content and resize with their items.
            setHasFixedSize(!viewModel.isEmbeddedView)

            layoutParams = layoutParams.apply {
                height = if (viewModel.isEmbeddedView) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
            }

            // Clearing the Glide target on recycle stops a pending image from landing in a reused
            // row.
            setRecyclerListener { holder ->
                (holder as? ImageGlideHolder)?.imageView?.run {
                    Glide.with(this@FilterableListFragment).clear(this)
                }
            }
            // Integer division runs first. Example: 2400 px height and a 300 px image give 8 * 2 =
            // 16 pooled views of view type 0.
            val count = resources.displayMetrics.heightPixels / imageSize * 2
            recycledViewPool.setMaxRecycledViews(0, count)
            // A zero cache sends off-screen views straight to the pool, where the recycler
            // listener clears their images.
            setItemViewCacheSize(0)

            adapter = createAdapter {
                Log.d(thisTag, "$thisTag# adapter finish updating")
                // Progress is hidden only after item animations end, and only once a non-null list
                // is present.
                executeAfterAllAnimationsAreFinished {
                    if (viewModel.presentedItems.value?.list != null)
                        setProgress(false)
                    binding.run {
                        val isEnabled = viewModel.presentedItems.value?.list != null
                        binding.buttonsWrap.isEnabled = isEnabled
                        binding.sortingButton.isEnabled = isEnabled
                    }
                }

            }
            // Preload list images while scrolling when the adapter supplies preload models
            val preloader = adapter as? ListPreloader.PreloadModelProvider<Any>
            if (preloader != null) {
                val preloadSizeProvider = FixedPreloadSizeProvider<Any>(imageSize, imageSize)
                // Preloads images for up to 15 items ahead in the scroll direction, at the same
                // fixed size as imageSize.
                val scrollPreloader = RecyclerViewPreloader(Glide.with(this@FilterableListFragment), preloader, preloadSizeProvider, 15)
                addOnScrollListener(scrollPreloader)
            }
        }
    }

    open fun prepareRecommendationRecyclerView(recyclerView: RecyclerView) {
        with(recyclerView) {
            // A single-row horizontal grid lays the recommendations out side by side.
            layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
            addItemDecoration(EdgeHorizontalDecorator(12.dpToPx, 12.dpToPx))
            setHasFixedSize(false)
        }
    }


    /**
     * Does nothing when no banner was added or the banner does not implement
     * BannerRotateInterface.
     */
    protected fun rotateBannerImage() {
        (childFragmentManager.findFragmentByTag(TAG_BANNER_FRAGMENT) as? BannerRotateInterface)?.run {
            rotateBannerImage()
        }
    }
}
