package com.teldelor.demo.filterable

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.entity.common.AccountEntity

/**
 * Display state around an item; the adapter diffs on these fields as well as on the item itself.
 */
data class FilterItemWrapper<T>(
    val item: T,
    var itemParameter: Int = 0,
    var colorLastTime: Long = 0L,
    val showPlaceholder: Boolean = AppDelegate.getInstance().config?.showImagePlaceholders ?: true,
    val userAccount: AccountEntity? = null,
    val enableMessage: Boolean = false,
    val enableMeeting: Boolean = false,
    val isCustomParameter: Boolean = false,
    val order: Int = -1
) {
    /*
     * Flags the paged list recomputes in place on its wrappers (PagedListViewModel.prepareData).
     * They sit outside the constructor, so equals, hashCode and copy ignore them.
     */
    var isEditable: Boolean = false
    var isAdEditable: Boolean = false
    var isMessagingEnable: Boolean = false
    var isSessionMessagingEnable: Boolean = false

    /**
     * Stamps the wrapper with the colour time it is drawn for.
     */
    fun updateColor(colorTime: Long) {
        colorLastTime = colorTime
    }
}
