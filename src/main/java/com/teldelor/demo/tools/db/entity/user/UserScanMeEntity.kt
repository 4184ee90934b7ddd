/*
 * Room entity that records a scan-me event for a user account, built from its JSON model and
 * passable as a Parcelable.
 */
package com.teldelor.demo.tools.db.entity.user

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import com.teldelor.demo.models.User
import com.teldelor.demo.tools.json.model.JsonScanMe
import kotlinx.parcelize.Parcelize
import java.time.ZonedDateTime

/**
 * Id and account together form the key and each is unique, allowing one row per account; deleting
 * the User row deletes this row.
 */
@Parcelize
@Entity(tableName = UserScanMeEntity.Table,
    primaryKeys = ["id", "account"], indices = [
        Index("id", unique = true),
        Index("account", unique = true)
    ], foreignKeys = [
        androidx.room.ForeignKey(entity = User::class,
            parentColumns = ["id"],
            childColumns = ["account"],
            onDelete = androidx.room.ForeignKey.CASCADE
        )
    ]
)
data class UserScanMeEntity(
    val id: Long,
    val account: Long,
    val time: ZonedDateTime
    ): Parcelable {

    /**
     * A missing JSON time becomes the current time.
     */
    constructor(pojo: JsonScanMe): this(pojo.id, pojo.account, pojo.time ?: ZonedDateTime.now())

    companion object {
        const val Table = "user_scanned_me"
    }
}
