/*
 * Displays the events from EventSelectViewModel's presented list. Taps on an event go to the
 * activity-scoped LaunchViewModel, and expansion toggles go back to this fragment's view model. A
 * search action view sends each text change to viewModel.search and is rebuilt from
 * viewModel.searchText whenever the menu is recreated. Each emission of the presented list
 * invalidates the options menu, so onPrepareOptionsMenu can hide search while the list is null or
 * empty. The progress bar follows getActivity().
 */
package com.teldelor.demo.launch.eventselect

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.teldelor.demo.R
import com.teldelor.demo.databinding.FragmentEventSelectionBinding
import com.teldelor.demo.launch.LaunchColorizeListener
import com.teldelor.demo.launch.LaunchViewModel
import com.teldelor.demo.tools.analytics.socket.AnalyticsTimingInfoInterface
import com.teldelor.libraries.utils.extension.doOnApplyWindowInsets
import com.teldelor.libraries.utils.extension.setTintColor

class EventSelectionFragment: Fragment(), AnalyticsTimingInfoInterface {

    private lateinit var binding: FragmentEventSelectionBinding
    internal val viewModel: EventSelectViewModel by viewModels()
    internal val parentViewModel: LaunchViewModel by activityViewModels()

    private var searchView: SearchView? = null
    override val timingAnalyticName: String = "select_event"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
        // fragment.
        setHasOptionsMenu(true)
        activity?.title = getString(R.string.launch_choose_event)
        (activity as? LaunchColorizeListener)?.colorize()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val item: MenuItem? = menu.add(Menu.NONE, R.id.searchMenuItem, Menu.NONE, R.string.search)
        item?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)

        // The same SearchView is reused each time invalidateOptionsMenu rebuilds the menu, so its
        // listeners are attached only once. It is rebuilt only after onDestroyView has nulled it.
        if (searchView == null) {
            val context = requireContext()
            searchView = SearchView(context).apply {
                // Integer.MAX_VALUE removes the width cap, so the expanded search field can span
                // the whole toolbar.
                maxWidth = Integer.MAX_VALUE
                setTintColor(ContextCompat.getColor(context, R.color.third_tint_color))
            }
            searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                override fun onQueryTextSubmit(s: String): Boolean {
                    return false
                }

                // Filtering runs on every keystroke rather than on submit. Returning false keeps
                // SearchView's default handling.
                override fun onQueryTextChange(s: String): Boolean {
                    viewModel.search(s)
                    return false
                }
            })
            // Closing the search view clears an active filter
            searchView?.setOnCloseListener {
                val searchText = viewModel.searchText
                if (!searchText.isNullOrEmpty()) {
                    viewModel.search("")
                }
                // Returning false lets SearchView carry out its normal collapse after the filter
                // is cleared.
                return@setOnCloseListener false
            }
        }

        item?.setActionView(searchView)

        val searchText = viewModel.searchText

        // Restore a previously entered query
        if (!searchText.isNullOrEmpty()) {
            // The order matters. The field is de-iconified, the query is set without submitting
            // it, the item is expanded, and focus is cleared so the field does not grab input when
            // the menu is rebuilt.
            searchView?.isIconified = false
            searchView?.setQuery(viewModel.searchText, false)
            item?.expandActionView()
            searchView?.clearFocus()
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentEventSelectionBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
            }
        return binding.root
    }

    override fun onDestroyView() {
        searchView?.clearFocus()
        // Dropping the reference makes the next onCreateOptionsMenu build a fresh view, so none is
        // held past the view lifecycle.
        searchView = null
        super.onDestroyView()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Search stays hidden until the presented list has at least one item. For example, a null
        // or empty list hides it.
        menu.findItem(R.id.searchMenuItem)?.isVisible = !viewModel.getPresented().value.isNullOrEmpty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bottom system-window inset is added to the padding value the extension supplies, so
        // the last rows can scroll clear of the navigation bar.
        binding.eventsListView.doOnApplyWindowInsets { v, insets, padding  ->
            v.updatePadding(bottom = padding.bottom + insets.systemWindowInsetBottom)
            insets
        }

        binding.backgroundImage.setImageResource(R.drawable.expo_selection_table_background)

        viewModel.getPresented().observe(viewLifecycleOwner) {
            // This triggers onPrepareOptionsMenu, so search visibility tracks the new list.
            activity?.invalidateOptionsMenu()
            it?.let { items ->
                val adapter = getAdapter()
                // The first non-null list creates the adapter with both callbacks. Later lists go
                // through updateItems on that same adapter.
                if (adapter == null) {
                    binding.eventsListView.adapter = EventsListAdapter(items, {
                        parentViewModel.didSelectEvent(it)
                    }, {
                        viewModel.changeExpanded(it)
                    })
                } else {
                    adapter.updateItems(items)
                }
                binding.emptyText.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            }
        }

        // A null value counts as inactive and hides the progress bar.
        viewModel.getActivity().observe(viewLifecycleOwner) { active ->
            binding.progressBar.isVisible = active == true
        }
    }

    /**
     * Returns null when no adapter is set or when it is not an EventsListAdapter.
     */
    private fun getAdapter() = binding.eventsListView.adapter as? EventsListAdapter

    companion object {
        private const val TAG = "EventSelectionFragment"
        private const val PREF_EXPANDED_LIST = "events.expanded.list"
    }
}
