/*
 * Wraps a stored account row with its optional exhibitor, categories, stands, custom fields and
 * role relations into one parcelable model used for profile display, search, favourites and
 * analytics. The init block takes profile fields from one of two sources: the exhibitor record
 * when the account's exhibitor role is Owner, otherwise the account row itself, and it sets the
 * fields of the other source to null. Lazy properties work out role labels, analytic types, stand
 * groupings and session kinds on first access from those same inputs. Companion functions convert
 * to and from AccountHelper and build accounts from scanned barcode lines or external code
 * strings, which get the placeholder id -1.
 */
package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcelable

import androidx.annotation.Keep

import com.teldelor.demo.R
import com.teldelor.demo.interfaces.PermissionParametersInterface
import com.teldelor.demo.models.Searchable
import com.teldelor.demo.models.SocialLinks
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.ObjectTypes
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.SessionVisibleItem
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.entity.common.CustomFieldEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.common.RelationAccountRolesEntity
import com.teldelor.demo.tools.db.entity.common.VisitorCategoryEntity
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.annotations.ProfileFieldAccountAnnotation
import com.teldelor.libraries.utils.annotations.ProfileFieldExhibitorAnnotation
import com.teldelor.libraries.utils.networking.CryptedString
import com.teldelor.libraries.utils.networking.Resource
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import java.lang.reflect.Field
import java.util.StringTokenizer

@Keep
@Parcelize
data class Account(
    val account: AccountEntity,
    override val exhibitor: ExhibitorCategoryHelper? = null,
    val customFields: List<CustomFieldEntity>? = null,
    val categoriesOwn: List<CategoryEntity>? = null,
    val categoriesInterest: List<CategoryEntity>? = null,
    val stands: List<StandDetail>? = null,
    val categories: List<CategoryEntity>? = null,
    val visitorCategory: VisitorCategoryEntity? = null,
    val rolesRelation: List<RelationAccountRolesEntity>? = null,
    val favorite: Long? = null,
    val progress: Long? = null
) : Favorite(), Searchable, Imaginable, Parcelable, PermissionParametersInterface {

    /**
     * Favorite and progress are not passed here, so isFavorite and progressUpdate are false for
     * accounts built from a UserAccount.
     */
    constructor(user: UserAccount) : this(user.account, user.exhibitor, user.customFields, user.categoriesOwn, user.categoriesInterest, user.stands, user.categories, user.visitorCategory, user.roles)

    /**
     * Any non-null favorite value counts, zero included; the number itself is never inspected.
     */
    @IgnoredOnParcel
    override val isFavorite: Boolean by lazy { favorite != null }

    @IgnoredOnParcel
    override val progressUpdate: Boolean by lazy { progress != null }

    @IgnoredOnParcel
    override val initials: String? by lazy {
        // Owners get no personal initials, which matches isPerson being false for the Owner role.
        if (account.exhibitorRole == ExhibitorRole.Owner) null else account.initials
    }

    @IgnoredOnParcel
    val rolePair: Pair<String?, Int?> by lazy { roleTitle to roleResId }

    @IgnoredOnParcel
    val roleTitle: String? by lazy {
        // For non-exhibitors this falls back to category, which init sets to the visitor category
        // title for non-owners and to null for owners.
        if (analyticElementObjectTypes?.exhibitor == true) exhibitor?.category?.name
        else category
    }

    @IgnoredOnParcel
    val roleResId: Int? by lazy {
        // The first matching flag wins. For example, an account flagged as both teammember and
        // speaker gets role_teammember.
        when {
            analyticElementObjectTypes?.exhibitor == true -> R.string.role_exhibitor
            analyticElementObjectTypes?.teammember == true -> R.string.role_teammember
            analyticElementObjectTypes?.buyer == true -> R.string.role_buyer
            analyticElementObjectTypes?.speaker == true -> R.string.role_speaker
            analyticElementObjectTypes?.moderator == true -> R.string.role_moderator
            analyticElementObjectTypes?.visitor == true -> R.string.role_visitor
            else -> null
        }
    }

    @IgnoredOnParcel
    override val analyticElementObjectTypes: ObjectTypes by lazy {
        // The arguments are positional, so their order must match the ObjectTypes constructor.
        // Exactly one of the first three holds: Owner role, another non-null role (Admin or
        // Member), or no role.
        ObjectTypes(
            account.exhibitorRole == ExhibitorRole.Owner,
            account.exhibitorRole != null && account.exhibitorRole != ExhibitorRole.Owner,
            account.exhibitorRole == null,
            account.isSpeaker,
            account.isModerator,
            account.isBuyer
        )
    }

    /**
     * Accounts never carry an additional analytics id or additional object types.
     */
    @IgnoredOnParcel
    override val analyticsAdditionalId: Long? = null

    @IgnoredOnParcel
    override val analyticsAdditionalObjectTypes: ObjectTypes? = null

    @IgnoredOnParcel
    override val analyticObjectType: AnalyticObjectType by lazy {
        // Priority is buyer, then moderator, then speaker, then owner. An Owner who is also a
        // speaker therefore reports Speaker, not Exhibitor.
        when {
            account.isBuyer -> AnalyticObjectType.Buyer
            account.isModerator -> AnalyticObjectType.Moderator
            account.isSpeaker -> AnalyticObjectType.Speaker
            account.exhibitorRole == ExhibitorRole.Owner -> AnalyticObjectType.Exhibitor
            else -> AnalyticObjectType.Account
        }
    }

    @IgnoredOnParcel
    override val signature: String? by lazy { account.signature }

    @IgnoredOnParcel
    val socialLinks: SocialLinks? = account.socialLinks

    /**
     * Both id and accountId take the account row's id.
     */
    @IgnoredOnParcel
    override val id = account.id

    @IgnoredOnParcel
    override val accountId: Long = account.id

    /**
     * Flattens the role relations to role ids. The result is null when rolesRelation is null and
     * an empty list when it is empty.
     */
    @IgnoredOnParcel
    override val roles: List<Long>? = rolesRelation?.map { it.role }

    @IgnoredOnParcel
    override val accountCategory: Long? = account.category

    @IgnoredOnParcel
    override val exhibitorCategory: Long? = exhibitor?.exhibitor?.categoryId

    /**
     * Assigned in init: "exhibitor" for owners and "visitor" for everyone else.
     */
    @IgnoredOnParcel
    override val imageSourceType: String

    @IgnoredOnParcel
    override val imageUrl: String? = null

    /**
     * For owners this is the account's exhibitor id, or 0 when the account has none. Otherwise it
     * is the account id.
     */
    @IgnoredOnParcel
    override val idForImage: Long

    @IgnoredOnParcel
    val position: String? by lazy {
        // Owners have no job position. For others it reads the same source that init copies into
        // jobTitle.
        if (account.exhibitorRole == ExhibitorRole.Owner) null
        else account.position
    }

    @IgnoredOnParcel
    override val isSpeaker: Boolean = account.isSpeaker

    /**
     * Only the Owner role counts as not a person; Admin and Member accounts do count as persons.
     */
    @IgnoredOnParcel
    override val isPerson: Boolean = account.exhibitorRole != ExhibitorRole.Owner

    /**
     * The profile fields from here down have no initializers, and each init branch assigns each of
     * them exactly once, so a new field must be assigned in both branches or the class will not
     * compile. Some keys differ between the two annotations, for example postcode is "postal" and
     * phone is "tel" versus "phone". The exhibitor-only fields about, fax and products are null
     * for non-owners. The account-only person fields are null for owners, except company.
     */
    @IgnoredOnParcel
    @ProfileFieldExhibitorAnnotation(name = "about")
    val about: String?

    @IgnoredOnParcel
    @ProfileFieldAccountAnnotation(name = "email")
    @ProfileFieldExhibitorAnnotation(name = "email")
    val email: String?

    @IgnoredOnParcel
    @ProfileFieldAccountAnnotation(name = "city")
    @ProfileFieldExhibitorAnnotation(name = "city")
    val city: String?

    @IgnoredOnParcel
    @ProfileFieldAccountAnnotation(name = "country")
    @ProfileFieldExhibitorAnnotation(name = "country")
    override val country: String?

    @IgnoredOnParcel
    @ProfileFieldAccountAnnotation(name = "address")
    @ProfileFieldExhibitorAnnotation(name = "address")
    val address: String?

    @IgnoredOnParcel
    @ProfileFieldAccountAnnotation(name = "website")
    @ProfileFieldExhibitorAnnotation(name = "website")
    val website: String?

    @IgnoredOnParcel
    @ProfileFieldAccountAnnotation(name = "postcode")
    @ProfileFieldExhibitorAnnotation(name = "postal")
    val postcode: String?

    @IgnoredOnParcel
    @ProfileFieldAccountAnnotation(name = "tel")
    @ProfileFieldExhibitorAnnotation(name = "phone")
    val phone: String?

    @IgnoredOnParcel
    @ProfileFieldExhibitorAnnotation(name = "fax")
    val fax: String?

    @IgnoredOnParcel
    @ProfileFieldExhibitorAnnotation(name = "products")
    val products: String?

    @IgnoredOnParcel
    @ProfileFieldAccountAnnotation(name = "region")
    @ProfileFieldExhibitorAnnotation(name = "region")
    val region: String?

    @IgnoredOnParcel
    @ProfileFieldAccountAnnotation(name = "activityCategories")
    @ProfileFieldExhibitorAnnotation(name = "activityCategories")
    val activityCategories: List<CategoryEntity>?

    @IgnoredOnParcel
    @ProfileFieldAccountAnnotation(name = "interestCategories")
    @ProfileFieldExhibitorAnnotation(name = "interestCategories")
    val interestCategories: List<CategoryEntity>?

    @IgnoredOnParcel
    @ProfileFieldAccountAnnotation(name = "matchmaking_message")
    @ProfileFieldExhibitorAnnotation(name = "matchmaking_message")
    val matchmakingMessage: String?

    @IgnoredOnParcel
    override val title: String?

    @IgnoredOnParcel
    @ProfileFieldAccountAnnotation(name = "company")
    val company: String?

    @IgnoredOnParcel
    val location: String?

    @IgnoredOnParcel
    @ProfileFieldAccountAnnotation(name = "firstName")
    val firstName: String?

    @IgnoredOnParcel
    @ProfileFieldAccountAnnotation(name = "lastName")
    val lastName: String?

    @IgnoredOnParcel
    @ProfileFieldAccountAnnotation(name = "organisationName")
    val organisationName: String?

    @IgnoredOnParcel
    @ProfileFieldAccountAnnotation(name = "nationality")
    val nationality: String?

    @IgnoredOnParcel
    @ProfileFieldAccountAnnotation(name = "sex")
    val gender: String?

    @IgnoredOnParcel
    @ProfileFieldAccountAnnotation(name = "jobTitle")
    val jobTitle: String?

    @IgnoredOnParcel
    @ProfileFieldAccountAnnotation(name = "category_id")
    val category: String?

    @IgnoredOnParcel
    @ProfileFieldAccountAnnotation(name = "birthdate")
    val birthdate: String?

    @IgnoredOnParcel
    @ProfileFieldAccountAnnotation(name = "gdpr_accept")
    val gdprAccept: Boolean?

    init {
        if (account.exhibitorRole == ExhibitorRole.Owner) {
            imageSourceType = "exhibitor"
            // Falls back to 0 when the account row has no exhibitor id.
            idForImage = account.exhibitor ?: 0

            about = exhibitor?.exhibitor?.about
            // Email, phone and fax are stored wrapped, so their plain values are read through
            // value.
            email = exhibitor?.exhibitor?.email?.value
            city = exhibitor?.exhibitor?.city
            country = exhibitor?.exhibitor?.country
            address = exhibitor?.exhibitor?.address
            website = exhibitor?.exhibitor?.website
            postcode = exhibitor?.exhibitor?.postCode
            phone = exhibitor?.exhibitor?.phone?.value
            fax = exhibitor?.exhibitor?.fax?.value
            products = exhibitor?.exhibitor?.products
            region = exhibitor?.exhibitor?.region

            activityCategories = exhibitor?.activityCategories
            interestCategories = exhibitor?.interestCategories

            matchmakingMessage = exhibitor?.exhibitor?.matchmakingMessage
            // Title and company both prefer the exhibitor title. With an exhibitor titled X both
            // become X; without an exhibitor, title falls back to account.title and company to
            // account.companyname.
            title = exhibitor?.title ?: account.title
            company = exhibitor?.title ?: account.companyname

            location = exhibitor?.location

            // Person-only fields do not apply to an exhibitor owner and are cleared.
            firstName = null
            lastName = null
            organisationName = null
            nationality = null
            gender = null
            jobTitle = null
            category = null
            birthdate = null
            gdprAccept = null
        } else {
            // Any role other than Owner, including no role at all, takes the person branch and its
            // image id is the account id.
            imageSourceType = "visitor"
            idForImage = account.id

            // The visitor category title becomes category, which roleTitle returns for
            // non-exhibitors.
            category = visitorCategory?.title

            email = account.email?.value
            city = account.city
            country = account.country
            address = account.address
            website = account.website?.value
            postcode = account.postcode
            phone = account.phone?.value
            firstName = account.firstName
            lastName = account.lastName
            gender = account.gender
            nationality = account.nationality
            company = account.companyname
            // jobTitle and the position property both come from account.position.
            jobTitle = account.position
            region = account.region
            birthdate = account.birthdate
            organisationName = account.orgName
            matchmakingMessage = account.message

            // The constructor's own categories become activityCategories and its interest
            // categories become interestCategories.
            interestCategories = categoriesInterest
            activityCategories = categoriesOwn

            title = account.title
            location = account.location

            // Exhibitor-only fields have no source on a person account.
            fax = null
            about = null
            products = null

            gdprAccept = account.gdpr
        }
    }

    @IgnoredOnParcel
    val standTitleMap: HashMap<Pair<Long, String?>, HashSet<String>> by lazy {
        hashMapOf<Pair<Long, String?>, HashSet<String>>().apply {
            if (stands?.isNotEmpty() == true) {
                stands.forEach { standDetail ->
                    val standTitle = standDetail.stand.title
                    if (standTitle != null) {
                        standDetail.hall?.let { hall ->
                            getOrPut(hall.id to hall.title) { HashSet() }.add(standTitle)
                        }
                    }
                }
            } else exhibitor?.exhibitor?.let { exhibitor ->
                listOfNotNull(exhibitor.hallTitle, exhibitor.standTitle).takeIf { it.isNotEmpty() }?.let {
                    // -1 stands in for the hall id, which the exhibitor record does not give here.
                    put(-1L to exhibitor.hallTitle, listOfNotNull(exhibitor.standTitle).toHashSet())
                }
            }
        }
    }

    @IgnoredOnParcel
    val kinds: List<String> by lazy {
        // Collects one title per applicable kind. For example, a speaker with the Admin role gets
        // the Speakers and TeamMembers titles; an account with no exhibitor role and no speaker or
        // moderator flag gets an empty list.
        mutableListOf<String>().apply {
            if (account.isSpeaker) add(SessionVisibleItem.Kind.Speakers.title)
            if (account.isModerator) add(SessionVisibleItem.Kind.Moderators.title)
            when (account.exhibitorRole) {
                ExhibitorRole.Owner -> add(SessionVisibleItem.Kind.Exhibitors.title)
                ExhibitorRole.Admin,
                ExhibitorRole.Member -> add(SessionVisibleItem.Kind.TeamMembers.title)
                else -> {}
            }
        }
    }

    /**
     * Scans AccountEntity's declared fields for a SerializedName whose value or alternates equal
     * the name, then returns the first match's value as a string. It returns null for a null name,
     * no match, a null value, or any exception thrown while reading the field.
     */
    fun getFieldValue(name: String?): String? {
        if (name != null) {
            AccountEntity::class.java.declaredFields.forEach { field ->
                field.annotations.forEach { fieldAnnotation ->
                    val serializedName = fieldAnnotation as? SerializedName
                    if (serializedName != null && (serializedName.value == name || serializedName.alternate.contains(name))) {
                        return try {
                            field.get(account)?.toString()
                        } catch (e: Exception) {
                            null
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Delegates reflective lookup by Field to the account entity.
     */
    fun getFieldValue(field: Field): String? = account.getFieldValue(field)

    /**
     * Matches case-insensitively and stops at the first hit. The order is the account's own
     * fields, stand and hall titles, interest categories, own categories, then the exhibitor
     * record; with no exhibitor the final check is false.
     */
    override fun searchBaseFields(text: String): Boolean {
        if (account.searchBaseFields(text)) return true
        stands?.forEach { stand ->
            if (stand.stand.title?.contains(text, true) == true) return true
            if (stand.hall?.title?.contains(text, true) == true) return true
        }
        categoriesInterest?.forEach {
            if (it.title?.contains(text, true) == true) return true
        }
        categoriesOwn?.forEach {
            if (it.title?.contains(text, true) == true) return true
        }
        return exhibitor?.exhibitor?.searchBaseFields(text) == true
    }

    /**
     * Only custom field titles are searched.
     */
    override fun searchCustomFields(text: String): Boolean {
        customFields?.forEach {
            if (it.title?.contains(text, true) == true) return true
        }
        return false
    }

    /**
     * Compares the constructor data except visitorCategory, rolesRelation, favorite and progress.
     * Two accounts that differ only in favourite or progress state therefore count as equal.
     */
    override fun equalData(other: FavoriteInterface): Boolean =
        this === other || when (other) {
            is Account -> {
                if (account != other.account) false
                else if (exhibitor != other.exhibitor) false
                else if (customFields != other.customFields) false
                else if (categoriesOwn != other.categoriesOwn) false
                else if (categoriesInterest != other.categoriesInterest) false
                else if (stands != other.stands) false
                else if (categories != other.categories) false
                else true
            }
            else -> false
        }

    override suspend fun favoriteChangeRequest(): Resource<Unit> {
        // Sends clear when currently favourite and set otherwise. isFavorite is fixed at
        // construction, so this object does not change after the call.
        return if (isFavorite) ApiServiceRepository.apiAuthorizedRepository.personFavoriteClear(account.id)
        else ApiServiceRepository.apiAuthorizedRepository.personFavoriteSet(account.id)
    }

    override fun updateDBFavouriteState(repository: RepositoryUpdate?, favorite: Boolean?, progress: Boolean) {
        // Does nothing when no repository is given.
        repository?.updateAccountConnection(account.id, favorite, progress)
    }

    companion object {
        private val TAG: String = Account::class.java.simpleName

        /**
         * Wraps the bare exhibitor entity in a helper whose other arguments are null or an empty
         * list. Favorite and progress carry over, unlike in the UserAccount constructor.
         */
        fun composeAccount(entity: AccountHelper) =
            Account(entity.account, entity.exhibitor?.let { ExhibitorCategoryHelper(it, null, listOf(), null, null) },
                entity.customFields, entity.categoriesOwn, entity.categoriesInterest, entity.stands, entity.categories,
                entity.visitorCategory, entity.roles, entity.favorite, entity.progress)

        /**
         * Keeps only the inner exhibitor entity, so helper data such as exhibitor categories is
         * lost in a round trip. The arguments are positional and visitorCategory comes before
         * customFields here, so the order must follow AccountHelper.
         */
        fun deComposeAccount(entity: Account?): AccountHelper? {
            return if (entity != null) AccountHelper(entity.account, entity.exhibitor?.exhibitor, entity.categoriesOwn, entity.categoriesInterest,
                    entity.visitorCategory, entity.customFields, entity.stands, entity.categories, entity.rolesRelation, entity.favorite, entity.progress)
            else null
        }

        /**
         * Uses the same SerializedName matching as getFieldValue but returns the first matching
         * Field itself, or null when none matches.
         */
        fun fieldForName(name: String): Field? {
            AccountEntity::class.java.declaredFields.forEach { field ->
                val found = field.annotations.any { fieldAnnotation ->
                    val serializedName = fieldAnnotation as? SerializedName
                    serializedName != null && (serializedName.value == name || serializedName.alternate.contains(name))
                }
                if (found) return field
            }
            return null
        }

        fun fromBarcode(lines: List<String>): Account? {
            var account: Account? = null
            val size = lines.size

            lines[0].toLongOrNull()?.let { accountId ->
                val categoryId = if (size > 1) lines[1].toLongOrNull() else null
                val title = if (size > 2) lines[2] else null
                val firstName = if (size > 3) lines[3] else null
                val lastName = if (size > 4) lines[4] else null
                val organisationName = if (size > 5) lines[5] else null
                val company = if (size > 6) lines[6] else null
                val jobTitle = if (size > 7) lines[7] else null
                var index = 8
                val details = if (size > index) lines[index] else null
                // the exhibitor id is only present in the longer format and shifts the following lines by one
                val exhibitorId = if (size > 12) {
                    index = 9
                    lines[index].toLongOrNull()
                } else null
                index++
                val email = if (size > index) lines[index] else null
                index++
                val phone = if (size > index) lines[index] else null
                index++
                val website = if (size > index) lines[index] else null

                // Email, phone and website are wrapped even when they are null. Only accountId and
                // exhibitorId are parsed as numbers; every other line is kept as text.
                account = Account(
                    AccountEntity(
                        accountId, title, firstName, lastName, company, jobTitle, null, details,
                        orgName = organisationName, category = categoryId, email = CryptedString.Email(email), phone = CryptedString.Phone(phone), website = CryptedString.Web(website)
                    ),
                    exhibitorId?.let {
                        // The exhibitor entity reuses the barcode's company, job title, details
                        // and website, linked back to the account id.
                        ExhibitorCategoryHelper(
                            ExhibitorEntity(
                                it, accountId, company, jobTitle, null, details, null, website
                            ), null, emptyList(), null, null
                        )
                    }
                )
            }
            return account
        }

        fun fromExternalCode(decodedString: String): Account? {
            var account: Account? = null
            // The hash-delimited form carries only an external id: both ends are trimmed of #, and
            // the part before the first & is kept. For example, #ABC&x# gives ABC.
            if (decodedString.startsWith("#", true) && decodedString.endsWith("#", true)) {
                decodedString.trim('#').split("&").firstOrNull()?.let { externalId ->
                    account = Account(AccountEntity(-1, externalId = externalId))
                }
            } else if (!decodedString.startsWith("[", true)) {
                val stripedString = decodedString.replace("\r\n", "")
                // After CRLF pairs are removed, the fields are tab-separated: external id, full
                // name, organisation, job title, email, phone. Missing trailing tokens become
                // null.
                val st = StringTokenizer(stripedString, "\t")

                val externalId = if (st.hasMoreTokens()) st.nextToken() else null
                val fullName = if (st.hasMoreTokens()) st.nextToken() else null

                val nameTokenizer = fullName?.let { StringTokenizer(it, " ") }

                // Only the first two space-separated name tokens are used. For example, Ann Marie
                // Smith gives first name Ann and last name Marie.
                val first = if (nameTokenizer?.hasMoreTokens() == true) nameTokenizer.nextToken() else null
                val last = if (nameTokenizer?.hasMoreTokens() == true) nameTokenizer.nextToken() else null

                val organisation = if (st.hasMoreTokens()) st.nextToken() else null
                val jobTitle = if (st.hasMoreTokens()) st.nextToken() else null
                val mail = if (st.hasMoreTokens()) st.nextToken() else null
                val phone = if (st.hasMoreTokens()) st.nextToken() else null

                account = Account(AccountEntity(-1, null, first, last, organisation, jobTitle, externalId = externalId, email = CryptedString.Email(mail), phone = CryptedString.Phone(phone)))
            }
            return account
        }

        /**
         * A placeholder sender with id -1 and fixed names, built fresh on each call.
         */
        fun getNotificationAccount(): Account = Account(AccountEntity(id = -1, firstName = "Admin", lastName = "Notifications"))
    }
}
