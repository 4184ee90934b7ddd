/*
 * Wraps a product row from a Room query together with its exhibitor, custom fields, categories and
 * stands, plus four optional columns that mark favorite and progress state for the product and its
 * exhibitor. Most exposed values are lazily derived from the embedded product or exhibitor, and
 * they feed image loading, analytics, search and favorite handling. writeToParcel and CREATOR must
 * read and write the same fields in the same order, each optional part preceded by a 0/1 presence
 * flag. Two reflection helpers look up ProductEntity fields by their Gson serialized name or
 * alternates.
 */
package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.teldelor.demo.models.Searchable
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.ObjectTypes
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.entity.common.CustomFieldProductEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorAccountEntity
import com.teldelor.demo.tools.db.entity.common.ProductCategoryEntity
import com.teldelor.demo.tools.db.entity.common.ProductEntity
import com.teldelor.demo.tools.db.entity.common.StandProductEntity
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.networking.Resource
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Field
import java.util.HashMap
import java.util.HashSet

data class ProductDbModel(
    @Embedded
    val product: ProductEntity,

    @Relation(
        entity = ExhibitorAccountEntity::class,
        parentColumn = "exhibitor_id",
        entityColumn = "account_id"
    )
    override val exhibitor: ExhibitorAccountCategoryHelper? = null,

    @Relation(
        entity = CustomFieldProductEntity::class,
        parentColumn = "id",
        entityColumn = "product_id"
    )
    val customFields: List<CustomFieldProductEntity>? = null,

    @Relation(
        entity = CategoryEntity::class,
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = ProductCategoryEntity::class,
            parentColumn = "product_id",
            entityColumn = "category_id"
        )
    )
    val categories: List<CategoryEntity>? = null,

    @Relation(
        parentColumn = "id",
        entityColumn = "product_id",
        entity = StandProductEntity::class
    )
    val stands: List<StandDetail>? = null,

    @ColumnInfo(name = "favorite")
    val favorite: Long? = null,

    @ColumnInfo(name = "progress")
    val progress: Long? = null,

    @ColumnInfo(name = "favorite_exhibitor")
    private val exhibitorFavorite: Long? = null,

    @ColumnInfo(name = "progress_exhibitor")
    private val exhibitorProgress: Long? = null

): Searchable, Favorite(), Imaginable, Parcelable {
    // UI helper
    var isChecked: Boolean = false

    // Imaginable
    override val imageSourceType = "product"

    override val idForImage: Long by lazy { product.id }

    override val signature: String? by lazy { product.signature }

    // Analytics
    override val analyticObjectType: AnalyticObjectType = AnalyticObjectType.Product

    /**
     * Null when there is no exhibitor, so analytics then gets no additional id.
     */
    override val analyticsAdditionalId: Long? by lazy {
        exhibitor?.id
    }

    override val analyticElementObjectTypes: ObjectTypes? = null

    /**
     * Present only when an exhibitor is attached, matching analyticsAdditionalId being non-null in
     * the same case.
     */
    override val analyticsAdditionalObjectTypes: ObjectTypes? by lazy {
        if (exhibitor != null) ObjectTypes(true) else null
    }

    override val id: Long by lazy { product.id }

    /**
     * Computed once at construction rather than lazily, and set to -1 when the exhibitor is null.
     */
    val accountId: Long = exhibitor?.accountId ?: -1L

    val title: String? by lazy { product.title }

    val company: String? by lazy { exhibitor?.exhibitor?.title }

    override val country: String? by lazy { exhibitor?.exhibitor?.country }

    val location: String? by lazy { exhibitor?.exhibitor?.location }

    override val initials: String? = null

    /**
     * Only presence counts: any non-null favorite column value, including 0, makes the product a
     * favorite.
     */
    override val isFavorite: Boolean by lazy { this.favorite != null }

    override val progressUpdate: Boolean by lazy { this.progress != null }

    val isExhibitorFavorite: Boolean by lazy { this.exhibitorFavorite != null }

    val exhibitorProgressUpdate: Boolean by lazy { this.exhibitorProgress != null }

    override val isPerson: Boolean = false

    override val isSpeaker: Boolean = false

    override val imageUrl: String? = null

    override fun searchBaseFields(text: String): Boolean {
        return product.searchBaseFields(text)
    }

    override fun searchCustomFields(text: String): Boolean {
        return false
    }

    /**
     * Groups stand titles by a (hall id, hall title) key and skips stands lacking a hall or a
     * title; the set drops duplicates. Example: stands A1 and A2 in hall 5 "North" give {(5,
     * "North"): {A1, A2}}.
     */
    val standTitleMap by lazy {
        HashMap<Pair<Long, String?>, HashSet<String>>().apply {
            stands?.forEach {
                val hall = it.hall
                val title = it.stand.title
                if(title != null && hall != null) {
                    getOrPut(hall.id to hall.title) {
                        HashSet()
                    }.add(title)
                }
            }
        }
    }

    /**
     * Chooses the request from the current flag: a favorite product sends a clear request,
     * otherwise a set request. No field of this object changes, since the flags are read-only
     * values.
     */
    override suspend fun favoriteChangeRequest(): Resource<Unit> {
        val apiService = ApiServiceRepository.apiAuthorizedRepository
        return if (isFavorite) {
            apiService.productFavoriteClear(product.id)
        } else {
            apiService.productFavoriteSet(product.id)
        }
    }

    /**
     * Passes the product id and new states on; a null repository makes this a no-op.
     */
    override fun updateDBFavouriteState(
        repository: RepositoryUpdate?,
        favorite: Boolean?,
        progress: Boolean,
    ) {
        repository?.updateProductConnection(product.id, favorite, progress)
    }

    fun getFieldValue(field: Field): String? {
        return product.getFieldValue(field)
    }

    // Reads the value of the first field whose serialized name or alternate matches the given name
    fun getFieldValue(name: String?): String? {
        // A null name returns null without scanning any fields.
        if (name != null) {
            ProductEntity::class.java.declaredFields.forEach { field ->
                field.annotations.forEach { annotation ->
                    val serializedName = annotation as? SerializedName
                    // The return inside the inline forEach leaves the whole function, so the first
                    // field whose primary name or any alternate matches decides the result. If
                    // reading it throws, null is returned and later fields are not tried.
                    if (serializedName != null && (serializedName.value == name || name in serializedName.alternate)) {
                        return try {
                            // Needed because the declared fields may be private; without it get
                            // would throw and the catch would yield null.
                            field.isAccessible = true
                            // A null field value gives null; otherwise its string form, e.g. a
                            // Long 42 becomes "42".
                            field.get(product)?.toString()
                        } catch (ignored: Exception) {
                            null
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Compares only product, exhibitor and categories, so two instances that differ just in
     * favorite or progress columns count as having equal data.
     */
    override fun equalData(other: FavoriteInterface): Boolean {
        if (this === other) return true
        if (other !is ProductDbModel) return false

        if (product != other.product) return false
        if (exhibitor != other.exhibitor) return false
        if (categories != other.categories) return false

        return true
    }

    /**
     * customFields, stands and the exhibitor favorite and progress columns are not compared.
     * isChecked is a var, so the result follows its current value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductDbModel) return false

        if (product != other.product) return false
        if (exhibitor != other.exhibitor) return false
        if (categories != other.categories) return false
        if (favorite != other.favorite) return false
        if (progress != other.progress) return false
        if (location != other.location) return false
        if (imageSourceType != other.imageSourceType) return false

        return isChecked == other.isChecked
    }

    /**
     * Uses the same fields as equals in the same order, combined with the usual multiplier 31;
     * each null part contributes 0.
     */
    override fun hashCode(): Int {
        var result = product.hashCode()
        result = 31 * result + (exhibitor?.hashCode() ?: 0)
        result = 31 * result + (categories?.hashCode() ?: 0)
        result = 31 * result + (favorite?.hashCode() ?: 0)
        result = 31 * result + (progress?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + imageSourceType.hashCode()
        result = 31 * result + isChecked.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductDbModel(product=$product, exhibitor=$exhibitor, customFields=$customFields, categories=$categories, stands=$stands, favorite=$favorite, progress=$progress, exhibitorFavorite=$exhibitorFavorite, exhibitorProgress=$exhibitorProgress)"
    }

    override fun describeContents(): Int = 0

    /**
     * The product goes first without a flag, since it is never null; every later part is written
     * after an int flag, 0 for null and 1 for present.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        product.writeToParcel(out, flags)

        if (exhibitor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            exhibitor.writeToParcel(out, flags)
        }

        if (customFields == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size is written before the elements so the reader knows how many entries to
            // consume.
            out.writeInt(customFields.size)
            customFields.forEach {
                it.writeToParcel(out, flags)
            }
        }

        if (categories == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(categories.size)
            categories.forEach {
                it.writeToParcel(out, flags)
            }
        }

        if (stands == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(stands.size)
            stands.forEach {
                it.writeToParcel(out, flags)
            }
        }

        if (favorite == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(favorite)
        }

        if (progress == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(progress)
        }

        if (exhibitorFavorite == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(exhibitorFavorite)
        }

        if (exhibitorProgress == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(exhibitorProgress)
        }
    }

    companion object {
        /**
         * Finds the first declared ProductEntity field whose SerializedName value or any alternate
         * equals name. Fields without that annotation count as non-matching, and null is returned
         * when nothing matches.
         */
        fun fieldForName(name: String): Field? {
            return ProductEntity::class.java.declaredFields
                .find { field ->
                    field.getAnnotation(SerializedName::class.java)?.let {
                        val result = it.value == name || it.alternate.any { item -> item == name }
                        result
                    } ?: false
                }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ProductDbModel> = object : Parcelable.Creator<ProductDbModel> {

            override fun createFromParcel(parcel: Parcel): ProductDbModel {
                // Reads back in exactly the order writeToParcel wrote; for each optional part, a
                // flag of 0 means null and any other value means the data follows.
                val product = ProductEntity.CREATOR.createFromParcel(parcel)
                val exhibitor = if (parcel.readInt() == 0) {
                    null
                } else {
                    ExhibitorAccountCategoryHelper.CREATOR.createFromParcel(parcel)
                }
                val customFields = if (parcel.readInt() == 0) {
                    null
                } else {
                    // List(n) runs the lambda n times in order, so each call consumes the next
                    // element from the parcel; a size of 0 gives an empty list rather than null.
                    List(parcel.readInt()) {
                        CustomFieldProductEntity.CREATOR.createFromParcel(parcel)
                    }
                }
                val categories = if (parcel.readInt() == 0) {
                    null
                } else {
                    List(parcel.readInt()) {
                        CategoryEntity.CREATOR.createFromParcel(parcel)
                    }
                }
                val stands = if (parcel.readInt() == 0) {
                    null
                } else {
                    List(parcel.readInt()) {
                        StandDetail.CREATOR.createFromParcel(parcel)
                    }
                }
                val favorite = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                }
                val progress = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                }
                val exhibitorFavorite = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                }
                val exhibitorProgress = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                }

                // isChecked is not part of the parcel, so a restored instance always starts with
                // it false.
                return ProductDbModel(
                    product,
                    exhibitor,
                    customFields,
                    categories,
                    stands,
                    favorite,
                    progress,
                    exhibitorFavorite,
                    exhibitorProgress
                )
            }

            override fun newArray(size: Int): Array<ProductDbModel?> = arrayOfNulls(size)

        }
    }
}
