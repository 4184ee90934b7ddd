/*
 * Stores one custom field of an account as a Room row in the account_custom_field table and makes
 * it Parcelable so it can be passed between Android components. The lazy title, label and
 * checkBoxValue properties are excluded from the table by @get:Ignore and turn the stored value
 * into display text. They use the app config and string resources. Each is computed once per
 * instance on first access, so later config changes are not reflected in that instance.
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

@Entity(tableName = CustomFieldEntity.TableName)
data class CustomFieldEntity(
    @ColumnInfo(name = "account_id")
    val account: Long,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "value")
    val value: String?,
    @ColumnInfo(name = "field_type")
    val fieldType: FieldType,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
): Parcelable {
    companion object {
        const val TableName = "account_custom_field"

        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomFieldEntity> {
            // Reads fields in the same order writeToParcel writes them (account, name, value,
            // fieldType, id), so changing either order shifts values into the wrong fields. name
            // and fieldType must be present, while value may be null.
            override fun createFromParcel(source: Parcel?) = CustomFieldEntity(
                source!!.readLong(),
                source!!.readString()!!,
                source!!.readString(),
                source!!.readParcelable<FieldType>(CustomFieldEntity::class.java.classLoader)!!,
                source!!.readLong()
            )

            override fun newArray(size: Int): Array<CustomFieldEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * Write order must stay in step with createFromParcel.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest!!.writeLong(account)
        dest!!.writeString(name)
        dest!!.writeString(value)
        dest!!.writeParcelable(fieldType, flags)
        dest!!.writeLong(id)
    }

    // Field config is looked up in the profile fields first, then in the exhibitor profile fields
    @get:Ignore
    val title: String? by lazy {
        // For string and array fields, an option whose non-empty value equals the stored value
        // supplies the display name. For example, with options value "2" and name "Medium", the
        // stored "2" shows as "Medium". With no matching config field or option, the raw value is
        // shown.
        when (fieldType) {
            is FieldType.StringType,
            is FieldType.ArrayType -> {
                (AppDelegate.instance.config?.profileFields?.firstOrNull { it.name == name }
                    ?: AppDelegate.instance.config?.profileExhibitorFields?.firstOrNull { it.name == name })
                    ?.let { field ->
                        field.options?.firstOrNull { it.value?.isNotEmpty() == true && it.value == value }?.name
                    } ?: value
            }
            is FieldType.CheckBoxType -> {
                // A null or empty checkbox value gives a null title instead of the off label.
                value?.takeIf { it.isNotEmpty() }?.let {
                    // Only "1" or "on" in any letter case count as checked, so "0", "off" or "yes"
                    // all show the off label.
                    val isChecked = value == "1" || value.equals("on", true)
                    EPApplication.appResources.getString(if (isChecked) R.string.checkbox_on else R.string.checkbox_off)
                }
            }
            else -> value
        }
    }

    @get:Ignore
    val label: String by lazy {
        // Only string and array fields take a label from the config, and all other types show the
        // raw field name.
        val field = when (fieldType) {
            is FieldType.StringType,
            is FieldType.ArrayType -> {
                (AppDelegate.instance.config?.profileFields?.firstOrNull { it.name == name }
                    ?: AppDelegate.instance.config?.profileExhibitorFields?.firstOrNull { it.name == name })
            }
            else -> null
        }
        field?.label ?: name
    }

    @get:Ignore
    val checkBoxValue: Boolean by lazy {
        // A null value compares unequal to "on" and "1", so it reads as unchecked.
        value.equals("on", true) || value == "1"
    }
}
