/*
 * Lets the user search exhibitors by stand and hands the chosen stand back to the previous screen.
 * onAttach turns on the options menu, and onCreateOptionsMenu builds a SearchView whose text
 * changes go to the view model. The view model's filteredItems LiveData feeds a list adapter that
 * is created on the first non-null list and updated after that. Picking an item writes a
 * "stand,exhibitor" string into the previous back stack entry's savedStateHandle under
 * FLOORPLAN_PLACE_TO_FOCUS and then goes back. Other row actions open chat, the meeting wizard or
 * the floor plan.
 */
package com.teldelor.demo.floorplan.searchExhibitor

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.databinding.FragmentFloorPlanExhibitorSearchBinding
import com.teldelor.demo.exhibitor.list.ExhibitorsListAdapter
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.floorplan.FloorplanHelper
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity.Companion.startMeetingWizard
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.utils.DetailAction
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.hideKeyboard
import com.teldelor.libraries.utils.extension.setTintColor

class SearchExhibitorStandFragment : BaseColorableFragment() {

    /**
     * Place ids come from the arguments that newInstance sets, and are null if the fragment was
     * built some other way; no exhibitor list is passed.
     */
    private val viewModel by viewModels<SearchExhibitorStandViewModel> {
        SearchExhibitorStandViewModel.ViewModelFactory(
            arguments?.getStringArrayList(FLOOR_PLACE_IDS),
            exhibitors = null,
            resultKey = FLOORPLAN_PLACE_TO_FOCUS
        )
    }

    private lateinit var binding: FragmentFloorPlanExhibitorSearchBinding

    private var searchView: SearchView? = null

    /**
     * Null when no event or apiUrl is loaded, and then no image request is built; the trailing "?"
     * lets query parameters be appended directly.
     */
    private val imageUrl: String? = AppDelegate.getInstance().event?.apiUrl?.let { "$it/app/image/?" }

    /**
     * One pixel value serves as both the requested server size and the Glide override.
     */
    private val imageSize: Int = 100.dpToPx

    private val requestOptions: RequestOptions = RequestOptions().dontTransform()
        .onlyRetrieveFromCache(false)
        .dontAnimate()

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        // Built once and kept across menu recreations until onDetach clears it.
        if (searchView == null) {
            val searchView = SearchView(requireContext()).apply {
                maxWidth = Int.MAX_VALUE
                setTintColor(ColorManager.color3)
                // Closing the search closes the screen; returning false keeps the default close
                // handling.
                setOnCloseListener {
                    requireActivity().onBackPressed()
                    false
                }
                setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String): Boolean {
                        return false
                    }

                    override fun onQueryTextChange(newText: String): Boolean {
                        // Every keystroke goes to the view model, which does the filtering;
                        // returning false leaves default handling in place.
                        viewModel.updateSearchText(newText)
                        return false
                    }
                })
            }
            this.searchView = searchView
        }
        // Reuses the item if the menu already has it, so recreating the menu does not add a
        // duplicate.
        val searchMenuItem =
            menu.findItem(R.id.searchMenuItem) ?: menu.add(
                0,
                R.id.searchMenuItem,
                0,
                R.string.search
            )
        searchMenuItem?.actionView = searchView
        searchMenuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        // Expands the view and requests focus so typing can start right away.
        searchView?.run {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            performClick()
            isFocusableInTouchMode = true
            isIconified = false
            requestFocusFromTouch()
        }
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base result is ignored; the binding root becomes the fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = FragmentFloorPlanExhibitorSearchBinding.inflate(layoutInflater, container, false)
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Null until the first list arrives in the observer; reading it before onCreateView fails,
     * because binding is lateinit.
     */
    private val recommendationAdapter: FilterableAdapter<Account>?
        get() = binding.exhibitorList.adapter as? FilterableAdapter<Account>

    private fun createAdapter(onEmpty: () -> Unit): FilterableAdapter<Account> {
        // Fails if no event is loaded; the "new" flag shows unless the event hides that filter.
        val isNew = !AppDelegate.getInstance().event!!.hideFilterIsNew
        return ExhibitorsListAdapter(
            isNew,
            { action ->
                when(action) {
                    is DetailAction.Message -> {
                        onMessage(action.item)
                    }
                    is DetailAction.Meeting -> {
                        onMeeting(action.item)
                    }
                    is DetailAction.ItemDetail<Account> -> {
                        // Navigating to back
                        onItemDetail(action)
                    }
                }
            },
            { item, standId, token, imageUrl ->
                if (standId >= 0) {
                    // Runs only for standId >= 0; negative ids open nothing.
                    FloorplanHelper.openFloorPlan(
                        activity,
                        AppDelegate.getInstance().config?.floorPlanConfig?.mapsPeople?.apiKey,
                        item.exhibitor,
                        standId,
                        token,
                        imageUrl
                    )
                }
            },
            { item ->
                imageUrl?.let { baseUrl ->
                    val url = "${baseUrl}model=${item.imageSourceType}&id=${item.idForImage}&size=${imageSize}x${imageSize}"
                    Glide.with(EPApplication.epApp)
                        .load(url)
                        .apply(requestOptions)
                        .signature(ObjectKey(item.signature.orEmpty()))
                        .override(imageSize, imageSize)
                }
            },
            onEmpty
        )
    }

    fun onItemDetail(detail: DetailAction.ItemDetail<Account>) {
        // Clears focus and hides the keyboard before leaving the screen.
        binding.root.requestFocus()
        hideKeyboard(context)
        // Nothing happens unless the first stand has a title; the screen stays open.
        detail.item.stands?.firstOrNull()?.stand?.title?.let { standTitle ->
            val exTitle = detail.item.exhibitor?.exhibitor?.title ?: ""
            // Stand "A12" with no exhibitor title gives "A12,"; trim removes only whitespace, so
            // the comma stays.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(FLOORPLAN_PLACE_TO_FOCUS, "$standTitle,$exTitle".trim())
            requireActivity().onBackPressed()
        }
    }

    fun onMessage(item: Account) {
        MessagesListActivity.startChatAccount(requireActivity(), item)
    }

    fun onMeeting(item: Account) {
        requireActivity().startMeetingWizard(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without this, onCreateOptionsMenu is never called.
        setHasOptionsMenu(true)
    }

    override fun onDetach() {
        // Drops the view tied to the old context, so the next menu creation builds a new one.
        searchView = null
        super.onDetach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow acts like closing the search: hide the keyboard, then go back.
            android.R.id.home -> {
                binding.root.requestFocus()
                hideKeyboard(context)
                requireActivity().onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null list skips the adapter but still updates the empty-state view, which is then
        // hidden.
        viewModel.filteredItems.observe(viewLifecycleOwner) { list ->
            list?.let {
                if (recommendationAdapter == null) {
                    binding.exhibitorList.adapter = createAdapter {}.apply {
                        updateItems(list)
                    }
                } else {
                    recommendationAdapter?.updateItems(list)
                }
            }
            binding.emptyList.visibility = if (list?.isEmpty() == true) { View.VISIBLE } else { View.GONE }
        }
    }

    companion object {
        const val FLOOR_PLACE_IDS = "floor_place_ids"
        const val FLOORPLAN_PLACE_TO_FOCUS = "floorplan.place_to_focus"

        fun newInstance(
            floorPlaceIds: List<String>
        ): SearchExhibitorStandFragment =
            SearchExhibitorStandFragment().apply {
                arguments = Bundle().apply {
                    // Copied into an ArrayList because the Bundle only stores that type.
                    putStringArrayList(FLOOR_PLACE_IDS, ArrayList(floorPlaceIds))
                }
            }
    }
}
