/*
 * Section.getMenuItems builds it from a SocialMenuItemPojo. The constructor copies the pojo's
 * networks into a new ArrayList, so the item holds its own list of a type that can be parcelled,
 * and a null list stays null.
 */
package com.teldelor.demo.models.menu

import android.os.Bundle
import com.teldelor.demo.models.menu.pojo.SocialMenuItemPojo
import com.teldelor.demo.social.SocialFragment
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A social feed page: its bundle tells the social screen which networks to show.
 */
@Parcelize
data class SocialMenuItem(
    override val id: Int = 0,
    override val _icon: String? = null,
    override val permission: MenuPermission? = null,
    val info: ArrayList<SocialAppMenuDescription>? = null,
    override val menuType: ApplicationMenuType? = ApplicationMenuType.Social,
    override val title: String? = null,
    override val isEnableOnlyForLoggedUser: Boolean? = null,
    override val order: Int = 99999,
    override val showInBottomNavigation: Boolean = false,
    override val bottomNavigationOrder: Int = 0,
) : ApplicationMenuItemBase() {

    /** A pojo without a type opens the social screen. */
    constructor(pojo: SocialMenuItemPojo) : this(
        pojo.id,
        pojo.icon,
        pojo.permission,
        pojo.info?.let { ArrayList(it) },
        pojo.menuType ?: ApplicationMenuType.Social,
        pojo.title,
        pojo.isEnableOnlyForLoggedUser,
        pojo.order,
        pojo.showInBottomNavigation,
        pojo.bottomNavigationOrder
    )

    /**
     * Not parcelled, so a parcelled copy comes back with 0 here.
     */
    @IgnoredOnParcel
    override var iconResourceId: Int = 0

    /**
     * Filled in by Section.getMenuItems with its section type; not parcelled.
     */
    @IgnoredOnParcel
    override var parentSectionType: SectionMenuType? = null

    /**
     * Built anew on every read from the current info list, under the key the social screen reads.
     */
    @IgnoredOnParcel
    override val bundle: Bundle
        get() = bundleOf(bundleTo(SocialFragment.ARGUMENT, info))
}
