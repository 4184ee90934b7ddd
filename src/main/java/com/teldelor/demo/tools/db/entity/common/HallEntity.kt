/*
 * Keeps a hall as a Room row, a Parcelable and a Gson-mapped object, with the JSON keys id, name,
 * coord and url. toJSData renders the hall as a single member entry for a JavaScript object
 * literal, not as a complete object.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.teldelor.demo.app.EPApplication
import org.json.JSONObject
import com.google.gson.annotations.SerializedName

@Entity(
    tableName = HallEntity.TableName
)
data class HallEntity(
    @PrimaryKey
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("name")
    val title: String? = null,
    @SerializedName("coord")
    val coords: String? = null,
    @SerializedName("url")
    var url: String? = null
): Parcelable {

    companion object {
        const val TableName = "hall"

        @JvmField
        val CREATOR = object : Parcelable.Creator<HallEntity> {
            override fun createFromParcel(parcel: Parcel): HallEntity {
                return HallEntity(
                    id = parcel.readLong(),
                    title = parcel.readString(),
                    coords = parcel.readString(),
                    url = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<HallEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * For id 5 the entry starts with "hall_5": and has no outer braces. The title is escaped with
     * JSONObject.quote, but coords is inserted raw as points, so it must already hold a valid
     * literal such as an array; a null coords prints null.
     */
    fun toJSData(): String {
        val url = EPApplication.floorPlanInfoHelper.convertedImageUrl(url ?: "")
        return "\"hall_$id\":{\"id\":$id,\"name\":${JSONObject.quote(title ?: "")},\"image\":\"$url\",\"showStandNames\":\"\",\"showCompanyNames\":\"\",\"is_conf\":false,\"points\":$coords}"
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(title)
        out.writeString(coords)
        out.writeString(url)
    }
}
