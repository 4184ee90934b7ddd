/*
 * Section.getMenuItems builds it from a WebViewMenuItemPojo, with WebView as the type when the
 * pojo has none. The address travels in the parcel as webViewUrl; the icon id and section type do
 * not.
 */
package com.teldelor.demo.models.menu

import android.os.Bundle
import com.teldelor.demo.fragments.WebViewFragment
import com.teldelor.demo.models.menu.pojo.WebViewMenuItemPojo
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A web page of the menu: its bundle carries the page address for the web view screen.
 */
@Parcelize
data class WebViewMenuItem(
    override val id: Int = 0,
    override val _icon: String? = null,
    override val permission: MenuPermission? = null,
    val webViewUrl: String? = null,
    override val menuType: ApplicationMenuType? = ApplicationMenuType.WebView,
    override val title: String? = null,
    override val isEnableOnlyForLoggedUser: Boolean? = null,
    override val order: Int = 99999,
    override val showInBottomNavigation: Boolean = false,
    override val bottomNavigationOrder: Int = 0,
) : ApplicationMenuItemBase() {

    /** A pojo without a type opens the web view screen. */
    constructor(pojo: WebViewMenuItemPojo) : this(
        pojo.id,
        pojo.icon,
        pojo.permission,
        pojo.webViewUrl,
        pojo.menuType ?: ApplicationMenuType.WebView,
        pojo.title,
        pojo.isEnableOnlyForLoggedUser,
        pojo.order,
        pojo.showInBottomNavigation,
        pojo.bottomNavigationOrder
    )

    /**
     * Starts at 0 and is not written to the parcel.
     */
    @IgnoredOnParcel
    override var iconResourceId: Int = 0

    /**
     * Section.getMenuItems sets it after construction; a parcelled copy has null.
     */
    @IgnoredOnParcel
    override var parentSectionType: SectionMenuType? = null

    /**
     * A fresh bundle on each read, holding webViewUrl under WebViewFragment.ARGUMENT.
     */
    @IgnoredOnParcel
    override val bundle: Bundle
        get() = bundleOf(bundleTo(WebViewFragment.ARGUMENT, webViewUrl))
}
