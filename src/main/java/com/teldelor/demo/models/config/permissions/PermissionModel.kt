package com.teldelor.demo.models.config.permissions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2
import kotlinx.parcelize.Parcelize

/**
 *
 *  Model of permission relations
 *
 */

@Parcelize
enum class PermissionModel : Parcelable {
    @c_2(value = "Role")
    Role,

    @c_2(value = "AccountCategories")
    AccountCategories,

    @c_2(value = "ExhibitorCategories")
    ExhibitorCategories,

    /**
     * NotLoggedUser is tagged "Guest", unlike the others, whose tag matches the constant name.
     */
    @c_2(value = "Guest")
    NotLoggedUser
}
