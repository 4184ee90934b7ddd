/*
 * Binds the rating screen's views to its view model. Flows are collected in the caller's scope
 * through onEach and launchIn, so they stop when that scope is cancelled. LiveData is observed
 * with the activity as lifecycle owner. The custom fields adapter sends user actions back to the
 * view model.
 */
package com.teldelor.demo.meeting.ratings.edit

import androidx.core.view.isVisible
import com.teldelor.demo.meeting.ratings.edit.holder.MeetingRatingCustomFieldsAdapter
import com.teldelor.demo.meeting.wizard.container.MeetingActionContainer
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun MeetingRatingActivity.observeRatingState(scope: CoroutineScope) {
    viewModel.progress.onEach { isProgress ->
        binding.apply {
            containerRoot.isEnabled = !isProgress
            progressBar.isVisible = isProgress
        }
    }.launchIn(scope)

    // Stars fill from left to right: a value of 3 activates stars one to three and leaves four and
    // five off, and zero or less activates none.
    viewModel.hot.onEach { hot ->
        binding.apply {
            starIcon1.isActivated = hot > 0
            starIcon2.isActivated = hot > 1
            starIcon3.isActivated = hot > 2
            starIcon4.isActivated = hot > 3
            starIcon5.isActivated = hot > 4
        }
    }.launchIn(scope)

    // Positions of 2 or more are clamped to 2.0, so 3.5 shows as 2.0, while lower values,
    // including negatives, pass through unchanged.
    viewModel.likeRatingPosition.onEach { position ->
        if (position < 2f) {
            binding.likeContainerInclude.sliderView.value = position
        } else {
            binding.likeContainerInclude.sliderView.value = 2.0f
        }
    }.launchIn(scope)

    viewModel.isNotTakePlace.onEach { isNotTakePlace ->
        binding.checkMeetingTakePlace.isChecked = isNotTakePlace
    }.launchIn(scope)

    viewModel.actionState.onEach { state ->
        if (state is MeetingActionContainer.ErrorMessage) {
            // No further error is shown while a fragment with the error tag is still in the
            // fragment manager, so repeated emissions don't stack.
            if (supportFragmentManager.findFragmentByTag(MeetingRatingActivity.TAG_FRAGMENT_ERROR) == null) {
                // A literal message takes priority over the string resource, and the second
                // argument is true only when the error carries an after action.
                showError(
                    state.message ?: state.stringRes?.let { getString(it.toInt()) },
                    state.afterAction != null
                )
            }
        } else if (state == MeetingActionContainer.Finish) {
            showFinishDialog()
        }
    }.launchIn(scope)

    viewModel.customFields.observe(this) { customFields ->
        if (customFields != null) {
            // The adapter is built once with its callbacks, and later emissions go to update on
            // the existing adapter.
            if (adapter == null) {
                binding.customFieldsContainer.adapter = MeetingRatingCustomFieldsAdapter(
                    customFields,
                    { viewModel.clearErrorStatus(it) },
                    {
                        // The target form is stored before the picker launches, and the wildcard
                        // MIME type accepts any file.
                        viewModel.setFormForPickDocument(it)
                        pickDocumentsContract.launch(arrayOf("*/*"))
                    },
                    {
                        viewModel.handleFileIconAction(it)
                    },
                    { showMultiSelectDialog(it) }
                )
            } else {
                adapter?.update(customFields)
            }
        }
    }

    viewModel.getTeamPersons().observe(this) { teamPersons ->
        if (teamPersons == null || teamPersons.isEmpty()) {
            binding.selectMemberContainer.root.gone()
        }
    }

    viewModel.getSelectedPersonIndexes().observe(this) {
        binding.selectMemberContainer.apply {
            memberContainer.visible()
            // A missing first or last name becomes an empty string on its side of the single
            // space.
            personName.text =
                "${viewModel.getSelectedPerson()?.firstName ?: ""} ${viewModel.getSelectedPerson()?.lastName ?: ""}"
            viewModel.getSelectedPerson()?.let { personLogo.setImageSource(it.account, false) }
            textEdit.hint = String()
        }
    }

    viewModel.buttonEnable.observe(this) { isEnabled ->
        setNextButtonEnabled(isEnabled)
    }
}
