/*
 * Builds a parcelable menu entry, either straight from its nine constructor values or from a
 * MenuItemPojo with an optional forced title case. Equality, hashing and the text form cover just
 * those nine values, so the mutable iconResourceId and parentSectionType never affect them. The
 * transient fields inherited from ApplicationMenuItemBase are also left out. writeToParcel and
 * Creator.createFromParcel work as a pair: fields are read back in exactly the order they were
 * written, and each nullable non-string value is preceded by a 0/1 presence flag.
 */
package com.teldelor.demo.models.menu

import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.models.menu.pojo.MenuItemPojo
import kotlin.jvm.JvmField

data class ApplicationMenuItem(
    override val id: Int,
    override val _icon: String?,
    override val permission: MenuPermission?,
    override val menuType: ApplicationMenuType?,
    override val title: String?,
    override val isEnableOnlyForLoggedUser: Boolean?,
    override val order: Int,
    override val showInBottomNavigation: Boolean,
    override val bottomNavigationOrder: Int
) : ApplicationMenuItemBase(), Parcelable {

    /**
     * 0 means not resolved yet, and getIconResourceId fills it on first use; it is not written to
     * the Parcel, so a copy rebuilt by Creator starts at 0 and resolves again.
     */
    override var iconResourceId: Int = 0

    /**
     * Neither parcelled nor compared in equals, so it is null after unparcelling until a caller
     * sets it again.
     */
    override var parentSectionType: SectionMenuType? = null

    /**
     * For the title, a null upperCaseTitle makes the let yield null and the elvis falls back to
     * the raw title: "Agenda" stays "Agenda", true gives "AGENDA", false gives "agenda", and a
     * null pojo title stays null.
     */
    constructor(pojo: MenuItemPojo, upperCaseTitle: Boolean? = null): this(
        id = pojo.id,
        _icon = pojo.icon,
        menuType = pojo.menuType,
        title = pojo.title?.let { title ->
            when {
                // uppercase() and lowercase() use the invariant locale, so the result does not
                // depend on the device language.
                upperCaseTitle == true -> title.uppercase()
                upperCaseTitle == false -> title.lowercase()
                else -> null
            }
        } ?: pojo.title,
        isEnableOnlyForLoggedUser = pojo.isEnableOnlyForLoggedUser,
        order = pojo.order,
        showInBottomNavigation = pojo.showInBottomNavigation,
        bottomNavigationOrder = pojo.bottomNavigationOrder,
        permission = pojo.permission
    )

    /**
     * Unlike the base-class equals, this compares all nine constructor values and ignores the
     * bundle.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplicationMenuItem) return false

        if (id != other.id) return false
        if (_icon != other._icon) return false
        if (permission != other.permission) return false
        if (menuType != other.menuType) return false
        if (title != other.title) return false
        if (isEnableOnlyForLoggedUser != other.isEnableOnlyForLoggedUser) return false
        if (order != other.order) return false
        if (showInBottomNavigation != other.showInBottomNavigation) return false
        if (bottomNavigationOrder != other.bottomNavigationOrder) return false

        return true
    }

    /**
     * Mixes the same nine values that equals compares, with the usual 31 multiplier, so equal
     * items hash alike; null counts as 0 and booleans as 1 or 0.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (_icon?.hashCode() ?: 0)
        result = 31 * result + (permission?.hashCode() ?: 0)
        result = 31 * result + (menuType?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (isEnableOnlyForLoggedUser?.hashCode() ?: 0)
        result = 31 * result + order
        result = 31 * result + (if (showInBottomNavigation) 1 else 0)
        result = 31 * result + bottomNavigationOrder
        return result
    }

    override fun toString(): String {
        return "ApplicationMenuItem(id=$id, _icon=$_icon, permission=$permission, menuType=$menuType, title=$title, isEnableOnlyForLoggedUser=$isEnableOnlyForLoggedUser, order=$order, showInBottomNavigation=$showInBottomNavigation, bottomNavigationOrder=$bottomNavigationOrder)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go in directly because writeString accepts null, the enum is sent by its name and
     * the Boolean? as a flag plus 0/1; e.g. null permission and menuType Login write id, icon, 0,
     * 1, "Login", then the rest.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(_icon)
        // A 0 flag for null, otherwise 1 followed by the permission's own fields, which
        // MenuPermission.CREATOR must read back in the same layout.
        if (permission == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            permission.writeToParcel(out, flags)
        }
        if (menuType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(menuType.name)
        }
        out.writeString(title)
        if (isEnableOnlyForLoggedUser == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isEnableOnlyForLoggedUser) 1 else 0)
        }
        out.writeInt(order)
        out.writeInt(if (showInBottomNavigation) 1 else 0)
        out.writeInt(bottomNavigationOrder)
    }

    class Creator : Parcelable.Creator<ApplicationMenuItem> {

        /**
         * Named arguments are evaluated in the order written, so each readInt() == 0 check
         * consumes a presence flag right before its value, matching writeToParcel; an enum name
         * with no matching constant makes valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): ApplicationMenuItem {
            return ApplicationMenuItem(
                id = parcel.readInt(),
                _icon = parcel.readString(),
                permission = if (parcel.readInt() == 0) null else MenuPermission.CREATOR.createFromParcel(parcel),
                menuType = if (parcel.readInt() == 0) null else ApplicationMenuType.valueOf(parcel.readString()!!),
                title = parcel.readString(),
                isEnableOnlyForLoggedUser = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                order = parcel.readInt(),
                showInBottomNavigation = parcel.readInt() != 0,
                bottomNavigationOrder = parcel.readInt()
            )
        }

        /**
         * Part of the Parcelable.Creator contract for typed arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<ApplicationMenuItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ApplicationMenuItem> = Creator()
    }
}
