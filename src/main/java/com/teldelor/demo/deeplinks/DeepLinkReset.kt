/*
 * Password-reset deep link that is parcelled by hand, with strings written directly and an int
 * presence flag before the nested activation info and userId. It is rebuilt by Creator in the same
 * order.
 */
package com.teldelor.demo.deeplinks

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DeepLinkReset(
    override var eventId: Long,
    override var token: String?,
    override var activationInfo: DeepLinkActivationInfo?,
    override val userLogin: String?,
    val info: String?,
    val userId: Long?,
) : DeepLinkParent(), ActivationLink, DeepLinkUser {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeepLinkReset> = Creator()
    }

    class Creator : Parcelable.Creator<DeepLinkReset> {
        override fun createFromParcel(source: Parcel): DeepLinkReset {
            // The order differs from DeepLinkMessage: activationInfo comes third, between token
            // and userLogin, matching writeToParcel below.
            return DeepLinkReset(
                eventId = source.readLong(),
                token = source.readString(),
                activationInfo = if (source.readInt() == 0) null else parcelableCreator<DeepLinkActivationInfo>().createFromParcel(source),
                userLogin = source.readString(),
                info = source.readString(),
                userId = if (source.readInt() == 0) null else source.readLong()
            )
        }

        override fun newArray(size: Int): Array<DeepLinkReset?> {
            return arrayOfNulls(size)
        }
    }

    override var inProgress: Boolean = false

    /**
     * Set in the body instead of being parcelled, so every instance, including rebuilt ones,
     * reports Activate. inProgress likewise restarts at false after unparcelling.
     */
    override val typeActivation: ActivationType = ActivationType.Activate

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(eventId)
        dest.writeString(token)
        if (activationInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The ?. operator is needed because a var property cannot be smart-cast after the null
            // check. userId below is a val, so it can be.
            activationInfo?.writeToParcel(dest, flags)
        }
        dest.writeString(userLogin)
        dest.writeString(info)
        if (userId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(userId)
        }
    }
}
