/*
 * Describes a menu entry that carries a "webView" flag and a "webViewUrl" alongside the shared
 * MenuItemBasePojo fields, all read from JSON by Gson.
 */
package com.teldelor.demo.models.menu.pojo

import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.models.menu.MenuPermission
import com.google.gson.annotations.SerializedName

/**
 * Only menuType has a default, so no no-argument constructor exists. Gson then creates instances
 * without running the constructor, which leaves absent numeric keys at 0, showInBottomNavigation
 * false and menuType null.
 */
data class WebViewMenuItemPojo(
    @SerializedName("id")
    override val id: Int,
    @SerializedName("icon")
    override val icon: String?,
    @SerializedName("permission")
    override val permission: MenuPermission?,
    @SerializedName("webView")
    val webView: Boolean?,
    @SerializedName("webViewUrl")
    val webViewUrl: String?,
    @SerializedName("title_id")
    override val menuType: ApplicationMenuType? = null,
    @SerializedName("title")
    override val title: String?,
    @SerializedName("only_logged")
    override val isEnableOnlyForLoggedUser: Boolean?,
    @SerializedName("order")
    override val order: Int,
    @SerializedName("show_in_bottom_navigation")
    override val showInBottomNavigation: Boolean,
    @SerializedName("bottom_navigation_order")
    override val bottomNavigationOrder: Int
) : MenuItemBasePojo()
