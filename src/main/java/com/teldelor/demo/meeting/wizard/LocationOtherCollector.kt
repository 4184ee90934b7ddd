/*
 * Shows or hides the fragment's location-other container from a Boolean flow, focusing it when
 * shown.
 */
package com.teldelor.demo.meeting.wizard

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

/**
 * Observer for the "location = other" container visibility.
 */
internal class LocationOtherCollector(
    private val fragment: MeetingWizardInfoFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean): Unit = with(fragment) {
        binding.locationOtherContainer.isVisible = value
        // Focus is requested only when showing; hiding leaves focus untouched.
        if (value) binding.locationOtherContainer.requestFocus()
    }
}
