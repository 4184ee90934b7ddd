/*
 * Stores an exhibitor category as a Room row and lets it be passed between Android components as a
 * Parcelable. Rows are built either from a parsed CategoryJsonShadow through from(), or from a
 * Parcel through CREATOR. CREATOR must read the fields in the same order that writeToParcel writes
 * them: id, name, then the three flags.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.teldelor.demo.tools.db.pojo.CategoryJsonShadow

@Entity(
    tableName = ExhibitorCategoryEntity.Table
)
data class ExhibitorCategoryEntity(
    @PrimaryKey
    val id: Long,
    val name: String?,
    val hideMeetings: Boolean,
    val disableBuyersList: Boolean,
    val enableTableMeetings: Boolean
): Parcelable {

    companion object {
        const val Table = "exhibitor_category"

        /**
         * When the options object is null, all three flags default to false; otherwise each flag
         * copies its option, treating a null option as false.
         */
        fun from(item: CategoryJsonShadow): ExhibitorCategoryEntity {
            return ExhibitorCategoryEntity(
                id = item.id,
                name = item.title,
                hideMeetings = item.options?.meetings ?: false,
                disableBuyersList = item.options?.buyersList ?: false,
                enableTableMeetings = item.options?.enableTableMeetings ?: false
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ExhibitorCategoryEntity> {
            // Each Boolean comes back from an Int, and any nonzero value counts as true.
            override fun createFromParcel(parcel: Parcel): ExhibitorCategoryEntity {
                return ExhibitorCategoryEntity(
                    id = parcel.readLong(),
                    name = parcel.readString(),
                    hideMeetings = parcel.readInt() != 0,
                    disableBuyersList = parcel.readInt() != 0,
                    enableTableMeetings = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ExhibitorCategoryEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        // Booleans go into the Parcel as 1 or 0 because the Int is what createFromParcel reads
        // back.
        out.writeInt(if (hideMeetings) 1 else 0)
        out.writeInt(if (disableBuyersList) 1 else 0)
        out.writeInt(if (enableTableMeetings) 1 else 0)
    }
}
