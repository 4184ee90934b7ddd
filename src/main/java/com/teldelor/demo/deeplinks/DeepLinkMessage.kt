/*
 * Message deep link carried between Android components as a Parcel: writeToParcel writes the
 * fields one by one, and Creator reads them back in the same sequence. Strings depend on
 * writeString to carry null. Each nullable number and the nested activation info is preceded by an
 * int flag, 0 for absent and 1 for present. Both sides must change together, because a field added
 * or moved on one side only shifts every later read.
 */
package com.teldelor.demo.deeplinks

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DeepLinkMessage(
    override var eventId: Long,
    override val userToken: String?,
    override val userLogin: String?,
    val messageId: Long?,
    val sender: Long,
    val receiver: Long?,
    override var userId: Long?,
    override var activationInfo: DeepLinkActivationInfo? = null
) : DeepLinkParent(), DeepLinkUser, DeepLinkUserAuth {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeepLinkMessage> = Creator()
    }

    class Creator : Parcelable.Creator<DeepLinkMessage> {
        override fun createFromParcel(source: Parcel): DeepLinkMessage {
            // Reads follow writeToParcel exactly: eventId, userToken, userLogin, messageId,
            // sender, receiver, userId, activationInfo. For example, a flag of 0 gives a null
            // messageId, and no long is consumed for it.
            return DeepLinkMessage(
                eventId = source.readLong(),
                userToken = source.readString(),
                userLogin = source.readString(),
                messageId = if (source.readInt() == 0) null else source.readLong(),
                sender = source.readLong(),
                receiver = if (source.readInt() == 0) null else source.readLong(),
                userId = if (source.readInt() == 0) null else source.readLong(),
                activationInfo = if (source.readInt() == 0) null else parcelableCreator<DeepLinkActivationInfo>().createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<DeepLinkMessage?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and the parcel. A rebuilt
     * instance starts at false.
     */
    override var inProgress: Boolean = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(eventId)
        dest.writeString(userToken)
        dest.writeString(userLogin)
        if (messageId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(messageId)
        }
        dest.writeLong(sender)
        if (receiver == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(receiver)
        }
        // Copied to a local because a mutable property cannot be smart-cast to non-null for
        // writeLong.
        val userId = this.userId
        if (userId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(userId)
        }
        val activationInfo = this.activationInfo
        if (activationInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            activationInfo.writeToParcel(dest, flags)
        }
    }
}
