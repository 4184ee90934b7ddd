package com.teldelor.demo.models.menu

import kotlinx.parcelize.Parcelize

/**
 * A fixed menu item the app adds itself (about the app, login, logout, choose event, settings).
 * Its title is the name of a string resource and its icon a drawable id.
 */
@Parcelize
data class ApplicationMenuSystem(
    override val id: Int,
    override val title: String?,
    override val menuType: ApplicationMenuType?,
    override var iconResourceId: Int,
    override var parentSectionType: SectionMenuType?,
    override val isEnableOnlyForLoggedUser: Boolean?,
    override val order: Int,
    override val permission: MenuPermission? = null,
    override val showInBottomNavigation: Boolean = false,
    override val bottomNavigationOrder: Int = 0,
    override val _icon: String? = null
) : ApplicationMenuItemBase()
