package com.teldelor.demo.social.model

import com.teldelor.libraries.utils.networking.ApiError
import java.time.ZonedDateTime

/**
 * Facebook has no open feed to read, so each comma-separated page name (or full page link) becomes
 * one post that links to the page. The listener is called once, with all of them.
 */
class FacebookSearch(param: String) : SocialSearch(param) {
    override fun request(listener: (List<SocialPost>?, ApiError?) -> Unit) {
        val now = ZonedDateTime.now()
        val posts = searches.filter { it.isNotEmpty() }.map { page ->
            val link = if (page.startsWith("http")) page else "$FACEBOOK_URL/$page"
            SocialPost.FacebookPost(link, now, page).apply {
                this.link = link
            }
        }
        listener(posts, null)
    }

    companion object {
        private const val FACEBOOK_URL = "https://www.facebook.com"
    }
}
