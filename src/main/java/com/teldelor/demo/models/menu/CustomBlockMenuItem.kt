/*
 * Represents a custom menu entry whose payload is a list of block descriptions. It can be built
 * field by field or from a pojo, and it exposes a Bundle carrying that list, its id and its title.
 */
package com.teldelor.demo.models.menu

import android.os.Bundle
import com.teldelor.demo.models.menu.pojo.CustomBlockMenuItemPojo
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomBlockMenuItem(
    override val id: Int = 0,
    override val _icon: String? = null,
    override val permission: MenuPermission? = null,
    var info: ArrayList<CustomBlockMenuDescription>? = null,
    override val title: String? = null,
    override val isEnableOnlyForLoggedUser: Boolean? = null,
    override val order: Int = 99999,
    override val showInBottomNavigation: Boolean = false,
    override val bottomNavigationOrder: Int = 0,

) : ApplicationMenuItemBase() {

    /**
     * Excluded from parceling, so a copy restored from a Parcel starts with null here and must be
     * reassigned.
     */
    @IgnoredOnParcel
    override var parentSectionType: SectionMenuType? = null

    /**
     * Passes the pojo's fields in the primary constructor's parameter order.
     */
    constructor(pojo: CustomBlockMenuItemPojo) : this(
        pojo.id,
        pojo.icon,
        pojo.permission,
        pojo.info,
        pojo.title,
        pojo.isEnableOnlyForLoggedUser,
        pojo.order,
        pojo.showInBottomNavigation,
        pojo.bottomNavigationOrder
    )

    @IgnoredOnParcel
    override var iconResourceId: Int = 0

    @IgnoredOnParcel
    override val menuType: ApplicationMenuType = ApplicationMenuType.Custom

    /**
     * Returns bundleValue when it is set; otherwise each read builds a new Bundle from the current
     * info, id and title, so later changes to the mutable info show up.
     */
    @IgnoredOnParcel
    override val bundle: Bundle
        get() = bundleValue ?: bundleOf(
            bundleTo(
                "argument",
                info
            ),
            bundleTo("argument.page.id", id),
            bundleTo("argument.menu.title", title)
        )

    private var bundleValue: Bundle? = null
}
