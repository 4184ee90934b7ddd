/*
 * QR-scan deep link holding an account id and a barcode, parcelled field by field with a presence
 * flag before the optional activation info. It also derives the analytics record for the scan from
 * the account id.
 */
package com.teldelor.demo.deeplinks

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticSourceData

data class DeepLinkScanQR(
    override var eventId: Long,
    val accountId: Long,
    val barcode: String,
    override var activationInfo: DeepLinkActivationInfo? = null
) : DeepLinkParent() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeepLinkScanQR> = Creator()
    }

    class Creator : Parcelable.Creator<DeepLinkScanQR> {
        override fun createFromParcel(source: Parcel): DeepLinkScanQR {
            return DeepLinkScanQR(
                eventId = source.readLong(),
                accountId = source.readLong(),
                barcode = source.readString()!!,
                activationInfo = if (source.readInt() == 0) null else parcelableCreator<DeepLinkActivationInfo>().createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<DeepLinkScanQR?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A new record is built on each read, tagging a QR scan against the account. For example,
     * accountId 42 becomes the object id "42".
     */
    val analyticDataScan: AnalyticSourceData
        get() = AnalyticSourceData(AnalyticAction.QRScan, AnalyticObjectType.Account, accountId.toString())

    /**
     * Kept out of the parcel and the data class equality, so it resets to false after
     * unparcelling.
     */
    override var inProgress: Boolean = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(eventId)
        dest.writeLong(accountId)
        dest.writeString(barcode)
        if (activationInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            activationInfo?.writeToParcel(dest, flags)
        }
    }
}
