/*
 * Pairs a meeting table with its optional zone so the pair can travel through an Android Parcel.
 * writeToParcel writes the table, then an int flag, then the zone only when one exists. The Parcel
 * constructor reads in that same order, so the two must change together.
 */
package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcel
import android.os.Parcelable

import com.teldelor.demo.tools.db.entity.common.MeetingTableEntity
import com.teldelor.demo.tools.db.entity.common.MeetingZoneEntity

data class MeetingTableDBModel (
    val table: MeetingTableEntity,
    val zone: MeetingZoneEntity?
): Parcelable {
    constructor(parcel: Parcel) : this(
        MeetingTableEntity.CREATOR.createFromParcel(parcel),
        parcel.readInt().let {
            // A flag of 0 means no zone bytes follow. Any other value makes the zone be read next,
            // so a reader out of step with the writer would misread the data that follows.
            if(it == 0) null
            else MeetingZoneEntity.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        table.writeToParcel(parcel, flags)
        // a leading 0/1 marks whether a zone follows
        zone?.let { parcel.writeInt(1).also {
            zone.writeToParcel(parcel, flags)
        }}?: run { parcel.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeetingTableDBModel> = object : Parcelable.Creator<MeetingTableDBModel> {
            override fun createFromParcel(parcel: Parcel): MeetingTableDBModel {
                return MeetingTableDBModel(parcel)
            }

            override fun newArray(size: Int): Array<MeetingTableDBModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
