/*
 * Defines the chat account roles, each tied to a string resource for its title. Gson reads and
 * writes a role by its @SerializedName text, and the enum can be put in a Parcel.
 */
package com.teldelor.demo.tools.db

import android.os.Parcelable

import androidx.annotation.StringRes

import com.teldelor.demo.R

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
enum class ChatAccountRole(@StringRes @Transient val titleResId: Int) : Parcelable {
    @SerializedName("admin")
    Admin(R.string.chat_admin),

    @SerializedName("moderator")
    Moderator(R.string.chat_moderators),

    @SerializedName("user")
    User(R.string.chat_participants),

    @SerializedName("readOnly")
    ReadOnly(R.string.chat_action_readonly),

    @SerializedName("kick")
    Kick(R.string.chat_action_kick)
}
