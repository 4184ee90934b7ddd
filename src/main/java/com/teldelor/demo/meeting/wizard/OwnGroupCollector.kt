/*
 * Drives the fragment's own group container from a Boolean flow, handing each emitted flag
 * inverted to setHidden on the binding.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.libraries.utils.extension.setHidden
import kotlinx.coroutines.flow.FlowCollector

/**
 * Observer for the own group container visibility.
 */
internal class OwnGroupCollector(
    private val fragment: MeetingWizardInfoFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = with(fragment) {
        binding.ownGroupContainer.setHidden(!value)
    }
}
