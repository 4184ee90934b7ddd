package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.meeting.wizard.container.MeetingActionContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Each flow runs in its own coroutine in scope, so all of them stop together when scope is
 * cancelled.
 */
internal fun MeetingWizardInfoFragment.observeWizardFlows(scope: CoroutineScope) {

    viewModel.guestPersonsListVisible
        .onEach(guestPersonsListVisibleAction())
        .launchIn(scope)

    viewModel.hostPersonsListVisible
        .onEach(hostPersonsListVisibleAction())
        .launchIn(scope)

    viewModel.showOtherLocationField
        .onEach(showOtherLocationFieldAction())
        .launchIn(scope)

    viewModel.showOwnSelectGroup
        .onEach(showOwnSelectGroupAction())
        .launchIn(scope)

    viewModel.showOtherSelectGroup
        .onEach(showOtherSelectGroupAction())
        .launchIn(scope)

    viewModel.selectedGuestPersons
        .onEach(selectedGuestPersonsAction())
        .launchIn(scope)

    viewModel.selectedHostPersons
        .onEach(selectedHostPersonsAction())
        .launchIn(scope)

    // Marks every required field the view model reports as missing
    viewModel.actionState
        .onEach {
            // Other action states are ignored here; only FieldsRequired carries fields to mark.
            if (it is MeetingActionContainer.FieldsRequired) {
                // An empty list marks nothing, and fields without a matching view fall to the
                // empty else branch.
                it.list.forEach { field ->
                    when (field) {
                        MeetingActionContainer.Fields.Subject ->
                            showRequiredError(binding.subjectEditContainer)

                        MeetingActionContainer.Fields.Message ->
                            showRequiredError(binding.messageEditContainer)

                        MeetingActionContainer.Fields.EmptyGuestsList ->
                            showRequiredError(binding.guestWrapView)

                        MeetingActionContainer.Fields.EmptyHostsList ->
                            showRequiredError(binding.hostWrapView)

                        else -> {}
                    }
                }
            }
        }.launchIn(scope)
}
