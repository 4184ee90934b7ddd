package com.teldelor.demo.benefits

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A benefit of the user's participation, from api/user/getBenefits: its type picks the tab
 * (BenefitsViewModel), its documents can be downloaded.
 */
@Keep
@Parcelize
data class Benefit(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("desc")
    val description: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("bcolor")
    val backgroundColor: String? = null,
    @SerializedName("icolor")
    val iconColor: String? = null,
    @SerializedName("fcolor")
    val fontColor: String? = null,
    @SerializedName("docs")
    val documents: List<BenefitDocument> = emptyList(),
) : Parcelable
