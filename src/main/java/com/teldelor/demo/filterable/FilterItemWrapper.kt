package com.teldelor.demo.filterable

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.interfaces.PermissionParametersInterface
import com.teldelor.demo.models.User
import com.teldelor.demo.models.config.permissions.PermissionItem
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.extension.isEnableMeeting
import com.teldelor.demo.tools.extension.isEnableSendMessage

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
     * The wrapper of an item shown to [user]: messaging is offered when the user may message
     * ([messaging]) and the item's permissions allow it, a meeting when they allow one.
     */
    constructor(
        item: T,
        user: User?,
        permissions: List<PermissionItem>?,
        messaging: Boolean,
        showPlaceholder: Boolean,
        colorLastTime: Long,
    ) : this(
        item = item,
        colorLastTime = colorLastTime,
        showPlaceholder = showPlaceholder,
        userAccount = user?.account?.account,
        enableMessage = messaging && (item as? PermissionParametersInterface)?.isEnableSendMessage(permissions) == true,
        enableMeeting = (item as? PermissionParametersInterface)?.isEnableMeeting(permissions) == true,
    )

    /**
     * Stamps the wrapper with the colour time it is drawn for.
     */
    fun updateColor(colorTime: Long) {
        colorLastTime = colorTime
    }
}
