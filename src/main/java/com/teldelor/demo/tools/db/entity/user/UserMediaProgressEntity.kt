/*
 * Maps the user_media_progress table to a parcelable data class whose only column, id, is also its
 * primary key.
 */
package com.teldelor.demo.tools.db.entity.user

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity(tableName = UserMediaProgressEntity.TableName)
@Parcelize
data class UserMediaProgressEntity(
    @PrimaryKey val id: Long
) : Parcelable {
    companion object {
        const val TableName = "user_media_progress"
    }
}
