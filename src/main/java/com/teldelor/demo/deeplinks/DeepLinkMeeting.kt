/*
 * Holds a meeting deep link with optional user id, token, login and activation info, and parcels
 * it by hand. The field order differs from DeepLinkInvite, so each class's writer and reader must
 * be kept in step on their own.
 */
package com.teldelor.demo.deeplinks

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DeepLinkMeeting(
        override var eventId: Long,
        val meetingId: Long,
        override val userId: Long?,
        override val userToken: String?,
        override val userLogin: String?,
        override var activationInfo: DeepLinkActivationInfo? = null
) : DeepLinkParent(), DeepLinkUser, DeepLinkUserAuth {

    override var inProgress: Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(eventId)
        out.writeLong(meetingId)
        // The flag comes before the value. Null becomes 0, and 7 becomes 1 followed by the long 7.
        // Strings need no flag because writeString records null itself.
        val userId = this.userId
        if (userId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(userId)
        }
        out.writeString(userToken)
        out.writeString(userLogin)
        // Only the activation info's own fields follow the flag. inProgress is never parceled, so
        // an unparceled copy starts with it false.
        val activationInfo = this.activationInfo
        if (activationInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            activationInfo.writeToParcel(out, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DeepLinkMeeting> = object : Parcelable.Creator<DeepLinkMeeting> {
            override fun createFromParcel(input: Parcel): DeepLinkMeeting {
                // The arguments are read left to right: long, long, flagged userId, token, login,
                // flagged activation info. Reordering them would shift every later read.
                return DeepLinkMeeting(input.readLong(), input.readLong(), if (input.readInt() == 0) null else input.readLong(), input.readString(), input.readString(), if (input.readInt() != 0) parcelableCreator<DeepLinkActivationInfo>().createFromParcel(input) else null)
            }

            override fun newArray(size: Int): Array<DeepLinkMeeting?> {
                return arrayOfNulls(size)
            }
        }
    }
}
