/*
 * Turns deep-link URIs into in-app navigation by choosing a subclass of this sealed class from the
 * first path segment and calling its action with a result callback. handleLink first runs
 * cleanPath, then picks a handler: some handlers get the whole cleaned URI, others only the
 * segments after the first. When nothing matches it reports callback(false, false).
 * openNotificationLink builds an absolute link from a prefix and sends it through handleLink; on
 * failure it opens the link in a Custom Tab through openCustomWebTabs, then sends notification
 * analytics.
 */
package com.teldelor.demo.tools.utils.links

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.isValidUrl

sealed class LocalLinkFabric {

    companion object {
        private val TAG = LocalLinkFabric::class.java.simpleName

        /**
         * Lowercase segments that may start a routable path, and each one has a branch in
         * handleLink. cleanPath keeps a leading segment only if it appears here. The repeated
         * brands entry makes no difference to contains.
         */
        private val firstPathSegments = listOf(
            "search", "speakers","delegates","participants", "mapviewer", "floorplan", "events", "sessions",
            "exhibitor", "brands", "profile",
            "moderator", "speaker",
            "app-page",
            "marketplace",
            "exhibitors", "products", "brands",
            "team-schedule", "team-meetings", "schedule", "meetings"
        )

        const val QueryArgument = "query"

        /**
         * targetUrl is used as is when isValidUrl passes. Otherwise it is joined to appLink, or
         * given an https scheme when appLink also fails. Leading slashes are trimmed first, so
         * targetUrl /events/7 with a valid appLink A gives A/events/7, not A//events/7.
         */
        internal fun openCustomWebTabs(context: Context, targetUrl: String, appLink: String) {
            var url = targetUrl
            if (!targetUrl.isValidUrl()) {
                url = if (appLink.isValidUrl()) {
                    appLink + "/" + targetUrl.trimStart('/')
                } else {
                    "https://" + targetUrl.trimStart('/')
                }
            }

            val uri = Uri.parse(url)
            val intent = CustomTabsIntent.Builder()
                .setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(ColorManager.color1)
                        .build()
                )
                .build()

            intent.launchUrl(context, uri)
        }

        /**
         * Rebuilds the URI from every path segment but the first, while buildUpon keeps the
         * scheme, authority, query and fragment. handleLink uses this so that search/speakers/x
         * reaches SearchHandler as speakers/x.
         */
        private fun removeFirstSegment(uri: Uri): Uri {
            val newUri = uri.buildUpon()
            newUri.path(null)
            uri.pathSegments.drop(1).forEach { newUri.appendPath(it) }
            return newUri.build()
        }

        /**
         * Drops one leading segment when it is not in firstPathSegments, then appends the rest
         * again. For example, /xyz/speaker/42 becomes /speaker/42, while /Speaker/42 stays as it
         * is because the check lowercases the segment. Only one segment is removed, so
         * /a/b/speaker keeps b first and no handler matches. A URI with no segments gets none
         * back.
         */
        fun cleanPath(uri: Uri): Uri {
            val newUri = uri.buildUpon()
            newUri.path(null)
            val path = uri.pathSegments?.toMutableList()

            val first = path?.firstOrNull()?.lowercase()
            if (first != null && !firstPathSegments.contains(first)) {
                path?.removeFirst()
            }
            path?.forEach { newUri.appendPath(it) }
            return newUri.build()
        }

        fun handleLink(uri: Uri, activity: Activity?, callback: (Boolean, Boolean) -> Unit = { _, _ -> }) {
            Log.d(TAG, "uri: $uri")
            val cleanedUri = cleanPath(uri)
            val path = cleanedUri.pathSegments

            var strategy: LocalLinkFabric? = null
            if (path != null) {
                // Branches on the lowercased first segment. In the profile branch the second
                // segment is compared case-sensitively, so /profile/Meetings goes to
                // ProfileHandler.
                strategy = when (path.firstOrNull()?.lowercase()) {
                    "speaker" -> SpeakerHandler(path.drop(1))
                    "speakers", "delegates", "participants", "marketplace", "exhibitors", "products" -> SearchHandler(cleanedUri)
                    "search" -> SearchHandler(removeFirstSegment(cleanedUri))
                    "brands" -> BrandHandler(path.drop(1))
                    "moderator" -> ModeratorHandler(path.drop(1))
                    "floorplan", "mapviewer" -> FloorPlanHandler(cleanedUri)
                    "profile" -> {
                        Log.d(TAG, "cleanedUri = $cleanedUri")
                        Log.d(TAG, "pathList[1] =$path.getOrNull(1)}")
                        // Under profile, the schedule and meetings sub-routes get the full cleaned
                        // URI. Any other second segment, or none, goes to ProfileHandler with the
                        // segments after profile.
                        when (path.getOrNull(1)) {
                            "schedule", "team-schedule" -> ScheduleHandler(cleanedUri)
                            "meetings", "team-meetings" -> MeetingsHandler(cleanedUri)
                            else -> ProfileHandler(path.drop(1))
                        }
                    }
                    "schedule", "team-schedule" -> ScheduleHandler(cleanedUri)
                    "meetings", "team-meetings" -> MeetingsHandler(cleanedUri)
                    "sessions", "events" -> SessionsHandler(cleanedUri)
                    "exhibitor" -> ExhibitorHandler(path.drop(1))
                    "app-page" -> CustomPageHandler(path.drop(1), uri.encodedFragment)
                    else -> null
                }
            }

            // When no handler matches, the callback still runs once with both flags false, so the
            // caller learns of the failure.
            strategy?.action(activity, callback) ?: callback(false, false)
        }

        /**
         * Open link from push notification
         * @param statListId (Int?) when not null, notification analytics is sent for statListId
         */

        fun openNotificationLink(activity: Activity?, front: String?, linkFromNotify: String, statListId: Int?) {
            val appLink = front ?: "-----"
            // The prefix is added only when the link does not already start with appLink. For
            // example, front F and link /profile/meetings give F/profile/meetings.
            val finalLink = if (linkFromNotify.startsWith(appLink)) linkFromNotify else (appLink + "/" + linkFromNotify.trimStart('/'))
            val uri = Uri.parse(finalLink)
            // Runs whenever the chosen handler calls back, which for MeetingsHandler and
            // ModeratorHandler happens later on the main thread.
            handleLink(uri, activity) { success, _ ->
                when(success) {
                    false -> {
                        // Without an activity no web fallback can open, and this return also skips
                        // the analytics step below.
                        if (activity == null) return@handleLink
                        // The fallback passes the original linkFromNotify rather than finalLink,
                        // and openCustomWebTabs adds the prefix again if it is not a valid URL.
                        openCustomWebTabs(activity, linkFromNotify, appLink)
                    }
                    else -> {}
                }
                // Analytics are sent after both a success and a web fallback, but only when
                // statListId is non-null.
                statListId?.let {
                    AppDelegate.instance.analyticManager.sendNotificationAnalytic(it)
                }
            }
        }
    }

    /**
     * Do action with Uri
     * @param [callback] Boolean,Boolean -> Unit (first param - success/fault)
     */
    abstract fun action(activity: Activity?, callback: (Boolean, Boolean) -> Unit)

}
