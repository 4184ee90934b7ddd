package com.teldelor.demo.tools.db

import android.os.Parcelable

import com.google.gson.annotations.SerializedName as c_2

import kotlinx.parcelize.Parcelize

@Parcelize
enum class ChatAccountType(@Transient val value: String) : Parcelable {
    @c_2("Exhibitor")
    Exhibitor("Exhibitor"),

    @c_2("Visitor")
    Visitor("Visitor"),

    @c_2("Team member")
    TeamMember("Team member")
}
