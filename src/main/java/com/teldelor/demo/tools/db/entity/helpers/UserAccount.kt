/*
 * Wraps an account record together with its optional exhibitor, custom fields, category lists,
 * stands, visitor category and roles, and derives display values from it. For owner-role accounts,
 * those values describe a company rather than a person. Display properties are computed lazily on
 * first access and then cached for the instance. writeToParcel and Creator.createFromParcel must
 * stay in lockstep. Each optional part is written as a 0/1 presence flag, lists then add a size
 * and their elements, all in one fixed order. getFieldValue finds account fields by their Gson
 * serialized names through reflection.
 */
package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcel
import android.os.Parcelable

import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.SessionVisibleItem
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.entity.common.CustomFieldEntity
import com.teldelor.demo.tools.db.entity.common.RelationAccountRolesEntity
import com.teldelor.demo.tools.db.entity.common.VisitorCategoryEntity

import com.google.gson.annotations.SerializedName

import java.lang.reflect.Field

/**
 * Only roles lacks a default, so every caller must pass it, even as null. Data-class equality,
 * hashCode and copy use just these constructor properties, not the mutable flags declared in the
 * body.
 */
data class UserAccount(
    val account: AccountEntity,
    val exhibitor: ExhibitorCategoryHelper? = null,
    val customFields: List<CustomFieldEntity>? = null,

    val categoriesOwn: List<CategoryEntity>? = null,
    val categoriesInterest: List<CategoryEntity>? = null,
    val stands: List<StandDetail>? = null,

    val categories: List<CategoryEntity>? = null,
    val visitorCategory: VisitorCategoryEntity? = null,

    val roles: List<RelationAccountRolesEntity>?,

    ) : Parcelable, Imaginable {
    override val imageSourceType: String = "visitor"

    override val idForImage: Long = account.id

    override val signature: String? = account.signature


    /**
     * Not written to the parcel, so an instance rebuilt from a parcel starts with null here, and
     * isFavorite and progressUpdate start false.
     */
    override var imageUrl: String? = null
        private set

    var isFavorite: Boolean = false
        private set
    var progressUpdate: Boolean = false
        private set

    /**
     * Groups stand titles by their hall's (id, title) pair, skipping stands without a title or
     * hall. Duplicate titles collapse in the set. Example: stands A1 and A2 in hall 5 "North" give
     * {(5, "North") -> {A1, A2}}. The cached map is mutable, so a caller's edits persist for later
     * readers.
     */
    val standTitleMap: HashMap<Pair<Long, String?>, HashSet<String>> by lazy {
        val map = HashMap<Pair<Long, String?>, HashSet<String>>()
        stands?.forEach { stand ->
            val title = stand.stand.title ?: return@forEach
            val hall = stand.hall ?: return@forEach
            val key = hall.id to hall.title
            map.getOrPut(key) { HashSet() }.add(title)
        }
        return@lazy map
    }

    /**
     * Owners show the exhibitor's company name instead of the account title, which is null when no
     * exhibitor was loaded.
     */
    val title: String? by lazy {
        if (account.exhibitorRole == ExhibitorRole.Owner) {
            exhibitor?.exhibitor?.company
        } else {
            account.title
        }
    }
    /**
     * Owners have no position, and firstName and lastName below follow the same rule, because an
     * owner account stands for a company.
     */
    val position: String? by lazy {
        if (account.exhibitorRole == ExhibitorRole.Owner) {
            null
        } else {
            account.position
        }
    }
    val company: String? by lazy {
        account.companyname
    }
    val country: String? by lazy {
        account.country
    }
    val location: String? by lazy {
        account.location
    }
    val firstName: String? by lazy {
        if (account.exhibitorRole == ExhibitorRole.Owner) {
            null
        } else {
            account.firstName
        }
    }
    val lastName: String? by lazy {
        if (account.exhibitorRole == ExhibitorRole.Owner) {
            null
        } else {
            account.lastName
        }
    }
    /**
     * Labels are added in a fixed order. A speaker who also moderates and has the Admin role gets
     * the Speakers, Moderators and TeamMembers titles, in that order. Roles other than Owner,
     * Admin or Member add nothing.
     */
    val kinds: List<String> by lazy {
        ArrayList<String>().apply {
            if (account.isSpeaker)
                add(SessionVisibleItem.Kind.Speakers.title)
            if (account.isModerator)
                add(SessionVisibleItem.Kind.Moderators.title)
            when (account.exhibitorRole) {
                ExhibitorRole.Owner -> add(SessionVisibleItem.Kind.Exhibitors.title)
                ExhibitorRole.Admin, ExhibitorRole.Member -> add(SessionVisibleItem.Kind.TeamMembers.title)
                else -> Unit
            }
        }
    }

    val id: Long
        get() = account.id

    override val initials: String?
        get() = account.initials

    // Finds the account field whose serialized name or one of its alternates matches and returns its value as text
    fun getFieldValue(field: String?): String? {
        // A null name returns null without scanning the fields.
        field ?: return null
        val fields = AccountEntity::class.java.declaredFields
        var result: String? = null
        // The first field whose annotation matches, by value or alternate, decides the result.
        for (item in fields) {
            item.annotations
                .filterIsInstance<SerializedName>()
                .firstOrNull {
                    it.value == field || field in it.alternate
                }?.let {
                    // If reading the field throws, result stays null and the method returns null
                    // at once, without trying any later field.
                    try {
                        result = item.get(account)?.run { toString() }
                    } catch (e: Exception) { }
                    return result
                }
        }
        // Reached when no field declares the requested name.
        return null
    }

    /**
     * Delegates to the account's own lookup for a given reflected field.
     */
    fun getFieldValue(field: Field): String? {
        return account.getFieldValue(field)
    }

    /**
     * Any role other than Owner counts as a person.
     */
    override val isPerson: Boolean
        get() = account.exhibitorRole != ExhibitorRole.Owner

    override val isSpeaker: Boolean
        get() = account.isSpeaker

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Account goes first, then each optional part with a presence flag. A null list writes only 0,
     * while an empty list writes 1 then 0, so the two stay distinct. For example, two custom
     * fields write 1, 2 and then both entries.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        account.writeToParcel(parcel, flags)
        parcel.run {
            if (exhibitor == null) {
                writeInt(0)
            } else {
                writeInt(1)
                exhibitor.writeToParcel(parcel, flags)
            }
            if (customFields == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(customFields.size)
                customFields.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            if (categoriesOwn == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(categoriesOwn.size)
                categoriesOwn.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            if (categoriesInterest == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(categoriesInterest.size)
                categoriesInterest.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            if (stands == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(stands.size)
                stands.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            if (categories == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(categories.size)
                categories.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            if (visitorCategory == null) {
                writeInt(0)
            } else {
                writeInt(1)
                visitorCategory.writeToParcel(parcel, flags)
            }
            if (roles == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(roles.size)
                roles.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    /**
     * Kotlin evaluates the named arguments in the order written, so this argument order is the
     * parcel read order. It must match writeToParcel exactly, or every later value is read from
     * the wrong position.
     */
    class Creator : Parcelable.Creator<UserAccount> {
        override fun createFromParcel(parcel: Parcel): UserAccount {
            return UserAccount(
                account = AccountEntity.CREATOR.createFromParcel(parcel),
                exhibitor = if (parcel.readInt() == 0) null else ExhibitorCategoryHelper.CREATOR.createFromParcel(parcel),
                customFields = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<CustomFieldEntity>(size).apply {
                        repeat(size) {
                            add(CustomFieldEntity.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                categoriesOwn = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<CategoryEntity>(size).apply {
                        repeat(size) {
                            add(CategoryEntity.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                categoriesInterest = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<CategoryEntity>(size).apply {
                        repeat(size) {
                            add(CategoryEntity.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                stands = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<StandDetail>(size).apply {
                        repeat(size) {
                            add(StandDetail.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                categories = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<CategoryEntity>(size).apply {
                        repeat(size) {
                            add(CategoryEntity.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                visitorCategory = if (parcel.readInt() == 0) null else VisitorCategoryEntity.CREATOR.createFromParcel(parcel),
                roles = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<RelationAccountRolesEntity>(size).apply {
                        repeat(size) {
                            add(RelationAccountRolesEntity.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
            )
        }

        /**
         * Required by Parcelable.Creator for typed arrays; the slots start as null.
         */
        override fun newArray(size: Int): Array<UserAccount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAccount> = Creator()
    }
}
