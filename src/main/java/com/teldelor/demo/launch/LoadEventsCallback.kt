/*
 * Handles the event-list load result. On success it stores the list, refreshes the current event
 * from its matching entry, preloads images and restarts the launch flow. On error it posts a
 * one-shot error action for the view.
 */
package com.teldelor.demo.launch

import com.teldelor.demo.R
import com.teldelor.demo.models.Event
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.libraries.utils.networking.ErrorCodes

internal class LoadEventsCallback(
    viewModel: LaunchViewModel,
) : (List<Event>?, ErrorCodes?) -> Unit {
    private val viewModel = viewModel

    override fun invoke(events: List<Event>?, error: ErrorCodes?) {
        // If both arguments are null nothing happens; if both are set, the events branch wins.
        when {
            events != null -> {
                val appDelegate = this.viewModel.appDelegate
                appDelegate.setEventsList(events)
                events
                    .firstOrNull { it.id == viewModel.event?.id }
                    ?.also { appDelegate.updateEventFrom(it) }
                viewModel.preloadEventsImages(events)

                viewModel.startFlow()
            }
            error != null -> {
                val action = SingleEventInfo<LaunchViewModel.Action>(LaunchViewModel.Action.ErrorLoadingEvents(R.string.some_went_wrong_click, null))
                viewModel._action.value = action
            }
        }
    }
}
