/*
 * Lists the chat account types, each with a text value. Converters stores a type as that value,
 * and Gson reads it by the matching @SerializedName text.
 */
package com.teldelor.demo.tools.db

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
enum class ChatAccountType(@Transient val value: String) : Parcelable {
    @SerializedName("Exhibitor")
    Exhibitor("Exhibitor"),

    @SerializedName("Visitor")
    Visitor("Visitor"),

    @SerializedName("Team member")
    TeamMember("Team member")
}
