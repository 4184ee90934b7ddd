/*
 * Describes a meeting both as a Room row in user_meeting and as a Gson-readable JSON object,
 * accepting utc_start or start and utc_end or end as keys. The scalar constructor fields become
 * columns, while the lists in the body come only from JSON and are never stored. Signature is
 * skipped by Room and, being transient, by Gson, so it keeps the millisecond stamp taken when the
 * object was built.
 */
package com.teldelor.demo.tools.db.entity.user

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.tools.json.UserMeetingRatingJson

import com.google.gson.annotations.SerializedName

import java.time.Duration
import java.time.ZonedDateTime

import kotlinx.parcelize.Parcelize

@Entity(tableName = UserMeetingEntity.TableName)
@Parcelize
data class UserMeetingEntity(
    @PrimaryKey @SerializedName("id") val id: Long = 0L,
    @SerializedName("locked") val locked: Boolean = false,
    @SerializedName("type") val type: String? = null,
    @SerializedName("host") val host: Long? = null,
    @SerializedName("guest") val guest: Long? = null,
    @SerializedName("subject") val subject: String? = null,
    @SerializedName("description") val description: String? = null,

    @SerializedName("location") val location: String? = null,
    @SerializedName(value = "utc_start", alternate = ["start"]) val start: ZonedDateTime? = null,
    @SerializedName(value = "utc_end", alternate = ["end"]) val end: ZonedDateTime? = null,
    @SerializedName("status") val status: MeetingStatus? = null,
    @SerializedName("online") val isOnline: Boolean = false,

    @SerializedName("table_id") val table: Long? = null,
    @Ignore @Transient val signature: String = System.currentTimeMillis().toString(),
    @SerializedName("admin") val organizer: String? = null
) : Parcelable {

    /**
     * Room ignores these lists and their setters are private, so only reflection-based JSON
     * parsing fills them. Because they sit outside the constructor, they are also left out of
     * equals, hashCode, copy and the Parcel.
     */
    @Ignore
    @SerializedName("content_images")
    var images: List<Long>? = null
        private set

    @Ignore
    @SerializedName("content_media")
    var media: List<Long>? = null
        private set

    @Ignore
    @SerializedName("products")
    var products: List<Long>? = null
        private set

    @Ignore
    @SerializedName("guests")
    var guests: List<Long>? = null
        private set

    @Ignore
    @SerializedName("hosts")
    var hosts: List<Long>? = null
        private set

    @Ignore
    @SerializedName("ratings")
    var ratings: List<UserMeetingRatingJson>? = null
        private set

    @Ignore
    @SerializedName("checked")
    var checked: List<Long>? = null
        private set

    /**
     * Computed once on first read as whole minutes from start to end, truncated, so 10:00 to 11:30
     * gives 90. It is 0 when either time is missing.
     */
    @get:Ignore
    val duration by lazy {
        if (start != null && end != null) {
            Duration.between(start, end).toMinutes().toInt()
        } else {
            0
        }
    }

    companion object {
        const val TableName = "user_meeting"
    }
}
