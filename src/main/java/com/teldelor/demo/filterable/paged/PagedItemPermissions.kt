package com.teldelor.demo.filterable.paged

import com.teldelor.demo.interfaces.PermissionParametersInterface
import com.teldelor.demo.models.User
import com.teldelor.demo.models.config.permissions.PermissionItem
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.extension.isEnableViewProfile

/*
 * The per-item flags of the paged list (PagedListViewModel.prepareData). An item is the user's own
 * when its account is the user's account; scanned ids skip the permission checks, as in the
 * filterable lists.
 */

private fun FavoriteInterface.isOwn(accountId: Long?): Boolean =
    accountId != null && (this as? PermissionParametersInterface)?.accountId == accountId

/**
 * The favourite state of an item may be changed when it is not the user's own and its profile may
 * be seen: scanned, or allowed by the permissions (items without permission fields always).
 */
internal fun FavoriteInterface.canEditInFavorites(
    permissions: List<PermissionItem>?,
    scannedList: List<Long>,
    accountId: Long?
): Boolean = !isOwn(accountId) && (id in scannedList ||
        (this as? PermissionParametersInterface)?.isEnableViewProfile(permissions) ?: true)

/**
 * A scanned item (a lead) may be edited by a user with lead capture, if its profile may be seen;
 * the user's own entry never.
 */
internal fun User.editable(
    target: FavoriteInterface,
    permissions: List<PermissionItem>?,
    scannedList: List<Long>
): Boolean = enableLeadCapture && target.id in scannedList && target.canEditInFavorites(permissions, scannedList, accountId)

/**
 * A message can be sent when messaging is on and the item is not the user's own: to scanned items,
 * and to accounts that accept messages.
 */
internal fun FavoriteInterface.isMessagingEnable(
    isEnableMessaging: Boolean,
    scannedList: List<Long>,
    accountId: Long?
): Boolean = isEnableMessaging && !isOwn(accountId) &&
        (id in scannedList || (this as? Account)?.account?.messageEnable == true)

/**
 * An online session offers its chat to a signed-in user when messaging is on; other items never.
 */
internal fun FavoriteInterface.isSessionMessagingEnable(
    isEnableMessaging: Boolean,
    scannedList: List<Long>,
    accountId: Long?
): Boolean = isEnableMessaging && accountId != null && (this as? SessionDbModel)?.session?.isOnline == true
