/*
 * Handles a chosen popup menu item. It opens the leave-chat or delete-chat dialog, or puts the
 * view model into title editing, and then dismisses the activity's popup window.
 */
package com.teldelor.demo.messages.list

import com.teldelor.demo.R
import com.teldelor.demo.messages.dialogs.ChatDeleteDialog
import com.teldelor.demo.messages.dialogs.ChatLeaveDialog
import com.teldelor.demo.ui.widget.menu.PopupListItem

class PopupItemListener(
    private val singleChat: Boolean,
    private val activity: MessagesListActivity
) : (PopupListItem) -> Unit {

    override fun invoke(item: PopupListItem) {
        when (item.id) {
            R.id.chat_action_leave_chat -> ChatLeaveDialog().show(
                activity.supportFragmentManager,
                MessagesListActivity.TAG_LEAVE_CHAT
            )
            R.id.chat_action_delete_chat -> {
                // singleChat selects the confirmation text: delete_chat_text for one-to-one chats
                // and delete_group_chat_text for groups.
                val message =
                    if (singleChat) R.string.delete_chat_text else R.string.delete_group_chat_text
                ChatDeleteDialog.create(message).show(
                    activity.supportFragmentManager,
                    MessagesListActivity.TAG_DELETE_CHAT
                )
            }
            R.id.chat_action_edit_title -> {
                activity.viewModel.onEditTitle(true)
            }
        }
        // Runs after every item, including ids not matched above, so the popup closes after any
        // selection.
        activity.popupMenuWindow?.dismiss()
    }

}
