package com.teldelor.demo.models.badge

import com.google.gson.annotations.SerializedName

/**
 * Reordering constants changes their ordinals but not their SerializedName values.
 */
enum class BadgeCodeType {
    @SerializedName("0")
    Default,
    @SerializedName("1")
    External,
}
