package com.teldelor.demo.tools.db

import android.os.Parcelable

import androidx.annotation.StringRes

import com.teldelor.demo.R

import com.google.gson.annotations.SerializedName as c_2

import kotlinx.parcelize.Parcelize

@Parcelize
enum class ChatAccountRole(@StringRes @Transient val titleResId: Int) : Parcelable {
    @c_2("admin")
    Admin(R.string.chat_admin),

    @c_2("moderator")
    Moderator(R.string.chat_moderators),

    @c_2("user")
    User(R.string.chat_participants),

    @c_2("readOnly")
    ReadOnly(R.string.chat_action_readonly),

    @c_2("kick")
    Kick(R.string.chat_action_kick)
}
