package com.teldelor.demo.fragments

import android.util.Log
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Base of the app's dialogs. show() does not throw when the host has already saved its state (a
 * dialog asked for by a late callback): the transaction is then committed allowing state loss.
 */
open class FixedDialogFragment(@LayoutRes contentLayoutId: Int = 0) : DialogFragment(contentLayoutId) {

    override fun show(manager: FragmentManager, tag: String?) {
        if (!manager.isStateSaved) {
            super.show(manager, tag)
            return
        }
        try {
            manager.beginTransaction()
                .add(this, tag)
                .commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Log.e(TAG, "show# $tag", e)
        }
    }

    companion object {
        private val TAG = FixedDialogFragment::class.java.simpleName
    }
}
