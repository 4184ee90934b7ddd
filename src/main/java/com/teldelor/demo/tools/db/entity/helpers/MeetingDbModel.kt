/*
 * Wraps a stored meeting row together with its host and guest account helpers, ratings, check-ins,
 * attached ids and table, and presents it as a session item for lists, analytics and favorites.
 * Only the constructor values are parceled. Every derived property is skipped on parcel and
 * computed lazily on first read, so it is rebuilt from the constructor values after unparceling.
 * Accounts are built from the helpers through Account.composeAccount. The current user's person id
 * from AppDelegate decides which side is the correspondent. Favorite state follows the meeting
 * status, and the favorite-changing methods do nothing.
 */
package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcelable
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticOperableData
import com.teldelor.demo.tools.analytics.ObjectTypes
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingCheckinRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingEntity
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.time.ZonedDateTime

@Parcelize
data class MeetingDbModel (
    val meeting: UserMeetingEntity,
    private val _guest: AccountHelper?,
    private val _host: AccountHelper?,
    private val _guests: List<AccountHelper>,
    private val _hosts: List<AccountHelper>,
    val rating: List<UserMeetingRatingEntity>,
    val checkin: List<UserMeetingCheckinRelationEntity>,
    val products: List<Long>,
    val images: List<Long>,
    val media: List<Long>,
    val table: MeetingTableDBModel?,
) : SessionSealed, Parcelable {
//region Analytics

    @IgnoredOnParcel
    override var analyticElementObjectTypes: ObjectTypes? = null
    @IgnoredOnParcel
    override val analyticObjectType: AnalyticObjectType = AnalyticObjectType.Meeting
    @IgnoredOnParcel
    override val analyticDescriptionData by lazy {
        // analyticElementObjectTypes is read only on first access, so assigning it afterwards
        // leaves the cached description unchanged.
        AnalyticOperableData(analyticObjectType, id.toString(), analyticElementObjectTypes)
    }
    @IgnoredOnParcel
    override val analyticsAdditionalId by lazy { guest?.id }
    @IgnoredOnParcel
    override val analyticsAdditionalObjectTypes by lazy { guest?.analyticsAdditionalObjectTypes }
    @IgnoredOnParcel
    override val id by lazy { meeting.id }
    @IgnoredOnParcel
    val host by lazy {
        // Null when no host helper was stored; the account is composed once and then cached.
        _host?.let {
            Account.composeAccount(it)
        }
    }
    @IgnoredOnParcel
    val guest by lazy {
        _guest?.let {
            Account.composeAccount(it)
        }
    }
    @IgnoredOnParcel
    val hosts by lazy {
        // The list keeps the order of the stored helpers.
        _hosts.map { Account.composeAccount(it) }
    }
    @IgnoredOnParcel
    val guests by lazy {
        _guests.map { Account.composeAccount(it) }
    }
//endregion
    @IgnoredOnParcel
    override val category: SessionCategoryEntity? by lazy {
        // Only these four statuses map to a category; any other status yields null.
        when (meeting.status) {
            MeetingStatus.Confirmed -> SessionCategoryEntity.confirmed
            MeetingStatus.Pending -> SessionCategoryEntity.pending
            MeetingStatus.Incoming -> SessionCategoryEntity.income
            MeetingStatus.Cancelled -> SessionCategoryEntity.cancelled
            else -> null
        }
    }
    @IgnoredOnParcel
    override val start by lazy {
        // A missing start falls back to the current time in the event zone, taken at first read
        // and then kept.
        meeting.start ?: ZonedDateTime.now(AppDelegate.instance.eventZoneId)
    }
    @IgnoredOnParcel
    override val end by lazy {
        meeting.end ?: ZonedDateTime.now(AppDelegate.instance.eventZoneId)
    }
    @IgnoredOnParcel
    override val title by lazy { meeting.subject }
    @IgnoredOnParcel
    override val isFavorite by lazy { meeting.status == MeetingStatus.Confirmed }
    @IgnoredOnParcel
    override var progressUpdate: Boolean = false
    @IgnoredOnParcel
    override val isOnline by lazy { meeting.isOnline }
    // The other side of the meeting: the guest when the current user hosts it, otherwise the host
    @IgnoredOnParcel
    val correspondent: Account? by lazy {
        // With no signed-in user the id becomes 0. Example: with user 5 and host id 5, or 5 in
        // hosts, the guest is returned; otherwise the host is.
        val userId = (AppDelegate.instance.user?.person?.id ?: 0)
        if (host?.id == userId || hosts.any { it.id == userId }) guest else host
    }
    @IgnoredOnParcel
    val isMainSideFromHost: Boolean by lazy {
        val userId = (AppDelegate.instance.user?.person?.id ?: 0)
        // Uses the same membership test as correspondent, so this is true exactly when
        // correspondent resolves to the guest side.
        host?.id == userId || !hosts.none { it.id == userId }
    }

    /**
     * Products, images, media and table are not compared, so two models differing only there count
     * as equal.
     */
    override fun equalData(other: FavoriteInterface): Boolean {
        if (this === other) return true
        if (other !is MeetingDbModel) return false

        if (meeting != other.meeting) return false
        if (guest != other.guest) return false
        if (host != other.host) return false
        if (guests != other.guests) return false
        if (hosts != other.hosts) return false
        if (rating != other.rating) return false
        if (checkin != other.checkin) return false

        return true
    }

    /**
     * onChanged is never invoked, so callers get no completion callback.
     */
    override fun changeFavorite(
        favorite: Boolean,
        repository: RepositoryUpdate?,
        onChanged: (updated: Boolean?, progressChanged: Boolean?) -> Unit
    ) {
        //Do nothing
    }

    override fun updateDBFavouriteState(repository: RepositoryUpdate?, favorite: Boolean?, progress: Boolean) {
        //Do nothing
    }


    /**
     * Null signals that there is no server request to send for a meeting.
     */
    override suspend fun favoriteChangeRequest(): Resource<Unit>? {
        return null
    }
}
