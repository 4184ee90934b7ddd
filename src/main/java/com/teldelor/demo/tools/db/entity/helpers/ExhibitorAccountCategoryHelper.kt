/*
 * Room relation result that carries one exhibitor row together with its category, account, tags,
 * sponsor, bm and account-role links, and derives permission values from them. Parcelable support
 * is hand-written: writeToParcel and CREATOR.createFromParcel must walk the fields in the same
 * order with the same presence flags and size prefixes, so a field added to one needs the matching
 * change in the other. customFields, activityCategories and interestCategories carry no Room
 * annotation and default to null.
 */
package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation

import com.teldelor.demo.interfaces.PermissionParametersInterface
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.entity.common.CustomFieldEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorCategoryEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.common.RelationAccountRolesEntity
import com.teldelor.demo.tools.db.entity.common.SponsorEntity
import com.teldelor.demo.tools.db.entity.common.TagEntity
import com.teldelor.demo.tools.db.entity.user.UserBMEntity

/**
 * category, account and rolesRelation are matched through the exhibitor's category_id or account
 * column, while tags, sponsor and bm are matched on its id against exhibitor_id.
 */
data class ExhibitorAccountCategoryHelper(
    @Embedded
    override val exhibitor: ExhibitorEntity,

    @Relation(
        parentColumn = "category_id",
        entity = ExhibitorCategoryEntity::class,
        entityColumn = "id"
    )
    override val category: ExhibitorCategoryEntity?,

    @Relation(
        parentColumn = "account",
        entity = AccountEntity::class,
        entityColumn = "account_id"
    )
    val account: AccountEntity?,

    @Relation(
        parentColumn = "id",
        entity = TagEntity::class,
        entityColumn = "exhibitor_id"
    )
    override val tags: List<TagEntity>,

    @Relation(parentColumn = "id", entityColumn = "exhibitor_id", entity = SponsorEntity::class)
    val sponsor: SponsorEntity?,

    @Relation(parentColumn = "id", entityColumn = "exhibitor_id", entity = UserBMEntity::class)
    val bm: UserBMEntity?,

    @Relation(
        parentColumn = "account",
        entity = RelationAccountRolesEntity::class,
        entityColumn = "account_id"
    )
    val rolesRelation: List<RelationAccountRolesEntity>,

    val customFields: List<CustomFieldEntity>? = null,

    val activityCategories: List<CategoryEntity>? = null,
    val interestCategories: List<CategoryEntity>? = null,

) : Exhibitor(), Parcelable,
    PermissionParametersInterface {

    /**
     * Replaces the base lazy accountId with a non-null value: a null account column becomes -1, so
     * an exhibitor without an account reports -1 rather than null.
     */
    override val accountId: Long = exhibitor.account ?: -1L

     /**
      * Null when no AccountEntity matched the account column.
      */
     override val accountCategory: Long? = account?.category

     /**
      * These body properties are not constructor parameters, so they stay out of equals, copy and
      * the parcel and are recomputed from the restored fields after unparcelling.
      */
     override val exhibitorCategory: Long? = exhibitor.categoryId
     /**
      * One role per link row, in row order; empty when the account has no role links.
      */
     override val roles: List<Long> = rolesRelation.map { it.role }
     override val title: String? = exhibitor.company

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExhibitorAccountCategoryHelper> = object :
            Parcelable.Creator<ExhibitorAccountCategoryHelper> {
            // Reads strictly in the order writeToParcel writes, so any reordering shifts every
            // later read.
            override fun createFromParcel(parcel: Parcel): ExhibitorAccountCategoryHelper {
                val exhibitor = ExhibitorEntity.CREATOR.createFromParcel(parcel)
                // A 0 flag means the value was null; any other value is followed by the entity's
                // own data.
                val category = if (parcel.readInt() == 0) null
                else ExhibitorCategoryEntity.CREATOR.createFromParcel(parcel)
                val account = if (parcel.readInt() == 0) null
                else AccountEntity.CREATOR.createFromParcel(parcel)
                // Non-null lists have only a size prefix; with tagsSize 3 the loop reads three
                // TagEntity records and stops when index reaches 3. A negative size makes the
                // ArrayList constructor throw IllegalArgumentException.
                val tagsSize = parcel.readInt()
                val tags = ArrayList<TagEntity>(tagsSize)
                var index = 0
                while (index != tagsSize) {
                    tags.add(TagEntity.CREATOR.createFromParcel(parcel))
                    index++
                }
                val sponsor = if (parcel.readInt() == 0) null
                else SponsorEntity.CREATOR.createFromParcel(parcel)
                val bm = if (parcel.readInt() == 0) null
                else UserBMEntity.CREATOR.createFromParcel(parcel)
                val rolesSize = parcel.readInt()
                val rolesRelation = ArrayList<RelationAccountRolesEntity>(rolesSize)
                index = 0
                while (index != rolesSize) {
                    rolesRelation.add(RelationAccountRolesEntity.CREATOR.createFromParcel(parcel))
                    index++
                }
                // Nullable lists carry a presence flag and then a size, so null (flag 0) and an
                // empty list (flag 1, size 0) both survive the round trip.
                val customFields: ArrayList<CustomFieldEntity>?
                if (parcel.readInt() == 0) {
                    customFields = null
                } else {
                    val size = parcel.readInt()
                    customFields = ArrayList(size)
                    index = 0
                    while (index != size) {
                        customFields.add(CustomFieldEntity.CREATOR.createFromParcel(parcel))
                        index++
                    }
                }
                // Same flag-then-size layout as customFields.
                val activityCategories: ArrayList<CategoryEntity>?
                if (parcel.readInt() == 0) {
                    activityCategories = null
                } else {
                    val size = parcel.readInt()
                    activityCategories = ArrayList(size)
                    index = 0
                    while (index != size) {
                        activityCategories.add(CategoryEntity.CREATOR.createFromParcel(parcel))
                        index++
                    }
                }
                val interestCategories: ArrayList<CategoryEntity>?
                if (parcel.readInt() == 0) {
                    interestCategories = null
                } else {
                    val size = parcel.readInt()
                    interestCategories = ArrayList(size)
                    index = 0
                    while (index != size) {
                        interestCategories.add(CategoryEntity.CREATOR.createFromParcel(parcel))
                        index++
                    }
                }
                // The derived permission values are rebuilt here from the restored constructor
                // fields.
                return ExhibitorAccountCategoryHelper(
                    exhibitor = exhibitor,
                    category = category,
                    account = account,
                    tags = tags,
                    sponsor = sponsor,
                    bm = bm,
                    rolesRelation = rolesRelation,
                    customFields = customFields,
                    activityCategories = activityCategories,
                    interestCategories = interestCategories,
                )
            }

            // Required by Parcelable.Creator for typed arrays; the slots start as null.
            override fun newArray(size: Int): Array<ExhibitorAccountCategoryHelper?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0, so no file-descriptor content is reported for this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a 0/1 presence flag, lists by their size.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The exhibitor is never null, so it is written first with no presence flag.
        this.exhibitor.writeToParcel(parcel, flags)
        // Copied into a local so the smart cast to non-null holds across the check and the write.
        val category = this.category
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            category.writeToParcel(parcel, flags)
        }
        val account = this.account
        if (account == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            account.writeToParcel(parcel, flags)
        }
        // Only a size prefix here, because tags is a non-null list.
        val tags = this.tags
        parcel.writeInt(tags.size)
        for (entity in tags) {
            entity.writeToParcel(parcel, flags)
        }
        val sponsor = this.sponsor
        if (sponsor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sponsor.writeToParcel(parcel, flags)
        }
        val bm = this.bm
        if (bm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bm.writeToParcel(parcel, flags)
        }
        // Written after sponsor and bm, matching the read order in createFromParcel.
        val rolesRelation = this.rolesRelation
        parcel.writeInt(rolesRelation.size)
        for (entity in rolesRelation) {
            entity.writeToParcel(parcel, flags)
        }
        // Flag 1 is followed by the size and then each entity; flag 0 alone stands for null.
        val customFields = this.customFields
        if (customFields == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(customFields.size)
            for (entity in customFields) {
                entity.writeToParcel(parcel, flags)
            }
        }
        val activityCategories = this.activityCategories
        if (activityCategories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activityCategories.size)
            for (entity in activityCategories) {
                entity.writeToParcel(parcel, flags)
            }
        }
        // Last field in the layout, so createFromParcel reads interestCategories last.
        val interestCategories = this.interestCategories
        if (interestCategories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(interestCategories.size)
            for (entity in interestCategories) {
                entity.writeToParcel(parcel, flags)
            }
        }
    }

}
