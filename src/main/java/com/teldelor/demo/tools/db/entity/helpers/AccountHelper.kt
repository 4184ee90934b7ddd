/*
 * Bundles an account with its optional related records and two counters into one Parcelable so the
 * whole group can travel through an Android Parcel. writeToParcel flattens the fields in a fixed
 * order. Each nullable field is preceded by an int presence flag, and each list also carries its
 * size. Creator.createFromParcel reads the same sequence back in the same order, so the two
 * methods must always be changed together. The static CREATOR field is what the Parcel machinery
 * uses to rebuild instances.
 */
package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.entity.common.CustomFieldEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.common.RelationAccountRolesEntity
import com.teldelor.demo.tools.db.entity.common.VisitorCategoryEntity

/**
 * Unlike the other optional properties, roles has no default value, so every caller must pass it
 * explicitly, even when it is null.
 */
data class AccountHelper(
    val account: AccountEntity,
    val exhibitor: ExhibitorEntity? = null,
    val categoriesOwn: List<CategoryEntity>? = null,
    val categoriesInterest: List<CategoryEntity>? = null,
    val visitorCategory: VisitorCategoryEntity? = null,
    val customFields: List<CustomFieldEntity>? = null,
    val stands: List<StandDetail>? = null,
    val categories: List<CategoryEntity>? = null,
    val roles: List<RelationAccountRolesEntity>?,
    val favorite: Long? = null,
    val progress: Long? = null,
) : Parcelable {

    /**
     * Zero means no special contents, such as file descriptors, are flagged in this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The account is non-null, so it is written with no presence flag, and the reader must
        // parse it first.
        account.writeToParcel(out, flags)
        // Presence flag convention: 0 means null and nothing follows; 1 means the entity's own
        // fields follow inline.
        if (exhibitor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            exhibitor.writeToParcel(out, flags)
        }
        // A list of two categories writes 1, 2 and then two category records. An empty list writes
        // 1, 0, so empty and null stay distinct after a round trip.
        if (categoriesOwn == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(categoriesOwn.size)
            for (i in categoriesOwn.indices) {
                categoriesOwn[i].writeToParcel(out, flags)
            }
        }
        if (categoriesInterest == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(categoriesInterest.size)
            for (i in categoriesInterest.indices) {
                categoriesInterest[i].writeToParcel(out, flags)
            }
        }
        if (visitorCategory == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            visitorCategory.writeToParcel(out, flags)
        }
        if (customFields == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(customFields.size)
            for (i in customFields.indices) {
                customFields[i].writeToParcel(out, flags)
            }
        }
        if (stands == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(stands.size)
            for (i in stands.indices) {
                stands[i].writeToParcel(out, flags)
            }
        }
        if (categories == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(categories.size)
            for (i in categories.indices) {
                categories[i].writeToParcel(out, flags)
            }
        }
        if (roles == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(roles.size)
            for (i in roles.indices) {
                roles[i].writeToParcel(out, flags)
            }
        }
        // The flag keeps a null favorite distinct from a stored value of 0L.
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
    }

    /**
     * Mirrors writeToParcel step by step; any change in read order would misalign every later
     * field.
     */
    class Creator : Parcelable.Creator<AccountHelper> {
        override fun createFromParcel(parcel: Parcel): AccountHelper {
            val account = AccountEntity.CREATOR.createFromParcel(parcel)
            // The flag is read first; only exactly 0 yields null, and any other value is treated
            // as present.
            val exhibitor = if (parcel.readInt() == 0) null else ExhibitorEntity.CREATOR.createFromParcel(parcel)
            val categoriesOwn = if (parcel.readInt() == 0) null else {
                val size: Int = parcel.readInt()
                // The List builder runs the lambda size times in index order, and each call
                // consumes the next record from the parcel. A size of 0 gives an empty list.
                List<CategoryEntity>(size) {
                    CategoryEntity.CREATOR.createFromParcel(parcel)
                }
            }
            val categoriesInterest = if (parcel.readInt() == 0) null else {
                val size: Int = parcel.readInt()
                List<CategoryEntity>(size) {
                    CategoryEntity.CREATOR.createFromParcel(parcel)
                }
            }
            val visitorCategory = if (parcel.readInt() == 0) null else VisitorCategoryEntity.CREATOR.createFromParcel(parcel)
            val customFields = if (parcel.readInt() == 0) null else {
                val size: Int = parcel.readInt()
                List<CustomFieldEntity>(size) {
                    CustomFieldEntity.CREATOR.createFromParcel(parcel)
                }
            }
            val stands = if (parcel.readInt() == 0) null else {
                val size: Int = parcel.readInt()
                List<StandDetail>(size) {
                    StandDetail.CREATOR.createFromParcel(parcel)
                }
            }
            val categories = if (parcel.readInt() == 0) null else {
                val size: Int = parcel.readInt()
                List<CategoryEntity>(size) {
                    CategoryEntity.CREATOR.createFromParcel(parcel)
                }
            }
            val roles = if (parcel.readInt() == 0) null else {
                val size: Int = parcel.readInt()
                List<RelationAccountRolesEntity>(size) {
                    RelationAccountRolesEntity.CREATOR.createFromParcel(parcel)
                }
            }
            // Same flag-then-long layout as the write side; a non-zero flag is followed by an
            // 8-byte long.
            val favorite = if (parcel.readInt() == 0) null else parcel.readLong()
            val progress = if (parcel.readInt() == 0) null else parcel.readLong()
            // Arguments are positional and must follow the constructor's property order.
            return AccountHelper(
                account,
                exhibitor,
                categoriesOwn,
                categoriesInterest,
                visitorCategory,
                customFields,
                stands,
                categories,
                roles,
                favorite,
                progress
            )
        }

        /**
         * Lets Parcel code allocate typed arrays; the slots start out null.
         */
        override fun newArray(size: Int): Array<AccountHelper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountHelper> = Creator()
    }
}
