/*
 * Combines a scan, its optional account and its selected product relations into one item for
 * favorite-style lists, image display and analytics. Image and identity fields copy the account's
 * values, falling back to empty strings, 0 and false when the account is null. Favorite operations
 * do nothing here, and equalData matches items only by the scan's scanId. Parceling writes the
 * scan, an account presence flag followed by the account when present, then the product count and
 * each relation, and the Parcel constructor reads them in that exact order.
 */
package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticOperableData
import com.teldelor.demo.tools.analytics.ObjectTypes
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.db.scan.ScanEntity
import com.teldelor.demo.tools.db.scan.ScanProductRelation
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.parcelize.parcelableCreator

data class ScanAccountDbModel(
    val scan: ScanEntity,
    val account: Account?,
    val selectedProducts: List<ScanProductRelation>
): FavoriteInterface, Parcelable, Imaginable {
    /**
     * Taken from scan.id, so analyticDescriptionData reports the scan's id.
     */
    override val id by lazy { scan.id }
    override var isFavorite: Boolean = false
    override val imageUrl: String? = null
    override val initials: String? by lazy { account?.initials }
    override val analyticElementObjectTypes: ObjectTypes? = null
    override val analyticsAdditionalId: Long? = null
    override val analyticsAdditionalObjectTypes: ObjectTypes? = null

    override val analyticObjectType: AnalyticObjectType by lazy {
        AnalyticObjectType.Account
    }
    override val analyticDescriptionData: AnalyticOperableData by lazy {
        AnalyticOperableData(analyticObjectType, id.toString(), analyticElementObjectTypes)
    }

    override var progressUpdate: Boolean = false

    /**
     * Mapped once on first access and then cached.
     */
    val products by lazy { selectedProducts.map { it.product } }

    override val isSpeaker: Boolean = account?.isSpeaker ?: false
    override val isPerson: Boolean = account?.isPerson ?: false
    override val imageSourceType: String = account?.imageSourceType ?: ""
    override val idForImage: Long = account?.idForImage ?: 0L
    override val signature: String = account?.signature ?: ""

    /**
     * Matches the same instance or another ScanAccountDbModel with the same scanId, ignoring
     * account, products and favorite state. For example, two models for scanId 7 with different
     * accounts match.
     */
    override fun equalData(other: FavoriteInterface): Boolean  {
        when {
            this === other -> return true
            other !is ScanAccountDbModel -> return false
            this.scan.scanId != other.scan.scanId -> return false
        }
        return true
    }

    override suspend fun favoriteChangeRequest(): Resource<Unit>? = null
    override fun updateDBFavouriteState(repository: RepositoryUpdate?, favorite: Boolean?, progress: Boolean) { }
    override fun changeFavorite(favorite: Boolean, update: RepositoryUpdate?, onChanged: (internetFailed: Boolean?, result: Boolean?) -> Unit) {}

    /**
     * A presence int of 0 means no account was written, so nothing is read for it.
     */
    constructor(parcel: Parcel) : this(
        parcelableCreator<ScanEntity>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<Account>().createFromParcel(parcel),
        IntArray(parcel.readInt())
            .map { parcelableCreator<ScanProductRelation>().createFromParcel(parcel) }
            .toMutableList(),
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        scan.writeToParcel(parcel, flags)
        // presence flag, then the account itself when present
        if (account == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            account.writeToParcel(parcel, flags)
        }
        parcel.writeInt(selectedProducts.size)
        selectedProducts.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
    override fun describeContents(): Int = 0

    companion object CREATOR: Parcelable.Creator<ScanAccountDbModel> {
        override fun createFromParcel(parcel: Parcel): ScanAccountDbModel =
            ScanAccountDbModel(parcel)
        override fun newArray(size: Int): Array<ScanAccountDbModel?> = arrayOfNulls(size)
    }
}
