/*
 * Wraps an account row with its optional exhibitor, custom fields, categories, favorite and
 * progress markers and role links into one item for favorites, images, permission checks and
 * analytics. Most interface values are copied or derived from the account once, at construction,
 * while the analytics types and initials are computed lazily on first use. Toggling a favorite
 * calls favoriteChangeRequest, which picks clear or set from the current isFavorite, and
 * updateDBFavouriteState passes the new state to the repository. getFieldValue reads account
 * properties by their Gson serialized names.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.interfaces.PermissionParametersInterface
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.ObjectTypes
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.entity.common.CustomFieldEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.common.RelationAccountRolesEntity
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.networking.Resource
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Field

data class AccountPagedModel(
    val account: AccountEntity,
    val hashCode: String,

    val exhibitorEntity: ExhibitorEntity?,

    val customFields: List<CustomFieldEntity>? = null,
    val categoriesOwn: List<CategoryEntity>? = null,
    val categoriesInterest: List<CategoryEntity>? = null,
    val favorite: Long?,
    val progress: Long? = null,
    val rolesRelation: List<RelationAccountRolesEntity>? = null

) : Favorite(), Imaginable, PermissionParametersInterface {
    /**
     * Checks run in a fixed order and the first match wins, so an account that is both a buyer and
     * a speaker reports Buyer.
     */
    override val analyticObjectType by lazy {
        if (account.isBuyer)
            AnalyticObjectType.Buyer
        else if (account.isModerator)
            AnalyticObjectType.Moderator
        else if (account.isSpeaker)
            AnalyticObjectType.Speaker
        else if (account.exhibitorRole == ExhibitorRole.Owner)
            AnalyticObjectType.Exhibitor
        else
            AnalyticObjectType.Account
    }
    override val analyticsAdditionalObjectTypes: ObjectTypes? = null
    override val analyticsAdditionalId: Long? = null
    override val analyticElementObjectTypes by lazy {
        account.run {
            // Unlike analyticObjectType, several flags can be true together, but exactly one of
            // the first three holds: owner, other exhibitor role, or no role.
            ObjectTypes(
                exhibitorRole == ExhibitorRole.Owner,
                exhibitorRole != null && exhibitorRole != ExhibitorRole.Owner,
                exhibitorRole == null,
                isSpeaker,
                isModerator,
                isBuyer
            )
        }
    }

    override val id: Long = account.id
    /**
     * Only null versus non-null matters here, so a progress or favorite value of 0 still counts as
     * true.
     */
    override var progressUpdate: Boolean = progress != null
    override var isFavorite: Boolean = favorite != null
    override val country: String? = account.country
    override val imageSourceType: String = "visitor"
    override val idForImage: Long = account.id
    override val signature: String? = account.signature
    override val initials by lazy {
        account.initials
    }
    override val isSpeaker: Boolean = account.isSpeaker
    /**
     * A null exhibitorRole also counts as a person.
     */
    override val isPerson: Boolean = account.exhibitorRole != ExhibitorRole.Owner
    override val accountId: Long = account.id

    override val imageUrl: String? = null

    override val roles: List<Long>? = rolesRelation?.map { it.role }
    override val accountCategory: Long? = account.category
    /**
     * The helper is built only when an exhibitor entity exists, with every other argument left
     * empty or null.
     */
    override val exhibitor: Exhibitor? = exhibitorEntity?.let { ExhibitorCategoryHelper(it, null, emptyList(), null, null) }
    override val exhibitorCategory: Long? = exhibitor?.exhibitor?.categoryId

    /**
     * Non-persons show the company and fall back to account.title when the exhibitor or its
     * company is null, while persons always get account.title.
     */
    override val title: String? = ((if (isPerson) null else exhibitor?.exhibitor?.company) ?: account.title)

    /**
     * A favorite item sends a clear request and any other sends a set request; isFavorite itself
     * is left unchanged here.
     */
    override suspend fun favoriteChangeRequest(): Resource<Unit> {
        return if (isFavorite) {
            ApiServiceRepository.apiAuthorizedRepository.personFavoriteClear(account.id)
        } else {
            ApiServiceRepository.apiAuthorizedRepository.personFavoriteSet(account.id)
        }
    }

    fun getFieldValue(field: Field): String? {
        return account.getFieldValue(field)
    }

    // Finds the account field whose annotated name or alternate names match and returns its value as text
    fun getFieldValue(name: String?): String? {
        if (name != null) {
            // The first field whose SerializedName value or alternate equals the name ends the
            // search, even if its value is null. Fields without that annotation never match, and a
            // null name or any exception while reading gives null.
            AccountEntity::class.java.let { entityCiass ->
                entityCiass.declaredFields.forEach { field ->
                    field.annotations.forEach { annotation ->
                        if (annotation is SerializedName) {
                            if (annotation.value == name || annotation.alternate.contains(name)) {
                                var value: String? = null
                                try {
                                    value = field.get(account)?.toString()
                                } catch (e: Exception) {
                                }
                                return value
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * When other is an Account but not an AccountPagedModel, its exhibitor counts as null, so it
     * matches only if this item has no exhibitor either. Favorite, progress and the lists are
     * ignored.
     */
    override fun equalData(other: FavoriteInterface): Boolean {
        if (this === other) return true
        if (other !is Account) return false

        if (account != other.account) return false
        if (exhibitorEntity != (other as? AccountPagedModel)?.exhibitorEntity)
            return false

        return true
    }

    /**
     * A null repository makes this a no-op, and a null favorite is passed through as it is.
     */
    override fun updateDBFavouriteState(repository: RepositoryUpdate?, favorite: Boolean?, progress: Boolean) {
        repository?.updateAccountConnection(
            id = account.id,
            favorite = favorite,
            progress = progress
        )
    }
}
