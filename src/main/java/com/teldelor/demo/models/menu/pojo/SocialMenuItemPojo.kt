/*
 * Holds a menu entry parsed from JSON by Gson: the shared MenuItemBasePojo fields plus an "info"
 * list of SocialAppMenuDescription entries. Every parameter has a default, so Gson can call the
 * generated no-argument constructor, and a missing key keeps its default, such as 99999 for order.
 */
package com.teldelor.demo.models.menu.pojo

import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.models.menu.MenuPermission
import com.teldelor.demo.models.menu.SocialAppMenuDescription
import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so unlike MenuItemPojo it gets no generated copy
 * or componentN functions.
 */
class SocialMenuItemPojo
constructor(
    @SerializedName("id")
    override val id: Int = 0,
    @SerializedName("icon")
    override val icon: String? = null,
    @SerializedName("permission")
    override val permission: MenuPermission? = null,
    @SerializedName("info")
    val info: List<SocialAppMenuDescription>? = null,
    @SerializedName("title_id")
    override val menuType: ApplicationMenuType? = null,
    @SerializedName("title")
    override val title: String? = null,
    @SerializedName("only_logged")
    override val isEnableOnlyForLoggedUser: Boolean? = null,
    @SerializedName("order")
    override val order: Int = 99999,
    @SerializedName("show_in_bottom_navigation")
    override val showInBottomNavigation: Boolean = false,
    @SerializedName("bottom_navigation_order")
    override val bottomNavigationOrder: Int = 0
) : MenuItemBasePojo() {

}
