/*
 * Drives the fragment's other-side group container from a Boolean flow; each emission calls
 * setHidden with the inverted value, so true passes false.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.libraries.utils.extension.setHidden
import kotlinx.coroutines.flow.FlowCollector

/**
 * Observer for the "other side group" container visibility.
 */
internal class OtherSideGroupCollector(
    private val fragment: MeetingWizardInfoFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = with(fragment) {
        binding.otherSideGroupContainer.setHidden(!value)
    }
}
