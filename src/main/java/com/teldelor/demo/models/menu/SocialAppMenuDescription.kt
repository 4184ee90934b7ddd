package com.teldelor.demo.models.menu

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A social network a social menu item shows (the item's "info" list).
 */
@Parcelize
enum class SocialAppMenuDescription : Parcelable {
    @SerializedName("facebook", alternate = ["Facebook"])
    Facebook,

    @SerializedName("twitter", alternate = ["Twitter"])
    Twitter,

    @SerializedName("pinterest", alternate = ["Pinterest"])
    Pinterest,

    @SerializedName("youtube", alternate = ["Youtube", "YouTube"])
    Youtube
}
