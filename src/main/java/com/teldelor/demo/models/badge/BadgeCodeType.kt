package com.teldelor.demo.models.badge

import com.google.gson.annotations.SerializedName as c_2

/**
 * Reordering constants changes their ordinals but not their c_2 values.
 */
enum class BadgeCodeType {
    @c_2("0")
    Default,
    @c_2("1")
    External,
}
