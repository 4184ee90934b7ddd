package com.teldelor.demo.participant.dialog

import android.view.View

/**
 * The send button of dialog_change_bm_message_layout.
 */
interface ChangeMessageDialogHandler {
    fun onSendMessage(view: View)
}
