/*
 * Fetches Pinterest RSS feeds for each stored search and turns their items into Pinterest posts.
 * request builds one feed URL per search, sends a GET through ApiRequest and passes each
 * successful body to parseXml. parseXml walks the XML on the IO dispatcher and collects one map of
 * tag values per item, and from turns each map into a post. The listener is called once per
 * successful feed, with only that feed's posts, and is never called with an ApiError.
 */
package com.teldelor.demo.social.model

import android.util.Log
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.libraries.utils.networking.ApiError
import com.teldelor.libraries.utils.networking.ResponseListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import java.io.StringReader
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

class PinterestSearch(param: String) : SocialSearch(param) {
    override fun request(listener: (List<SocialPost>?, ApiError?) -> Unit) {
        // Each search sends its own request, so results reach the listener in separate calls
        // rather than as one merged list.
        for (search in searches) {
            // An entry containing a slash is treated as a board path and anything else as a
            // profile. For example, "user" gives PINTEREST_URL/user/feed.rss, while "user/board"
            // gives PINTEREST_URL/user/board.rss.
            val format = when {
                search.contains("/") -> if (search.isNotEmpty()) FORMAT_URL_BOARD else null
                else -> FORMAT_URL_PROFILE
            }

            format?.let { formatString ->
                val urlString = String.format(formatString, search)

                ApiRequest().doGetRequestSimple(urlString, object : ResponseListener<String> {
                    override fun onResponse(res: String?, error: ApiError?) {
                        // A failed or empty response is only logged, and the listener is not
                        // called for it.
                        if (error != null || res == null) {
                            Log.e(TAG, "$error")
                        } else {
                            parseXml(res) {
                                listener.invoke(it, null)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * The callback runs on a background IO thread, and so does the caller's listener. It always
     * runs, even after a parse or read error, and then receives only the items completed before
     * that error.
     */
    private fun parseXml(xml: String, callback: (List<SocialPost>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val elements = ArrayList<SocialPost>()
            try {
                // With namespace awareness on, name returns the local part of a prefixed tag, so
                // such fields are stored under the bare name.
                val factory = XmlPullParserFactory.newInstance().apply { isNamespaceAware = true }
                val xpp = factory.newPullParser()

                xpp.setInput(StringReader(xml))
                var currentParam: HashMap<String, String>? = null
                var text = ""

                var eventType = xpp.eventType
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    when (eventType) {
                        XmlPullParser.START_DOCUMENT -> {
                        }
                        XmlPullParser.START_TAG -> {
                            val tagName = xpp.name
                            // A map exists only between an item's start and end tags, so tags
                            // outside an item, such as the channel title, are ignored.
                            if (tagName == TAG_ITEM) {
                                currentParam = HashMap()
                            } else if (TAG_IMG == tagName && currentParam != null) {
                                currentParam[TAG_IMG] = xpp.getAttributeValue(null, "src")
                            }
                            // text is reset at every start and end tag, so each field holds only
                            // the text just before its closing tag.
                            text = ""
                        }
                        XmlPullParser.TEXT -> text += xpp.text
                        XmlPullParser.END_TAG -> {
                            if (xpp.name == TAG_ITEM) {
                                elements.add(from(currentParam))
                                currentParam = null
                            } else if (currentParam != null) {
                                currentParam[xpp.name] = text
                            }
                            text = ""
                        }
                        else -> {
                        }
                    }
                    eventType = xpp.next()
                }
            } catch (e: XmlPullParserException) {
                e.printStackTrace()
                Log.e(TAG, "", e)
            } catch (e: IOException) {
                e.printStackTrace()
                Log.e(TAG, "", e)
            }
            callback.invoke(elements)
        }
    }

    companion object {
        private const val PINTEREST_DATA_FORMAT = "EEE, dd MMM yyyy HH:mm:ss Z"

        private const val TAG_DATE = "pubDate"
        private const val TAG_DESCRIPTION = "description"
        private const val TAG_GUID = "guid"
        private const val TAG_IMG = "img"
        private const val TAG_ITEM = "item"
        private const val TAG_LINK = "link"
        private const val TAG_TITLE = "title"

        internal val TAG = PinterestSearch::class.java.simpleName
        /** The Pinterest host; the system property pinterest.url points runs on this machine elsewhere. */
        private val PINTEREST_URL = System.getProperty("pinterest.url") ?: "https://www.pinterest.com"
        private val FORMAT_URL_PROFILE = "$PINTEREST_URL/%s/feed.rss"
        private val FORMAT_URL_BOARD = "$PINTEREST_URL/%s.rss"

        private val PinterestDateFormatter = DateTimeFormatter.ofPattern(PINTEREST_DATA_FORMAT)
            .withLocale(Locale.ENGLISH)

        /**
         * Missing keys become null fields. A pubDate that is absent or not in RFC 1123 form is
         * reported to Crashlytics and replaced by the current time, so the post then sorts by when
         * it was parsed.
         */
        fun from(dictionary: HashMap<String, String>?): SocialPost.PinterestPost {
            val time = try {
                ZonedDateTime.parse(dictionary?.get("pubDate"), DateTimeFormatter.RFC_1123_DATE_TIME)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e(TAG, "", e)
                ZonedDateTime.now() // Fallback to current time if parsing fails
            }

            return SocialPost.PinterestPost(dictionary?.get("guid"), time, dictionary?.get("title")).apply {
                imageUrl = dictionary?.get("img")
                text = dictionary?.get("description")
                link = dictionary?.get("link") ?: null
            }
        }
    }
}
