package com.teldelor.demo.tools.db.entity.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import java.time.ZonedDateTime

/**
 * A chat of the user (table user_chat_card), as the socket's chat list sends it. isDeleted and
 * isCreated mark local changes the server does not know yet.
 */
data class UserChatCardEntity(
    @SerializedName("id") val id: String = "",
    @SerializedName("card_name") val name: String? = null,
    @SerializedName("card_time") val time: ZonedDateTime? = null,
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("correspondent") val correspondent: String? = null,
    @SerializedName("card_img") val imageUrl: String? = null,
    @SerializedName("type") val cardType: ChatCardType? = null,
    @SerializedName("isGroup") val isGroup: Boolean = false,
    @SerializedName("message") val lastMessage: String? = null,
    @SerializedName("folder") val folder: String? = null,
    @SerializedName("user_cnt") val userCount: Int? = null,
    @SerializedName("owner") val owner: Long? = null,
    @SerializedName("messages_cnt") val messagesCount: Int = 0,
    @Transient val isDeleted: Boolean = false,
    @Transient val isCreated: Boolean = false
) : Parcelable {

    /**
     * A new one-to-one chat with a person, created on the device until the first message is sent.
     * Owners of an exhibitor are addressed as the exhibitor.
     */
    constructor(account: AccountEntity) : this(
        id = account.id.toString(),
        name = account.title ?: account.companyname,
        correspondent = account.id.toString(),
        cardType = if (account.exhibitorRole == ExhibitorRole.Owner) ChatCardType.Exhibitor else ChatCardType.Visitor,
        isGroup = false,
        isCreated = true
    )

    /** Members of a group chat as the chat list sends them; not a column of the table. */
    @SerializedName("users")
    var userList: List<UserChatAccountHelper>? = null

    /** Who the chat is with; the id is the stored text (column type). */
    enum class ChatCardType(val id: String) {
        @SerializedName("Exhibitor")
        Exhibitor("Exhibitor"),

        @SerializedName("Visitor")
        Visitor("Visitor")
    }


    override fun describeContents(): Int = 0

    /**
     * Each field is written with writeValue, so nulls and nested values read back in the same
     * order by CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(name)
        parcel.writeValue(time)
        parcel.writeValue(userId)
        parcel.writeValue(correspondent)
        parcel.writeValue(imageUrl)
        parcel.writeValue(cardType)
        parcel.writeValue(isGroup)
        parcel.writeValue(lastMessage)
        parcel.writeValue(folder)
        parcel.writeValue(userCount)
        parcel.writeValue(owner)
        parcel.writeValue(messagesCount)
        parcel.writeValue(isDeleted)
        parcel.writeValue(isCreated)
        parcel.writeValue(userList)
    }

    companion object {
        const val TableName = "user_chat_card"

        @JvmField
        val CREATOR: Parcelable.Creator<UserChatCardEntity> = object : Parcelable.Creator<UserChatCardEntity> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): UserChatCardEntity {
                val loader = UserChatCardEntity::class.java.classLoader
                return UserChatCardEntity(
                    id = parcel.readValue(loader) as String,
                    name = parcel.readValue(loader) as String?,
                    time = parcel.readValue(loader) as ZonedDateTime?,
                    userId = parcel.readValue(loader) as String?,
                    correspondent = parcel.readValue(loader) as String?,
                    imageUrl = parcel.readValue(loader) as String?,
                    cardType = parcel.readValue(loader) as ChatCardType?,
                    isGroup = parcel.readValue(loader) as Boolean,
                    lastMessage = parcel.readValue(loader) as String?,
                    folder = parcel.readValue(loader) as String?,
                    userCount = parcel.readValue(loader) as Int?,
                    owner = parcel.readValue(loader) as Long?,
                    messagesCount = parcel.readValue(loader) as Int,
                    isDeleted = parcel.readValue(loader) as Boolean,
                    isCreated = parcel.readValue(loader) as Boolean
                ).apply {
                    userList = parcel.readValue(loader) as List<UserChatAccountHelper>?
                }
            }

            override fun newArray(size: Int): Array<UserChatCardEntity?> = arrayOfNulls(size)
        }
    }
}
