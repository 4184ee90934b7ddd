/*
 * Room row for one queued analytic event, with the account types and the action kept as JSON text.
 * The channel separates normal events from sponsor events. The secondary constructor builds a row
 * from typed objects. The sending flag is what DbRepositoryImpl sets through UpdatePrepared, and
 * Room assigns id on insert.
 */
package com.teldelor.demo.tools.analytics.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.teldelor.demo.tools.analytics.AnalyticActionItem
import com.teldelor.demo.tools.analytics.AnalyticActionSealed
import com.teldelor.demo.tools.analytics.AnalyticSponsorActionItem
import com.teldelor.demo.tools.analytics.ObjectTypes
import com.teldelor.libraries.utils.json.BooleanPrimitiveTypeAdapter
import com.teldelor.libraries.utils.json.BooleanSerializer
import com.teldelor.libraries.utils.networking.CryptedString
import com.google.gson.GsonBuilder

@Entity(tableName = AnalyticEntity.Table)
@Keep
data class AnalyticEntity(
    val account: Long?,
    val token: CryptedString.Token?,
    val event: Long?,
    val accountTypes: String?,
    val action: String,
    @ColumnInfo(defaultValue = "0") val sending: Boolean = false,
    val channel: Channel,
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
) {
    /**
     * Gson turns a null accountTypes into the text "null", not a SQL NULL. The when has no else
     * because AnalyticActionSealed is sealed, so a new subtype will not compile here until it is
     * given a channel.
     */
    constructor(
        account: Long?,
        token: CryptedString.Token?,
        event: Long?,
        accountTypes: ObjectTypes?,
        action: AnalyticActionSealed
    ) : this(
        account = account,
        token = token,
        event = event,
        accountTypes = gson.toJson(accountTypes),
        action = gson.toJson(action),
        sending = false,
        channel = when (action) {
            is AnalyticActionItem -> Channel.Normal
            is AnalyticSponsorActionItem -> Channel.Sponsor
        }
    )

    enum class Channel {
        Normal, Sponsor
    }

    companion object {
        /**
         * Created once, on first use, and shared by all rows. The two adapters cover the boxed and
         * the primitive Boolean fields inside the serialized objects.
         */
        private val gson by lazy {
            GsonBuilder()
                .registerTypeAdapter(Boolean::class.javaObjectType, BooleanSerializer())
                .registerTypeAdapter(Boolean::class.java, BooleanPrimitiveTypeAdapter())
                .create()
        }

        const val Table = "app_analytics"
    }
}
