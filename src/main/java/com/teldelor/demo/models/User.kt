/*
 * Models the signed-in user as a parcelable value that is read from, and written back to, the
 * Gson-mapped UserJson. Reading goes through the secondary constructor, which takes the plain
 * token or decrypts the stored one with the given Aead and wraps the JSON account in a
 * UserAccount. Writing goes through toJson, which builds a UserJson holding only the encrypted
 * token and no account. The role and profile properties all read the account field, which is not
 * parceled.
 */
package com.teldelor.demo.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.teldelor.demo.deeplinks.DeepLinkActivationInfo
import com.teldelor.demo.tools.analytics.ObjectTypes
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.libraries.utils.extension.decrypt
import com.teldelor.libraries.utils.extension.encrypt
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.google.crypto.tink.Aead
import kotlin.collections.emptyList

@Parcelize
data class User(
        val accountId: Long,
        val token: String,
        var enableLeadCapture: Boolean,
        val inactiveValue: Boolean?,
        val currentEventId: Long,
        var enableVAT: Boolean
) : Parcelable {
    /**
     * Recomputed from inactiveValue when unparceled; a missing value counts as active.
     */
    @IgnoredOnParcel
    val inactive = inactiveValue ?: false

    /**
     * Left null after unparceling, so every account-derived property below falls back to its
     * default.
     */
    @IgnoredOnParcel
    var account: UserAccount? = null

    constructor(json: UserJson, cryptAead: Aead?, eventId: Long) : this(
        accountId = json.accountId,
        // Plain token if present, otherwise the decrypted stored one
        token = json.token ?: json.cryptedToken?.decrypt(cryptAead, "token") ?: "",
        enableLeadCapture = json.enableLeadCapture,
        inactiveValue = json.inactiveValue,
        currentEventId = eventId,
        enableVAT = json.enableVat
    ) {
        json.account?.let {
            // JSON carries only the account entity, so every other UserAccount part starts null or
            // empty.
            account = UserAccount(it, null, null, null, null, null, null, null, emptyList())
        }
    }

    /**
     * A role of Owner means my event, any other non-null role means member, and a null role means
     * public; for example, role Owner with isBuyer null gives (true, false, false, false, false,
     * false).
     */
    val objectTypes: ObjectTypes
        get() {
        account?.account?.also { acc ->

            val isMyEvent = acc.exhibitorRole == ExhibitorRole.Owner
            val isMember = acc.exhibitorRole != null && !isMyEvent
            val isPublic = acc.exhibitorRole == null
            val isSpeaker = acc.isSpeaker == true
            val isModerator = acc.isModerator == true
            val isBuyer = acc.isBuyer == true
            return ObjectTypes(isMyEvent, isMember, isPublic,
                isSpeaker, isModerator, isBuyer)
        }

        // Without an account the user is treated as public, and the other flags take the
        // ObjectTypes defaults.
        return ObjectTypes(false, false, true)
    }

    /**
     * The event argument fills the "event" key instead of currentEventId, and the account is not
     * written.
     */
    fun toJson(cryptAead: Aead?, event: Long): String = gson.toJson(UserJson(this, cryptAead, event))

    /**
     * Returns null when no account is set; otherwise it copies the UserAccount parts into an
     * Account.
     */
    fun toAccount() =
        account?.run {
            Account(
                account = account,
                exhibitor = exhibitor,
                customFields = customFields,
                categoriesOwn = categoriesOwn,
                categoriesInterest = categoriesInterest,
                stands = stands,
                categories = categories,
                visitorCategory = visitorCategory
            )
        }

    companion object {
        private const val TAG = "User"
        private const val TAG_EVENT_UPDATE_AM = "Update_AM_Parameters"
        /**
         * Shared by every toJson call; built with default Gson settings.
         */
        val gson: Gson = GsonBuilder().create()
    }

    @IgnoredOnParcel
    val category: Long?
        get() = account?.account?.category

    @IgnoredOnParcel
    val person: AccountEntity?
        get() = account?.account

    @IgnoredOnParcel
    val isExhibitor: Boolean
        get() = account?.account?.exhibitorRole == ExhibitorRole.Owner

    @IgnoredOnParcel
    val isMember: Boolean
        get() {
            val exhibitorRole = account?.account?.exhibitorRole
            return (exhibitorRole != null && exhibitorRole != ExhibitorRole.Owner)
        }

    @IgnoredOnParcel
    val signature: String
        get() {
            // Without a stored signature the current time is used, so the value differs from call
            // to call.
            return account?.account?.signature ?: System.currentTimeMillis().toString()
        }

    @Keep
    data class UserJson(
        @SerializedName("id") val accountId: Long = 0,
        @SerializedName("crypted_token") val cryptedToken: String? = null,
        @SerializedName("lc") var enableLeadCapture: Boolean = false,
        @SerializedName("inactive") val inactiveValue: Boolean? = null,
        @SerializedName("token") val token: String? = null,
        @SerializedName("error") val error: String? = null,
        @SerializedName("event") val event: Long = 0,
        @SerializedName("enableVat") val enableVat: Boolean = false,
        @SerializedName("force_photo") val forcePhoto: Int = 0,
        @SerializedName("force_password") val forcePassword: Int = 0,
        @SerializedName("bm_message") val forceMessage: Int = 0,
        @SerializedName("account") val account: AccountEntity? = null
    ) {
        constructor(user: User, cryptAead: Aead?, event: Long) : this(
            accountId = user.accountId,
            cryptedToken = user.token.encrypt(cryptAead, "token") ?: "",
            enableLeadCapture = user.enableLeadCapture,
            inactiveValue = user.inactiveValue,
            event = event,
            enableVat = user.enableVAT
        )

        /**
         * Any flag equal to 1 yields an action carrying all three flags; any other value,
         * including 2, counts as off.
         */
        fun getActivationAction(): DeepLinkActivationInfo? =
            if (forcePhoto == 1 || forcePassword == 1 || forceMessage == 1) {
                DeepLinkActivationInfo(
                        token = token,
                        userId = accountId,
                        forcePhoto = forcePhoto == 1,
                        forcePassword = forcePassword == 1,
                        forceMessage = forceMessage == 1
                )
            } else null
    }
}
