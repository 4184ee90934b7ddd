/*
 * Stores a meeting zone with its title, location, capacity and color as a Room row that can also
 * travel as a Parcelable. Instances come either from a MeetingZone through the secondary
 * constructor or from a Parcel through CREATOR.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.teldelor.demo.tools.db.pojo.MeetingZone

@Entity(
    tableName = MeetingZoneEntity.TableName
)
data class MeetingZoneEntity(
    @PrimaryKey
    val id: Long,
    val title: String?,
    val location: String?,
    val capacity: Int,
    val color: String?
): Parcelable {

    /**
     * Copies every field of a MeetingZone one to one, with no defaults or conversion.
     */
    constructor(pojo: MeetingZone): this(
        id = pojo.id,
        title = pojo.title,
        location = pojo.location,
        capacity = pojo.capacity,
        color = pojo.color
    )

    companion object {
        const val TableName = "meeting_zone"

        @JvmField
        val CREATOR = object : Parcelable.Creator<MeetingZoneEntity> {
            // Reads the fields in the order written: a Long, two Strings, an Int, then a String; a
            // mismatch would misread every later field.
            override fun createFromParcel(parcel: Parcel): MeetingZoneEntity {
                return MeetingZoneEntity(
                    id = parcel.readLong(),
                    title = parcel.readString(),
                    location = parcel.readString(),
                    capacity = parcel.readInt(),
                    color = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MeetingZoneEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * capacity is written as an Int between the strings, so readInt must sit in that same position
     * on the read side.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(title)
        out.writeString(location)
        out.writeInt(capacity)
        out.writeString(color)
    }
}
