/*
 * Combines a scan record and an account into one item that can be searched, shown with an image,
 * checked for permissions and sent through a Parcel. Almost every interface property is copied
 * from the account when the item is built, but accountId comes from the scan. Favorite handling
 * does nothing here: favoriteChangeRequest returns null, updateDBFavouriteState is empty, and
 * isFavorite and progressUpdate are always false. Parcel writing and reading must use the same
 * order: scan first, then account.
 */
package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.interfaces.PermissionParametersInterface
import com.teldelor.demo.models.Searchable
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.ObjectTypes
import com.teldelor.demo.tools.db.entity.user.UserScanMeEntity
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.parcelize.parcelableCreator

data class UserScannedMeDbModel(
    val scan: UserScanMeEntity,
    val account: Account,
) : Favorite(), Searchable, Imaginable, Parcelable, PermissionParametersInterface {

    /**
     * Both search methods pass the text only to the account, so fields of the scan are never
     * matched.
     */
    override fun searchBaseFields(text: String): Boolean = account.searchBaseFields(text)

    override fun searchCustomFields(text: String): Boolean = account.searchCustomFields(text)

    /**
     * Equality uses only scan and account, because every overridden property below is derived from
     * them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserScannedMeDbModel) return false

        if (scan != other.scan) return false
        if (account != other.account) return false

        return true
    }

    override fun hashCode(): Int {
        var result = scan.hashCode()
        // Uses the usual 31-multiplier combination of the same two fields that equals compares, so
        // equal items give equal hashes.
        result = 31 * result + account.hashCode()
        return result
    }

    /**
     * accountId is read from scan.account, while id below is read from account.id, so the two
     * values come from different objects.
     */
    override val accountId: Long = scan.account
    /**
     * These initializers run once at construction, so the values are copies taken then and are not
     * read again from account on each access.
     */
    override val roles: List<Long>? = account.roles
    override val accountCategory: Long? = account.accountCategory
    override val exhibitorCategory: Long? = account.exhibitorCategory
    override val title: String? = account.title
    override val isSpeaker: Boolean = account.isSpeaker
    override val isPerson: Boolean = account.isPerson
    override val exhibitor: Exhibitor? = account.exhibitor
    override val country: String? = account.country
    override val id: Long = account.id
    override val isFavorite: Boolean = false
    override val analyticObjectType: AnalyticObjectType = account.analyticObjectType
    override val analyticElementObjectTypes: ObjectTypes = account.analyticElementObjectTypes
    override val analyticsAdditionalId: Long? = account.analyticsAdditionalId
    override val analyticsAdditionalObjectTypes: ObjectTypes? =
        account.analyticsAdditionalObjectTypes

    override val imageSourceType: String = account.imageSourceType
    override val idForImage: Long = account.idForImage
    override val signature: String? = account.signature
    override val imageUrl: String? = account.imageUrl
    override val initials: String? = account.initials
    override val progressUpdate: Boolean = false

    /**
     * Returning null means no favorite change request is made for this item.
     */
    override suspend fun favoriteChangeRequest(): Resource<Unit>? {
        return null
    }

    /**
     * Delegates to the account, so the scan plays no part in this comparison.
     */
    override fun equalData(other: FavoriteInterface): Boolean {
        return account.equalData(other)
    }

    override fun updateDBFavouriteState(
        repository: RepositoryUpdate?,
        favorite: Boolean?,
        progress: Boolean
    ) {
    }

    /**
     * 0 means the parcel contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order matters: createFromParcel reads scan and then account in this same sequence, so any
     * change must be made in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        scan.writeToParcel(dest, flags)
        account.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<UserScannedMeDbModel> {
        override fun createFromParcel(source: Parcel): UserScannedMeDbModel {
            return UserScannedMeDbModel(
                scan = parcelableCreator<UserScanMeEntity>().createFromParcel(source),
                account = parcelableCreator<Account>().createFromParcel(source),
            )
        }

        override fun newArray(size: Int): Array<UserScannedMeDbModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserScannedMeDbModel> = Creator()
    }
}
