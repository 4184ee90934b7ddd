/*
 * Shows a searchable, filterable, sortable paged list of people accounts, with an optional
 * horizontal row of recommended visitors and a banner above it. The view model, built from the
 * fragment arguments, supplies the paging data, recommendations, filter list, sort order and
 * search text; the fragment renders them and sends search text, filter results and sort toggles
 * back to it. Tapping a row, whether in the paged list or a recommendation, goes through one
 * dispatcher that opens an exhibitor, speaker or contact profile, a meeting wizard or a chat, then
 * rotates the banner. The options menu builds one SearchView and keeps it until the fragment
 * detaches.
 */
package com.teldelor.demo.participant.pagedlist

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.barcode.editcontact.EditContactActivity
import com.teldelor.demo.databinding.FragmentListPagedBinding
import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity.Companion.showExhibitorProfileByAccountId
import com.teldelor.demo.filterable.BannerFragment
import com.teldelor.demo.filterable.BannerRotateInterface
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.filterselection.FilterPresentActivity
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.interfaces.DrawerControllerEnableMenuInterface
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity.Companion.startMeetingWizard
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.recommendations.adapter.VisitorAdapter
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.session.SpeakerProfileActivity.Companion.startSpeakerProfile
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.analytics.socket.AnalyticsTimingInfoInterface
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.db.pojo.Sponsorship
import com.teldelor.demo.tools.db.repository.PagedRepositoryImpl
import com.teldelor.demo.tools.utils.DetailAction
import com.teldelor.demo.ui.EdgeHorizontalDecorator
import com.teldelor.demo.ui.EdgeVerticalDecorator
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.getObjectScopeName
import com.teldelor.libraries.utils.extension.hideKeyboard
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.setTintColor
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.bumptech.glide.signature.ObjectKey
import com.bumptech.glide.util.FixedPreloadSizeProvider

class PersonPagedListFragment: BaseColorableFragment(R.layout.fragment_list_paged), AnalyticsTimingInfoInterface {
    /**
     * Every argument key is prefixed with the class's simple name, so keys from this fragment
     * cannot clash with same-named keys of other fragments sharing a bundle.
     */
    companion object {
        private val TAG = PersonPagedListFragment::class.java.simpleName
        val TAG_ARGUMENT_EXHIBITOR = "${TAG}.exhibitor"
        val TAG_ARGUMENT_MEETING = "${TAG}.MEETING"
        val TAG_ARGUMENT_MEETING_ACCOUNTS_HOST = "${TAG}.MEETING.list.for.HOST"
        val TAG_ARGUMENT_CHECKED = "${TAG}.TAG_ARGUMENT_CHECKED"
        val TAG_ARGUMENT_ONLY_FAV = "${TAG}.TAG_ARGUMENT_ONLY_FAV"
        val ARG_PERSON = "$TAG.person"

        val TAG_SHOW_PROFILE = "$TAG.show.profile"

        fun bundleForShowProfile(id: Long) = bundleOf(ARG_PERSON bundleTo id)

        /**
         * The meeting pair is split across two keys: its first value is stored as the meeting id
         * and its second as the host flag. The checked ids go in as a LongArray. Null values are
         * passed to bundleTo unchanged.
         */
        fun newInstance(exhibitor: Long? = null,
                        meeting: Pair<Long, Boolean>? = null,
                        checked: List<Long>? = null,
                        favOnly: Boolean = false
        ) = PersonPagedListFragment().apply {
            arguments = bundleOf(
                TAG_ARGUMENT_EXHIBITOR bundleTo exhibitor,
                TAG_ARGUMENT_MEETING bundleTo meeting?.first,
                TAG_ARGUMENT_MEETING_ACCOUNTS_HOST bundleTo meeting?.second,
                TAG_ARGUMENT_CHECKED bundleTo checked?.toLongArray(),
                TAG_ARGUMENT_ONLY_FAV bundleTo favOnly
            )
        }

        @Suppress("unused")
        val TAG_SHOW_PERSON_DEEPLINK = "${TAG}.person.deeplink"

        @Suppress("unused")
        fun bundleForShowProfile(deepLink: DeepLinkTarget) = bundleOf(
            TAG_SHOW_PERSON_DEEPLINK bundleTo deepLink,
            FilterableListFragment.TAG_FROM_DEEPLINK bundleTo true
        )

        @Suppress("unused")
        val ARG_NOTIFICATION_ID = "${TAG}.notification.id"
    }

    private lateinit var binding: FragmentListPagedBinding

    /**
     * Created lazily on first access, so the factory reads the arguments that were set at that
     * moment.
     */
    private val viewModel: PersonPagedListViewModel by viewModels {
        PersonPagedListViewModel.Factory(
            arguments=arguments,
            repository =AppDelegate.instance.dbRepository,
            pagedRepository = PagedRepositoryImpl(AppDelegate.instance.dbRoom),
            config = AppDelegate.instance.config
        )
    }

    protected var enableDivider : Boolean = false
    private var searchView : SearchView? = null
    private var verticalEdgeDecorator: EdgeVerticalDecorator? = null


    /**
     * Read again on each access, so it follows the currently attached context and is null when
     * that context does not implement the interface.
     */
    private val drawerController: DrawerControllerEnableMenuInterface?
        get() = context as? DrawerControllerEnableMenuInterface

    private val requestOptions = RequestOptions().dontTransform()
        .onlyRetrieveFromCache(false)
        .dontAnimate()

    /**
     * Computed once, when the fragment is constructed. It is null when there is no event or no API
     * URL, and then glideRequest returns null for every item.
     */
    private val imageUrl = AppDelegate.instance.event?.apiUrl?.let { "$it/app/image/?" }

    /**
     * For example, on a screen with a density factor of 3 this is 300 px, used both in the image
     * URL and as the preload and override size.
     */
    private val imageSize by lazy { 100.dpToPx }

    private val bannerListType = Sponsorship.ListType.Visitors

    /**
     * Null until the first non-null recommendation list installs an adapter, or whenever the
     * installed adapter is not a FilterableAdapter.
     */
    protected val recommendationAdapter: FilterableAdapter<Account>? get() = binding.recommendationListView.adapter as? FilterableAdapter<Account>

    /**
     * Does nothing when the banner child fragment has not been added or does not implement
     * BannerRotateInterface.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun rotateBannerImage() {
        (childFragmentManager.findFragmentByTag(FilterableListFragment.TAG_BANNER_FRAGMENT) as? BannerRotateInterface)?.rotateBannerImage()
    }

    /**
     * Lazy, because reading viewModel needs the fragment to be attached. Embedded views report no
     * timing name.
     */
    override val timingAnalyticName: String? by lazy { if (viewModel.isEmbeddedView) null else "delegate_list" }

    private val recommendationTitle: CharSequence by lazy {
        getString(R.string.recommended_visitors)
    }

    /**
     * The row is shown only when all three conditions hold: supplements are enabled, forceHide is
     * false, and the list is not filtered. An unset supplement flag counts as disabled, so a
     * filtered list hides the row even when recommendations exist.
     */
    private fun checkSupplementActionbarVisible(forceHide: Boolean) {
        val supplementEnable = viewModel.isSupplementEnable.value ?: false
        val visibility = supplementEnable && !forceHide && !viewModel.isFilteredList
        binding.recommendationContainerView.visibility = if (visibility) View.VISIBLE else View.GONE
    }


    /**
     * Registered as a property initializer, because activity result launchers must be registered
     * before the fragment is started. A null result, such as a cancelled selection, leaves the
     * checked filters unchanged.
     */
    private val openFiltersActivity = registerForActivityResult(FilterPresentActivity.FilterPresentContract()) {
        FirebaseCrashlytics.getInstance().log("FilterPresentActivity result: $it")
        if(it != null) {
            viewModel.setCheckedFilters(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        binding = FragmentListPagedBinding.bind(view)

        val adapter = PersonPagedListAdapter(
            repository = AppDelegate.instance.updateRepository,
            onDetail = { detailAction ->
                when(detailAction) {
                    is DetailAction.Message -> onMessage(detailAction.item.account)
                    is DetailAction.Meeting -> onMeeting(detailAction.item.account)
                    is DetailAction.ItemDetail -> onItemDetail(detailAction.item.account)
                }
            },
            glideRequest = { glideRequest(it) },
            onFavorite = { }
        )

        // The empty view appears only once a refresh has finished with zero items. While the
        // refresh state is Loading it stays hidden, even with zero items.
        adapter.addLoadStateListener { loadState ->
            showEmptyList(loadState.refresh is LoadState.NotLoading && adapter.itemCount == 0)
        }

        binding.contentListView.setAdapter(adapter)
        // The adapter doubles as Glide's preload model provider. Images for up to 15 upcoming
        // items are fetched at the same square size that glideRequest overrides to, so the
        // preloads can be served to the rows.
        binding.contentListView.addOnScrollListener(RecyclerViewPreloader(Glide.with(this), adapter, FixedPreloadSizeProvider(imageSize, imageSize), 15))

        viewModel.presentedPagingData.observe(viewLifecycleOwner) { pagingData ->
            pagingData?.let {
                adapter.submitData(viewLifecycleOwner.lifecycle, it)
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }

        // The banner is added only when no fragment with that tag exists. After recreation the
        // child fragment manager has already restored it, and adding it again would create a
        // duplicate.
        childFragmentManager.takeIf {
            it.findFragmentByTag(FilterableListFragment.TAG_BANNER_FRAGMENT) == null
        }
            ?.beginTransaction()
            ?.run {
                add(R.id.banner_fragment_container, BannerFragment.instantiate(bannerListType), FilterableListFragment.TAG_BANNER_FRAGMENT)
                commit()
            }

        // Both buttons disable the whole button row before acting, so a second tap cannot fire.
        // The row is enabled again only in onResume.
        binding.filterByButton.setOnSingleClickListener {
            binding.buttonsWrap.setEnabled(false)
            startFilterSelectActivity()
        }
        binding.sortingButton.setOnSingleClickListener {
            binding.buttonsWrap.setEnabled(false)
            viewModel.toggleSorting()
        }

        binding.buttonsWrap.setHidden(!viewModel.enableTopButtons)

        updateEdges()

        // Any emitted account that carries info is opened immediately through the same routing as
        // a row tap.
        viewModel.personAccount.observe(viewLifecycleOwner) { person ->
            person.infoOrNull?.let { account ->
                onItemDetail(account.account)
            }
        }

        // These collectors run only while the view is at least STARTED and are restarted on each
        // start. The filter button is enabled only when the filter list is non-null and non-empty.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.filterList.onEach { filterList ->
                    binding.filterByButton.isEnabled = filterList?.isNotEmpty() ?: false
                }.launchIn(this)

                viewModel.showAdditionalButton.onEach { show ->
                    binding.additionalButtonWrap.setHidden(!show)
                }.launchIn(this)

                viewModel.sortAscending.onEach { sortAscending ->
                    binding.sortingButton.setIconResource(
                        if (sortAscending) R.drawable.ic_sort_reverse
                        else R.drawable.ic_sort
                    )
                }.launchIn(this)
            }
        }


        prepareRecommendationRecyclerView(binding.recommendationListView)

        // Unlike the block above, these collectors stay active while the view is merely CREATED,
        // so favourite ids and the supplement flag are still applied while the fragment is
        // stopped.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {

                viewModel.isSupplementEnable.onEach {
                    // A missing recommendation list counts as empty and so forces the row hidden.
                    checkSupplementActionbarVisible(viewModel.presentedRecommendationItems.value?.isEmpty() ?: true)
                }.launchIn(this)

                viewModel.refreshStateList.onEach { ids ->
                    adapter.updateFavorites(ids)
                }.launchIn(this)
            }
        }

        binding.recommendationTitle.setText(recommendationTitle)

        viewModel.presentedRecommendationItems.observe(viewLifecycleOwner) { presentedList ->
            checkSupplementActionbarVisible(presentedList?.isEmpty() ?: true)
            if(presentedList != null) {
                // The adapter is created once, on the first non-null list; later emissions update
                // its items in place.
                if (recommendationAdapter == null) {
                    binding.recommendationListView.setAdapter(createRecommendationAdapter(presentedList) { })
                } else {
                    recommendationAdapter?.updateItems(presentedList)
                }
            }
        }
    }

    private fun prepareRecommendationRecyclerView(listView: RecyclerView) {
        // A one-row grid laid out horizontally gives a single scrolling row of recommendations.
        listView.layoutManager = GridLayoutManager(listView.context, 1, RecyclerView.HORIZONTAL, false)
        listView.addItemDecoration(EdgeHorizontalDecorator(12.dpToPx, 12.dpToPx))
        listView.setHasFixedSize(false)
    }

    private fun createRecommendationAdapter(presentedList: List<FilterItemWrapper<Account>>, updateFavoriteArray: () -> Unit): FilterableAdapter<Account> =
        VisitorAdapter(
            list = presentedList,
            action = { detailAction ->
                when (detailAction) {
                    is DetailAction.Message -> onMessage(detailAction.item.account)
                    is DetailAction.Meeting -> onMeeting(detailAction.item.account)
                    is DetailAction.ItemDetail -> onItemDetail(detailAction.item.account)
                }
            },
            callback = { }
        )

    /**
     * Search analytics are sent before navigating. The checks run in order, so an owner account
     * that is also a speaker opens the exhibitor profile. Speakers and moderators get the speaker
     * profile with the moderator flag, and every other account gets the contact profile. Nothing
     * opens when the fragment has no activity, but the banner still rotates.
     */
    private fun onItemDetail(item: AccountEntity) {
        viewModel.sendSearchAnalytics()
        when {
            item.exhibitorRole == ExhibitorRole.Owner -> {
                activity?.let { context ->
                    context.showExhibitorProfileByAccountId(item.id)
                }
            }
            item.isSpeaker || item.isModerator -> {
                activity?.let { context ->
                    context.startSpeakerProfile(item, null, item.isModerator)
                }
            }
            else -> {
                activity?.let { context ->
                    EditContactActivity.showProfileBy(context, item.id)
                }
            }
        }
        rotateBannerImage()
    }

    private fun onMeeting(item: AccountEntity) {
        activity?.let { context ->
            context.startMeetingWizard(item)
        }
        rotateBannerImage()
    }

    private fun onMessage(item: AccountEntity) {
        activity?.let { context ->
            MessagesListActivity.startChatAccount(context, item)
        }
        rotateBannerImage()
    }

    /**
     * Builds the image URL from the item's source type, image id and the square size; with
     * imageSize 300 the size parameter reads 300x300. The item's signature, or an empty string
     * when it has none, is the cache key signature, so a changed signature makes Glide fetch again
     * instead of reusing the cached image.
     */
    private fun glideRequest(item: Imaginable): RequestBuilder<*>? =
        imageUrl?.let { baseUrl ->
            val url = "${baseUrl}model=${item.imageSourceType}&id=${item.idForImage}&size=${imageSize}x$imageSize"
            Glide.with(EPApplication.epApp)
                .load(url)
                .apply(requestOptions)
                .signature(ObjectKey(item.signature ?: ""))
                .override(imageSize, imageSize)
        }

    private fun showEmptyList(isEmpty: Boolean) {
        binding.emptyListContainer.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    private val thisTag = this@PersonPagedListFragment.getObjectScopeName()
    /**
     * Only runs once the filter list has been loaded. The timing analytic is sent before the
     * filter screen opens.
     */
    private fun startFilterSelectActivity() {
        viewModel.filterList.value?.let {
            AppDelegate.instance.analyticManager.sendTimingAnalytic("${timingAnalyticName}_filter")
            openFiltersActivity.launch(it)
        }
    }

    /**
     * Re-enables the buttons disabled by the click handlers, and collapses the search view to its
     * icon when there is no search text.
     */
    override fun onResume() {
        super.onResume()
        binding.buttonsWrap.setEnabled(true)
        binding.sortingButton.setEnabled(true)
        searchView?.setIconified(viewModel.searchText.value?.isEmpty() ?: true)
        AppDelegate.instance.analyticManager.sendTimingAnalytic(this)
    }

    private fun updateEdges() {
        // With a non-embedded view and the additional button shown, the value is 88 dp; otherwise
        // it is 0. It is read only when this method runs, and that is only from onViewCreated, so
        // later changes to showAdditionalButton do not change it.
        val extraPadding = if(viewModel.isEmbeddedView || !(viewModel.showAdditionalButton.value ?: false)) 0 else 88.dpToPx
        binding.contentListView.run {
            val params = layoutParams as CoordinatorLayout.LayoutParams
            // Lets the list lay itself out beneath the AppBarLayout and scroll in step with it.
            params.behavior = AppBarLayout.ScrollingViewBehavior()
            layoutParams = params
        }

        binding.supplementToolbar.run {
            (layoutParams as AppBarLayout.LayoutParams).run {
                // Makes the supplement toolbar scroll together with the list content.
                scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED
                layoutParams = this
            }
        }

        // The previous decorator is removed first, so repeated calls replace the spacing instead
        // of stacking it.
        verticalEdgeDecorator?.let {
            binding.contentListView.removeItemDecoration(it)
        }
        verticalEdgeDecorator = EdgeVerticalDecorator(0, extraPadding)
        binding.contentListView.addItemDecoration(verticalEdgeDecorator!!)
        binding.expandBtn.setOnSingleClickListener(null)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The SearchView is built only once and reused on later menu rebuilds until onDetach
        // clears it. Its listeners forward every change to the view model.
        if(searchView == null) {
            searchView = SearchView(requireContext()).apply {
                // Removes SearchView's default width cap, so the expanded search can fill the
                // toolbar.
                maxWidth = Integer.MAX_VALUE
                setTintColor(ColorManager.color3)
                // Clears the search text in the view model. Returning false lets SearchView run
                // its own close handling.
                setOnCloseListener {
                    viewModel.sendSearchAnalytics()
                    viewModel.updateSearchText("")
                    false
                }
                // Losing focus counts as the end of a search and sends analytics; either way the
                // view model is told whether search mode is active.
                setOnQueryTextFocusChangeListener { _, focused ->
                    if (!focused) {
                        viewModel.sendSearchAnalytics()
                    }
                    viewModel.searchMode(focused)
                }
                setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    // Returning false leaves the default submit behaviour to SearchView; only
                    // analytics are sent here.
                    override fun onQueryTextSubmit(query: String): Boolean {
                        viewModel.sendSearchAnalytics()
                        return false
                    }

                    override fun onQueryTextChange(newText: String): Boolean {
                        viewModel.updateSearchText(newText)
                        return false
                    }
                })
            }
        }
        // Reuses an existing search item if the inflated menu already has one, otherwise adds it.
        val searchItem = menu.findItem(R.id.searchMenuItem) ?: menu.add(0, R.id.searchMenuItem, 0, R.string.search)
        if (searchItem != null) {
            searchItem.setActionView(searchView)
            searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        if (viewModel.searchText.value?.isNotEmpty() == true) {
            // Deferred to the view's message queue, so the query is set after the SearchView has
            // become the item's action view. Setting it goes through onQueryTextChange, which
            // passes the same text back to updateSearchText.
            searchView?.post {
                searchView?.setQuery(viewModel.searchText.value, false)
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        searchView?.setIconified(viewModel.searchText.value?.isEmpty() ?: true)

        val item = menu.findItem(R.id.searchMenuItem)
        if (item != null) {
            val show = if(drawerController == null) {
                searchView?.setIconified(true)
                false
            } else {
                // Collapses the search view when the drawer asks to hide options, or when there is
                // no search text.
                searchView?.setIconified(drawerController?.hideOptionsMenu() ?: false || (viewModel.searchText.value?.isEmpty() ?: true))
                // The item stays visible unless the drawer hides options and the search text is
                // empty, so an active query keeps search reachable. Without a drawer controller
                // the item is always hidden.
                drawerController?.hideOptionsMenu() != true || viewModel.searchText.value?.isNotEmpty() == true
            }
            item.setVisible(show)
        }
    }

    override fun onDetach() {
        // Dropping the SearchView here makes the next onCreateOptionsMenu build a fresh one from
        // the newly attached context.
        searchView = null
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden only when search is expanded, since only then can it be showing
        // for the query.
        if(searchView?.isIconified == false) {
            hideKeyboard(context)
        }
    }
}
