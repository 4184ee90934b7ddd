/*
 * Carries a deep link made of an event id, a uid and an optional title, and turns it into a Parcel
 * and back in one fixed field order.
 */
package com.teldelor.demo.deeplinks

import android.os.Parcel
import android.os.Parcelable

data class DeepLinkHybrid(
    override var eventId: Long,
    val uid: String,
    var title: String? = null
) : DeepLinkParent() {

    override var activationInfo: DeepLinkActivationInfo? = null
    override var inProgress: Boolean = false

    override fun describeContents() = 0

    /**
     * Only the three constructor values are written, so a copy rebuilt by CREATOR has
     * activationInfo null and inProgress false.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(eventId)
        out.writeString(uid)
        out.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeepLinkHybrid> = object : Parcelable.Creator<DeepLinkHybrid> {
            override fun createFromParcel(input: Parcel): DeepLinkHybrid {
                // Reads run in argument order and must match the writes. The `!!` throws if the
                // uid slot holds null.
                return DeepLinkHybrid(input.readLong(), input.readString()!!, input.readString())
            }

            override fun newArray(size: Int): Array<DeepLinkHybrid?> {
                return arrayOfNulls(size)
            }
        }
    }


}
