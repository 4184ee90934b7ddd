/*
 * Defines the actions that can be offered for a group participant, each tied to a view id, a
 * title, an icon and an optional color resource. Each action goes into a parcel by its enum name
 * alone and is restored with valueOf, so renaming a constant stops old parcels from reading back.
 */
package com.teldelor.demo.messages.group.participants

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

import com.teldelor.demo.R

/**
 * color defaults to null, and only Kick sets one.
 */
enum class ParticipantAction (@IdRes val id: Int, @StringRes val title: Int, @DrawableRes val icon: Int, @ColorRes val color: Int? = null) :
    Parcelable {
    AssignAdmin(
        R.id.chat_action_assign_admin,
        R.string.chat_action_assign_admin,
        R.drawable.ic_crown
    ),
    AssignParticipant(
        R.id.chat_action_assign_participant,
        R.string.chat_action_assign_participant,
        R.drawable.ic_account_star
    ),
    AssignModerator(
        R.id.chat_action_assign_moderator,
        R.string.chat_action_assign_moderator,
        R.drawable.ic_account_star
    ),
    ReadOnly(
        R.id.chat_action_readonly,
        R.string.chat_action_readonly,
        R.drawable.ic_chat_remove
    ),
    ViewProfile(
        R.id.chat_action_view_profile,
        R.string.chat_action_view_profile,
        R.drawable.ic_account
    ),
    Connection(
        R.id.chat_action_connection,
        R.string.chat_action_connection,
        R.drawable.ic_account_plus
    ),
    Mention(
        R.id.chat_action_mention,
        R.string.chat_action_mention,
        R.drawable.ic_at
    ),
    SendMessage(
        R.id.chat_action_send_message,
        R.string.chat_action_send_message,
        R.drawable.ic_message
    ),
    Kick(
        R.id.chat_action_kick,
        R.string.chat_action_kick,
        R.drawable.ic_account_remove,
        R.color.action_red
    ),
    /**
     * 0 is not a valid Android resource id, so Divider carries no real id, title or icon.
     */
    Divider(0, 0, 0)
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The resource fields are not written, because they come back with the constant that
        // valueOf finds.
        out.writeString(this.name)
    }

    companion object CREATOR: Parcelable.Creator<ParticipantAction> {
        /**
         * The !! throws if the parcel holds a null string, and valueOf throws
         * IllegalArgumentException for a name with no matching constant.
         */
        override fun createFromParcel(parcel: Parcel): ParticipantAction =
            ParticipantAction.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<ParticipantAction?> = arrayOfNulls(size)
    }

}
