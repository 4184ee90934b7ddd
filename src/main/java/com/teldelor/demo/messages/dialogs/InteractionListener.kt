package com.teldelor.demo.messages.dialogs

import androidx.fragment.app.DialogFragment

/**
 * Results of the confirmation dialogs (chat delete/leave, download confirm): the host activity or
 * the parent fragment implements it.
 */
interface InteractionListener {
    fun onConfirm(dialog: DialogFragment)

    fun onDismiss(dialog: DialogFragment)
}
