/*
 * Shows a list of calendars from a view model shared with the activity and, when one is tapped,
 * asks that view model to export events into it. The list arrives through the calendarList
 * observer, which creates the adapter on the first delivery and refreshes it on later ones. State
 * updates from the view model show a loading overlay while syncing. On either sync outcome, the
 * overlay is hidden and the fragment navigates to the result screen with a calendar and a success
 * flag.
 */
package com.teldelor.demo.schedule.calendar.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.teldelor.demo.R
import com.teldelor.demo.core.fragment.BaseStateVMFragment
import com.teldelor.demo.databinding.FragmentSelectCalendarBinding
import com.teldelor.demo.models.calendar.CalendarModel
import com.teldelor.demo.schedule.calendar.CalendarType
import com.teldelor.demo.schedule.calendar.SyncCalendarsStates
import com.teldelor.demo.schedule.calendar.SyncToCalendarViewModel
import com.teldelor.demo.schedule.calendar.adapter.CalendarAdapter
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible

class SelectCalendarFragment : BaseStateVMFragment<SyncToCalendarViewModel, FragmentSelectCalendarBinding, SyncCalendarsStates>() {

    override fun getLayoutId() = R.layout.fragment_select_calendar
    /**
     * activityViewModels returns the instance scoped to the host activity, so other fragments in
     * the same activity see the same list and sync states.
     */
    override val viewModel: SyncToCalendarViewModel by activityViewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
        initObservers()
    }

    override fun updateColors() {
        super.updateColors()
        binding.apply {
            selectCalendarTitle.setTextColor(ColorManager.color4)
            selectCalendarSynchronize.setTextColor(ColorManager.color5)

            loader.synchronizingTitle.setTextColor(ColorManager.color5)
        }
    }

    override fun onStateChanged(state: SyncCalendarsStates) {
        // Loading, error and token states change nothing here; only the sync start and its two
        // outcomes touch the overlay or navigation.
        when (state) {
            is SyncCalendarsStates.LoadingState, is SyncCalendarsStates.ErrorState, is SyncCalendarsStates.SuccessSetCalendarToken -> Unit

            is SyncCalendarsStates.SynchronizationEventsToGoogleCalendarState -> binding.loader.root.visible()
            is SyncCalendarsStates.SuccessSynchronizationEvents -> {
                binding.loader.root.gone()
                val action = SelectCalendarFragmentDirections.actionSelectCalendarFragmentToSyncCalendarResultFragment(state.calendar, true)
                findNavController().navigate(action)
            }
            is SyncCalendarsStates.NoSuccessGoogleSynchronizationEvents -> {
                binding.loader.root.gone()
                // On failure, an empty CalendarModel with type NONE and 0 is passed with false,
                // because the action requires a calendar; the result screen reads the calendar
                // only when the flag is true.
                val action = SelectCalendarFragmentDirections.actionSelectCalendarFragmentToSyncCalendarResultFragment(CalendarModel("", "", CalendarType.NONE, 0), false)
                findNavController().navigate(action)
            }
        }
    }

    private fun initListeners() {
        binding.backBtn.setOnSingleClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initObservers() {
        // observeNotNull skips null emissions, so initAdapter always receives a real list.
        viewModel.calendarList.observeNotNull {
            initAdapter(it)
        }
    }

    private fun initAdapter(data: List<CalendarModel>) {
        // The adapter is read from the RecyclerView, so a newly created view builds a new adapter,
        // while later emissions on the same view only call updateList and keep the click handler.
        if (adapter == null) {
            binding.calendarList.adapter = CalendarAdapter(data) {
                viewModel.exportEventsToCalendar(it)
            }
        } else {
            adapter?.updateList(data)
        }
    }

    /**
     * The as? cast yields null when no adapter is set or it has another type, which initAdapter
     * uses to decide whether to create one.
     */
    val adapter: CalendarAdapter?
        get() = (binding.calendarList.adapter as? CalendarAdapter?)
}
