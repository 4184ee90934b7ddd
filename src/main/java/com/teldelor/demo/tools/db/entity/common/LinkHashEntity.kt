package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.teldelor.demo.tools.utils.links.QueryFilter

/**
 * The unique index on hash takes the column's NOCASE collation, so two hashes that differ only in
 * letter case count as duplicates.
 */
@Entity(
    tableName = LinkHashEntity.TableName,
    indices = [
        Index(value = ["hash"], unique = true)
    ]
)
data class LinkHashEntity(
    @ColumnInfo(collate = ColumnInfo.NOCASE)
    val hash: String?,
    val filter: QueryFilter?,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0
): Parcelable {

    companion object {
        const val TableName = "link_hash"

        @JvmField
        val CREATOR = object : Parcelable.Creator<LinkHashEntity> {
            // Reads hash, filter and id in the order writeToParcel writes them; the filter is
            // rebuilt with this class's class loader.
            override fun createFromParcel(parcel: Parcel): LinkHashEntity {
                return LinkHashEntity(
                    hash = parcel.readString(),
                    filter = parcel.readParcelable(LinkHashEntity::class.java.classLoader),
                    id = parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<LinkHashEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(hash)
        out.writeParcelable(filter, flags)
        out.writeLong(id)
    }
}
