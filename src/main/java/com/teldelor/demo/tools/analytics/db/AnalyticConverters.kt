/*
 * Room type converters that store TimingEntityType and Channel as their enum names, and store
 * token values encrypted with the cryptAEAD object from AnalyticManager.instance, decrypting them
 * on read. Every converter maps a null input to null.
 */
package com.teldelor.demo.tools.analytics.db

import androidx.annotation.Keep
import androidx.room.TypeConverter

import com.teldelor.demo.tools.analytics.AnalyticManager
import com.teldelor.demo.tools.analytics.db.AnalyticEntity.Channel
import com.teldelor.libraries.utils.extension.decrypt
import com.teldelor.libraries.utils.extension.encrypt
import com.teldelor.libraries.utils.networking.CryptedString

@Keep
class AnalyticConverters {
    @TypeConverter
    fun fromTimingType(value: TimingEntityType?): String? =
        value?.name

    @TypeConverter
    fun toTimingType(value: String?): TimingEntityType? =
        value?.let { TimingEntityType.from(it) }

    @TypeConverter
    fun fromChannel(item: Channel?): String? =
        item?.name

    /**
     * Unlike toTimingType, which falls back to Ordinal, an unrecognised name here gives a null
     * Channel instead of throwing.
     */
    @TypeConverter
    fun toChannel(item: String?): Channel? =
        item?.let {
            try {
                Channel.valueOf(item)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

    /**
     * Reading decrypts with the same cryptAEAD source and the same label that fromCryptedToken
     * uses to encrypt, so the column holds the encrypted form and not the raw token value.
     */
    @TypeConverter
    fun toCryptedToken(value: String?): CryptedString.Token? =
        value?.let { CryptedString.Token(it.decrypt(AnalyticManager.instance?.cryptAEAD, "token")) }

    @TypeConverter
    fun fromCryptedToken(item: CryptedString.Token?): String? =
        item?.value?.encrypt(AnalyticManager.instance?.cryptAEAD, "token")
}
