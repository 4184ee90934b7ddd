package com.teldelor.demo.exhibitor.profile

import android.app.Activity
import com.teldelor.libraries.utils.extension.WeakRef

internal suspend fun showExhibitorProfileByAccountId(
    id: Long,
    weakActivity: WeakRef<Activity>
) {
    // A missing account opens nothing.
    loadAccountById(id)?.let { account ->
        // The activity may be gone by the time the account is loaded
        val activity by weakActivity
        activity?.let { with(ExhibitorProfileActivity) { it.showExhibitorProfile(account) } }
    }
}
