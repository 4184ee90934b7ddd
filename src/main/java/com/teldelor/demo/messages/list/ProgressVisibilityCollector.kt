/*
 * Maps each emitted boolean to the message progress bar, and setHidden receives its inverse.
 */
package com.teldelor.demo.messages.list

import com.teldelor.libraries.utils.extension.setHidden

class ProgressVisibilityCollector(
    private val activity: MessagesListActivity
) {
    suspend fun emit(value: Boolean) {
        activity.binding.messageProgressBar.setHidden(!value)
    }
}
