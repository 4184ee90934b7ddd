package com.teldelor.demo.interfaces

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * Host that shows a short message for one of its fragments (a snackbar in the profile activities).
 */
interface ShowInfoInterface {
    enum class InfoType {
        Info,
        Error
    }

    fun showInfo(fragment: Fragment, type: InfoType, message: String)
    fun showInfo(fragment: Fragment, type: InfoType, @StringRes resId: Int)
}
