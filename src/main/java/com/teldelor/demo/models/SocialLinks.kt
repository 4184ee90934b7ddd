package com.teldelor.demo.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Social network links of an account or exhibitor, stored in Room as Gson JSON.
 */
@Parcelize
data class SocialLinks(
    @SerializedName("facebook") val facebook: String? = null,
    @SerializedName("linkedin") val linkedin: String? = null,
    @SerializedName("twitter") val twitter: String? = null,
    @SerializedName("instagram") val instagram: String? = null,
    @SerializedName("youtube") val youtube: String? = null
) : Parcelable {

    /**
     * True when no link is set; blank strings count as missing.
     */
    @IgnoredOnParcel
    val isEmpty: Boolean
        get() = listOf(facebook, linkedin, twitter, instagram, youtube).all { it.isNullOrBlank() }
}
