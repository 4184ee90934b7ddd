package com.teldelor.demo.tools.extension

import com.teldelor.demo.interfaces.PermissionParametersInterface
import com.teldelor.demo.models.config.permissions.PermissionItem
import com.teldelor.demo.models.config.permissions.PermissionModel

/**
 * NotLoggedUser always matches. Role matches if any user role equals the item id. The account and
 * exhibitor categories match by equality.
 */
private fun PermissionParametersInterface.checkPermissionType(type: PermissionItem) =
    when (type.model) {
        PermissionModel.NotLoggedUser -> true
        // Null or empty roles never match.
        PermissionModel.Role -> if (!roles.isNullOrEmpty()) roles?.any { type.id == it } == true else false
        PermissionModel.AccountCategories -> accountCategory == type.id
        PermissionModel.ExhibitorCategories -> exhibitorCategory == type.id

    }

/**
 * Видимость кнопки "Просмотр профиля". Если есть одно совпадение, отображать кнопку.
 *
 * @param permissions list of permissions
 * @return Boolean
 */
public fun PermissionParametersInterface.isEnableViewProfile(permissions: List<PermissionItem>?) =
    if (!permissions.isNullOrEmpty()) {
        // Shown if at least one item enables viewing and matches the user. A null or empty list
        // hides the button.
        permissions.any {
            if (it.permissions.viewProfileEnable) {
                checkPermissionType(it)
            } else {
                false
            }
        }
    } else {
        false
    }

/**
 * Видимость кнопки "Отправка сообщения". Если есть одно совпадение, отображать кнопку.
 *
 * @param permissions list of permissions
 * @return Boolean
 */
public fun PermissionParametersInterface.isEnableSendMessage(permissions: List<PermissionItem>?) =
    if (!permissions.isNullOrEmpty()) {
        // Same rule as the view check, using sendMessageEnable.
        permissions.any {
            if (it.permissions.sendMessageEnable) {
                checkPermissionType(it)
            } else {
                false
            }
        }
    } else {
        false
    }

/**
 * Видимость кнопки "Создание встреч". Если есть одно совпадение, отображать кнопку.
 *
 * @param permissions list of permissions
 * @return Boolean
 */
public fun PermissionParametersInterface.isEnableMeeting(permissions: List<PermissionItem>?) =
    if (!permissions.isNullOrEmpty()) {
        // Same rule, using createMeetingsEnable.
        permissions.any {
            if (it.permissions.createMeetingsEnable) {
                checkPermissionType(it)
            } else {
                false
            }
        }
    } else {
        false
    }
