/*
 * Declares a Room table whose rows carry only a Long primary key, and Parcelize lets a row travel
 * inside a Bundle.
 */
package com.teldelor.demo.tools.db.entity.user

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity(tableName = UserImageProgressEntity.TableName)
@Parcelize
data class UserImageProgressEntity(
    @PrimaryKey val id: Long
) : Parcelable {
    companion object {
        const val TableName = "user_image_progress"
    }
}
