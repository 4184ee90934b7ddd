/*
 * Shows the meetings schedule list and passes a chosen meeting's details to the enclosing
 * fragment. The view model is built through its own factory. Notifications are re-checked on every
 * resume, and meetingToShow is observed once the view exists.
 */
package com.teldelor.demo.schedule.fragments

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.teldelor.demo.schedule.OnSessionItemDetailInterface
import com.teldelor.demo.schedule.ScheduleListFragment
import com.teldelor.demo.schedule.data.ScheduleMeetingsViewModel

class ScheduleMeetingsFragment : ScheduleListFragment() {

    override val timingAnalyticName = "schedule_meetings"

    override val viewModel: ScheduleMeetingsViewModel by viewModels {
        ScheduleMeetingsViewModel.ViewModelFactory(this)
    }

    override fun onResume() {
        super.onResume()

        viewModel.checkNotification()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initObservers()
    }

    private fun initObservers() {
        viewModel.meetingToShow.observe(viewLifecycleOwner) {
            // Null events, and events whose infoOrNull is null, are ignored.
            val modelInfo = it?.infoOrNull ?: return@observe
            // When the parent fragment lacks OnSessionItemDetailInterface, the event is silently
            // dropped.
            val osidi = parentFragment as? OnSessionItemDetailInterface
            osidi?.showModelDetail(modelInfo)
        }
    }
}
