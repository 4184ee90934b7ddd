/*
 * Section.getMenuItems builds it from a DocumentMenuItemPojo through the secondary constructor,
 * which falls back to Documents when the pojo's "title_id" is missing. Only the primary
 * constructor's values are parcelled.
 */
package com.teldelor.demo.models.menu

import android.os.Bundle
import com.teldelor.demo.documents.DocumentLinkFragment
import com.teldelor.demo.models.menu.pojo.DocumentMenuItemPojo
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A documents page of the menu: its bundle carries the documents for the documents screen.
 */
@Parcelize
data class DocumentMenuItem(
    override val id: Int = 0,
    override val _icon: String? = null,
    override val permission: MenuPermission? = null,
    val info: ArrayList<DocumentMenuDescription>? = null,
    override val menuType: ApplicationMenuType? = ApplicationMenuType.Documents,
    override val title: String? = null,
    override val isEnableOnlyForLoggedUser: Boolean? = null,
    override val order: Int = 99999,
    override val showInBottomNavigation: Boolean = false,
    override val bottomNavigationOrder: Int = 0,
) : ApplicationMenuItemBase() {

    /**
     * Arguments are positional and follow the primary constructor's order; pojo.icon fills _icon.
     */
    constructor(pojo: DocumentMenuItemPojo) : this(
        pojo.id,
        pojo.icon,
        pojo.permission,
        pojo.info,
        pojo.menuType ?: ApplicationMenuType.Documents,
        pojo.title,
        pojo.isEnableOnlyForLoggedUser,
        pojo.order,
        pojo.showInBottomNavigation,
        pojo.bottomNavigationOrder
    )

    /**
     * Kept out of the parcel, so a copy read back from a parcel starts at 0.
     */
    @IgnoredOnParcel
    override var iconResourceId: Int = 0

    /**
     * Set by Section.getMenuItems after construction; because it is ignored on parcel, it is null
     * again in any parcelled copy.
     */
    @IgnoredOnParcel
    override var parentSectionType: SectionMenuType? = null

    /** The documents as the parcelable list that the documents screen reads. */
    @IgnoredOnParcel
    override val bundle: Bundle
        get() = Bundle().apply { putParcelableArrayList(DocumentLinkFragment.ARGUMENT, info) }
}
