package com.teldelor.demo.meeting.wizard

import androidx.core.view.isVisible
import com.teldelor.demo.meeting.wizard.adapter.AccountItemWrapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Observer for the list of host items used by the host grid/list.
 *
 * Passes the list to the host adapter. Hides the "plus" add button when
 * no more hosts can be added.
 */
internal class HostListCollector(
    private val fragment: MeetingWizardInfoFragment,
) : FlowCollector<List<AccountItemWrapper>> {
    override suspend fun emit(list: List<AccountItemWrapper>) = with(fragment) {
        hostAdapter?.updateItems(list)
        // Counts the emitted list. For example, 3 available and 2 listed shows it. Table meetings
        // show it only when the list is empty.
        binding.hostPlusWrapCard.isVisible =
            if (isMeetingTypeTable) list.isEmpty() else viewModel.availableHostPersons.size > list.size
    }
}
