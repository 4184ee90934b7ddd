/*
 * Stores a meeting table as a Room row that can also travel as a Parcelable. zone is a plain Long
 * with no foreign key declared here, so Room does not check it against any other table.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.teldelor.demo.tools.db.pojo.MeetingTable

@Entity(
    tableName = MeetingTableEntity.TableName
)
data class MeetingTableEntity(
    @PrimaryKey
    val id: Long,
    val title: String?,
    val zone: Long
): Parcelable {

    /**
     * Copies id, title and zone unchanged from a MeetingTable so it can be saved.
     */
    constructor(pojo: MeetingTable): this(
        id = pojo.id,
        title = pojo.title,
        zone = pojo.zone
    )

    companion object {
        const val TableName = "meeting_table"

        @JvmField
        val CREATOR = object : Parcelable.Creator<MeetingTableEntity> {
            // Reads id, title, then zone, the same order writeToParcel uses; changing one side
            // alone would shift the fields.
            override fun createFromParcel(parcel: Parcel): MeetingTableEntity {
                return MeetingTableEntity(
                    id = parcel.readLong(),
                    title = parcel.readString(),
                    zone = parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<MeetingTableEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(title)
        out.writeLong(zone)
    }
}
