package com.teldelor.demo.models.menu

import com.teldelor.demo.app.EPApplication
import com.teldelor.libraries.utils.extension.getStringOrNull
import kotlinx.parcelize.Parcelize

/**
 * A fixed menu item the app adds itself (about the app, login, logout, choose event, settings).
 * Its title is read from the string resource named titleName; its icon is a drawable id.
 */
@Parcelize
data class ApplicationMenuSystem(
    override val id: Int,
    val titleName: String?,
    override val menuType: ApplicationMenuType?,
    override var iconResourceId: Int,
    override var parentSectionType: SectionMenuType?,
    override val isEnableOnlyForLoggedUser: Boolean?,
    override val order: Int,
    override val permission: MenuPermission? = null,
    override val showInBottomNavigation: Boolean = false,
    override val bottomNavigationOrder: Int = 0,
    override val _icon: String? = null
) : ApplicationMenuItemBase() {
    override val title: String? get() = titleName?.let { EPApplication.epApp.getStringOrNull(it) }
}
