/*
 * Turns each search entry into YouTube posts in two network steps: getPlayListId asks the channel
 * endpoint for the uploads playlist id, then requestVideos fetches that playlist and maps each
 * item into a SocialPost.YoutubePost. Both steps run the API call on a fresh IO coroutine and
 * switch to the Main dispatcher before calling back, so listeners run on the main thread. The
 * nested data classes describe the response body that both endpoints share.
 */
package com.teldelor.demo.social.model

import android.util.Log

import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.libraries.utils.networking.ApiError
import com.teldelor.libraries.utils.networking.Resource

import java.time.ZonedDateTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YoutubeSearch(param: String): SocialSearch(param) {


    companion object {
        const val TAG = "Youtube"
        // format time as "yyyy-MM-dd'T'HH:mm:ss'Z'"
        private const val YOUTUBE_DATA_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        /**
         * Prefix for post links; the video id is appended to it to form the link.
         */
        private const val YOUTUBE_LINK = "https://www.youtube.com/watch?v="
        /**
         * The same key is passed to both the channel and the playlist request.
         */
        private val youtubeApiKey by lazy { "QUd5WXD3W7bZZHNpTOdFFKWSX4PwO8hOjSZSJ1F5mZz3IRZ8xNIH" }
    }

    /** The YouTube Data API host; the system property youtube.api.url points runs on this machine elsewhere. */
    private val api = ApiSimpleRepository.apiRepository(System.getProperty("youtube.api.url") ?: "https://www.googleapis.com")

    /**
     * The listener fires once per entry in searches, in whatever order the requests finish. A
     * channel lookup that succeeds but yields no uploads playlist reaches the listener as (null,
     * null).
     */
    override fun request(listener: (List<SocialPost>?, ApiError?) -> Unit) {
        searches.forEach { query ->
            getPlayListId(query) { playListId, error ->
                if (playListId != null) {
                    requestVideos(playListId, listener)
                }
                else {
                    listener(null, error)
                }
            }
        }
    }

    /**
     * The value passed as channelId is the raw search entry.
     */
    private fun getPlayListId(channelId: String, callBack: (String?, ApiError?) -> Unit) {
        // The API call blocks, so it runs on the IO dispatcher; only the callback moves to Main.
        CoroutineScope(Dispatchers.IO).launch {
            var playListId: String? = null
            var resultError: ApiError? = null
            val result = api.youtubeChannel(
                channel = channelId,
                apiKey = youtubeApiKey
            )
            when (val status = result.status) {
                Resource.Status.Success -> {
                    // Takes the uploads playlist of the first item only; an empty or missing item
                    // list, or any missing nested field, gives null.
                    playListId = (result.data as YoutubeResponse?)?.items?.firstOrNull()?.
                        contentDetails?.relatedPlaylists?.uploads
                }
                is Resource.Status.Error -> {
                    // Any other status leaves both values null, so the callback then receives
                    // (null, null).
                    resultError = ApiError(-1001, status.error.message)
                }
                else -> {}
            }
            withContext(Dispatchers.Main) {
                callBack(playListId, resultError)
            }
        }
    }

    /**
     * The channelId parameter here receives the uploads playlist id from getPlayListId, not a
     * channel id.
     */
    @Suppress("SameParameterValue")
    internal fun requestVideos(channelId: String, callback: (List<SocialPost>?, ApiError?) -> Unit) {

        CoroutineScope(Dispatchers.IO).launch {
            var data: List<SocialPost>? = null
            var resultError: ApiError? = null
            val result = api.youtubePlaylist(
                channel = channelId,
                apiKey = youtubeApiKey
            )
            when (val status = result.status) {
                Resource.Status.Success -> {
                    // Items without a snippet are dropped by mapNotNull; a null item list makes
                    // data null rather than empty.
                    data = (result.data as YoutubeResponse?)?.let { resultBody->
                        resultBody.items?.mapNotNull{ single ->
                            single.snippet?.let { snippet ->
                                SocialPost.YoutubePost(
                                    postId = snippet.resourceId?.videoId,
                                    time = try {
                                        // Parses ISO date-times with an offset, e.g.
                                        // "2020-01-02T03:04:05Z"; a null or malformed value
                                        // throws, is logged, and the post gets the current time
                                        // instead.
                                        ZonedDateTime.parse(snippet.publishedAt)
                                    }
                                    catch(e: Exception) {Log.e(TAG, "", e); ZonedDateTime.now()},
                                    text = snippet.title,
                                ).apply {
                                    text = snippet.description

                                    // With videoId "abc" the link is the prefix followed by "abc";
                                    // without a video id the link stays null.
                                    link = snippet.resourceId?.videoId?.let { videoId -> "$YOUTUBE_LINK$videoId"}
                                    // Only the default thumbnail size is used.
                                    imageUrl = snippet.thumbnails?.default?.url
                                }
                            }
                        }
                    }
                }
                is Resource.Status.Error -> {
                    resultError = ApiError(-1001, status.error.message)
                }
                else -> {}
            }
            withContext(Dispatchers.Main) {
                callback(data, resultError)
            }
        }
    }

    /**
     * Every field has a default value, so a body missing any key still builds. Channel responses
     * supply contentDetails, while playlist responses supply snippet.
     */
    data class YoutubeResponse(
        val kind: String? = null,
        val etag: String? = null,
        val pageInfo: PageInfo? = null,
        val items: List<YoutubeItem>? = null
    )

    data class PageInfo(
        val totalResults: Int = 0,
        val resultsPerPage: Int = 0
    )

    data class YoutubeItem(
        val kind: String? = null,
        val etag: String? = null,
        val id: String? = null,
        val contentDetails: ContactDetails? = null,
        val snippet: Snippet? = null
    )

    /**
     * Of the related playlists, only uploads is read.
     */
    data class ContactDetails(
        val relatedPlaylists: RelatedPlaylists? = null
    )

    data class RelatedPlaylists(
        val likes: String? = null,
        val favorites: String? = null,
        val uploads: String? = null,
        val watchHistory: String? = null,
        val watchLater: String? = null
    )

    /**
     * publishedAt, title, description, thumbnails and resourceId feed the post; the other fields
     * are not read.
     */
    data class Snippet(
        val publishedAt: String? = null,
        val channelId: String? = null,
        val title: String? = null,
        val description: String? = null,
        val thumbnails: Thumbnails? = null,
        val channelTitle: String? = null,
        val playlistId: String? = null,
        val position: Int = 0,
        val resourceId: ResourceId? = null
    )

    data class Thumbnails(
        val default: ThumbnailsData? = null,
        val medium: ThumbnailsData? = null,
        val high: ThumbnailsData? = null,
        val standard: ThumbnailsData? = null,
        val maxres: ThumbnailsData? = null
    )

    data class ThumbnailsData(
        val url: String? = null,
        val width: Int = 0,
        val height: Int = 0
    )

    /**
     * videoId supplies both the post id and the link.
     */
    data class ResourceId(
        val kind: String? = null,
        val videoId: String? = null
    )
}
