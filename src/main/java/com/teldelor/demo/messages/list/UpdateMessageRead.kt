/*
 * A zero-argument callback that forwards to the activity's updateMessageRead.
 */
package com.teldelor.demo.messages.list

class UpdateMessageRead(private val activity: MessagesListActivity): () -> Unit {
    override operator fun invoke() {
        activity.updateMessageRead()
    }
}
