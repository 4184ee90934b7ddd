/*
 * Names the kinds of entity a permission relation links; each constant carries the JSON name Gson
 * maps it from.
 */
package com.teldelor.demo.models.config.permissions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 *
 *  Model of permission relations
 *
 */

@Parcelize
enum class PermissionModel : Parcelable {
    @SerializedName(value = "Role")
    Role,

    @SerializedName(value = "AccountCategories")
    AccountCategories,

    @SerializedName(value = "ExhibitorCategories")
    ExhibitorCategories,

    /**
     * Maps from the JSON name Guest.
     */
    @SerializedName(value = "Guest")
    NotLoggedUser
}
