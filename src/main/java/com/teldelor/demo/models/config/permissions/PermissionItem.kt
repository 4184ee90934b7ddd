package com.teldelor.demo.models.config.permissions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * PermissionRelations.fromPojo builds one only for entries that have a non-null model.
 */
@Parcelize
data class PermissionItem(val id: Long, val model: PermissionModel, val permissions: PermissionValue) :
    Parcelable {

    /**
     *
     *  Permissions id
     *
     */

    /**
     *
     *  Model type of permission
     *
     */

    /**
     *
     *  Permissions config object
     *
     */
}
