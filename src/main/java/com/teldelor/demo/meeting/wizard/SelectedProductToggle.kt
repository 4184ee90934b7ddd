/*
 * Under the caller's lock, edits a copy of selectedProducts and reassigns it.
 */
package com.teldelor.demo.meeting.wizard

internal fun MeetingWizardViewModel.toggleSelectedProduct(lock: Any, selected: Boolean, id: Long) {
    synchronized(lock) {
        selectedProducts.toMutableList().let {
            // True removes the first matching id; false appends it.
            if (selected) it.remove(id)
            else it.add(id)
            selectedProducts = it
        }
    }
}
