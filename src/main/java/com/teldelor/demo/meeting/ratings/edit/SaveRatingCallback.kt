/*
 * Turns a save completion into view-model updates by reading the view model through the WeakRef
 * delegate and dropping the result when that read yields null.
 */
package com.teldelor.demo.meeting.ratings.edit

import androidx.lifecycle.viewModelScope
import com.teldelor.libraries.utils.extension.WeakRef
import kotlinx.coroutines.launch

internal class SaveRatingCallback(
    weakSelfDelegate: WeakRef<MeetingRatingViewModel>,
) : (String?, String?) -> Unit {
    private val weakSelf: MeetingRatingViewModel? by weakSelfDelegate

    override fun invoke(success: String?, error: String?) {
        // Read once, so the check and the launch use the same instance.
        val model = weakSelf
        if (model != null) {
            // Result is applied on the view model's own scope
            model.viewModelScope.launch {
                applySaveResult(model, success, error)
            }
        }
    }
}
