/*
 * Shared base for menu entries, sealed so its set of subclasses is fixed at compile time. It holds
 * the ordering, bottom-navigation and permission data every entry has, and checkPermissions
 * decides from a user's account whether an entry is allowed. Icon ids are resolved lazily from the
 * icon name and cached in the mutable iconResourceId. isHidden, bundle and badgeText are
 * runtime-only fields marked transient. The companion supplies fixed built-in entries for the
 * application section, such as login, logout and settings.
 */
package com.teldelor.demo.models.menu

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import com.teldelor.demo.R
import com.teldelor.demo.models.User
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.libraries.utils.extension.equalBundle
import kotlin.jvm.Transient

sealed class ApplicationMenuItemBase : ApplicationMenuInterface, ApplicationMenuTypeInterface, Parcelable {

    abstract override val id: Int
    abstract val order: Int

    abstract val permission: MenuPermission?

    abstract val showInBottomNavigation: Boolean
    abstract val bottomNavigationOrder: Int

    /**
     * kotlin.jvm.Transient marks the backing fields transient, so Java serialization and Gson with
     * default settings skip isHidden, bundle and badgeText.
     */
    @Transient
    override var isHidden = false

    @Transient
    open val bundle: Bundle? = null

    @Transient
    var badgeText: String = ""

    abstract var iconResourceId: Int

    abstract var parentSectionType: SectionMenuType?

    abstract val _icon: String?
    abstract val isEnableOnlyForLoggedUser: Boolean?

    fun checkPermissions(user: User?): Boolean {
        // A null permission means no restriction and falls through to the final true. Returns
        // inside apply leave checkPermissions itself, and every path there returns, so control
        // gets past apply only when user or its account is null; the entry is then allowed only if
        // all five permission lists are null.
        permission?.let { permission ->
            user?.account?.apply {
                // Owners are judged only on exhibitor categories: a null exhibitors list allows
                // all, otherwise the category id must be in it, e.g. list [4, 9] with category 9
                // gives true and no category gives false.
                if (account.exhibitorRole == ExhibitorRole.Owner) {
                    //check exhibitor categories
                    val exhibitors = permission.exhibitors ?: return true
                    exhibitor?.exhibitor?.categoryId?.let {
                        return exhibitors.contains(it.toLong())
                    }
                    return false
                }

                // For speakers, moderators and exhibitor admins or members, a null list for that
                // role grants access, and any one such role is enough; a non-null list does not
                // deny but passes on to the visitor check.
                var hasPermission = false
                if (account.isSpeaker) {
                    if (permission.speakers == null) {
                        hasPermission = true
                    }
                }
                if (account.isModerator) {
                    if (permission.moderators == null) {
                        hasPermission = true
                    }
                }
                if (account.exhibitorRole == ExhibitorRole.Admin || account.exhibitorRole == ExhibitorRole.Member) {
                    if (permission.teammembers == null) {
                        hasPermission = true
                    }
                }
                if (hasPermission) return true

                //check visitor categories
                val visitors = permission.visitors ?: return true
                account.category?.toLong()?.let {
                    return visitors.contains(it)
                }
                return false
            }
            /**
             * if user is logged out, check if no permissions are needed
             */
            return permission.visitors == null && permission.exhibitors == null &&
                    permission.moderators == null && permission.speakers == null &&
                    permission.teammembers == null
        }

        return true
    }

    /**
     * Entries match on id, bottom-navigation flag and order, and bundle contents; title, icon and
     * permission take no part, and a null bundle is compared as an empty one via bundleOrEmpty.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplicationMenuItemBase) return false

        if (id != other.id) return false
        if (showInBottomNavigation != other.showInBottomNavigation) return false
        if (bottomNavigationOrder != other.bottomNavigationOrder) return false
        if (!bundleOrEmpty().equalBundle(other.bundleOrEmpty())) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (_icon?.hashCode() ?: 0)
        result = 31 * result + (isEnableOnlyForLoggedUser?.hashCode() ?: 0)
        result = 31 * result + iconResourceId
        result = 31 * result + (permission?.hashCode() ?: 0)
        result = 31 * result + (parentSectionType?.hashCode() ?: 0)
        result = 31 * result + order
        result = 31 * result + (permission?.hashCode() ?: 0)
        return result
    }

    // Resolves the drawable "menu_<icon>" once and caches its id
    fun getIconResourceId(context: Context): Int {
        // A missing drawable makes getIdentifier return 0, so the lookup is tried again on the
        // next call; hyphens anywhere in the name become underscores, e.g. icon "user-profile"
        // looks up menu_user_profile.
        if (iconResourceId == 0 && !icon.isNullOrEmpty())
            iconResourceId = context.resources.getIdentifier("menu_$icon".replace("-","_"),
                    "drawable",
                    context.packageName)
        return iconResourceId
    }

    /**
     * Built-in entries, each created once with a negative id, a drawable id given directly and
     * SectionApplication as parent; only logout and settings are limited to logged-in users.
     */
    companion object {
        val aboutAppMenu = ApplicationMenuSystem(
                id = -4,
                titleName = "menu_about_app_icon",
                menuType = ApplicationMenuType.AboutApp,
                iconResourceId = R.drawable.menu_about_app_icon,
                parentSectionType = SectionMenuType.SectionApplication,
                isEnableOnlyForLoggedUser = false,
                order = 100000)

        val loginMenu: ApplicationMenuItemBase = ApplicationMenuSystem(
                id = -1,
                titleName = "menu_login_icon",
                menuType = ApplicationMenuType.Login,
                iconResourceId = R.drawable.menu_login_icon,
                parentSectionType = SectionMenuType.SectionApplication,
                isEnableOnlyForLoggedUser = false,
                order = 100001)

        val logoutMenu: ApplicationMenuItemBase = ApplicationMenuSystem(
                id = -2,
                titleName = "menu_logout_icon",
                menuType = ApplicationMenuType.Logout,
                iconResourceId = R.drawable.menu_logout_icon,
                parentSectionType = SectionMenuType.SectionApplication,
                isEnableOnlyForLoggedUser = true,
                order = 100002)

        val chooseEventMenu: ApplicationMenuItemBase = ApplicationMenuSystem(
                id = -3,
                titleName = "menu_choose_event_icon",
                menuType = ApplicationMenuType.ChooseEvent,
                iconResourceId = R.drawable.menu_choose_event_icon,
                parentSectionType = SectionMenuType.SectionApplication,
                isEnableOnlyForLoggedUser = false,
                order = 100003)

        val settingsMenu: ApplicationMenuItemBase = ApplicationMenuSystem(
            id = -4,
            titleName = "ic_cogwheel",
            menuType = ApplicationMenuType.Settings,
            iconResourceId = R.drawable.ic_cogwheel,
            parentSectionType = SectionMenuType.SectionApplication,
            isEnableOnlyForLoggedUser = true,
            order = 100004)
    }

    /**
     * Returns a new empty Bundle whenever bundle is null, so callers can read without null checks,
     * but anything put into that Bundle is not kept.
     */
    open fun bundleOrEmpty(): Bundle = bundle ?: Bundle()

    /**
     * An empty string stands in for a null _icon, which getIconResourceId treats as having no icon
     * to resolve.
     */
    val icon get() = _icon ?: ""
}
