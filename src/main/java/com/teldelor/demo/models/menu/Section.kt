/*
 * Gson fills the four @Expose fields from the config; isHidden and menuItemsShadow are transient
 * and stay out of the JSON. getMenuItems converts the raw pojos into menu items once, tags each
 * with this section's type and caches them, so flags set on those items later survive further
 * calls.
 */
package com.teldelor.demo.models.menu

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.teldelor.demo.models.config.TitleMenuUppercase
import com.teldelor.demo.models.menu.pojo.CustomBlockMenuItemPojo
import com.teldelor.demo.models.menu.pojo.DocumentMenuItemPojo
import com.teldelor.demo.models.menu.pojo.MenuItemBasePojo
import com.teldelor.demo.models.menu.pojo.MenuItemPojo
import com.teldelor.demo.models.menu.pojo.SocialMenuItemPojo
import com.teldelor.demo.models.menu.pojo.WebViewMenuItemPojo

/**
 * A section of the main menu with its items, as the config sends it.
 */
data class Section(
    @Expose @SerializedName("id") override val id: Int = 0,
    @Expose @SerializedName("title") override val title: String? = null,
    @Expose @SerializedName("type") val menuType: SectionMenuType? = null,
    @Expose @SerializedName("items") private val items: List<MenuItemBasePojo>? = null
) : ApplicationMenuInterface {

    /**
     * Set by code, not by the config.
     */
    @Transient
    override var isHidden: Boolean = false

    /** The items built by the first getMenuItems call; later calls return the same objects. */
    @Transient
    var menuItemsShadow: List<ApplicationMenuItemBase>? = null
        /**
         * Only getMenuItems writes it.
         */
        private set

    /**
     * The section's items as menu items, each knowing its section. Connection and schedule titles
     * follow the config's upper-case flags; with a context the icons are resolved at once.
     */
    fun getMenuItems(titleTypeFace: TitleMenuUppercase, context: Context? = null): List<ApplicationMenuItemBase> {
        // The cache is checked before anything else, so the upper-case flags of the first call
        // stick. Null items give an empty list. Branches are tried top to bottom, and a pojo of
        // none of the listed kinds becomes a plain ApplicationMenuItem built from its base fields.
        val built = menuItemsShadow ?: (items ?: emptyList()).mapNotNull { pojo ->
            when (pojo) {
                is CustomBlockMenuItemPojo -> CustomBlockMenuItem(pojo)
                is DocumentMenuItemPojo -> DocumentMenuItem(pojo)
                is SocialMenuItemPojo -> SocialMenuItem(pojo)
                is WebViewMenuItemPojo -> WebViewMenuItem(pojo)
                is MenuItemPojo -> ApplicationMenuItem(pojo, upperCaseFor(pojo.menuType, titleTypeFace))
                else -> ApplicationMenuItem(
                    id = pojo.id,
                    _icon = pojo.icon,
                    permission = pojo.permission,
                    menuType = pojo.menuType,
                    title = pojo.title,
                    isEnableOnlyForLoggedUser = pojo.isEnableOnlyForLoggedUser,
                    order = pojo.order,
                    showInBottomNavigation = pojo.showInBottomNavigation,
                    bottomNavigationOrder = pojo.bottomNavigationOrder
                )
            }.also { item -> item.parentSectionType = menuType }
        }.also { menuItemsShadow = it }
        // Runs on every call that passes a context, cached items included.
        context?.let { built.forEach { item -> item.getIconResourceId(it) } }
        return built
    }

    /**
     * Types other than the four below get null.
     */
    private fun upperCaseFor(type: ApplicationMenuType?, titleTypeFace: TitleMenuUppercase): Boolean? = when (type) {
        ApplicationMenuType.Connections,
        ApplicationMenuType.ExhibitorConnections -> titleTypeFace.connection
        ApplicationMenuType.Schedule,
        ApplicationMenuType.TeamSchedule -> titleTypeFace.schedule
        else -> null
    }
}
