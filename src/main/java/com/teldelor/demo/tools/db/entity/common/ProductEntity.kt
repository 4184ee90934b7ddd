/*
 * Maps a product record from JSON through the SerializedName keys, and passes it between Android
 * components as a Parcelable. Only the constructor fields go into the parcel: writeToParcel writes
 * them and Creator reads them back in the same order. The customInfo, images and media vars are
 * never written, so they are null after unparcelling. The cleaned description and the embed size
 * are derived values, each computed lazily once per instance.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import android.util.Size
import com.teldelor.demo.models.CustomInfoArray
import com.teldelor.demo.tools.db.entity.helpers.DescriptionCleanedInterface
import com.teldelor.demo.tools.db.entity.helpers.VideoFieldsInterface
import com.teldelor.demo.tools.db.entity.helpers.VideoType
import com.teldelor.libraries.utils.extension.fromHtml
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Field

data class ProductEntity(
        @SerializedName("id")
        val id: Long = 0L,

        @SerializedName("exhibitor_id")
        val exhibitor: Long? = null,

        @SerializedName("name")
        val title: String? = null,

        @SerializedName("description")
        val description: String? = null,

        @Transient
        val signature: String = System.currentTimeMillis().toString(),

        @SerializedName("video_type")
        override val videoType: VideoType? = null,

        @SerializedName("embed")
        override val videoEmbed: String? = null,

        @SerializedName("video_url")
        override val videoLink: String? = null,

        @SerializedName("slug")
        val slug: String? = null,
) : DescriptionCleanedInterface, Parcelable, VideoFieldsInterface {

    @SerializedName("custom_info")
    var customInfo: CustomInfoArray? = null

    @SerializedName("content_images")
    var images: List<Long>? = null

    @SerializedName("content_media")
    var media: List<Long>? = null


    /**
     * Computed on first access and then cached: the HTML in description is converted to plain text
     * and trimmed. It is null when description is null.
     */
    override val descriptionCleaned: String? by lazy {
        description?.fromHtml()?.toString()?.trim()
    }


    // Looks up a field by its serialized name or one of its alternate names
    fun getFieldValue(name: String?): String? {
        // Finds the declared field whose SerializedName value or alternate equals name, so
        // "exhibitor_id" finds exhibitor. A null or unknown name finds nothing, and the method
        // returns null.
        val field = ProductEntity::class.java.declaredFields.find {
            it.annotations.any { it is SerializedName && (it.value == name || it.alternate.contains(name)) }
        }

        // Any exception thrown while reading the field, such as refused access, gives null instead
        // of propagating.
        return try {
            field?.get(this)?.toString()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Performs the same guarded read on a field the caller already holds, which skips the
     * annotation scan when the call is repeated.
     */
    fun getFieldValue(field: Field): String? {
        return try {
            field.get(this)?.toString()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Tests title first, then the cleaned description, as case-insensitive substrings. A null
     * field counts as no match, and an empty text matches any non-null field.
     */
    fun searchBaseFields(text: String): Boolean {
        return title?.contains(text, ignoreCase = true) == true || descriptionCleaned?.contains(text, ignoreCase = true) == true
    }

    override val embedVideoDimension: Size? by lazy {
        if (videoEmbed == null) null else {
            // Takes the first width and height attribute values. For example, width="560"
            // height="315" gives Size(560, 315), while width="100%" fails toIntOrNull, so the
            // result is null.
            val w = Regex("width=\"([^\"]+)\"").find(videoEmbed)?.groupValues?.getOrNull(1)?.toIntOrNull()
            val h = Regex("height=\"([^\"]+)\"").find(videoEmbed)?.groupValues?.getOrNull(1)?.toIntOrNull()
            if (w == null || h == null)
                null
            else
                Size(w, h)
        }
    }

    /**
     * Each nullable Long or enum is written as a 1/0 presence flag, followed by the value only
     * when the flag is 1. Creator must read the values in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        exhibitor?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: run { parcel.writeInt(0) }
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(signature)
        // The enum is sent by its name and restored with valueOf, so the writing and reading sides
        // must share the same VideoType constants.
        videoType?.let { parcel.writeInt(1); parcel.writeString(it.name) } ?: run { parcel.writeInt(0) }
        parcel.writeString(videoEmbed)
        parcel.writeString(videoLink)
        parcel.writeString(slug)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductEntity> {
        override fun createFromParcel(parcel: Parcel): ProductEntity {
            // Reads the values in writeToParcel's order and passes them to the constructor by
            // position, so reordering the constructor parameters changes this mapping as well.
            return ProductEntity(
                    parcel.readLong(),
                    parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt().let { if (it == 0) null else VideoType.valueOf(parcel.readString()!!) },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ProductEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val TableName = "product"

        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up by that
         * name when it unparcels the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductEntity> = ProductEntity.Creator()
    }
}
