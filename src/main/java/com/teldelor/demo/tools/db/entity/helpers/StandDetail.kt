/*
 * Joins a stand with an optional sector detail and an optional hall so they can pass through a
 * Parcel. writeToParcel writes the stand, then a 0/1 flag for the sector and one for the hall,
 * each followed by its object only when present. Creator reads in exactly this order. The nested
 * SectorDetail parcels its own hall separately from this one.
 */
package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.tools.db.entity.common.HallEntity
import com.teldelor.demo.tools.db.entity.common.StandEntity

data class StandDetail(
    val stand: StandEntity,
    val sector: SectorDetail?,
    val hall: HallEntity?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        stand.writeToParcel(parcel, flags)
        // The sector flag and data must come before the hall flag to match the order of the two
        // readInt calls in createFromParcel.
        sector.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        hall.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<StandDetail> {
        override fun createFromParcel(parcel: Parcel): StandDetail {
            // Kotlin evaluates constructor arguments left to right, so the stand, sector and hall
            // reads happen in write order.
            return StandDetail(
                StandEntity.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SectorDetail.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else HallEntity.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<StandDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StandDetail> = StandDetail.Creator()
    }
}
