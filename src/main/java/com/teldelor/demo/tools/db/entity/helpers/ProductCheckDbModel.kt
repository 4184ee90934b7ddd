/*
 * Wraps a ProductEntity with a mutable checked flag and presents it through Imaginable as a
 * non-person product image keyed by the product's id and signature. Parceling writes the product
 * first and then the flag as an int, and the Parcel constructor reads them back in that same
 * order.
 */
package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.tools.db.entity.common.ProductEntity

data class ProductCheckDbModel(
    val product: ProductEntity,
    var checked: Boolean = false
): Parcelable, Imaginable {
    override val imageUrl: String? = null
    override val initials: String? = null
    override val isPerson: Boolean = false
    override val isSpeaker: Boolean = false
    override val signature: String = product.signature
    override val imageSourceType: String = "product"
    override val idForImage: Long = product.id

    constructor(parcel: Parcel) : this(
        ProductEntity.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        product.writeToParcel(parcel, flags)
        // Stored as 1 or 0; reading treats any nonzero int as true.
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductCheckDbModel> {
        override fun createFromParcel(parcel: Parcel): ProductCheckDbModel {
            return ProductCheckDbModel(parcel)
        }

        override fun newArray(size: Int): Array<ProductCheckDbModel?> {
            return arrayOfNulls(size)
        }
    }
}
