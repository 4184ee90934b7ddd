package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A product/exhibitor/visitor category (table category); parent links the category tree.
 */
data class CategoryEntity(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("name") val title: String? = null,
    @SerializedName("parent_id") val parent: Long? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each field is written with writeValue, so nulls and nested values read back in the same
     * order by CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(title)
        parcel.writeValue(parent)
    }

    companion object {
        const val TableName = "category"

        @JvmField
        val CREATOR: Parcelable.Creator<CategoryEntity> = object : Parcelable.Creator<CategoryEntity> {
            override fun createFromParcel(parcel: Parcel): CategoryEntity {
                val loader = CategoryEntity::class.java.classLoader
                return CategoryEntity(
                    id = parcel.readValue(loader) as Long,
                    title = parcel.readValue(loader) as String?,
                    parent = parcel.readValue(loader) as Long?
                )
            }

            override fun newArray(size: Int): Array<CategoryEntity?> = arrayOfNulls(size)
        }
    }
}
