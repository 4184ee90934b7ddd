/*
 * Turns incoming push payloads into Android notifications, records each push in a local
 * notification history, and manages notification channels and the Firebase token. showFromPush
 * first looks the push up by id or UUID in DbNotificationRepository and inserts a history entity
 * if it is absent. It then dispatches on the action type to a per-type show method; the Favorite
 * and Meeting paths first decode a JSON sync payload with the shared gson and store the account or
 * meeting. Most show methods wrap a LaunchActivity intent in a task-stack PendingIntent and hand
 * it to createNotification, which posts only when the app and the channel are enabled. All posting
 * runs in detached coroutine scopes, so callers return before anything appears.
 */
package com.teldelor.demo.notification

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.MainThread
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.notification.model.NotificationShowInterface
import com.teldelor.demo.notification.model.PushNotificationModel
import com.teldelor.demo.notification.schedule.MeetingRatingNotificationWorker
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.tools.db.repository.DbNotificationRepository
import com.teldelor.demo.tools.extension.extendedLog
import com.teldelor.demo.tools.extension.fromHtml
import com.teldelor.demo.tools.json.serializer.CryptedStringEmailDeserializer
import com.teldelor.demo.tools.json.serializer.CryptedStringFaxDeserializer
import com.teldelor.demo.tools.json.serializer.CryptedStringPhoneDeserializer
import com.teldelor.demo.tools.json.serializer.CryptedStringWebDeserializer
import com.teldelor.demo.tools.json.serializer.ZoneIdSerializer
import com.teldelor.demo.tools.json.serializer.ZoneOffsetSerializer
import com.teldelor.demo.tools.json.serializer.ZonedDateTimeSerializer
import com.teldelor.libraries.utils.extension.fromJson
import com.teldelor.libraries.utils.json.BooleanSerializer
import com.teldelor.libraries.utils.networking.CryptedString
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Keep
object FCMHandler {

	private const val TAG = "FCMHandler"

	@get:JvmSynthetic
	internal val gson: Gson by lazy {
		GsonBuilder()
			.registerTypeAdapter(Boolean::class.java, BooleanSerializer())
			.registerTypeAdapter(ZoneOffset::class.java, ZoneOffsetSerializer())
			.registerTypeAdapter(ZoneId::class.java, ZoneIdSerializer())
			.registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeSerializer())
			.registerTypeAdapter(CryptedString.Phone::class.java, CryptedStringPhoneDeserializer())
			.registerTypeAdapter(CryptedString.Fax::class.java, CryptedStringFaxDeserializer())
			.registerTypeAdapter(CryptedString.Email::class.java, CryptedStringEmailDeserializer())
			.registerTypeAdapter(CryptedString.Web::class.java, CryptedStringWebDeserializer())
			.create()
	}

	/**
	 * Returns at once; the history write and the posting happen later in a scope that is not
	 * stored, so nothing can cancel it.
	 */
	fun showFromPush(
		model: PushNotificationModel,
		context: Context,
	) {
		// No dispatcher is given, so the coroutine runs on Dispatchers.Default; SupervisorJob
		// keeps a failing child from cancelling siblings.
		CoroutineScope(SupervisorJob()).launch {

			Log.d(TAG, "show(model: $model, context: $context)")

			val actionType = model.actionType
			val receiver = model.receiver

			Log.d(TAG, "actionType: $actionType, receiver: $receiver)")

			val app = AppDelegate.instance

			/////////////////////////////////////////////
			// create entity to history
			/////////////////////////////////////////////

			val repos = DbNotificationRepository(app.dbRoom)

			try {
				// The id lookup runs only for a non-negative id and returns early on a hit;
				// otherwise the UUID is tried. For example, id -1 with uuid "a" does only the UUID
				// lookup, and a null uuid after a miss gives null.
				val check: UserNotificationEntity? = withContext(Dispatchers.IO) {
					if (model.id >= 0) {
						repos.notificationById(model.id)?.let { return@withContext it }
					}
					model.uuid?.let { repos.notificationByUUID(it) }
				}
				// Inserting only when both lookups miss keeps a redelivered push from creating a
				// second history row.
				if (check == null) {
					val entity = UserNotificationEntity(model)
					Log.d(TAG, "entity: $entity")
					withContext(Dispatchers.IO) {
						repos.insert(entity)
					}
				}
			} catch (e: IllegalArgumentException) {
				// Only IllegalArgumentException is caught here; after logging, the notification is
				// still shown.
				e.extendedLog("FCMHandler")
			}

			/////////////////////////////////////////////
			// create notification
			/////////////////////////////////////////////

			when (actionType) {
				// Favorite, Meeting and Session are suspend calls, so this coroutine waits for
				// their database writes before the when ends.
				NotificationActionType.Favorite -> showForPerson(context, model, model.sync, repos)
				NotificationActionType.Meeting -> showForMeeting(context, model, model.sync, repos)
				NotificationActionType.Message -> showForMessage(context, model)
				NotificationActionType.Session -> showForSession(context, model, repos)
				NotificationActionType.Rating -> showForRating(context, model, repos)
				NotificationActionType.System -> when {
					// A System push with a null or empty actionUrl opens the notifications menu;
					// any other URL is opened through showForLink.
					model.actionUrl.isNullOrEmpty() -> showSystem(context, model)
					else -> showForLink(
						context,
						model.id,
						model.uuid,
						model.title,
						model.body,
						actionType,
						model.actionUrl.orEmpty(),
						model.statListId
					)
				}
				// Unknown still shows a plain notification, while any action type without a branch
				// shows nothing.
				NotificationActionType.Unknown -> showForNothing(context, model)
				else -> Unit
			}
		}
	}

	/**
	 * Cancels only a notification that was posted with id message.uuid.hashCode(), so callers of
	 * showChatMessageNotification must pass that id for this to work.
	 */
	fun cancelMessageNotification(
		context: Context,
		message: UserChatMessageEntity,
	) = clearNotification(context, message.uuid.hashCode())

	fun clearAllNotifications(context: Context) = NotificationManagerCompat.from(context).cancelAll()

	/**
	 * The cancel runs asynchronously on Dispatchers.Default, so the notification may still be
	 * visible when this returns.
	 */
	fun clearNotification(context: Context, id: Int) {
		CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
			NotificationManagerCompat.from(context).cancel(id)
		}
	}

	/**
	 * Returns false when notifications are off for the app; on O and later also when the channel
	 * importance is NONE, and on P and later when the channel's group is blocked. A missing
	 * channel or group yields true, and below O only the app-wide switch counts.
	 */
	fun checkNotificationEnabled(context: Context, channelId: String): Boolean {
		val notificationManager = NotificationManagerCompat.from(context)
		if (!notificationManager.areNotificationsEnabled()) {
			return false
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// a missing channel counts as enabled
			notificationManager.getNotificationChannel(channelId)?.apply {
				Log.d(TAG, "notifications channel: $this")

				// apply is inline, so this return leaves checkNotificationEnabled, not just the
				// lambda.
				if (importance == NotificationManager.IMPORTANCE_NONE) return false

				Log.d(TAG, "notifications importance: $importance")

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
					val channelGroup: NotificationChannelGroup? =
						group?.let { notificationManager.getNotificationChannelGroup(it) }
					if (channelGroup?.isBlocked == true) {
						Log.d(TAG, "channelGroup.isBlocked: ${channelGroup.isBlocked}")
						return false
					}
				}
			}
		}
		return true
	}

	/**
	 * Posting happens on Dispatchers.Default in a fresh scope; because notify is keyed by
	 * notificationId, a later call with the same id replaces the visible notification. The delete
	 * intent lets NotificationBroadcastReceiver react when the user dismisses it.
	 */
	private fun createNotification(
		context: Context,
		notificationId: Int,
		uuid: String?,
		actionType: NotificationActionType,
		title: String?,
		body: String?,
		notificationIntent: PendingIntent,
		@DrawableRes smallIcon: Int,
	) {
		Log.d(TAG, "show notification: $title, $body")

		CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
			val app = AppDelegate.instance
			val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

			// When the check fails the notification is dropped, not queued.
			if (checkNotificationEnabled(context, actionType.channelId)) {
				// The as? cast gives null when the launcher drawable is not a BitmapDrawable (for
				// example an adaptive icon), and then no large icon is set.
				val builder = NotificationCompat.Builder(context, actionType.channelId)
					.setSmallIcon(smallIcon)
					.setLargeIcon((ContextCompat.getDrawable(context, R.mipmap.ic_launcher) as? BitmapDrawable)?.bitmap)
					.setSound(defaultSoundUri)
					.setPriority(NotificationCompat.PRIORITY_DEFAULT)
					.setAutoCancel(true)
					.setContentIntent(notificationIntent)
					.setDeleteIntent(
						NotificationBroadcastReceiver.onDismissIntent(
							context,
							notificationId,
							app.dbRoom.event,
							app.dbRoom.user,
							uuid
						)
					)

				// A null title or body is simply left unset; the body is rendered from HTML for
				// both the collapsed text and the expanded BigTextStyle.
				title?.let { builder.setContentTitle(it) }
				body?.let {
					builder.setContentText(it.fromHtml())
						.setStyle(NotificationCompat.BigTextStyle().bigText(it.fromHtml()))
				}

				val notification = builder.build()

				Log.d(TAG, "notification: $notification")

				NotificationManagerCompat.from(context).notify(notificationId, notification)
			}
		}
	}

	/**
	 * Does nothing below O. Calling it again for an existing channelId does not create a second
	 * channel, and Android keeps the importance the channel already has.
	 */
	fun createNotificationChannel(
		context: Context,
		importance: Int,
		showBadge: Boolean,
		name: String,
		channelId: String,
		description: String,
	) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel(channelId, name, importance).apply {
				this.description = description
				setShowBadge(showBadge)
				NotificationManagerCompat.from(context).createNotificationChannel(this)
			}
		}
	}

	/**
	 * Auto-init is turned off first so a new token is not generated on its own; the token is then
	 * deleted off the main thread. Failures from both the Task listener and the IOException path
	 * are sent to Crashlytics and logged.
	 */
	@MainThread
	fun disableFCM() {
		FirebaseMessaging.getInstance().isAutoInitEnabled = false

		Thread {
			try {
				FirebaseMessaging.getInstance().deleteToken().addOnFailureListener { e ->
					FirebaseCrashlytics.getInstance().recordException(e)
					Log.e(TAG, "", e)
				}
			} catch (e: IOException) {
				FirebaseCrashlytics.getInstance().recordException(e)
				Log.e(TAG, "", e)
			}
		}.start()
	}

	/**
	 * Only re-enables auto-init; no token is requested here.
	 */
	@MainThread
	fun enableFCM() {
		FirebaseMessaging.getInstance().isAutoInitEnabled = true
	}

	/////////////////////////////////////////////
	// display notifications
	/////////////////////////////////////////////

	@JvmSynthetic
	internal fun showForLink(
		context: Context,
		id: Int,
		uuid: String?,
		title: String?,
		body: String?,
		actionType: NotificationActionType,
		url: String,
		statListId: Int?,
	) = showFromTaskStack(
		context = context,
		id = id,
		uuid = uuid,
		actionType = actionType,
		title = title,
		body = body,
		smallIcon = R.mipmap.ic_launcher,
		parentIntent = LaunchActivity.intentForNotificationLink(
			context,
			id,
			uuid ?: "",
			url,
			statListId
		)
	)

	/**
	 * info is read as the meeting id: "42" gives 42, while "abc" or null gives null, and the sync
	 * payload is then skipped. The notification is shown in every case, with meeting possibly
	 * null.
	 */
	@JvmSynthetic
	internal suspend fun showForMeeting(
		context: Context,
		model: NotificationShowInterface,
		sync: String?,
		repository: DbNotificationRepository,
	) {
		Log.d(TAG, "meeting: $model")

		val id = model.info?.toLongOrNull()
		if (id != null) {
			Log.d(TAG, "showForMeeting# id: $id")

			withContext(Dispatchers.IO) {
				sync?.let {
					Log.d(TAG, "showForMeeting# syncMap: $sync")

					// an unparsable payload is skipped
					val entity: UserMeetingEntity? = try {
						gson.fromJson<UserMeetingEntity>(it, object : TypeToken<UserMeetingEntity>() {}.type)
					} catch (e: Exception) {
						null
					} catch (e: OutOfMemoryError) {
						null
					}
					entity?.let { meeting ->
						Log.d(TAG, "showForMeeting# entity: $meeting")
						repository.addMeeting(meeting)
					}
				}
			}
		}

		// The action type falls back to Meeting, and model.id is the notification id, so pushes
		// with the same id replace each other.
		showFromTaskStack(
			context = context,
			id = model.id,
			uuid = model.uuid,
			actionType = model.actionType ?: NotificationActionType.Meeting,
			title = model.title,
			body = model.body,
			smallIcon = R.mipmap.ic_launcher,
			parentIntent = LaunchActivity.intentForNotification(
				context,
				model.id,
				model.id.toString(),
				model.receiver ?: 0,
				meeting = id
			)
		)
	}

	/**
	 * The chat message reference is passed on from info as a raw string, not parsed.
	 */
	private fun showForMessage(
		context: Context,
		nsi: NotificationShowInterface,
		repository: DbNotificationRepository? = null,
	) = showFromTaskStack(
		context = context,
		id = nsi.id,
		uuid = nsi.uuid,
		actionType = nsi.actionType ?: NotificationActionType.Unknown,
		title = nsi.title,
		body = nsi.body,
		smallIcon = R.mipmap.ic_launcher,
		parentIntent = LaunchActivity.intentForNotification(
			context,
			nsi.id,
			nsi.id.toString(),
			nsi.receiver ?: 0,
			chatMessage = nsi.info
		)
	)

	/**
	 * Opens LaunchActivity with no specific target.
	 */
	@JvmSynthetic
	internal fun showForNothing(context: Context, nsi: NotificationShowInterface) = showFromTaskStack(
		context = context,
		id = nsi.id,
		uuid = nsi.uuid,
		actionType = nsi.actionType ?: NotificationActionType.Unknown,
		title = nsi.title,
		body = nsi.body,
		smallIcon = R.mipmap.ic_launcher,
		parentIntent = LaunchActivity.intentForNotification(
			context,
			nsi.id,
			nsi.id.toString(),
			nsi.receiver ?: 0
		)
	)

	/**
	 * Follows the same steps as showForMeeting, but stores the sync payload as an AccountEntity
	 * and opens the person whose id comes from info.
	 */
	@JvmSynthetic
	internal suspend fun showForPerson(
		context: Context,
		model: NotificationShowInterface,
		sync: String?,
		repository: DbNotificationRepository,
	) {
		val id = model.info?.toLongOrNull()
		if (id != null) {
			Log.d(TAG, "showForPerson# id: $id")

			withContext(Dispatchers.IO) {
				sync?.let {
					Log.d(TAG, "showForPerson# syncMap: $sync")

					// an unparsable payload is skipped
					val entity: AccountEntity? = try {
						gson.fromJson<AccountEntity>(it, object : TypeToken<AccountEntity>() {}.type)
					} catch (e: Exception) {
						null
					} catch (e: OutOfMemoryError) {
						null
					}
					entity?.let { account ->
						Log.d(TAG, "showForPerson# entity: $account")
						repository.addAccount(account)
					}
				}
			}
		}

		showFromTaskStack(
			context = context,
			id = model.id,
			uuid = model.uuid,
			actionType = model.actionType ?: NotificationActionType.Favorite,
			title = model.title,
			body = model.body,
			smallIcon = R.mipmap.ic_launcher,
			parentIntent = LaunchActivity.intentForNotification(
				context,
				model.id,
				model.id.toString(),
				model.receiver ?: 0,
				person = id
			)
		)
	}

	/**
	 * info is parsed as the meeting to rate; a non-numeric value gives null.
	 */
	private fun showForRating(
		context: Context,
		nsi: NotificationShowInterface,
		repository: DbNotificationRepository? = null,
	) = showFromTaskStack(
		context = context,
		id = nsi.id,
		uuid = nsi.uuid,
		actionType = nsi.actionType ?: NotificationActionType.Rating,
		title = nsi.title,
		body = nsi.body,
		smallIcon = R.mipmap.ic_launcher,
		parentIntent = LaunchActivity.intentForNotification(
			context,
			nsi.id,
			nsi.id.toString(),
			nsi.receiver ?: 0,
			meetingIdRating = nsi.info?.toLongOrNull()
		)
	)

	/**
	 * The session id comes from info, and a non-numeric value gives null.
	 */
	@JvmSynthetic
	internal suspend fun showForSession(
		context: Context,
		model: NotificationShowInterface,
		repository: DbNotificationRepository? = null,
	) {
		Log.d(TAG, "Session: $model")

		showFromTaskStack(
			context = context,
			id = model.id,
			uuid = model.uuid,
			actionType = model.actionType ?: NotificationActionType.Session,
			title = model.title,
			body = model.body,
			smallIcon = R.mipmap.ic_launcher,
			parentIntent = LaunchActivity.intentForNotification(
				context,
				model.id,
				model.id.toString(),
				model.receiver ?: 0,
				session = model.info?.toLongOrNull()
			)
		)
	}

	/**
	 * Unlike the other show methods this builds a plain activity PendingIntent, not a task stack.
	 */
	@JvmSynthetic
	internal fun showSystem(context: Context, nsi: NotificationShowInterface) {
		Log.d(TAG, "show system notification ${nsi.id} from push")

		val intent = LaunchActivity.intentForNotificationMenu(
			context,
			nsi.uuid,
			nsi.receiver,
			ApplicationMenuType.Notifications
		)

		val flags =
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				// FLAG_IMMUTABLE exists from API 23, and Android 12 requires a mutability flag on
				// every PendingIntent.
				PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
			} else {
				PendingIntent.FLAG_UPDATE_CURRENT
			}

		// Request code 0 with FLAG_UPDATE_CURRENT means that if two of these intents differ only
		// in extras, a newer one overwrites the extras of the older pending intent.
		val pendingIntent: PendingIntent = PendingIntent.getActivity(context, 0, intent, flags)
		createNotification(
			context,
			nsi.id,
			nsi.uuid,
			nsi.actionType ?: NotificationActionType.System,
			nsi.title,
			nsi.body,
			pendingIntent,
			R.mipmap.ic_launcher
		)
	}

	/**
	 * Builds a back stack from LaunchActivity's declared parents plus parentIntent, so Back from
	 * the opened screen goes up that stack. Title and body go through fromJson with the device
	 * language code before display.
	 */
	fun showFromTaskStack(
		context: Context,
		id: Int,
		uuid: String?,
		actionType: NotificationActionType,
		title: String?,
		body: String?,
		@DrawableRes smallIcon: Int,
		parentIntent: Intent,
	) {
		val notificationFlags =
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
			} else {
				PendingIntent.FLAG_UPDATE_CURRENT
			}

		// The ISO 639 language code, such as "en".
		val language = Locale.getDefault().language

		val currentIntent = TaskStackBuilder
			.create(context)
			.addParentStack(LaunchActivity::class.java)
			.addNextIntent(parentIntent)
			.getPendingIntent(0, notificationFlags)

		// getPendingIntent can return null, and then nothing is posted.
		currentIntent?.let {
			createNotification(
				context,
				id,
				uuid,
				actionType,
				title?.fromJson(language),
				body?.fromJson(language),
				it,
				smallIcon
			)
		}
	}

	/**
	 * Removes the scheduled rating reminder of the meeting.
	 */
	fun clearMeetingNotification(meetingId: Long) {
		// Only the scheduled work is removed; a notification already on screen stays.
		MeetingRatingNotificationWorker.removeNotification(meetingId)
	}

	/**
	 * Posts the rating reminder of a meeting that is already over, for the user agent_id.
	 */
	fun notifyRateMeetingLocal(context: Context, meeting: UserMeetingEntity, agent_id: Long) {
		// The same id as the scheduled reminder of MeetingRatingNotificationWorker, so one replaces the other.
		val notificationId = (agent_id to meeting.id).hashCode()
		// No uuid is passed, so the dismiss intent carries none; notificationId also serves as the
		// launch notification id and its string form.
		showFromTaskStack(
			context,
			notificationId,
			null,
			NotificationActionType.Rating,
			title = context.getString(R.string.notification_rating_title),
			body = context.getString(R.string.notification_rating_title),
			R.mipmap.ic_launcher,
			parentIntent = LaunchActivity.intentForNotification(
				context,
				notificationId,
				notificationId.toString(),
				agent_id,
				meetingIdRating = meeting.id
			)
		)
	}

	/**
	 * The caller chooses id; the body is reduced to plain text here before createNotification
	 * renders it again. The launch intent always gets notification id 0 and the message uuid.
	 */
	fun showChatMessageNotification(
		context: Context,
		id: Int,
		message: UserChatMessageEntity,
		accountId: Long,
		person: String
	) {

		showFromTaskStack(
			context,
			id,
			null,
			NotificationActionType.Message,
			title = String.format(context.resources.getString(R.string.message_from_format), person),
			body = message.message?.fromHtml()?.toString(),
			R.mipmap.ic_launcher,
			parentIntent = LaunchActivity.intentForNotification(
				context,
				0,
				message.uuid,
				accountId,
				chatMessage = message.id?.toString()
			)
		)
	}
}
