package com.teldelor.demo.models.config.permissions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *
 *  Relation model and id
 *
 */

@Parcelize
data class PermissionModelType(val id: Long, val model: PermissionModel) : Parcelable {

    /**
     *
     *  Existing id of model
     *
     */

    /**
     *
     *  Model type
     *
     */
}
