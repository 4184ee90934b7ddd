/*
 * Bundles an exhibitor row with the rows related to it, so that one object can be shown and passed
 * between screens. The exhibitor, category and tags fill properties of the Exhibitor base type,
 * while sponsor, bm and the two category lists are extra. The secondary constructor builds the
 * same bundle from an ExhibitorAccountCategoryHelper and leaves out its account. title and
 * location read through to the wrapped exhibitor. writeToParcel writes the seven constructor
 * values in a fixed order, and CREATOR reads them back in that order, casting each one.
 */
package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorCategoryEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.common.SponsorEntity
import com.teldelor.demo.tools.db.entity.common.TagEntity
import com.teldelor.demo.tools.db.entity.user.UserBMEntity

/**
 * An exhibitor with its category, tags, sponsorship, matchmaking rank and own/interest categories, as
 * the Room DAOs read it for an account or product.
 */
data class ExhibitorCategoryHelper(
    override val exhibitor: ExhibitorEntity,
    override val category: ExhibitorCategoryEntity?,
    override val tags: List<TagEntity>,
    val sponsor: SponsorEntity?,
    val bm: UserBMEntity?,
    val activityCategories: List<CategoryEntity>? = null,
    val interestCategories: List<CategoryEntity>? = null
) : Exhibitor(), Parcelable {

    /** Keeps the exhibitor part of a helper that also carries the account. */
    constructor(helper: ExhibitorAccountCategoryHelper) : this(
        helper.exhibitor,
        helper.category,
        helper.tags,
        helper.sponsor,
        helper.bm,
        helper.activityCategories,
        helper.interestCategories
    )

    /**
     * Read from exhibitor on each access, so it is null whenever the exhibitor has no title.
     */
    val title: String?
        get() = exhibitor.title

    val location: String?
        get() = exhibitor.location


    override fun describeContents(): Int = 0

    /**
     * Each field is written with writeValue, so nulls and nested values read back in the same
     * order by CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // CREATOR reads the values in this same order. A new field must go at the same position in
        // both places, or every later value is cast to the wrong type.
        parcel.writeValue(exhibitor)
        parcel.writeValue(category)
        parcel.writeValue(tags)
        parcel.writeValue(sponsor)
        parcel.writeValue(bm)
        // A null list is written as null and reads back as null, not as an empty list.
        parcel.writeValue(activityCategories)
        parcel.writeValue(interestCategories)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExhibitorCategoryHelper> = object : Parcelable.Creator<ExhibitorCategoryHelper> {
            override fun createFromParcel(parcel: Parcel): ExhibitorCategoryHelper {
                // Passed to every readValue so that the classes of the nested entities can be
                // found.
                val loader = ExhibitorCategoryHelper::class.java.classLoader
                return ExhibitorCategoryHelper(
                    exhibitor = parcel.readValue(loader) as ExhibitorEntity,
                    category = parcel.readValue(loader) as ExhibitorCategoryEntity?,
                    tags = parcel.readValue(loader) as List<TagEntity>,
                    sponsor = parcel.readValue(loader) as SponsorEntity?,
                    bm = parcel.readValue(loader) as UserBMEntity?,
                    activityCategories = parcel.readValue(loader) as List<CategoryEntity>?,
                    interestCategories = parcel.readValue(loader) as List<CategoryEntity>?
                )
            }

            override fun newArray(size: Int): Array<ExhibitorCategoryHelper?> = arrayOfNulls(size)
        }
    }
}
