/*
 * Activation details read from JSON by their SerializedName keys, and Parcelable so they can
 * travel inside DeepLinkActivation.
 */
package com.teldelor.demo.deeplinks

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeepLinkActivationInfo(
    @SerializedName("token") val token: String? = null,
    @SerializedName("id") val userId: Long,
    @SerializedName("force_photo") var forcePhoto: Boolean = false,
    @SerializedName("force_password") var forcePassword: Boolean = false,
    @SerializedName("bm_message") var forceMessage: Boolean = false
) : Parcelable
