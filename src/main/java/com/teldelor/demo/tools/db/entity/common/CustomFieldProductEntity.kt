/*
 * Stores one custom field of an item as a Room row in the product_custom_field table, keyed by
 * item_id, and makes it Parcelable. The value here is non-null, so a checkbox title is always the
 * on or off label rather than null. The lazy title and checkBoxValue are excluded from the table
 * and computed once per instance from the app config and string resources.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.tools.db.entity.helpers.FieldType

@Entity(tableName = CustomFieldProductEntity.TableName)
data class CustomFieldProductEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "item_id")
    val account: Long,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "value")
    val value: String,
    @ColumnInfo(name = "field_type")
    val fieldType: FieldType,
    ) : Parcelable {
    companion object {
        const val TableName = "product_custom_field"

        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomFieldProductEntity> {
            // Reads id, item, name, value and fieldType in the exact order writeToParcel writes
            // them. Both strings and fieldType must be present.
            override fun createFromParcel(source: Parcel?) = CustomFieldProductEntity(
                source!!.readLong(),
                source!!.readLong(),
                source!!.readString()!!,
                source!!.readString()!!,
                source!!.readParcelable(CustomFieldProductEntity::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<CustomFieldProductEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Ignore
    constructor(
        product: Long,
        name: String,
        value: String,
        fieldType: FieldType,
    ) : this(0, product, name, value, fieldType)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest!!.writeLong(id)
        dest!!.writeLong(account)
        dest!!.writeString(name)
        dest!!.writeString(value)
        dest!!.writeParcelable(fieldType, flags)
    }

    // Field config is looked up in the profile fields first, then in the exhibitor profile fields
    @get:Ignore
    val title: String by lazy {
        // The config lookup checks profile fields before exhibitor fields. Unlike the account
        // variant, an option with an empty value can match an empty stored value here.
        when (fieldType) {
            is FieldType.StringType,
            is FieldType.ArrayType -> {
                (AppDelegate.instance.config?.profileFields?.firstOrNull { it.name == name }
                    ?: AppDelegate.instance.config?.profileExhibitorFields?.firstOrNull { it.name == name })
                    ?.options?.firstOrNull { it.value == value }?.name ?: value
            }
            is FieldType.CheckBoxType -> if (checkBoxValue) {
                // The title follows checkBoxValue, so "ON" shows as checked and "" or "0" as
                // unchecked.
                EPApplication.appResources.getString(R.string.checkbox_on)
            } else {
                EPApplication.appResources.getString(R.string.checkbox_off)
            }
            else -> value
        }
    }

    @get:Ignore
    val checkBoxValue: Boolean by lazy {
        // Only "1" or "on" in any letter case count as checked, and every other string, including
        // an empty one, is false.
        value.equals("on", true) || value == "1"
    }
}
