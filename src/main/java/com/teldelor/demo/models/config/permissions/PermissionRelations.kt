/*
 * Turns a parsed relations pojo into a parcelable actor with its permission items, dropping
 * entries that lack a model.
 */
package com.teldelor.demo.models.config.permissions

import android.os.Parcelable
import com.teldelor.demo.models.config.permissions.pojo.PermissionRelationsPojo
import kotlinx.parcelize.Parcelize

/**
 *
 *  Permission actor
 *
 */

@Parcelize
data class PermissionRelations(
    val fromEntity: PermissionModelType,
    val to: List<PermissionItem>
) :
    Parcelable {

    /**
     *
     *  Actor entity
     *
     */

    /**
     *
     *  List of permissions items
     *
     */

    companion object {
        /**
         * Returns null when the actor entity or its model is missing.
         */
        fun fromPojo(pojo: PermissionRelationsPojo): PermissionRelations? =
            pojo.fromEntity?.let { entityPojo ->
                entityPojo.model?.let { permissionModel ->
                    val type = PermissionModelType(entityPojo.id, permissionModel)
                    // A null list gives an empty one; e.g. three items where one has no model
                    // yield two.
                    val to = pojo.to?.mapNotNull {
                        it.model?.let { permissionModel ->
                            PermissionItem(it.id, permissionModel, it.permission)
                        }
                    } ?: listOf()
                    PermissionRelations(type, to)
                }
            }
    }
}
