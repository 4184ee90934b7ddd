/*
 * Wraps a stored image or media content entry with the user's optional progress and favourite
 * records, so it can be shown, favourited and passed between Android components as a Parcelable.
 * The sealed base takes the id, analytics data and MIME type from the content and runs the
 * favourite toggle: it sends an analytics event, flags the row as updating through the repository,
 * calls the subclass's network request, then writes the resulting state back. Each subclass
 * supplies the request, the repository call and a hand-written parcel layout whose read order must
 * match its write order.
 */
package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticOperableData
import com.teldelor.demo.tools.analytics.AnalyticSourceData
import com.teldelor.demo.tools.analytics.ObjectTypes
import com.teldelor.demo.tools.db.entity.common.ContentEntity
import com.teldelor.demo.tools.db.entity.user.UserImageEntity
import com.teldelor.demo.tools.db.entity.user.UserImageProgressEntity
import com.teldelor.demo.tools.db.entity.user.UserMediaEntity
import com.teldelor.demo.tools.db.entity.user.UserMediaProgressEntity
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.networking.ErrorCodes
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import kotlinx.parcelize.parcelableCreator

sealed class ContentDetail() : FavoriteInterface, Parcelable {

    abstract val content: ContentEntity

    /**
     * Read from content on first access and cached; content is a val, so the cached id cannot go
     * stale.
     */
    override val id by lazy { content.id }
    override val analyticDescriptionData by lazy {
        AnalyticOperableData(
            analyticObjectType,
            id.toString(),
            analyticElementObjectTypes
        )
    }

    /**
     * For images the subtype comes from the format, e.g. format "png" gives image/png. Media
     * entries must hold a full type string such as "video/mp4". A string that cannot be parsed
     * yields null.
     */
    val mediaType: MediaType? by lazy {
        // Only the two nested subclasses can extend the sealed class, so this when covers every
        // case without an else.
        when (this) {
            is ContentImageDetail -> {
                "image/${content.format}".toMediaTypeOrNull()
            }
            is ContentMediaDetail -> {
                content.format?.toMediaTypeOrNull()
            }
        }
    }

    // Marks the item as being updated, sends the request and then stores the final favourite state.
    override fun changeFavorite(
        addToConnection: Boolean,
        repository: RepositoryUpdate?,
        onChanged: (Boolean?, Boolean?) -> Unit
    ) {
        // A new scope is made on each call. SupervisorJob keeps a failing child launch from
        // cancelling the others. The scope starts on Main, and IO work is moved off it below.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            AppDelegate.instance.sendAnalytics(
                AnalyticSourceData(
                    if (addToConnection) AnalyticAction.Favourite else AnalyticAction.Unfavourite,
                    analyticObjectType,
                    id.toString(),
                    analyticElementObjectTypes,
                    analyticsAdditionalId.toString(),
                    analyticsAdditionalObjectTypes
                )
            )

            // Sets the progress flag and leaves the favourite value unset before the request, so
            // the stored row shows a pending state. withContext waits for this write before the
            // request starts.
            withContext(Dispatchers.IO) {
                Log.d(TAG, "updateDBFavouriteState(null, true) : (this: $this)")
                updateDBFavouriteState(repository, null, true)
            }

            // The subclass picks set or clear from isFavorite, which was fixed when the object was
            // built, not from addToConnection.
            val respUpdate = withContext(Dispatchers.IO) {
                Log.d(TAG, "favoriteChangeRequest() : (this: $this)")
                favoriteChangeRequest()
            }

            respUpdate?.let { resource ->
                when (val status = resource.status) {
                    // On success the stored favourite becomes addToConnection and the progress
                    // flag is cleared.
                    Resource.Status.Success -> {
                        launch(Dispatchers.IO) {
                            Log.d(TAG, "Resource.Status.Success -> updateDBFavouriteState($addToConnection, false) : (this: $this)")
                            updateDBFavouriteState(repository, addToConnection, false)
                        }
                    }
                    is Resource.Status.Error -> {
                        // On either kind of error the favourite value is left unset and only the
                        // progress flag is cleared.
                        launch(Dispatchers.IO) {
                            Log.d(TAG, "Resource.Status.Error -> (this: $this)")
                            when (status.error) {
                                is ErrorCodes.BadRequest -> {
                                    updateDBFavouriteState(repository, null, false)
                                }
                                else -> {
                                    updateDBFavouriteState(repository, null, false)
                                }
                            }
                        }
                    }
                    else -> {
                        Log.d(TAG, "Resource.Status.Loading -> updateDBFavouriteState(null, false) : (this: $this)")
                    }
                }
            } ?: run {
                // A null response, which the base default always returns, is handled like an
                // error: the progress flag is cleared and the favourite is untouched.
                launch(Dispatchers.IO) {
                    Log.d(TAG, "updateDBFavouriteState(null, false) : (this: $this)")
                    updateDBFavouriteState(repository, null, false)
                }
            }
        }
    }

    /**
     * Both subclasses override this. The null result only reaches changeFavorite through a
     * subclass that does not override it.
     */
    override suspend fun favoriteChangeRequest(): Resource<Unit>? = null

    data class ContentImageDetail(
        override val content: ContentEntity.ContentImageEntity,
        private val progress: UserImageProgressEntity?,
        private val favorite: UserImageEntity?
    ) : ContentDetail(), Parcelable {

        override val analyticObjectType = AnalyticObjectType.FileContent
        override val analyticElementObjectTypes: ObjectTypes? = null
        override val analyticsAdditionalId: Long? = null
        override val analyticsAdditionalObjectTypes: ObjectTypes? = null

        override val isFavorite by lazy { favorite != null }
        override val progressUpdate by lazy { progress != null }

        /**
         * Only content is compared, so two details with different progress or favourite records
         * still count as equal data. The data class equals, by contrast, compares all three
         * properties.
         */
        override fun equalData(other: FavoriteInterface): Boolean {
            if (this === other) {
                return true
            }

            if (other !is ContentImageDetail) {
                return false
            }

            if (content != other.content) {
                return false
            }

            return true
        }

        /**
         * The "image" type string tells the shared endpoint which kind of content the id refers
         * to.
         */
        override suspend fun favoriteChangeRequest(): Resource<Unit>? {
            return if (isFavorite) {
                ApiServiceRepository.apiAuthorizedRepository.contentFavoriteClear(id, "image")
            } else {
                ApiServiceRepository.apiAuthorizedRepository.contentFavoriteSet(id, "image")
            }
        }

        /**
         * With a null repository nothing is stored, and the toggle still sends its request.
         */
        override fun updateDBFavouriteState(repository: RepositoryUpdate?, favorite: Boolean?, progress: Boolean) {
            repository?.updateImageFavorite(content.id, favorite, progress)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Layout: the content, then for each optional record an int marker, 0 when absent or 1
         * when present, followed by the record itself. For example, with no progress and a
         * favourite present, the order is content, 0, 1, favourite.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            content.writeToParcel(dest, flags)

            if (progress == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                progress.writeToParcel(dest, flags)
            }

            if (favorite == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                favorite.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<ContentImageDetail> {
            /**
             * Kotlin evaluates arguments left to right, so the reads follow the write order.
             * Reordering the constructor parameters would misread the parcel.
             */
            override fun createFromParcel(parcel: Parcel): ContentImageDetail {
                return ContentImageDetail(
                    ContentEntity.ContentImageEntity.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<UserImageProgressEntity>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else UserImageEntity.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ContentImageDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ContentMediaDetail(
        override val content: ContentEntity.ContentMediaEntity,
        private val progress: UserMediaProgressEntity?,
        private val favorite: UserMediaEntity?
    ) : ContentDetail(), Parcelable {

        /**
         * Lazy here but plain in the image class. Both resolve to FileContent.
         */
        override val analyticObjectType by lazy { AnalyticObjectType.FileContent }
        override val analyticElementObjectTypes: ObjectTypes? = null
        override val analyticsAdditionalId: Long? = null
        override val analyticsAdditionalObjectTypes: ObjectTypes? = null

        override val isFavorite by lazy { favorite != null }
        override val progressUpdate by lazy { progress != null }

        override fun equalData(other: FavoriteInterface): Boolean {
            if (this === other) {
                return true
            }

            if (other !is ContentMediaDetail) {
                return false
            }

            if (content != other.content) {
                return false
            }

            return true
        }

        /**
         * Same as the image request, with the "media" type string.
         */
        override suspend fun favoriteChangeRequest(): Resource<Unit>? {
            return if (isFavorite) {
                ApiServiceRepository.apiAuthorizedRepository.contentFavoriteClear(id, "media")
            } else {
                ApiServiceRepository.apiAuthorizedRepository.contentFavoriteSet(id, "media")
            }
        }

        /**
         * Routes to the media table's update. A null repository again makes this a no-op.
         */
        override fun updateDBFavouriteState(repository: RepositoryUpdate?, favorite: Boolean?, progress: Boolean) {
            repository?.updateMediaFavorite(content.id, favorite, progress)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Same marker layout as the image class, so createFromParcel below must read in the same
         * order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            content.writeToParcel(dest, flags)

            if (progress == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                progress.writeToParcel(dest, flags)
            }

            if (favorite == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                favorite.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<ContentMediaDetail> {
            /**
             * Reads the content, then each marker and its record only when the marker is non-zero,
             * in the same order as writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): ContentMediaDetail {
                return ContentMediaDetail(
                    ContentEntity.ContentMediaEntity.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<UserMediaProgressEntity>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<UserMediaEntity>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ContentMediaDetail?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object {
        /**
         * Built from the base class, so both subclasses log under the same tag, ContentDetail.
         */
        private val TAG = ContentDetail::class.java.simpleName
    }

}
