/*
 * Room relation row pairing a sponsor with the account found through sponsor_account_id, which may
 * be absent. Image and analytics identity come from the sponsor, while signature, speaker flag,
 * exhibitor, country, favorite state, favorite requests and custom search are all taken from the
 * linked account. Without an account those fall back to defaults, favorite requests return null
 * and database updates do nothing. A hand-written Parcelable writes the sponsor, then a presence
 * flag, then the account, and CREATOR reads them back in that order.
 */
package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Relation
import com.teldelor.demo.models.Searchable
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.ObjectTypes
import com.teldelor.demo.tools.db.entity.common.SponsorEntity
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.parcelize.parcelableCreator

@Keep
data class AccountSponsor(
    @Embedded
    val sponsor: SponsorEntity,
    @Relation(parentColumn = "sponsor_account_id", entityColumn = "account_id")
    val account: Account? = null
) : Favorite(), Searchable, Imaginable, Parcelable {
    override val id: Long = sponsor.id

    override var initials: String? = null
        private set
    override var imageUrl: String? = null
        private set
    override val imageSourceType: String = "sponsor"
    override val idForImage = sponsor.id
    override var isPerson = false
        private set
    override val signature = account?.signature ?: ""
    override val isSpeaker = account?.isSpeaker ?: false
    override val exhibitor = account?.exhibitor

    override val analyticObjectType: AnalyticObjectType = AnalyticObjectType.Sponsor
    override var analyticsAdditionalId: Long? = null
        private set
    override var analyticsAdditionalObjectTypes: ObjectTypes? = null
        private set
    override var analyticElementObjectTypes: ObjectTypes? = null
        private set

    override val country: String? = account?.country
    /**
     * Favorite and progress state belong to the linked account; with no account the sponsor is
     * never shown as favorite or in progress.
     */
    override val isFavorite: Boolean = account?.isFavorite ?: false
    override val progressUpdate: Boolean = account?.progressUpdate ?: false

    override suspend fun favoriteChangeRequest(): Resource<Unit>? {
        return account?.favoriteChangeRequest()
    }

    override fun updateDBFavouriteState(
        repository: RepositoryUpdate?,
        favorite: Boolean?,
        progress: Boolean
    ) {
        account?.updateDBFavouriteState(repository, favorite, progress)
    }

    /**
     * Same sponsor row, and the accounts show the same data (or both are missing).
     */
    override fun equalData(other: FavoriteInterface): Boolean {
        if (this === other) return true
        if (other !is AccountSponsor) return false
        if (sponsor != other.sponsor) return false
        val otherAccount = other.account
        // If either side lacks an account, they match only when both lack one; otherwise the
        // comparison is left to the account's own equalData.
        return if (account == null || otherAccount == null) account == otherAccount
        else account.equalData(otherAccount)
    }

    override fun searchBaseFields(text: String): Boolean {
        // The title must equal the whole query ignoring case, so "blue" matches a title "Blue" but
        // "bl" does not; the account's base fields are checked only when the title fails.
        return sponsor.title?.equals(text, true) == true ||
                account?.searchBaseFields(text) == true
    }

    override fun searchCustomFields(text: String): Boolean {
        return account?.searchCustomFields(text) ?: false
    }

    override fun describeContents(): Int = 0

    /**
     * The order here must match createFromParcel exactly: sponsor first, then 0 or 1 for the
     * account's presence, then the account only when the flag is 1.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        sponsor.writeToParcel(out, flags)
        if (account == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            account.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountSponsor> {
            override fun createFromParcel(parcel: Parcel): AccountSponsor =
                AccountSponsor(
                    SponsorEntity.CREATOR.createFromParcel(parcel),
                    when(parcel.readInt()) {
                        // Any nonzero flag is read as a present account, so the parcel must be
                        // positioned right after the sponsor data when this flag is read.
                        0 -> null
                        else -> parcelableCreator<Account>().createFromParcel(parcel)
                    }
                )

            override fun newArray(size: Int): Array<AccountSponsor?> = arrayOfNulls(size)
        }
    }

}
