package com.teldelor.demo.messages.list

import androidx.lifecycle.LiveData

/**
 * What the chat screen reads from and writes to its view model: the header (name, number of
 * participants, one-to-one or group), the message being typed and the read-only state.
 */
interface ChatViewModelInterface {
    val chatCountParticipants: LiveData<Int>
    val chatName: String
    val messageText: String?
    val isSingleChat: Boolean
    val readOnly: LiveData<Boolean>

    fun setChatName(value: String)

    fun setMessageText(value: String?)
}
