/*
 * Holds an invite deep link with an optional user token, info, user id and activation info, and
 * parcels it by hand. writeToParcel and CREATOR must agree field for field, and an int flag marks
 * each nullable non-string value.
 */
package com.teldelor.demo.deeplinks

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DeepLinkInvite(
        override var eventId: Long,
        override val userToken: String?,
        val meetingId: Long,
        val info: String?,
        override var userId: Long?,
        override var activationInfo: DeepLinkActivationInfo? = null
) : DeepLinkParent(), DeepLinkUserAuth {

    override var inProgress: Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(eventId)
        out.writeString(userToken)
        out.writeLong(meetingId)
        out.writeString(info)
        // A null userId writes a single 0. A userId of 42 writes 1 and then 42, so the reader
        // knows whether a long follows.
        val userId = this.userId
        if (userId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(userId)
        }
        // The activation info is written inline after its flag, not as a typed parcelable, so the
        // reader must call its creator directly. inProgress is not written and comes back false.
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
        val CREATOR: Parcelable.Creator<DeepLinkInvite> = object : Parcelable.Creator<DeepLinkInvite> {
            override fun createFromParcel(input: Parcel): DeepLinkInvite {
                // Kotlin evaluates the arguments left to right, so the reads follow the write
                // order: long, string, long, string, flagged long, flagged activation info.
                return DeepLinkInvite(input.readLong(), input.readString(), input.readLong(), input.readString(), if (input.readInt() == 0) null else input.readLong(), if (input.readInt() != 0) parcelableCreator<DeepLinkActivationInfo>().createFromParcel(input) else null)
            }

            override fun newArray(size: Int): Array<DeepLinkInvite?> {
                return arrayOfNulls(size)
            }
        }
    }
}
