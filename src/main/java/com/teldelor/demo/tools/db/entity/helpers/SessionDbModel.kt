/*
 * Combines a stored session row with its optional user-specific and related rows into one model
 * that screens use to display, search, favorite and track analytics for a session. Most derived
 * properties are lazy, so each is computed once on first access from the constructor values.
 * updateScheduleActionState must be called with the current user before accessRestrictionMessage
 * and scheduleActionState mean anything; until then they are null and Hide. changeFavorite marks
 * the row as in progress, calls the favorite API and then writes the outcome back through
 * RepositoryUpdate. writeToParcel and Creator must keep the same field order, presence markers and
 * list size prefixes, because each reads exactly what the other writes.
 */
package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.teldelor.demo.R
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.models.Searchable
import com.teldelor.demo.session.viewmodel.ScheduleActionState
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticOperableData
import com.teldelor.demo.tools.analytics.ObjectTypes
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.SessionVisibleItem
import com.teldelor.demo.tools.db.entity.common.HallEntity
import com.teldelor.demo.tools.db.entity.common.SectorEntity
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity
import com.teldelor.demo.tools.db.entity.common.SessionEntity
import com.teldelor.demo.tools.db.entity.common.SessionTypeEntity
import com.teldelor.demo.tools.db.entity.common.SessionVisibleRelationEntity
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity
import com.teldelor.demo.tools.db.entity.user.UserSessionBasketEntity
import com.teldelor.demo.tools.db.entity.user.UserSessionBoughtEntity
import com.teldelor.demo.tools.db.entity.user.UserSessionEntity
import com.teldelor.demo.tools.db.entity.user.UserSessionProgressEntity
import com.teldelor.demo.tools.db.entity.user.UserSessionRatingEntity
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.extension.fromHtml
import com.teldelor.libraries.utils.networking.ErrorCodes
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.ZonedDateTime
import kotlinx.parcelize.parcelableCreator

/**
 * equals and hashCode are overridden by hand, so the data-class versions are replaced; copy and
 * componentN are still generated from all fourteen constructor values.
 */
data class SessionDbModel(
    val session: SessionEntity,

    override val category: SessionCategoryEntity?,

    val inBasket: UserSessionBasketEntity?,

    var rating: UserSessionRatingEntity?,

    val hall: HallEntity?,

    val sector: SectorEntity?,

    private var favorite: UserSessionEntity?,

    private val progress: UserSessionProgressEntity?,

    val accessRestriction: List<SessionVisibleRelationEntity>,

    val moderators: List<Account>,

    val speakers: List<Account>,

    val tags: List<TagSessionEntity>,

    val typeSession: SessionTypeEntity?,

    val bought: UserSessionBoughtEntity?,
) : SessionSealed, Searchable, Parcelable {
    override val analyticObjectType: AnalyticObjectType = AnalyticObjectType.Session
    override var analyticElementObjectTypes: ObjectTypes? = null
        /**
         * Only this class can assign these analytics fields; callers can only read them.
         */
        private set
    override var analyticsAdditionalObjectTypes: ObjectTypes? = null
        private set
    override var analyticsAdditionalId: Long? = null
        private set

    /**
     * Built on first access, so it captures analyticElementObjectTypes as it is at that moment;
     * later assignments are not reflected.
     */
    override val analyticDescriptionData: AnalyticOperableData by lazy {
        AnalyticOperableData(
            analyticObjectType,
            id.toString(),
            analyticElementObjectTypes)
    }

    override val id: Long by lazy { session.id }
    override val start: ZonedDateTime by lazy { session.start }
    override val end: ZonedDateTime by lazy { session.end }
    /**
     * A null session title becomes an empty string, so callers never see null here.
     */
    override val title: String by lazy { session.title.orEmpty() }

    /**
     * Lazy, so the flag is fixed at first read even though favorite is a var;
     * favoriteChangeRequest relies on this value to choose between set and clear.
     */
    override val isFavorite: Boolean by lazy { favorite != null }
    override val progressUpdate: Boolean by lazy { progress != null }

    val isInBasket: Boolean by lazy { inBasket != null }
    override val isOnline: Boolean by lazy { session.isOnline }
    val visibleAll: Boolean by lazy { session.visibleAll }

    /**
     * Id lists used by updateScheduleActionState to grant access to moderators and speakers
     * regardless of restrictions.
     */
    private val moderatorsId: List<Long> by lazy { moderators.map { it.id } }
    private val speakersId: List<Long> by lazy { speakers.map { it.id } }
    /**
     * Hall title "A" with no sector gives "A"; both "A" and "B" give "A, B"; when neither exists
     * the result is null rather than an empty string.
     */
    val location: String? by lazy {
        listOfNotNull(hall?.title?.fromHtml(), sector?.title?.fromHtml())
            .takeIf { it.isNotEmpty() }
            ?.joinToString()
    }

    /**
     * Filter wrappers are not part of equals or hashCode.
     */
    var moderatorsWrap: List<FilterItemWrapper<Account>>? = null
    var speakersWrap: List<FilterItemWrapper<Account>>? = null

    /**
     * Included in equals and hashCode, so toggling it changes equality and the hash of this
     * instance.
     */
    var isChecked: Boolean = false

    /**
     * A string resource id when the user lacks access and the session is not a favorite, otherwise
     * null; only updateScheduleActionState sets it.
     */
    var accessRestrictionMessage: Int? = null
        private set

    /**
     * Stays Hide until updateScheduleActionState runs.
     */
    var scheduleActionState: ScheduleActionState = ScheduleActionState.Hide
        private set

    /**
     * Case-insensitive substring match on title or description; a null field counts as no match.
     */
    override fun searchBaseFields(text: String): Boolean {
        return session.title?.contains(text, true) == true ||
                session.description?.contains(text, true) == true
    }

    override fun searchCustomFields(text: String): Boolean {
        return false
    }

    /**
     * Clears the favorite on the server when it is currently set and sets it otherwise, both keyed
     * by the session id.
     */
    override suspend fun favoriteChangeRequest() : Resource<Unit> {
        return if (isFavorite) {
            ApiServiceRepository.apiAuthorizedRepository.sessionFavoriteClear(session.id)
        } else {
            ApiServiceRepository.apiAuthorizedRepository.sessionFavoriteSet(session.id)
        }
    }

    /**
     * A null repository makes this a no-op.
     */
    override fun updateDBFavouriteState(
        repository: RepositoryUpdate?,
        favorite: Boolean?,
        progress: Boolean
    ) {
        repository?.updateSessionFavorite(session.id, favorite, progress)
    }

    /**
     * Computes the access message and the schedule button state for the given user. A null user
     * gets access only when there are no restrictions, and always gets Hide.
     */
    fun updateScheduleActionState(userAccount: UserAccount?) {
        val userAccountCategory = userAccount?.account?.category
        val userAccountKinds = userAccount?.kinds

        // Access is granted without restrictions, by a matching restriction, or to moderators and speakers
        val conformsToRestriction = accessRestriction.any { restriction ->
            when (val visible = restriction.visible) {
                is SessionVisibleItem.Category -> userAccountCategory?.let { visible.id == it }
                else -> userAccountKinds?.contains(visible.toString())
            } == true
        }
        // True when the user may access the session. Examples: no restrictions gives true; a
        // Category restriction with id 5 matches a user whose account category is 5; any other
        // restriction kind matches when its toString appears in the user's kinds; moderators and
        // speakers pass regardless.
        val restrictedMessage = conformsToRestriction || accessRestriction.isEmpty() ||
                userAccount?.let { moderatorsId.contains(it.id) } == true ||
                userAccount?.let { speakersId.contains(it.id) } == true

        // Both state fields are written under a lock on this, so concurrent calls cannot
        // interleave their writes.
        synchronized(this) {
            // Being a favorite suppresses the restriction message even when the user otherwise
            // lacks access.
            accessRestrictionMessage =
                if (restrictedMessage || isFavorite) null
                else R.string.access_restricted
            val endTimeMillis = end.toInstant().toEpochMilli()
            // A session counts as ended from the exact end instant onward.
            val isEnded = ZonedDateTime.now().toInstant().toEpochMilli() >= endTimeMillis

            // Capture schedule button state for the current Session
            scheduleActionState = if (!isEnded &&
                userAccount != null &&
                userAccount.account.exhibitorRole != ExhibitorRole.Owner &&
                restrictedMessage) {
                // A null price counts as 0. A price of 10.0 shows Basket unless the session is
                // already in the basket or favorited, which gives Hide; a price of 0 shows
                // Schedule.
                val isApplicatingAnyway = (session.price ?: 0.0) > 0.0
                if (isApplicatingAnyway) {
                    if (isInBasket || isFavorite) ScheduleActionState.Hide
                    else ScheduleActionState.Basket
                }
                else ScheduleActionState.Schedule
            } else ScheduleActionState.Hide
        }
    }

    /**
     * Narrower than equals: compares only session, category, basket and restrictions, ignoring
     * rating, favorite, progress and the UI state fields.
     */
    override fun equalData(other: FavoriteInterface): Boolean {
        if (this === other) return true
        if (other !is SessionDbModel) return false

        if (session != other.session) return false
        if (category != other.category) return false
        if (inBasket != other.inBasket) return false
        if (accessRestriction != other.accessRestriction) return false

        return true
    }

    /**
     * Leaves out sector, tags, typeSession, bought and the wrappers, but includes the mutable
     * isChecked, scheduleActionState and accessRestrictionMessage.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionDbModel) return false

        if (session != other.session) return false
        if (category != other.category) return false
        if (inBasket != other.inBasket) return false
        if (rating != other.rating) return false
        if (hall != other.hall) return false
        if (favorite != other.favorite) return false
        if (progress != other.progress) return false
        if (accessRestriction != other.accessRestriction) return false
        if (moderators != other.moderators) return false
        if (speakers != other.speakers) return false
        if (isChecked != other.isChecked) return false
        if (scheduleActionState != other.scheduleActionState) return false
        if (accessRestrictionMessage != other.accessRestrictionMessage) return false

        return true
    }

    /**
     * Hashes the same fields equals compares and in the same order; the message resource id is
     * added directly as an Int.
     */
    override fun hashCode(): Int {
        var result = session.hashCode()
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (inBasket?.hashCode() ?: 0)
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + (hall?.hashCode() ?: 0)
        result = 31 * result + (favorite?.hashCode() ?: 0)
        result = 31 * result + (progress?.hashCode() ?: 0)
        result = 31 * result + accessRestriction.hashCode()
        result = 31 * result + moderators.hashCode()
        result = 31 * result + speakers.hashCode()
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + scheduleActionState.hashCode()
        result = 31 * result + (accessRestrictionMessage ?: 0)
        return result
    }

    /**
     * Each call creates its own Main-dispatcher scope, so the work is not tied to any caller
     * lifecycle or cancellation.
     */
    override fun changeFavorite(
        addToConnection: Boolean,
        update: RepositoryUpdate?,
        onChanged: (Boolean?, Boolean?) -> Unit
    ) {
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                Log.d(TAG, "updateDBFavouriteState(null, true) : (this: $this)")
                // Marks the row as in progress, with a null favorite value, before the network
                // call starts.
                updateDBFavouriteState(update, null, true)
            }
            val result = withContext(Dispatchers.IO) {
                Log.d(TAG, "favoriteChangeRequest() : (this: $this)")
                // The request direction depends on isFavorite, which was fixed when it was first
                // read.
                favoriteChangeRequest()
            }
            when (val status = result.status) {
                Resource.Status.Success -> {
                    launch(Dispatchers.IO) {
                        Log.d(TAG, "Resource.Status.Success -> updateDBFavouriteState($addToConnection, false) : (this: $this)")
                        // On success the requested state is stored and the in-progress flag is
                        // cleared.
                        updateDBFavouriteState(update, addToConnection, false)
                    }
                }
                is Resource.Status.Error -> {
                    launch(Dispatchers.IO) {
                        Log.d(TAG, "Resource.Status.Error -> (this: $this)")
                        // Both error branches clear the in-progress flag and pass a null favorite
                        // value.
                        when (status.error) {
                            is ErrorCodes.BadRequest -> {
                                updateDBFavouriteState(update, null, false)
                            }
                            else -> {
                                updateDBFavouriteState(update, null, false)
                            }
                        }
                    }
                }
                else -> {
                    // A Loading result is only logged; the in-progress flag set earlier is not
                    // cleared on this path.
                    Log.d(TAG, "Resource.Status.Loading -> updateDBFavouriteState(null, false) : (this: $this)")
                }
            }
        }
    }

    companion object {
        internal val TAG = SessionDbModel::class.java.simpleName

        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery
         * requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SessionDbModel> = Creator()
    }

    override fun describeContents() = 0
    /**
     * session is written without a marker and is always present; each nullable member is preceded
     * by 1 when present and 0 when absent, and each list is preceded by its size.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        session.writeToParcel(this, flags)

        if (category != null) {
            writeInt(1)
            category.writeToParcel(this, flags)
        } else writeInt(0)

        if (inBasket != null) {
            writeInt(1)
            inBasket.writeToParcel(this, flags)
        } else writeInt(0)

        // rating and favorite are vars, so they are copied to locals to allow the smart cast after
        // the null check.
        val currentRating = rating
        if (currentRating != null) {
            writeInt(1)
            currentRating.writeToParcel(this, flags)
        } else writeInt(0)

        if (hall != null) {
            writeInt(1)
            hall.writeToParcel(this, flags)
        } else writeInt(0)

        if (sector != null) {
            writeInt(1)
            sector.writeToParcel(this, flags)
        } else writeInt(0)

        val currentFavorite = favorite
        if (currentFavorite != null) {
            writeInt(1)
            currentFavorite.writeToParcel(this, flags)
        } else writeInt(0)

        if (progress != null) {
            writeInt(1)
            progress.writeToParcel(this, flags)
        } else writeInt(0)

        writeInt(accessRestriction.size)
        accessRestriction.forEach { it.writeToParcel(this, flags) }

        writeInt(moderators.size)
        moderators.forEach { it.writeToParcel(this, flags) }

        writeInt(speakers.size)
        speakers.forEach { it.writeToParcel(this, flags) }

        writeInt(tags.size)
        tags.forEach { it.writeToParcel(this, flags) }

        if (typeSession != null) {
            writeInt(1)
            typeSession.writeToParcel(this, flags)
        } else writeInt(0)

        if (bought != null) {
            writeInt(1)
            bought.writeToParcel(this, flags)
        } else writeInt(0)
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a mismatch would misread every
     * following field.
     */
    class Creator : Parcelable.Creator<SessionDbModel> {
        override fun createFromParcel(parcel: Parcel): SessionDbModel = parcel.run {
            val session = SessionEntity.CREATOR.createFromParcel(this)
            val category =
                if (readInt() == 0) null
                else SessionCategoryEntity.CREATOR.createFromParcel(this)

            val basket =
                if (readInt() == 0) null
                else UserSessionBasketEntity.CREATOR.createFromParcel(this)

            val rating =
                if (readInt() == 0) null
                else UserSessionRatingEntity.CREATOR.createFromParcel(this)

            val hall =
                if (readInt() == 0) null
                else HallEntity.CREATOR.createFromParcel(this)

            val sector =
                if (readInt() == 0) null
                else SectorEntity.CREATOR.createFromParcel(this)

            val favorite =
                if (readInt() == 0) null
                else UserSessionEntity.CREATOR.createFromParcel(this)

            val progress =
                if (readInt() == 0) null
                else UserSessionProgressEntity.CREATOR.createFromParcel(this)

            val accessRestrictionSize = readInt()
            val accessRestriction = mutableListOf<SessionVisibleRelationEntity>()
            repeat(accessRestrictionSize) {
                accessRestriction.add(SessionVisibleRelationEntity.CREATOR.createFromParcel(this))
            }

            val moderatorsSize = readInt()
            val moderators = mutableListOf<Account>()
            repeat(moderatorsSize) {
                // parcelableCreator resolves the Account creator through kotlinx.parcelize on each
                // use.
                moderators.add(parcelableCreator<Account>().createFromParcel(this))
            }

            val speakersSize = readInt()
            val speakers = mutableListOf<Account>()
            repeat(speakersSize) {
                speakers.add(parcelableCreator<Account>().createFromParcel(this))
            }

            val tagsSize = readInt()
            val tags = mutableListOf<TagSessionEntity>()
            repeat(tagsSize) {
                tags.add(TagSessionEntity.CREATOR.createFromParcel(this))
            }

            val type =
                if (readInt() == 0) null
                else SessionTypeEntity.CREATOR.createFromParcel(this)

            val bought =
                if (readInt() == 0) null
                else UserSessionBoughtEntity.CREATOR.createFromParcel(this)

            // Arguments are positional and must match the constructor order; basket and type map
            // to inBasket and typeSession.
            SessionDbModel(
                session,
                category,
                basket,
                rating,
                hall,
                sector,
                favorite,
                progress,
                accessRestriction,
                moderators,
                speakers,
                tags,
                type,
                bought
            )
        }

        /**
         * Produces an array of the requested size filled with nulls, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<SessionDbModel?> = arrayOfNulls(size)
    }
}
