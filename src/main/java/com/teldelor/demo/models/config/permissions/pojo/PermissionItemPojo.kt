/*
 * Decodes a permission entry read by Gson, whose capability flags are packed into one integer
 * mask, into a PermissionValue of three booleans, built once on first access.
 */
package com.teldelor.demo.models.config.permissions.pojo

import com.teldelor.demo.models.config.permissions.PermissionModel
import com.teldelor.demo.models.config.permissions.PermissionValue
import com.google.gson.annotations.SerializedName

data class PermissionItemPojo(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("model") val model: PermissionModel? = null,
    @SerializedName("permission") val permissionsMask: Int = 0
) {

    companion object {
        // Bit flags inside permissionsMask
        private const val CanViewProfileByte = 0x01
        private const val CanSendMessageByte = 0x02
        private const val CanCreateMeetingsByte = 0x04
    }

    /**
     * Transient keeps Gson from reading or writing the lazy delegate.
     */
    @delegate:Transient
    val permission: PermissionValue by lazy {
        // Flags are passed in reverse bit order (meetings, message, profile), so a mask of 5
        // yields true, false, true.
        PermissionValue(
            (permissionsMask and CanCreateMeetingsByte) != 0,
            (permissionsMask and CanSendMessageByte) != 0,
            (permissionsMask and CanViewProfileByte) != 0,
        )
    }
}
