/*
 * Shows a schedule of sessions either as a list or as a calendar-style ScheduleView, and a
 * horizontal strip of days above it. Items come from the view model's presentedItems LiveData and
 * go only into the view that matches the parent's shared viewType; the other view is emptied. When
 * viewType changes, the views swap visibility, and the newly shown view is filled from the latest
 * items if it is empty. Day taps go back to the view model through selectDate, and the strip
 * scrolls to keep the selected day in view. binding is assigned in onCreateView, and every view
 * getter here reads it, so nothing may touch them before that call.
 */
package com.teldelor.demo.schedule

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentScheduleListBinding
import com.teldelor.demo.models.config.ScheduleViewType
import com.teldelor.demo.schedule.data.ScheduleListViewModel
import com.teldelor.demo.schedule.data.ScheduleSlidingViewModel
import com.teldelor.demo.schedule.scheduleview.ScheduleView
import com.teldelor.demo.session.SessionDaysAdapter
import com.teldelor.demo.session.list.SessionsListBaseFragment
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.demo.ui.EdgeVerticalDecorator
import com.teldelor.demo.ui.widget.GridLayoutScrollManager
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.invisible
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setVisibility
import com.teldelor.libraries.utils.extension.visible
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class ScheduleListFragment: SessionsListBaseFragment(), ScheduleView.OnItemSelectListener {
    companion object {
        private val TAG = ScheduleListFragment::class.java.simpleName
    }

    /**
     * Copied into scheduleView once in onViewCreated, so a subclass's override takes effect only
     * through that single assignment.
     */
    protected open val isFavorited: Boolean = false

    protected lateinit var binding: FragmentScheduleListBinding

    /**
     * The as? casts give null when the adapter is missing or of another type, and the ?. calls on
     * them then do nothing.
     */
    private val adapter get() = binding.contentListView.adapter as? ScheduleListAdapter
    private val daysAdapter get() = binding.daysView.adapter as? SessionDaysAdapter

    /**
     * Resolved once, on first access. If the parent fragment is not a ScheduleFragmentInterface it
     * stays null, and neither the list nor the calendar receives items.
     */
    private val parentModel: ScheduleSlidingViewModel? by lazy {
        (parentFragment as? ScheduleFragmentInterface)?.commonViewModel()
    }

    protected override val viewModel: ScheduleListViewModel<*> by viewModels()
    protected override val contentProgressBar: View get() = binding.contentProgressBar
    protected override val emptyText: TextView get() = binding.emptyText
    protected override val filterByText: TextView get() = binding.filterByText
    protected override val filterByWrap: View get() = binding.filterByWrap

    /**
     * Fallback used whenever a presented container carries null tracks.
     */
    protected open val tracks: List<SessionCategoryEntity> = listOf()

    internal fun showScheduleProgress(show: Boolean) {
        binding.scheduleProgressBar.setHidden(!show)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Until this assignment, reading any binding-backed property throws
        // UninitializedPropertyAccessException.
        binding = FragmentScheduleListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AppDelegate.instance.analyticManager.sendTimingAnalytic(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initObservers()

        binding.buttonsWrap.setHidden(true)
        binding.expandBtn.setHidden(true)

        prepareDaysView()

        // A missing config counts as true.
        val showImagePlaceholders = AppDelegate.instance.config?.showImagePlaceholders ?: true
        binding.contentListView.apply {
            setHasFixedSize(true)
            addItemDecoration(EdgeVerticalDecorator(0, 88.dpToPx))

            adapter = ScheduleListAdapter(null, showImagePlaceholders) { item ->
                this@ScheduleListFragment.itemDidSelect(item)
            }
        }

        binding.scheduleView.apply {
            isFavorited = this@ScheduleListFragment.isFavorited
            actionListener = this@ScheduleListFragment
        }

        viewModel.presentedItems.observe(viewLifecycleOwner) { container ->
            container ?: return@observe
            // With no parent model the type is null and falls to else, so no view is filled, but
            // the menu is still refreshed below.
            val type = parentModel?.viewType?.value
            when (type) {
                ScheduleViewType.List -> {
                    adapter?.updateItems(container.items)
                    // Emptying the calendar keeps its itemsCount at 0, which is how the viewType
                    // handler knows to refill it on a switch.
                    binding.scheduleView.updateItems(listOf(), listOf(), showImagePlaceholders)
                }
                ScheduleViewType.Calendar -> {
                    // The spinner is hidden in the completion callback only for non-empty items.
                    // So an empty container leaves it visible, while a container with five items
                    // shows it and then hides it once drawing ends.
                    if (container.items.isEmpty()) {
                        showScheduleProgress(true)
                    }
                    binding.scheduleView.updateItems(
                        container.items,
                        container.tracks ?: tracks,
                        showImagePlaceholders
                    ) {
                        if (container.items.isNotEmpty()) {
                            showScheduleProgress(false)
                        }
                    }
                    // Empties the list so that switching back to List triggers the itemCount == 0
                    // refill.
                    adapter?.updateItems(emptyList())
                }
                else -> {}
            }

            activity?.invalidateOptionsMenu()
            // The menu is hidden while there is nothing to show.
            setMenuVisibility(container.items.isNotEmpty())
        }

        // Both collectors share this scope, so they pause together when the view lifecycle drops
        // below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            parentModel?.viewType?.onEach { viewType ->
                when (viewType) {
                    ScheduleViewType.List -> {
                        viewModel.presentedItems.value?.let { container ->
                            if ((adapter?.itemCount ?: 0) == 0) {
                                adapter?.updateItems(container.items)
                            }
                        }
                        binding.scheduleViewContainer.invisible()
                        binding.contentListView.visible()
                    }
                    ScheduleViewType.Calendar -> {
                        binding.contentListView.invisible()
                        viewModel.presentedItems.value?.let { container ->
                            if (binding.scheduleView.itemsCount == 0) {
                                showScheduleProgress(true)

                                binding.scheduleView.updateItems(
                                    container.items,
                                    container.tracks ?: tracks,
                                    showImagePlaceholders
                                ) {
                                    showScheduleProgress(false)
                                }
                            }
                        }

                        binding.scheduleViewContainer.visible()
                    }
                    else -> {}
                }
            }?.launchIn(this)

            viewModel.progress.onEach { show ->
                showProgress(show)
            }.launchIn(this)
        }
    }

    protected open fun prepareDaysView() {
        binding.daysView.apply {
            setHasFixedSize(true)

            // Keeps the selected day in view once the layout has items
            val daysLayoutManager: LinearLayoutManager =
                GridLayoutScrollManager(context, 1) { manager, state ->
                    viewModel.selectedDayIndex?.let {
                        // A negative index, or an empty layout, skips scrolling entirely.
                        val index = it.toInt()
                        // The targetScrollPosition check skips the case where a scroll to this
                        // index is already pending.
                        if (state.itemCount > 0 && index > -1 && state.targetScrollPosition != index) {
                            // Scrolls only when the day is not fully visible. For example, with
                            // days 2 to 5 fully shown, index 7 scrolls and index 3 does not.
                            if (index < manager.findFirstCompletelyVisibleItemPosition() || index > manager.findLastCompletelyVisibleItemPosition()) {
                                // Posting runs the scroll after this layout-manager callback
                                // returns, rather than inside it.
                                Handler(Looper.getMainLooper()).post {
                                    manager.scrollToPosition(index)
                                }
                            }
                        }
                    }
                }
            daysLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            daysLayoutManager.reverseLayout = false

            // A tapped day is forwarded as a ZonedDateTime to selectDate; the second callback is a
            // no-op.
            adapter = SessionDaysAdapter(
                null,
                { selectDate(it) },
                {}
            )
            layoutManager = daysLayoutManager
        }

        viewModel.days.observe(viewLifecycleOwner) { items ->
            items?.let {
                daysAdapter?.updateItems(it)
            }

            // The progress bar stays visible while days is null and is hidden as soon as any list,
            // even an empty one, arrives.
            binding.daysProgressBar.setHidden(items != null)
        }
    }

    private fun initObservers() {
        viewModel.loader.observe(viewLifecycleOwner) { isLoading ->
            binding.loader.root.setVisibility(isLoading)
        }
    }

    /**
     * The view model owns the selection; days and presented items are expected to update through
     * their observers.
     */
    private fun selectDate(date: ZonedDateTime?) {
        viewModel.selectDate(date)
    }

    /**
     * Called by the list adapter's click lambda. The tap is dropped when the parent does not
     * implement OnSessionItemDetailInterface.
     */
    override fun itemDidSelect(item: SessionSealed) {
        (parentFragment as? OnSessionItemDetailInterface)?.showModelDetail(item)
    }
}
