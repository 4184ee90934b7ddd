/*
 * Pairs a sector with its optional hall so both can pass through a Parcel. writeToParcel writes
 * the sector first, then a 0/1 flag, then the hall only when the flag is 1. Creator reads back in
 * that same order, so the two must change together.
 */
package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.tools.db.entity.common.HallEntity
import com.teldelor.demo.tools.db.entity.common.SectorEntity

data class SectorDetail(
    val sector: SectorEntity,
    val hall: HallEntity?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        sector.writeToParcel(parcel, flags)
        // The flag tells the reader whether hall bytes follow; a null hall writes only the 0.
        hall.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<SectorDetail> {
        override fun createFromParcel(parcel: Parcel): SectorDetail {
            return SectorDetail(
                SectorEntity.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else HallEntity.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<SectorDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SectorDetail> = SectorDetail.Creator()
    }
}
