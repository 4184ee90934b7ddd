/*
 * Wraps a user meeting with its optional ratings and the account helpers for its host, guest and
 * host and guest lists, and exposes it through the favorite and analytics interface. Account views
 * are built lazily from the helpers. Favorite state comes from the meeting status.
 */
package com.teldelor.demo.tools.db.entity.helpers

import androidx.annotation.Keep
import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticOperableData
import com.teldelor.demo.tools.analytics.ObjectTypes
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingEntity
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.libraries.utils.networking.Resource

@Keep
data class MeetingRatingsDetail(
    val meeting: UserMeetingEntity,
    val ratings: List<UserMeetingRatingEntity>?,
    private val _host: AccountHelper?,
    private val _guest: AccountHelper?,
    private val _hosts: List<AccountHelper>?,
    private val _guests: List<AccountHelper>?,
) : FavoriteInterface {

    override var analyticElementObjectTypes: ObjectTypes? = null
    override var analyticsAdditionalId: Long? = null
    override var analyticsAdditionalObjectTypes: ObjectTypes? = null
    override var progressUpdate: Boolean = false

    override val analyticObjectType: AnalyticObjectType by lazy { AnalyticObjectType.Meeting }

    override val id: Long by lazy { meeting.id }
    /**
     * Evaluated once, on first read: a Confirmed status counts as favorite and any other status
     * does not, even if the status changes later.
     */
    override val isFavorite: Boolean by lazy { meeting.status == MeetingStatus.Confirmed }

    /**
     * A null helper gives a null account rather than an empty one. The list variants map one
     * account per helper and keep the helpers' order.
     */
    val host by lazy { _host?.let { Account.composeAccount(it) } }
    val guest by lazy { _guest?.let { Account.composeAccount(it) } }
    val hosts by lazy { _hosts?.map { Account.composeAccount(it) } }
    val guests by lazy { _guests?.map { Account.composeAccount(it) } }

    override val analyticDescriptionData: AnalyticOperableData by lazy {
        // The current analyticElementObjectTypes is captured on first access, so setting that
        // field later does not change this data.
        AnalyticOperableData(analyticObjectType, id.toString(), analyticElementObjectTypes)
    }

    override suspend fun favoriteChangeRequest(): Resource<Unit>? {
        return null
    }

    override fun changeFavorite(
        favorite: Boolean,
        update: RepositoryUpdate?,
        onChanged: (Boolean?, Boolean?) -> Unit,
    ) {
    }

    override fun updateDBFavouriteState(repository: RepositoryUpdate?, favorite: Boolean?, progress: Boolean) {

    }

    /**
     * Stops at the first differing field, checking meeting, then ratings, then the composed
     * accounts. Reading the accounts forces the lazy values on both objects.
     */
    override fun equalData(other: FavoriteInterface): Boolean {
        return when {
            this === other -> true
            other !is MeetingRatingsDetail -> false
            meeting != other.meeting -> false
            ratings != other.ratings -> false
            host != other.host -> false
            guest != other.guest -> false
            hosts != other.hosts -> false
            guests != other.guests -> false
            else -> true
        }
    }
}
