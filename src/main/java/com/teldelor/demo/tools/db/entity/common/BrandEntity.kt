package com.teldelor.demo.tools.db.entity.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A brand shown by exhibitors (table brand).
 */
@Parcelize
data class BrandEntity(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("info") val info: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("signature") val signature: String? = null
) : Parcelable {

    /** Case-insensitive match on the name and the description. */
    fun searchBaseFields(text: String): Boolean =
        name?.contains(text, true) == true || info?.contains(text, true) == true

    companion object {
        const val TableName = "brand"
    }
}
