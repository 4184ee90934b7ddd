package com.teldelor.demo.matching.model

import com.google.gson.annotations.SerializedName

/**
 * Kind of object a business-matching suggestion (user_bm) points at; stored by ordinal.
 */
enum class BMObjectType {
    @SerializedName("visitor")
    Visitor,
    @SerializedName("exhibitor")
    Exhibitor,
    @SerializedName("product")
    Product
}
