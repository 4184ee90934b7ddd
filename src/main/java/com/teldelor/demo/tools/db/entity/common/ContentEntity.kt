/*
 * Models a downloadable content item as two Parcelable variants, media and image, that share
 * identity fields read from JSON by Gson and download-tracking fields set while the app runs. The
 * base class derives a MediaType from the format the first time it is read, and a placeholder icon
 * from that type. Each variant writes its fields to a Parcel in a fixed order, and its CREATOR
 * reads them back in the same order, so the writer and reader must always change together.
 */
package com.teldelor.demo.tools.db.entity.common

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.teldelor.demo.content.DownloadState
import com.teldelor.demo.tools.MimeResourcesHandler

import com.google.gson.annotations.SerializedName

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * Being sealed, the class has only these two variants, which lets the when in the mediaType getter
 * cover every case without an else branch.
 */
sealed class ContentEntity : Parcelable {
    abstract val id: Long
    abstract val url: String?
    abstract val format: String?
    abstract val title: String?

    // Parsed on first access and cached afterwards
    var mediaType: MediaType? = null
        get() {
            // Only a non-null result is cached. A format that fails to parse is parsed again on
            // each read, and since format is a val it gives the same null each time. For an image
            // with format "png" the string parsed is "image/png", while a media format such as
            // "video/mp4" is parsed as it stands.
            if (field == null) {
                field = when (this) {
                    is ContentImageEntity -> "image/$format".toMediaTypeOrNull()
                    is ContentMediaEntity -> format?.let { it.toMediaTypeOrNull() }
                }
            }
            return field
        }
        /**
         * Only the getter assigns the backing field, so outside code cannot set or reset the
         * cached type.
         */
        private set

    /**
     * Computed once, on first read, from whatever mediaType returns at that moment.
     */
    val placeholder: Int by lazy { MimeResourcesHandler.mimeIconFromType(mediaType) }

    abstract var downloadProgressState: DownloadState
    abstract var downloadId: Long?
    abstract var downloadedUri: Uri?
    abstract var localUrl: String?
    abstract var statusTextId: Int?
    abstract var reasonTextId: Int?

    data class ContentMediaEntity(
        @SerializedName("id")
        override val id: Long = 0L,

        @SerializedName("url")
        override val url: String? = null,

        @SerializedName("format")
        override val format: String? = null,

        /**
         * Title
         */
        @SerializedName("title")
        override val title: String? = null,

        @Transient
        override var downloadProgressState: DownloadState = DownloadState.NoDownload,

        @Transient
        override var downloadId: Long? = null,

        @Transient
        override var downloadedUri: Uri? = null,

        @Transient
        override var localUrl: String? = null,

        @Transient
        override var statusTextId: Int? = null,

        @Transient
        override var reasonTextId: Int? = null,

        ) : ContentEntity() {

        companion object {
            const val TableName = "content_media"

            @JvmField
            val CREATOR: Parcelable.Creator<ContentMediaEntity> = object : Parcelable.Creator<ContentMediaEntity> {
                // Reads in exactly the order writeToParcel writes. A nullable number is read only
                // when the int flag before it is non-zero. valueOf throws if the stored name is
                // not a DownloadState constant.
                override fun createFromParcel(parcel: Parcel): ContentMediaEntity = ContentMediaEntity(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    DownloadState.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readParcelable(ContentMediaEntity::class.java.classLoader),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )

                override fun newArray(size: Int): Array<ContentMediaEntity?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        // A nullable Long or Int is written as the flag 0 alone when it is null, or as 1 followed
        // by the value. For example, downloadId 42 writes 1 and then 42L, and a null downloadId
        // writes only 0.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(id)
            out.writeString(url)
            out.writeString(format)
            out.writeString(title)
            // The state is stored by its enum name and restored with valueOf, so renaming a
            // constant breaks the reading of that name.
            out.writeString(downloadProgressState.name)
            downloadId?.let {
                out.writeInt(1)
                out.writeLong(it)
            } ?: out.writeInt(0)
            // A null Uri is passed straight to writeParcelable, and readParcelable on the reading
            // side takes it back as null.
            out.writeParcelable(downloadedUri, flags)
            out.writeString(localUrl)
            statusTextId?.let {
                out.writeInt(1)
                out.writeInt(it)
            } ?: out.writeInt(0)
            reasonTextId?.let {
                out.writeInt(1)
                out.writeInt(it)
            } ?: out.writeInt(0)
        }
    }

    /**
     * Same fields and Parcel layout as the media variant. The difference is that mediaType is
     * built by prefixing "image/" to the format, which suits formats given without a type.
     */
    data class ContentImageEntity(
        @SerializedName("id")
        override val id: Long = 0L,

        @SerializedName("url")
        override val url: String? = null,

        @SerializedName("format")
        override val format: String? = null,

        /**
         * Title
         */
        @SerializedName("title")
        override val title: String? = null,

        @Transient
        override var downloadProgressState: DownloadState = DownloadState.NoDownload,


        @Transient
        override var downloadId: Long? = null,

        @Transient
        override var downloadedUri: Uri? = null,

        @Transient
        override var localUrl: String? = null,

        @Transient
        override var statusTextId: Int? = null,

        @Transient
        override var reasonTextId: Int? = null,

        ) : ContentEntity() {
        companion object {
            const val TableName = "content_image"

            @JvmField
            val CREATOR: Parcelable.Creator<ContentImageEntity> = object : Parcelable.Creator<ContentImageEntity> {
                // Mirrors the media reader field for field and must stay in step with the
                // writeToParcel below.
                override fun createFromParcel(parcel: Parcel): ContentImageEntity = ContentImageEntity(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    DownloadState.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readParcelable(ContentImageEntity::class.java.classLoader),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )

                override fun newArray(size: Int): Array<ContentImageEntity?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Writes the same layout as the media variant, so every change to the order must also be
         * made in the CREATOR above.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(id)
            out.writeString(url)
            out.writeString(format)
            out.writeString(title)
            out.writeString(downloadProgressState.name)
            downloadId?.let {
                out.writeInt(1)
                out.writeLong(it)
            } ?: out.writeInt(0)
            out.writeParcelable(downloadedUri, flags)
            out.writeString(localUrl)
            statusTextId?.let {
                out.writeInt(1)
                out.writeInt(it)
            } ?: out.writeInt(0)
            reasonTextId?.let {
                out.writeInt(1)
                out.writeInt(it)
            } ?: out.writeInt(0)
        }
    }
}
