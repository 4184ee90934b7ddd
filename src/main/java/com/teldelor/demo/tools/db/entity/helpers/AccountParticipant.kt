package com.teldelor.demo.tools.db.entity.helpers

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.teldelor.demo.interfaces.PermissionParametersInterface
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.ObjectTypes
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.ConnectionEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorCategoryEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.common.TagEntity
import com.teldelor.demo.tools.db.entity.common.TagJunctionEntity
import com.teldelor.demo.tools.db.entity.common.VisitorCategoryEntity
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.request.networking.ApiServiceRepository

@Keep
data class AccountParticipant (
        @Embedded
        val account: AccountEntity,
        @Relation(parentColumn = "account_id", entityColumn = "account_id", entity = ExhibitorEntity::class)
        override val exhibitor: ExhibitorDelegateHelper? = null,
        @Relation(parentColumn = "visitor_category", entityColumn = "category_id")
        val visitorCategory: VisitorCategoryEntity? = null,
        @Relation(parentColumn = "account_id", entityColumn = "connection_visitor", entity = ConnectionEntity::class,
                projection = ["connection_auto"])
        val favorite: Long? = null
) : Favorite(), Imaginable, PermissionParametersInterface {
    /**
     * Relation result for the exhibitor that shares this account_id, with its category by
     * exhibitor_category and its tags through the tag junction table keyed by exhibitor_id.
     */
    data class ExhibitorDelegateHelper(
        @Embedded
        override val exhibitor: ExhibitorEntity,
        @Relation(parentColumn = "exhibitor_category", entityColumn = "category_id")
        override val category: ExhibitorCategoryEntity?,
        @Relation(parentColumn = "exhibitor_id", entityColumn = "tag_id", associateBy = Junction(TagJunctionEntity::class))
        override val tags: List<TagEntity>
    ): Exhibitor()

    override val initials: String? by lazy {
        /**
         * An exhibitor owner gets no initials; every other role, including none, uses the
         * account's initials.
         */
        when (account.exhibitorRole) {
            ExhibitorRole.Owner -> null
            else -> account.initials
        }
    }
    override var imageUrl: String? = null
        private set
    override val imageSourceType: String = "visitor"
    override val idForImage = account.id
    override val signature: String? = account.signature
    override val isSpeaker = account.isSpeaker
    override val isPerson = true
    override val accountId: Long = account.id
    // This row joins no role relation, so no role permission can match it.
    override val roles: List<Long>? = null
    override val accountCategory = account.category
    /**
     * This is null when no exhibitor row joined or that exhibitor has no category.
     */
    override val exhibitorCategory = exhibitor?.category?.id
    override val title: String? = account.title
    override val country: String? = account.country
    override val id: Long = account.id
    /**
     * The relation only projects connection_auto, so any matching connection row makes this true,
     * whatever its value.
     */
    override val isFavorite: Boolean = favorite != null
    override var progressUpdate: Boolean = false
        private set

    override var analyticsAdditionalId: Long? = null
        private set
    override var analyticsAdditionalObjectTypes: ObjectTypes? = null
        private set

    override val analyticObjectType by lazy {
        // The first matching branch wins, so an account that is both buyer and speaker reports
        // Buyer, and a speaker who owns an exhibitor reports Speaker.
        when {
            account.isBuyer -> AnalyticObjectType.Buyer
            account.isModerator -> AnalyticObjectType.Moderator
            account.isSpeaker -> AnalyticObjectType.Speaker
            account.exhibitorRole == ExhibitorRole.Owner -> AnalyticObjectType.Exhibitor
            else -> AnalyticObjectType.Account
        }
    }

    override val analyticElementObjectTypes by lazy {
        // Unlike analyticObjectType, these flags can overlap, so a speaking buyer sets both
        // speaker and buyer, while visitor is set only when no exhibitor role exists.
        ObjectTypes(
                // any exhibitor role other than the owner counts as a regular member
                teammember = account.exhibitorRole?.let { it != ExhibitorRole.Owner } ?: false,
                exhibitor = account.exhibitorRole == ExhibitorRole.Owner,
                visitor = account.exhibitorRole == null,
                speaker = account.isSpeaker,
                moderator = account.isModerator,
                buyer = account.isBuyer
        )
    }

    override fun equalData(other: FavoriteInterface): Boolean {
        if (this === other) return true
        if (other !is AccountParticipant) return false

        // The visitor category and the favorite projection are not compared, so two rows that
        // differ only in favorite state count as equal data here.
        if (account != other.account) return false
        if (exhibitor != other.exhibitor) return false

        return true
    }

    /**
     * A current favorite sends the clear request and anything else sends the set request, each
     * keyed by the account id, and the call's result is returned as is.
     */
    override suspend fun favoriteChangeRequest() = when {
        isFavorite -> ApiServiceRepository.apiAuthorizedRepository.personFavoriteClear(account.id)
        else -> ApiServiceRepository.apiAuthorizedRepository.personFavoriteSet(account.id)
    }

    override fun updateDBFavouriteState(repository: RepositoryUpdate?, favorite: Boolean?, progress: Boolean) {
        // A null repository makes this a no-op, and a null favorite is passed on unchanged
        // together with the progress flag.
        repository?.updateAccountConnection(account.id, favorite = favorite, progress = progress)
    }

}
