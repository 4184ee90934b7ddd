/*
 * Fetches tweets for each configured search term and turns them into social posts. Terms
 * containing '#' go to the tweet search service, and all other terms are sent as a screen name to
 * the user timeline service; both ask for up to COUNT tweets. Each term's asynchronous callback
 * maps its tweets through fromTwitter and reports to the same listener, so one request call can
 * invoke the listener many times.
 */
package com.teldelor.demo.social.model

import android.util.Log
import com.teldelor.demo.app.AppDelegate
import com.teldelor.libraries.utils.networking.ApiError
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.models.Search
import com.twitter.sdk.android.core.models.Tweet
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class TwitterSearch(param: String) : SocialSearch(param) {

    override fun request(listener: (List<SocialPost>?, ApiError?) -> Unit) {

        val searchString = searches.joinToString(" OR ") { it.replace("#", "") }

        for (item in searches) {
            if (item.contains('#')) {
                // The call is queued asynchronously, and the term is passed with its '#' kept.
                TwitterCore.getInstance().apiClient.searchService.tweets(item, null, null, null, null, COUNT, null, null, null, true).enqueue(object : Callback<Search>() {
                    override fun success(result: Result<Search>) {
                        // Null entries are dropped, and a missing tweet list yields null posts
                        // together with a null error.
                        val posts = result.data.tweets?.filterNotNull()?.map {
                            fromTwitter(it)
                        }
                        // This runs once per term, so the listener receives each term's results
                        // separately rather than merged.
                        listener(posts, null)
                    }

                    override fun failure(exception: TwitterException?) {
                        // Every failure uses code -1005, and the message is empty when there is no
                        // exception or no message.
                        val error = ApiError(-1005, exception?.localizedMessage ?: "")
                        listener(null, error)
                    }
                })
            } else {
               TwitterCore.getInstance()
                   .apiClient
                   .statusesService
                   .userTimeline(null, item, COUNT,null, null, 
                       false, true, false, false)
                   .enqueue(object : Callback<List<Tweet>>(){
                       override fun success(result: Result<List<Tweet>>?) {
                           // A null result or null data gives null posts with no error.
                           val posts = result?.data?.map { fromTwitter(it) }

                           listener(posts, null)
                       }

                       override fun failure(exception: TwitterException?) {
                           val error = ApiError(-1005, exception?.localizedMessage ?: "")
                           listener(null, error)
                       }
                   })
            }
        }

    }

    companion object {
        private val TAG = TwitterSearch::class.java.simpleName

        private const val TWITTER_DATE_FORMAT = "EEE MMM dd HH:mm:ss Z yyyy"
        private const val COUNT = 100

        fun fromTwitter(tweet: Tweet) : SocialPost.TwitterPost {
            // The formatter is created once and then reused from the shared map under this class's
            // tag.
            val formatter = AppDelegate.instance
                    .formatterMap.getOrPut(TAG) {
                        // The English locale lets weekday and month abbreviations parse whatever
                        // the device locale is.
                        DateTimeFormatter.ofPattern(TWITTER_DATE_FORMAT).withLocale(Locale.ENGLISH)
                    }
            // If parsing fails, the post keeps the current time, and the exception goes to
            // Crashlytics and the log.
            var date = ZonedDateTime.now()
            try {
                date = ZonedDateTime.parse(tweet.createdAt, formatter)
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
                Log.e(TAG, "", ex)
            }

            // The tweet id becomes the post id as a string, and the author name is null when the
            // tweet has no user.
            return SocialPost.TwitterPost(tweet.id.toString(), date, tweet.user?.name).apply {
                text = tweet.text
                link = "https://twitter.com/${tweet.user?.screenName}/status/${tweet.id}"
                imageUrl = tweet.user?.profileImageUrl
            }
        }
    }
}
