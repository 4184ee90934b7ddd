/*
 * Turns incoming deep-link URIs into typed DeepLinkParent values by reading their query parameters
 * and path segments, then maps a parsed value to a MenuActionContainer that opens an app menu with
 * navigation arguments. Callers use activate or goto, which choose a parser by the "action" query
 * parameter, or call a parser such as indexQR, sessionInvite or sessionHybrid directly. goto falls
 * back to the "en" parameter when the action is not recognised. Several parsers return null and
 * record an IllegalArgumentException to Crashlytics when required numeric parameters are missing
 * or do not parse. The object keeps no state beyond its log tag, so parsing and menuFromDeepLink
 * can be called in any order.
 */
package com.teldelor.demo.deeplinks

import android.net.Uri
import androidx.core.os.bundleOf
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.exhibitor.list.ExhibitorsListFragment
import com.teldelor.demo.main.MenuActionContainer
import com.teldelor.demo.messages.ws_chatlist.WsChatListFragment
import com.teldelor.demo.models.User
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.participant.pagedlist.PersonPagedListFragment
import com.teldelor.demo.products.ProductsListFragment
import com.teldelor.demo.schedule.SchedulePagerFragment
import com.teldelor.demo.session.SessionPagerFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object DeepLinkHelper {
    /**
     * Prefixes the Crashlytics breadcrumbs and Timber logs written by the parsers.
     */
    private val TAG = DeepLinkHelper::class.java.simpleName

    /**
     * Accepts only action=activate or action=reset. Any other value, including a missing action,
     * returns null and records an exception. For example, "?action=reset&eid=5&activation_code=x"
     * yields a DeepLinkReset for event 5.
     */
    fun activate(uri: Uri): DeepLinkParent? {
        FirebaseCrashlytics.getInstance().log("activate($uri)")

        return when (uri.getQueryParameter("action")) {
            "activate" -> activateLink(uri)
            "reset" -> resetPassword(uri)
            else -> {
                FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException("DeepLink 'activate' missed action: ${uri.getQueryParameter("action")}"))
                null
            }
        }
    }

    /**
     * Several notification actions all lead to meeting(). An action that is absent or not listed
     * is passed on to en(), which looks at the "en" parameter.
     */
    fun goto(uri: Uri) : DeepLinkParent? {
        FirebaseCrashlytics.getInstance().log("goto($uri)")

        return when (uri.getQueryParameter("action")) {
            "confirmed" -> meeting(uri)
            "rescheduled" -> meeting(uri)
            "pending" -> meeting(uri)
            "canceled" -> meeting(uri)
            "incoming" -> meeting(uri)
            "approved" -> meeting(uri)
            "message" -> message(uri)
            "activate" -> activateLink(uri)
            "reset" -> resetPassword(uri)
            "meeting" -> meeting(uri)
            "meeting_appointed_by_organizer" -> meeting(uri)
            "meeting_confirmed_by_organizer" -> meeting(uri)
            "meeting_rescheduled_by_organizer" -> meeting(uri)
            "meeting_canceled_by_organizer" -> meeting(uri)
            "approved_initiator" -> meeting(uri)
            else -> en(uri, uri.getQueryParameter("action"))
        }
    }

    /**
     * Second-level dispatch on "en". Both the participant-profile and the exhibitor-profile values
     * go to toParticipant, which always builds a Visitor target.
     */
    private fun en(uri: Uri, action: String?): DeepLinkParent? {
        FirebaseCrashlytics.getInstance().log("goto($uri)")
        val en = uri.getQueryParameter("en")

        when (en) {
            "rescheduled" -> return meeting(uri)
            "meeting_rescheduled_by_organizer" -> return meeting(uri)
            "meeting_canceled_by_organizer" -> return meeting(uri)
            "approved_initiator" -> return meeting(uri)
            "send_participant_profile" -> return toParticipant(uri)
            "meeting_appointed_by_organizer" -> return meeting(uri)
            "meeting_confirmed_by_organizer" -> return meeting(uri)
            "send_exhibitor_profile" -> return toParticipant(uri)
        }
        // Reached when "en" is null or not recognised. The action is included so the recorded
        // exception shows both values that failed to match.
        FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException("DeepLink 'goto' missed action $action and missed en: $en"))
        return null
    }

    fun activateLink(uri: Uri): DeepLinkParent? {
        FirebaseCrashlytics.getInstance().log("$TAG: activateLink(uri: $uri)")
        // toLongOrNull turns a non-numeric client_id into null instead of throwing, so the
        // fallback below also runs for malformed ids.
        var userId: Long? = uri.getQueryParameter("client_id")?.toLongOrNull()

        if (userId == null) {
            // fall back to the client id of the nested "go" link
            userId = uri.getQueryParameter("go")?.let { Uri.parse(it) }?.getQueryParameter("client_id")?.toLongOrNull()
        }
        val activationCode = uri.getQueryParameter("activation_code")
        val eventId = uri.getQueryParameter("eid")?.toLongOrNull()
        val userLogin = uri.getQueryParameter("e")

        var ret : DeepLinkActivation? = null

        // Only eid and activation_code are required, and userId and userLogin may stay null. A
        // missing or non-numeric eid returns null without recording anything. An exception is
        // recorded only when eid parses but the activation code is missing.
        if (eventId != null) {
            if (activationCode != null) {
                ret = DeepLinkActivation(eventId, activationCode, userId = userId, activationInfo = null, userLogin = userLogin)
            } else {
                FirebaseCrashlytics.getInstance().log("deep link: $uri")
                FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException("DeepLink 'activateLink' missed -> userId: ${userId}, activationCode: ${activationCode}"))
            }
        }

        return ret
    }

    /**
     * Uses the same client_id fallback through the nested "go" link as activateLink. The whole
     * read is wrapped in try, so any exception thrown while parsing is recorded and the method
     * returns null instead of propagating it.
     */
    private fun resetPassword(uri: Uri) : DeepLinkParent? {
        FirebaseCrashlytics.getInstance().log("$TAG: resetPassword(uri: $uri)")

        var ret : DeepLinkReset? = null

        try {
            var clientId: String? = uri.getQueryParameter("client_id")
            if (clientId == null) {
                clientId = uri.getQueryParameter("go")?.let { Uri.parse(it) }?.getQueryParameter("client_id")
            }
            val activationCode = uri.getQueryParameter("activation_code")
            val token = uri.getQueryParameter("token")
            // clientId is kept as a string until both sources have been tried, and is then parsed.
            // A non-numeric value gives a null userId, but it does not block the reset.
            val userId = clientId?.toLongOrNull()
            val eventId = uri.getQueryParameter("eid")?.toLongOrNull()

            // The reset needs a numeric eid and an activation code. userId is optional.
            if (eventId != null && activationCode != null) {
                ret = DeepLinkReset(eventId, activationCode, null, null, null, userId = userId)
            } else {
                FirebaseCrashlytics.getInstance().log("deep link: $uri")
                FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException("DeepLink 'resetPassword' missed: userId: $userId, eventId: $eventId, activationCode: $activationCode"))
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return ret
    }

    /**
     * A message link needs a numeric eid, a login "e", a numeric init_id and a token. rec_id and
     * "go" are optional.
     */
    fun message(uri: Uri) : DeepLinkParent? {
        FirebaseCrashlytics.getInstance().log("$TAG: message(uri: $uri)")
        val eventId = uri.getQueryParameter("eid")?.toLongOrNull()

        val userLogin = uri.getQueryParameter("e")
        val sender = uri.getQueryParameter("init_id")?.toLongOrNull()
        val receiver = uri.getQueryParameter("rec_id")?.toLongOrNull()
        val token = uri.getQueryParameter("token")
        val go = uri.getQueryParameter("go")

        var ret : DeepLinkMessage? = null

        if (eventId != null && userLogin != null && sender != null && token != null) {
            var cid: Long? = null
            if (go != null) {
                // Takes the last "/"-separated piece of "go" as a number. For example, "chat/123"
                // gives 123, while "chat/123/" ends in an empty piece and gives null.
                cid = go.split("/").lastOrNull()?.toLongOrNull()
            }
            ret = DeepLinkMessage(eventId, token, userLogin, cid, sender, receiver, receiver)
        } else {
            FirebaseCrashlytics.getInstance().log("deep link: $uri")
            FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException("DeepLink 'message' missed -> eventId: ${eventId}, userLogin: ${userLogin}, sender: ${sender}, receiver: $receiver, token: $token"))
        }

        return ret
    }

    fun meeting(uri: Uri) : DeepLinkParent? {
        FirebaseCrashlytics.getInstance().log("$TAG: meeting(uri: $uri)")

        val userLogin = uri.getQueryParameter("e")
        // The ?: chooses between the raw strings before parsing. With "a=x&account_id=7", "a"
        // wins, fails toLongOrNull, and accountId becomes null without account_id being tried.
        val accountId = (uri.getQueryParameter("a") ?: uri.getQueryParameter("account_id"))?.toLongOrNull()
        val meeting = uri.getQueryParameter("show")?.toLongOrNull()
        val token = uri.getQueryParameter("token")
        val eventId = uri.getQueryParameter("eid")?.toLongOrNull()

        var ret : DeepLinkMeeting? = null

        // Only eid and a numeric "show" meeting id are required. The account, token and login pass
        // through and may be null.
        if (eventId != null && meeting != null) {
            ret = DeepLinkMeeting(eventId, meeting, accountId, token, userLogin)
        } else {
            FirebaseCrashlytics.getInstance().log("deep link: $uri")
            FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException("DeepLink 'meeting' missed -> eventId: ${eventId}, meeting: $meeting"))
        }

        return ret
    }



    /**
     * Builds a Visitor target from a numeric eid and account_id. If either is missing or
     * non-numeric, the result is null and, unlike the other parsers, no exception is recorded.
     */
    private fun toParticipant(uri: Uri) : DeepLinkParent? {
        FirebaseCrashlytics.getInstance().log("$TAG: toParticipant(uri: $uri)")
        var ret: DeepLinkParent? = null

        Timber.tag(TAG).d("toParticipant(uri: $uri)")

        uri.getQueryParameter("eid")?.toLongOrNull()?.let { eid ->
            var accountId: Long? = null
            uri.getQueryParameter("account_id")?.let {
                accountId = it.toLongOrNull()
            }
            accountId?.let {
                // accountId is a local var captured by lambdas, so the compiler cannot smart-cast
                // it and `!!` is used. This code runs only inside accountId?.let.
                ret = DeepLinkTarget(eid, TargetType.Visitor, accountId!!, null, null)
            }
        }

        return ret
    }

    /**
     * Parsing the code from the deeplink.
     **/
    fun indexQR(uri: Uri) : DeepLinkParent? {
        // Each of id, event_id (both numeric) and target must be present, and target must equal a
        // TargetType title exactly. If any step fails, the nested lets fall through to the null at
        // the end.
        FirebaseCrashlytics.getInstance().log("$TAG: indexQR(uri: $uri)")

        Timber.tag(TAG).d("indexQR(uri: $uri)")

        Timber.tag(TAG).d("indexQR# query: ${uri.queryParameterNames}")

        uri.getQueryParameter("id")?.toLongOrNull()?.let { id ->
            Timber.tag(TAG).d("indexQR# query: id=$id")
            uri.getQueryParameter("event_id")?.toLongOrNull()?.let { event_id ->
                Timber.tag(TAG).d("indexQR# query: event=$event_id")
                uri.getQueryParameter("target")?.let { target ->
                    Timber.tag(TAG).d("indexQR# query: target=$target")
                    // TargetType.values().firstOrNull with an exact title comparison means an
                    // unknown or differently-cased target yields null.
                    TargetType.values().firstOrNull { it.title == target }?.let { type ->

                        when (uri.getQueryParameter("type")) {
                            "scan" -> {
                                // type=scan returns from the whole function: a DeepLinkScanQR when
                                // a barcode is present, otherwise null. It never falls through to
                                // building a DeepLinkTarget.
                                return uri.getQueryParameter("barcode")?.let {  barcode ->
                                    DeepLinkScanQR(event_id, id, barcode)
                                }
                            }
                            else -> {
                                // nothing
                            }
                        }

                        // ContentMedia and Product read their parent from "parent", matched
                        // against ParentType titles. An Exhibitor is treated as its own parent.
                        // Every other target has no parent.
                        val parentType = when {
                            type == TargetType.ContentMedia || type == TargetType.Product -> {
                                uri.getQueryParameter("parent")?.let { parent ->
                                    DeepLinkTarget.ParentType.values().firstOrNull { it.title == parent }
                                }
                            }
                            type == TargetType.Exhibitor -> DeepLinkTarget.ParentType.Exhibitor
                            else -> null
                        }
                        // Mirrors parentType. For example, target exhibitor with id=42 gives
                        // parent Exhibitor and parentId 42, while a product takes a numeric
                        // parent_id, or null if it is absent.
                        val parentId = when {
                            type == TargetType.ContentMedia || type == TargetType.Product -> {
                                uri.getQueryParameter("parent_id")?.toLongOrNull()
                            }
                            type == TargetType.Exhibitor -> id
                            else -> null
                        }

                        Timber.tag(TAG).d("indexQR# query: parent=$parentType")
                        Timber.tag(TAG).d("indexQR# query: parent_id=$parentId")

                        return  DeepLinkTarget(event_id, type, id, parentType, parentId)
                    }
                }
            }
        }
        return null
    }

    fun sessionInvite(uri: Uri) : DeepLinkParent? {
        FirebaseCrashlytics.getInstance().log("$TAG: sessionInvite(uri: $uri)")
        Timber.tag(TAG).d("sessionInvite(uri: $uri)")

        // The invite id is the third path segment, the event its event_id. A shorter path or no
        // numeric event_id yields null.
        return uri.pathSegments.getOrNull(2)?.let {
            uri.getQueryParameter("event_id")?.toLongOrNull()?.let { eventId ->
                DeepLinkInvite(eventId, null, 0L, it, null)
            }
        }
    }

    /**
     * Same shape as sessionInvite. For a path "/x/y/abc?event_id=9", the third segment "abc" is
     * kept as a string uid and the result is DeepLinkHybrid(9, uid = "abc").
     */
    fun sessionHybrid(uri: Uri) : DeepLinkParent? {
        FirebaseCrashlytics.getInstance().log("$TAG: sessionHybrid(uri: $uri)")
        Timber.tag(TAG).d("sessionHybrid(uri: $uri)")

        return uri.pathSegments.getOrNull(2)?.let {
            uri.getQueryParameter("event_id")?.toLongOrNull()?.let { eventId ->
                DeepLinkHybrid(eventId, uid = it)
            }
        }
    }

    /**
     * Used as an expression without else, so the when must cover every DeepLinkParent subtype, and
     * each new subtype needs a branch here. Activation and reset links produce no menu. Every
     * other branch returns null when config or the needed menu entry is null.
     */
    fun menuFromDeepLink(user: User?, config: Config?, deepLink: DeepLinkParent): MenuActionContainer? {
        Timber.tag(TAG).d("deeplink: $deepLink")

        return when (deepLink) {
            is DeepLinkActivation -> null
            is DeepLinkReset -> null

            is DeepLinkMeeting -> {
                (config?.appMenuSchedule ?: config?.appMenuTeamSchedule)?.let { rootMenu ->
                    MenuActionContainer(rootMenu).also { actionContainer ->
                        actionContainer.navData.bundle.putAll(
                            SchedulePagerFragment.bundleForShowMeeting(
                                deepLink.meetingId
                            )
                        )
                    }
                }
            }
            is DeepLinkMessage -> {
                // Opens the messages menu. A message id is preferred as the argument, and without
                // one the chat list receives the sender as ARG_RECEIVER.
                config?.appMenuMessages?.let { rootMenu ->
                    MenuActionContainer(rootMenu).also {
                        it.navData.bundle.putAll((deepLink.messageId?.let {
                            bundleOf(WsChatListFragment.ARG_MESSAGE to it)
                        } ?: bundleOf(WsChatListFragment.ARG_RECEIVER to deepLink.sender)))
                    }
                }
            }
            is DeepLinkInvite -> {
                 // Invites open the schedule menu only for a signed-in user. The schedule menu
                 // falls back to the team schedule, as for meetings.
                 if (user != null) {
                     (config?.appMenuSchedule ?: config?.appMenuTeamSchedule)?.let { rootMenu ->
                         MenuActionContainer(rootMenu).also { actionContainer ->
                             actionContainer.navData.bundle.putAll(
                                 SchedulePagerFragment.bundleForShowMeeting(
                                     deepLink.meetingId
                                 )
                             )
                         }
                     }
                 } else {
                     null
                 }
            }
            is DeepLinkScanQR -> {
                // A scan link opens the scan menu without extra navigation arguments.
                config?.appMenuScanQR?.let { rootMenu ->
                    MenuActionContainer(rootMenu)
                }
            }
            is DeepLinkTarget -> {
                // Analytics are sent before a menu is chosen, so they fire even when config is
                // null and the result is null.
                AppDelegate.instance.analyticManager.sendAnalytics(deepLink.analyticDataScan, deepLink.parent?.title)
                // This when is also an expression without else, so it must cover every TargetType
                // value. Each case routes to the list fragment that knows how to open that target.
                when (deepLink.target) {
                    TargetType.Exhibitor -> {
                        config?.appMenuExhibitors?.let { rootMenu ->
                            MenuActionContainer(rootMenu).also {
                                it.navData.bundle.putAll(ExhibitorsListFragment.bundleForExhibitorDeeplink(deepLink))
                            }
                        }
                    }
                    TargetType.Visitor -> {
                        config?.appMenuParticipants?.let { rootMenu ->
                            MenuActionContainer(rootMenu).also {
                                it.navData.bundle.putAll(PersonPagedListFragment.bundleForShowProfile(deepLink))
                            }
                        }
                    }
                    TargetType.Product -> {
                        config?.appMenuProducts?.let { rootMenu ->
                            MenuActionContainer(rootMenu).also {
                                it.navData.bundle.putAll(ProductsListFragment.bundleForProductDeeplink(deepLink))
                            }
                        }
                    }
                    // Content media opens inside its parent's list. A Session parent or a missing
                    // parent yields no menu.
                    TargetType.ContentMedia ->
                        when (deepLink.parent) {
                            DeepLinkTarget.ParentType.Exhibitor -> {
                                config?.appMenuExhibitors?.let { rootMenu ->
                                    MenuActionContainer(rootMenu).also {
                                        it.navData.bundle.putAll(ExhibitorsListFragment.bundleForExhibitorDeeplink(deepLink))
                                    }
                                }
                            }
                            DeepLinkTarget.ParentType.Product -> {
                                config?.appMenuProducts?.let { rootMenu ->
                                    MenuActionContainer(rootMenu).also {
                                        it.navData.bundle.putAll(ProductsListFragment.bundleForProductDeeplink(deepLink))
                                    }
                                }
                            }
                            DeepLinkTarget.ParentType.Session -> {
                                null
                            }
                            null -> {
                                null
                            }
                        }
                }
            }
            is DeepLinkHybrid -> {
                // Hybrid session links open the sessions menu, with arguments built from the uid
                // parsed in sessionHybrid.
                config?.appMenuSessions?.let { rootMenu ->
                    MenuActionContainer(rootMenu).also {
                        it.navData.bundle.putAll(SessionPagerFragment.bundleForHybridSessionByUid(deepLink))
                    }
                }
            }
        }
    }
}
