package com.teldelor.demo.tools.extension

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.teldelor.demo.R
import com.teldelor.demo.dialogs.AlertDialogFragment

/**
 * Shows error about permission to view the profile
 *
 * @param title title of the profile
 * @param fm fragment manager
 */
fun Context.showViewProfilePermissionError(title: String, fm: FragmentManager) {
    val message = getString(R.string.view_profile_permission_format, title)

    // The message inserts the profile title into the localized permission format. The fixed tag
    // identifies this dialog in the fragment manager.
    AlertDialogFragment.newInstance(
        this,
        R.string.error,
        message = message,
        positiveButtonTitle = R.string.ok,
    ).show(fm, "tag.fragment.error.permission.view.profile")
}
