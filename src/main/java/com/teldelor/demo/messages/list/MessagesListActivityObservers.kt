/*
 * Connects the messages list activity to its view model. Flow collectors run in the given scope,
 * and LiveData observers are tied to the activity's lifecycle. Together they drive snackbars,
 * finishing the screen, the chat avatar, title editing and the participants panel. Most handlers
 * end by invalidating the options menu so it is rebuilt from the latest state. showPlaceholder
 * decides whether the avatar frame is shown before its image loads.
 */
package com.teldelor.demo.messages.list

import android.util.Log
import androidx.core.view.isVisible
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.messages.group.participants.ParticipantsFragment
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.libraries.utils.extension.dpToPxFloat
import com.teldelor.libraries.utils.extension.focusAndShowKeyboard
import com.teldelor.libraries.utils.extension.setHidden
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun MessagesListActivity.observeViewModel(
    scope: CoroutineScope,
    showPlaceholder: Boolean
) {
    // Built but never collected, so updateSendMessageStatus is not triggered from here
    AccountConfigFlow(arrayOf(viewModel.account, AppDelegate.instance.configLiveData), this)

    viewModel.inProgress.onEach {
        invalidateOptionsMenu()
    }.launchIn(scope)

    // Only a non-null infoOrNull produces a log line and a snackbar, anchored to the message input
    // wrapper.
    viewModel.errorMessage.observe(this) { error ->
        error?.infoOrNull?.let {
            Log.d(MessagesListActivity.TAG, "errorMessage = $it")
            Snackbar.make(binding.messageEditWrapper, it, Snackbar.LENGTH_LONG).show()
        }
    }

    viewModel.finishAfterDeleteChat.observe(this) { info ->
        info?.infoOrNull?.let { needFinish ->
            Log.d(MessagesListActivity.TAG, "finishAfterDeleteChat = $needFinish")
            if (needFinish) {
                finish()
            }
        }
    }

    viewModel.chatCard.onEach { helper ->
        binding.imageWrap.isVisible = false
        if (!helper.chat.isGroup) {
            helper.account?.let { account ->
                binding.imageWrap.isVisible = showPlaceholder
                binding.imageWrap.radius =
                    (if (account.account.exhibitorRole == ExhibitorRole.Owner) 4 else 17).dpToPxFloat
                // Whenever this callback runs, it shows the frame even if showPlaceholder left it
                // hidden.
                binding.personLogo.setImageSource(account, showPlaceholder) {
                    binding.imageWrap.isVisible = true
                }
            }
        }
        invalidateOptionsMenu()
    }.launchIn(scope)

    viewModel.isEditChatTitle.onEach { isEdit ->
        Log.d(MessagesListActivity.TAG, "isEditChatTitle: $isEdit")
        binding.chatNameContainer.isEnabled = isEdit
        binding.chatNameContainer.isFocusableInTouchMode = isEdit
        binding.chatTitleEditConfirm.setHidden(!isEdit)
        if (isEdit) {
            binding.chatNameEdit.focusAndShowKeyboard()
        } else {
            binding.chatNameEdit.clearFocus()
        }
        invalidateOptionsMenu()
    }.launchIn(scope)

    viewModel.participantsFragmentVisible.onEach { visible ->
        supportFragmentManager.findFragmentByTag(MessagesListActivity.TAG_FRAGMENT_PARTICIPANTS) ?: run {
            if (visible) {
                supportFragmentManager.beginTransaction().run {
                    add(
                        R.id.participants_list_container,
                        ParticipantsFragment.instantiate(viewModel.chatCard.value),
                        MessagesListActivity.TAG_FRAGMENT_PARTICIPANTS
                    )
                    commit()
                }
            }
        }
        invalidateOptionsMenu()
        binding.participantsListContainer.setHidden(!visible)

    }.launchIn(scope)

    viewModel.hideMessagePopupMenu.observe(this) { hide ->
        hide?.infoOrNull?.let {
            // A null popupMenuWindow is skipped, so this is harmless when no popup is open.
            popupMenuWindow?.dismiss()
        }
    }
}
