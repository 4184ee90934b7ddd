package com.teldelor.demo.social.model

import com.teldelor.demo.R
import java.time.ZonedDateTime

/**
 * Base for all feed posts. Each subclass fixes its label string, icon and colour resource ids.
 */
sealed class SocialPost(
    var postId: String?,
    var time: ZonedDateTime,
    var title: String?,
    val textResId: Int,
    val icon: Int,
    val color: Int
) : Comparable<SocialPost> {
    var imageUrl: String? = null
    var text: String? = null
    var link: String? = null

    /**
     * Reversed comparison, so sorting a list puts the newest post first. Equal times compare as 0
     * even for different posts.
     */
    override fun compareTo(other: SocialPost): Int {
        // Compare based on time in descending order (newest first)
        return other.time.compareTo(time)
    }

    /**
     * Identity is the post id alone. Posts of different networks with the same id are equal, and
     * all posts with a null id are equal to each other.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || o !is SocialPost) return false
        return postId == o.postId
    }

    override fun hashCode(): Int {
        return postId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "${this::class.java.simpleName}: $title, $time"
    }

    /**
     * Twitter post
     *
     * @param postId The unique identifier of the Twitter post.
     * @param time The time when the Twitter post was made.
     * @param text The title of the Twitter post.
     */
    class TwitterPost(postId: String?, time: ZonedDateTime, text: String?) :
        SocialPost(postId, time, text, R.string.twitter_tweeted, R.drawable.ic_twitter, R.color.twitter)

    /**
     * Facebook post
     *
     * @param postId The unique identifier of the Facebook post.
     * @param time The time when the Facebook post was made.
     * @param text The title of the Facebook post.
     */
    class FacebookPost(postId: String?, time: ZonedDateTime, text: String?) :
        SocialPost(postId, time, text, R.string.facebook_posted, R.drawable.ic_facebook, R.color.facebook)

    /**
     * Youtube post
     *
     * @param postId The unique identifier of the Youtube post.
     * @param time The time when the Youtube post was made.
     * @param text The title of the Youtube post.
     */
    class YoutubePost(postId: String?, time: ZonedDateTime, text: String?) :
        SocialPost(postId, time, text, R.string.youtube_uploaded, R.drawable.ic_youtube, R.color.youtube)

    /**
     * Pinterest post
     *
     * @param postId The unique identifier of the Pinterest post.
     * @param time The time when the Pinterest post was made.
     * @param text The title of the Pinterest post.
     */
    class PinterestPost(postId: String?, time: ZonedDateTime, text: String?) :
        SocialPost(postId, time, text, R.string.pinterest_pinned, R.drawable.ic_pinterest, R.color.pinterest)

    companion object {
        private val TAG = SocialPost::class.java.simpleName
    }
}
