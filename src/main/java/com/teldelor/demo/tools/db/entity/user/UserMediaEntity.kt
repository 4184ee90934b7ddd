/*
 * Room entity for the user_media table, with one Long key column and Parcelable support for
 * passing rows between components.
 */
package com.teldelor.demo.tools.db.entity.user

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity(tableName = UserMediaEntity.TableName)
@Parcelize
data class UserMediaEntity(
    @PrimaryKey val id: Long
) : Parcelable {
    companion object {
        const val TableName = "user_media"
    }
}
