/*
 * Room type converters that turn app model values into column types (String, Long, Int) and back.
 * Enums are stored by name, id, code or ordinal; lists, maps and small objects go through Gson
 * JSON; contact fields go through the app's AEAD encryption; a query filter goes through
 * kotlinx.serialization. Most Gson-based readers catch parse errors and OutOfMemoryError and
 * return null, so a corrupt cell reads as a missing value instead of failing the query. Timestamps
 * are written as epoch seconds but read back as seconds, milliseconds or microseconds, chosen by
 * the number's size.
 */
package com.teldelor.demo.tools.db

import android.net.Uri

import androidx.room.TypeConverter

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.content.DownloadState
import com.teldelor.demo.matching.model.BMObjectType
import com.teldelor.demo.models.MeetingRelationType
import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.models.SocialLinks
import com.teldelor.demo.notification.NotificationAction
import com.teldelor.demo.notification.NotificationActionType
import com.teldelor.demo.tools.db.entity.AppSystemEntity.AppSystemParam
import com.teldelor.demo.tools.db.entity.SessionVisibleItem
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus
import com.teldelor.demo.tools.db.entity.helpers.FieldType
import com.teldelor.demo.tools.db.entity.helpers.SessionOnlineType
import com.teldelor.demo.tools.db.entity.helpers.VideoType
import com.teldelor.demo.tools.db.entity.user.RecommendEntity
import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity.ChatCardType
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity.SystemType
import com.teldelor.demo.tools.db.pojo.Sponsorship
import com.teldelor.demo.tools.json.serializer.JsonCustomField
import com.teldelor.demo.tools.json.serializer.SessionVisibleFieldSerializer
import com.teldelor.demo.tools.request.socket.model.ChatMessageDirection
import com.teldelor.demo.tools.scanstore.ScanError
import com.teldelor.demo.tools.utils.links.QueryFilter
import com.teldelor.libraries.utils.extension.decrypt
import com.teldelor.libraries.utils.extension.encrypt
import com.teldelor.libraries.utils.extension.secondsToZonedDateTime
import com.teldelor.libraries.utils.networking.CryptedString
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

import kotlin.math.log10

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class Converters {

    /**
     * Built once per Converters instance, on first use, with SessionVisibleFieldSerializer
     * registered for SessionVisibleItem; only toSessionVisibleItem uses it.
     */
    private val sessionVisibleGson by lazy {
        GsonBuilder()
            .registerTypeAdapter(
                SessionVisibleItem::class.java,
                SessionVisibleFieldSerializer()
            )
            .create()
    }

    @TypeConverter
    fun toSessionVisibleItem(item: String?): SessionVisibleItem? = item?.let {
        try {
            sessionVisibleGson.fromJson<SessionVisibleItem>(
                it,
                object : TypeToken<SessionVisibleItem>() {}.type
            )
        } catch (e: Exception) {
            null
        } catch (e: OutOfMemoryError) {
            null
        }
    }

    /**
     * Stores whatever SessionVisibleItem.toString returns, so an item only comes back if that text
     * is something sessionVisibleGson can parse.
     */
    @TypeConverter
    fun fromSessionVisibleItem(item: SessionVisibleItem?): String? =
        item?.toString()

    @TypeConverter
    fun dateToTimestamp(time: ZonedDateTime?): Long? {
        // Drops the zone and any fraction of a second: 12:00:00.750 is stored as whole seconds and
        // reads back as 12:00:00 in the system default zone.
        return time?.toEpochSecond()
    }

    @TypeConverter
    fun fromTimestamp(timestamp: Long?): ZonedDateTime? {
        if (timestamp == null) return null

        // The size of the number picks the unit: 1_700_000_000 (log10 about 9.2) is read as
        // seconds, 1_700_000_000_000 (about 12.2) as milliseconds. Zero gives negative infinity
        // and a negative value gives NaN, so both fall to the seconds branch.
        val log10 = log10(timestamp.toDouble())
        return when {
            log10 >= 13 -> { // microseconds
                // For timestamp = 1_700_000_000_123_456, this gives 1_700_000_000 s, and the line below
                // leaves 123_456_000 ns.
                val seconds = TimeUnit.MICROSECONDS.toSeconds(timestamp)
                val nanos = TimeUnit.MICROSECONDS.toNanos(timestamp) - TimeUnit.SECONDS.toNanos(seconds)
                java.time.Instant.ofEpochSecond(seconds, nanos).atZone(ZoneOffset.UTC)
            }
            // Covers 10^10 up to just under 10^13. Values written by dateToTimestamp only reach
            // 10^10 seconds about 317 years after the epoch, so they land in the seconds branch.
            log10 >= 10 -> { // milliseconds
                java.time.Instant.ofEpochMilli(timestamp).atZone(ZoneOffset.UTC)
            }
            else -> {
                // Only this branch uses the system default zone; the millisecond and microsecond
                // branches return UTC.
                secondsToZonedDateTime(
                    timestamp, ZoneId.systemDefault()
                )
            }
        }
    }

    @TypeConverter
    fun fromMeetingRelationType(
        value: MeetingRelationType?
    ): Int? {
        return value?.typeId
    }

    @TypeConverter
    fun toMeetingRelationType(
        value: Int?
    ): MeetingRelationType? {
        return value?.let {
            // How an id with no matching type is handled is left to fromId.
            MeetingRelationType.fromId(it)
        }
    }

    @TypeConverter
    fun fromMeetingStatus(value: String?): MeetingStatus? {
        // Despite its name, this is the read side: it turns a stored code into a MeetingStatus,
        // and a null column is passed on to fromCode, not checked here.
        return MeetingStatus.fromCode(value)
    }

    @TypeConverter
    fun toMeetingStatus(value: MeetingStatus?): String? {
        // Write side of the MeetingStatus pair: stores the status code.
        return value?.code
    }

    @TypeConverter
    fun fromListString(value: List<String>?): String? {
        return value?.let {
            JsonCustomField.gson.toJson(it)
        }
    }


    @TypeConverter
    fun toListString(value: String?): List<String>? {
        if (value == null) return null
        // A null column, malformed JSON or an OutOfMemoryError gives null, not an empty list.
        return try {
            JsonCustomField.gson.fromJson<List<String>>(
                value,
                object : TypeToken<List<String>>() {}.type
            )
        } catch (e: Exception) {
            null
        } catch (e: OutOfMemoryError) {
            null
        }
    }

    @TypeConverter
    fun fromMap(value: Map<String, String>?): String? {
        return value?.let {
            // A new Gson is built on each call, and the map is stored as a JSON object of string
            // values.
            Gson().toJson(it)
        }
    }


    @TypeConverter
    fun toMap(value: String?): Map<String, String>? {
        if (value == null) return null
        return try {
            // Follows the same failure rule as toListString: bad text reads as null.
            Gson().fromJson<Map<String, String>>(
                value,
                object : TypeToken<Map<String, String>>() {}.type
            )
        } catch (e: Exception) {
            null
        } catch (e: OutOfMemoryError) {
            null
        }
    }

    @TypeConverter
    fun fromExhibitorRole(item: ExhibitorRole?): String? =
        item?.let {
            JsonCustomField.gson.toJson(it)
        }

    @TypeConverter
    fun toExhibitorRole(item: String?): ExhibitorRole? =
        item?.let {
            // Reads the JSON written by fromExhibitorRole through the same JsonCustomField.gson;
            // any parse failure gives null.
            try {
                JsonCustomField.gson.fromJson<ExhibitorRole>(
                    it,
                    object : TypeToken<ExhibitorRole>() {}.type
                )
            } catch (e: Exception) {
                null
            } catch (e: OutOfMemoryError) {
                null
            }
        }

    /**
     * Both directions hand off to FieldType's own helpers, including how they treat null.
     */
    @TypeConverter
    fun fromCustomInfoField(value: FieldType?): String? = FieldType.to(value)

    @TypeConverter
    fun toCustomFieldType(value: String?): FieldType? = FieldType.from(value)

    @TypeConverter
    fun fromDownloadState(action: DownloadState?): String? {
        return action?.name
    }

    @TypeConverter
    fun toDownloadState(value: String?): DownloadState? {
        // Matches on enum name. A null column or a renamed entry matches no name and reads as
        // null.
        return DownloadState.values().firstOrNull { it.name == value }
    }

    @TypeConverter
    fun fromRecomKind(action: RecommendEntity.RecommendationKind?): String? {
        return action?.name
    }

    @TypeConverter
    fun toRecomKind(value: String?): RecommendEntity.RecommendationKind? {
        if (value == null) return null
        // Renaming a RecommendationKind entry makes rows stored under the old name read as null.
        return RecommendEntity.RecommendationKind.values().firstOrNull { it.name == value }
    }

    @TypeConverter
    fun toUri(value: String?): Uri? {
        // Null stays null; any other text goes through Uri.parse.
        return value?.let { Uri.parse(it) }
    }

    @TypeConverter
    fun fromUri(uri: Uri?): String? {
        return uri?.toString()
    }

    @TypeConverter
    fun fromVideoType(item: VideoType?): Int? =
        item?.id

    @TypeConverter
    fun fromAppSystemParam(action: AppSystemParam?): String? =
        action?.name

    @TypeConverter
    fun toAppSystemParam(value: String?): AppSystemParam? {
        if (value == null) return null
        // Matches on enum name; a name with no entry reads as null.
        return AppSystemParam.values().firstOrNull { it.name ==  value }
    }

    @TypeConverter
    fun toVideoType(id: Int?): VideoType? =
        if (id == null) null
        else VideoType.entries.firstOrNull { it.id == id }

    /**
     * Stored by ordinal, so reordering or inserting BMObjectType entries changes what existing
     * rows read as; an ordinal past the end reads as null in toBMType.
     */
    @TypeConverter
    fun fromBMType(item: BMObjectType?): Int? =
        item?.ordinal

    @TypeConverter
    fun toBMType(id: Int?): BMObjectType? =
        if (id == null) null
        else BMObjectType.entries.firstOrNull { it.ordinal == id }

    @TypeConverter
    fun fromChatDirectionToInt(value: ChatMessageDirection?): Int? =
        value?.value

    @TypeConverter
    fun fromIntToChatDirection(value: Int?): ChatMessageDirection? =
        value?.let {
            // How a value with no matching direction is handled is left to
            // ChatMessageDirection.from.
            ChatMessageDirection.from(it)
        }

    @TypeConverter
    fun fromChatCardType(item: ChatCardType?): String? =
        item?.id

    @TypeConverter
    fun toChatCardType(item: String?): ChatCardType? =
        item?.let { chatCardType ->
            ChatCardType.entries.firstOrNull {
                // Matches on the card type's id; an unknown id reads as null.
                it.id == chatCardType
            }
        }

    @TypeConverter
    fun fromChatAccountType(item: ChatAccountType?): String? =
        item.let { it?.value }

    @TypeConverter
    fun toChatAccountType(item: String?): ChatAccountType? =
        item.let { chatAccountRole ->
            ChatAccountType.entries.firstOrNull {
                it.value == chatAccountRole
            }
        }

    @TypeConverter
    fun fromChatAccountRole(item: ChatAccountRole?): String? =
        item?.let {
            // Stored as the Gson JSON of the role, so the @SerializedName text decides what is
            // written. Renaming that text means rows written under the old text no longer match
            // it.
            JsonCustomField.gson.toJson(it)
        }

    @TypeConverter
    fun toChatAccountRole(item: String?): ChatAccountRole? =
        item?.let {
            try {
                JsonCustomField.gson.fromJson<ChatAccountRole>(
                    it,
                    object : TypeToken<ChatAccountRole>() {}.type
                )
            } catch (e: Exception) {
                // A parse exception or an OutOfMemoryError gives null.
                null
            } catch (e: OutOfMemoryError) {
                null
            }
        }


    /**
     * The four contact converters share one pattern. The write side encrypts the inner value with
     * AppDelegate.instance.cryptAEAD and a label for each field, and the read side decrypts with
     * the same label. A null item or a null inner value writes a null column, and a null column
     * reads back as a null object, not as a wrapper holding null.
     */
    @TypeConverter
    fun fromCryptedPhone(item: CryptedString.Phone?): String? {
        if (item == null) return null
        return item.value?.encrypt(AppDelegate.instance.cryptAEAD, "phone")
    }

    @TypeConverter
    fun fromCryptedFax(item: CryptedString.Fax?): String? {
        if (item == null) return null
        return item.value?.encrypt(AppDelegate.instance.cryptAEAD, "fax")
    }


    @TypeConverter
    fun fromCryptedEmail(item: CryptedString.Email?): String? {
        if (item == null) return null
        return item.value?.encrypt(AppDelegate.instance.cryptAEAD, "email")
    }

    @TypeConverter
    fun fromCryptedWeb(item: CryptedString.Web?): String? {
        if (item == null) return null
        // The label here is "website", not "web"; toCryptedWeb uses the same label, and the two
        // must change together.
        return item.value?.encrypt(AppDelegate.instance.cryptAEAD, "website")
    }

    @TypeConverter
    fun toCryptedPhone(text: String?): CryptedString.Phone? {
        if (text == null) return null
        // Decryption runs on every row read; how text that fails to decrypt is treated is up to
        // decrypt.
        return CryptedString.Phone(text.decrypt(AppDelegate.instance.cryptAEAD, "phone"))
    }

    @TypeConverter
    fun toCryptedFax(text: String?): CryptedString.Fax? {
        if (text == null) return null
        return CryptedString.Fax(text.decrypt(AppDelegate.instance.cryptAEAD, "fax"))
    }


    @TypeConverter
    fun toCryptedEmail(text: String?): CryptedString.Email? {
        if (text == null) return null
        return CryptedString.Email(text.decrypt(AppDelegate.instance.cryptAEAD, "email"))
    }

    @TypeConverter
    fun toCryptedWeb(text: String?): CryptedString.Web? {
        if (text == null) return null
        return CryptedString.Web(text.decrypt(AppDelegate.instance.cryptAEAD, "website"))
    }

    /**
     * Null is written as 0, not as a null column.
     */
    @TypeConverter
    fun fromMessageSystemType(item: SystemType?): Int =
         item?.id ?: 0
    

    /**
     * Never returns null: a null column, or an id with no matching entry, reads as
     * SystemType.Undefined.
     */
    @TypeConverter
    fun toMessageSystemType(item: Int?): SystemType = item?.let { intValue ->
        SystemType.entries.firstOrNull { it.id == intValue }
    } ?: SystemType.Undefined

    /**
     * Non-null on both sides and stored by ordinal, so the order of ScanError entries is part of
     * the stored format.
     */
    @TypeConverter
    fun toScanError(value: ScanError) : Int {
        return value.ordinal
    }

    @TypeConverter
    fun fromScanError(value: Int): ScanError {
        // An out-of-range ordinal, such as 99 or -1, makes getOrNull return null, so the row reads
        // as ScanError.Success instead of throwing.
        return ScanError.values().getOrNull(value) ?: ScanError.Success
    }

    @TypeConverter
    fun fromNotificationAction(action: NotificationAction?): String? {
        // Stored by enum name. When reading, fromString decides what an unknown name becomes.
        return action?.name
    }

    @TypeConverter
    fun toNotificationAction(value: String?): NotificationAction? {
        return value?.let {
            NotificationAction.fromString(it)
        }
    }

    @TypeConverter
    fun fromNotificationActionType(actionType: NotificationActionType?): String? {
        // Stored by enum name. When reading, NotificationActionType.fromString decides what an
        // unknown name becomes.
        return actionType?.name
    }

    @TypeConverter
    fun toNotificationActionType(value: String?): NotificationActionType? {
        return value?.let {
            NotificationActionType.fromString(it)
        }
    }

    @TypeConverter
    fun fromAccountStatus(item: AccountStatus?): Int? =
        item?.value

    @TypeConverter
    fun toAccountStatus(value: Int?): AccountStatus? =
        AccountStatus.values().firstOrNull {
            value != null && it.value == value
        }

    @TypeConverter
    fun fromSessionOnlineType(online: SessionOnlineType?): Int? {
        return online?.id
    }

    @TypeConverter
    fun toSessionOnlineType(value: Int?): SessionOnlineType? {
        return value?.let {
            // How an id with no matching type is handled is left to SessionOnlineType.fromType.
            SessionOnlineType.fromType(it)
        }
    }

    @TypeConverter
    fun fromSponsorshipListType(
        data: Sponsorship.ListType?,
    ): String? {
        // Serialized with a new Gson on each call, not with JsonCustomField.gson.
        return data?.let {
            Gson().toJson(it)
        }
    }

    @TypeConverter
    @Suppress("UNCHECKED_CAST")
    fun toSponsorshipListType(
        data: String?,
    ): Sponsorship.ListType? {
        if (data == null) return null
        return try {
            // A parse exception or an OutOfMemoryError gives null.
            Gson().fromJson<Sponsorship.ListType>(data, object : TypeToken<Sponsorship.ListType>() {}.type)
        } catch (e: Exception) {
            null
        } catch (e: OutOfMemoryError) {
            null
        }
    }

    @TypeConverter
    fun fromSponsorshipLinkType(
        data: Sponsorship.ImageType?,
    ): String? {
        return data?.let {
            // Serialized with a new Gson on each call, like the ListType converter above.
            Gson().toJson(it)
        }
    }

    @TypeConverter
    @Suppress("UNCHECKED_CAST")
    fun toSponsorshipLinkType(
        data: String?,
    ): Sponsorship.ImageType? {
        if (data == null) return null
        return try {
            Gson().fromJson<Sponsorship.ImageType>(data, object : TypeToken<Sponsorship.ImageType>() {}.type)
        } catch (e: Exception) {
            null
        } catch (e: OutOfMemoryError) {
            null
        }
    }

    @TypeConverter
    fun fromSocialLinks(
        data: SocialLinks?,
    ): String? {
        return data?.let {
            Gson().toJson(it)
        }
    }

    @TypeConverter
    fun toSocialLinks(data: String?): SocialLinks? {
        if (data == null) return null
        return try {
            // A null column, a parse exception or an OutOfMemoryError gives null.
            Gson().fromJson<SocialLinks>(data, object : TypeToken<SocialLinks>() {}.type)
        } catch (e: Exception) {
            null
        } catch (e: OutOfMemoryError) {
            null
        }
    }

    @TypeConverter
    fun fromQueryFilter(value: QueryFilter?): String? {
        // Uses kotlinx.serialization's default Json instead of Gson, so QueryFilter needs a
        // generated serializer.
        return value?.let { Json.encodeToString<QueryFilter?>(it) }
    }

    @TypeConverter
    fun toQueryFilter(value: String?): QueryFilter? {
        // There is no try/catch here: malformed text, or text with keys the default Json does not
        // know, throws from decodeFromString to the caller instead of reading as null.
        return value?.let { Json.decodeFromString<QueryFilter>(it) }
    }
}
