/*
 * Wraps a brand row together with its categories, an optional embedded exhibitor container, stands
 * and favorite/progress markers, so it can be favorited, searched, tracked and shown with an
 * image. Favorite and progress states come only from whether those columns are non-null. A
 * favorite toggle goes through favoriteChangeRequest to the API, and updateDBFavouriteState writes
 * the local connection through the repository. Derived properties are ignored on parcel and
 * rebuilt from the constructor fields.
 */
package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcelable
import androidx.room.Embedded

import com.teldelor.demo.models.Searchable
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.ObjectTypes
import com.teldelor.demo.tools.db.entity.common.BrandEntity
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Container to provide Brand with combined Brand to Exhibitor relation
 */
@Parcelize
data class BrandDbModel(
    val brand: BrandEntity,
    val categories: List<CategoryEntity>?,
    @Embedded val exhibitorContainer: ExhibitorAccountCategoryHelper?,
    val stands: List<StandDetail>? = null,
    val favorite: Long? = null,
    val progress: Long? = null
): Favorite(), Searchable, Parcelable, Imaginable {
    @IgnoredOnParcel
    override val analyticObjectType: AnalyticObjectType = AnalyticObjectType.Brand

    /**
     * Null when no exhibitor container is embedded.
     */
    @IgnoredOnParcel
    override val analyticsAdditionalId: Long? by lazy { exhibitor?.id }
    @IgnoredOnParcel
    override val analyticsAdditionalObjectTypes: ObjectTypes? by lazy {
        // Present only when an exhibitor exists, otherwise null.
        exhibitor?.let {
            ObjectTypes(true)
        }
    }
    @IgnoredOnParcel
    override val id: Long by lazy { brand.id }
    /**
     * Any non-null favorite value counts, including 0.
     */
    @IgnoredOnParcel
    override val isFavorite: Boolean by lazy { favorite != null }
    @IgnoredOnParcel
    override val progressUpdate: Boolean by lazy { progress != null }
    /**
     * The embedded container itself serves as the exhibitor.
     */
    @IgnoredOnParcel
    override val exhibitor: Exhibitor? by lazy { exhibitorContainer }

    @IgnoredOnParcel
    override val country: String? by lazy { exhibitorContainer?.exhibitor?.country }

    /**
     * Setters are private and nothing shown changes them, so these keep their defaults.
     */
    @IgnoredOnParcel
    override var isPerson: Boolean = false
        private set
    @IgnoredOnParcel
    override var isSpeaker: Boolean = false
        private set
    @IgnoredOnParcel
    override var idForImage: Long = 0
        private set
    @IgnoredOnParcel
    override var initials: String? = null
        private set
    @IgnoredOnParcel
    override var analyticElementObjectTypes: ObjectTypes? = null
        private set

    /**
     * Only brand and categories are compared, so models that differ only in favorite, progress,
     * stands or exhibitor count as equal.
     */
    override fun equalData(other: FavoriteInterface): Boolean {
        if (this === other) return true
        if (other !is BrandDbModel) return false

        if (brand != other.brand) return false
        if (categories != other.categories) return false

        return true
    }

    override fun updateDBFavouriteState(
        repository: RepositoryUpdate?,
        favorite: Boolean?,
        progress: Boolean
    ) {
        // When repository is null, nothing is written.
        repository?.updateBrandConnection(id, favorite, progress)
    }

    override suspend fun favoriteChangeRequest(): Resource<Unit> = with(ApiServiceRepository.apiAuthorizedRepository) {
        // Requests the opposite of the current state; with favorite non-null it sends false.
        brandConnection(id, !isFavorite)
    }

    override fun searchBaseFields(text: String): Boolean {
        return brand.searchBaseFields(text)
    }

    /**
     * Only the brand's own fields take part in search.
     */
    override fun searchCustomFields(text: String): Boolean {
        return false
    }

    @IgnoredOnParcel
    override val imageSourceType: String = ""
    /**
     * Read once at construction, unlike the lazy properties above.
     */
    @IgnoredOnParcel
    override val imageUrl: String? = brand.image
    @IgnoredOnParcel
    override val signature: String? = brand.signature
}
