/*
 * Sends a user's meeting, rating and basket changes to the server and mirrors them in the local
 * AppDatabase, reporting results through callbacks. The class is its own CoroutineScope on the
 * main dispatcher, so its public methods launch coroutines there and move network and database
 * work to Dispatchers.IO. A meeting save waits for the server's id, then rewrites the meeting and
 * all its relation rows under that id in one transaction. Session ratings are stored locally first
 * and written again with stored = true once the server accepts them; resendSessionRatings later
 * retries those left behind.
 */
package com.teldelor.demo.tools.db.repository

import android.util.Log
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingGuestRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingHostRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingImageRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingMediaRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingProductEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingFieldEntity
import com.teldelor.demo.tools.db.entity.user.UserSessionRatingEntity
import com.teldelor.demo.tools.request.frontapi.MeetingRateRequestModel
import com.teldelor.demo.tools.request.networking.ApiMeetingRepository
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.libraries.utils.networking.ErrorCodes
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.dao.user.UserMeetingDAO
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.SessionEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.update.AccountSignatureUpdate
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.tools.db.entity.user.UserSessionBasketEntity
import com.teldelor.demo.tools.extension.extendedLog
import com.teldelor.demo.tools.request.frontapi.FrontApiManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob

class RepositoryUpdate(internal val db: AppDatabase) : CoroutineScope {

	companion object { internal val TAG: String = RepositoryUpdate::class.java.simpleName }

	/**
	 * SupervisorJob keeps one failed child coroutine from cancelling the others. Because the
	 * dispatcher is Main, callbacks called directly inside a plain launch run on the main thread.
	 */
	private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
	override val coroutineContext: CoroutineContext
		get() = scope.coroutineContext

	private var frontApi: FrontApiManager? = null

	init {
		// frontApi stays null when there is no event or no webUrl; saveMeetingRate then reports an
		// error instead of sending.
		frontApi = AppDelegate.instance.event?.webUrl?.let { webUrl ->
			EPApplication.epApp
			FrontApiManager(webUrl, null)
		}
	}
    /**
     * Called from meetingUpdate as an extension on that launched coroutine, so the launch below is
     * its child. Null start is sent as 0 and null location as an empty string. Id lists are joined
     * with commas, so hosts [3, 7] becomes "3,7".
     */
    private fun CoroutineScope.meetingUpdateRequest(
        callback: (meeting: UserMeetingEntity, error: String?)->Unit,
        meeting: UserMeetingEntity,
        hosts: List<Long>,
        guests: List<Long>,
        products: List<Long>,
        images: List<Long>,
        medias: List<Long>
    ) {
        launch {
            val response = withContext(Dispatchers.IO) {
                ApiMeetingRepository().save(
                    id = meeting.id,
                    startUTC = meeting.start?.toInstant()?.epochSecond ?: 0L,
                    fromContacts = hosts.joinToString(","),
                    toContacts = guests.joinToString(","),
                    title = meeting.subject,
                    description = meeting.description,
                    location = meeting.location ?: "",
                    table = meeting.table,
                    duration = meeting.duration,
                    products = products,
                    images = images,
                    medias = medias
                )
            }
            // message stays null on success, on a Success with no data, and on Loading, so the
            // callback then gets no error.
            var message: String? = null
            when (val status = response.status) {
                Resource.Status.Success -> response.data?.let {
                    if (it.status) {
                        val id = it.id
                        // store the saved meeting and its relations under the id returned by the server
                        launch(Dispatchers.IO) {
                            // Every relation is keyed by the id returned by the server, not by
                            // meeting.id.
                            val hostsRelations = hosts.map { UserMeetingHostRelationEntity(id, it) }
                            val guestsRelations = guests.map { UserMeetingGuestRelationEntity(id, it) }
                            val productsRelations = products.map { UserMeetingProductEntity(id, it) }
                            val imagesRelations = images.map { UserMeetingImageRelationEntity(id, it) }
                            val mediasRelations = medias.map { UserMeetingMediaRelationEntity(id, it) }

                            try {
                                // The transaction makes update's deletes and inserts apply
                                // together. A failure is only logged and never reaches the
                                // callback.
                                db.runInTransaction {
                                    update(
                                        db.userMeetingDAO(),
                                        meeting.copy(id = id),
                                        hostsRelations,
                                        guestsRelations,
                                        productsRelations,
                                        imagesRelations,
                                        mediasRelations
                                    )
                                }
                            } catch (ex: Exception) {
                                Log.e(TAG, "db.userMeetingDAO().update", ex)
                            }
                        }
                    } else {
                        message = it.message
                    }
                }
                is Resource.Status.Error -> message = status.error.message
                else -> {}
            }

            // The callback gets the meeting as passed in, not the copy with the server id. It can
            // run before the database write in the child coroutine has finished.
            callback(meeting, message)
        }
    }

    /**
     * Called on IO from saveMeetingRate. It writes the rating, then one field row per fromDataMap
     * entry, keyed by data.meeting and data.account, with the value stored as text. A null or
     * empty map adds no field rows. For example, a map {"score" to 4} gives one row with key
     * "score" and value "4".
     */
    private fun saveMeetingRateFields(
        entity: UserMeetingRatingEntity,
        data: MeetingRateRequestModel
    ) {
        db.userMeetingRatingDAO().insert(*arrayOf(entity))
        data.fromDataMap?.let {
            if (it.isNotEmpty()) {
                db.userMeetingRatingFieldDAO().insert(
                    it.map { UserMeetingRatingFieldEntity(data.meeting, data.account, it.key, it.value.toString()) }
                )
            }
        }
    }

    /**
     * Writes the rating before it is sent, with its stored flag unchanged, so the row survives a
     * failed send.
     */
    private fun storeSessionRating(ratingEntity: UserSessionRatingEntity) {
        db.userSessionRatingDAO().insert(
            *arrayOf(ratingEntity)
        )
    }

    private fun markSessionRatingSynced(ratingEntity: UserSessionRatingEntity) {
        // The passed entity is left unchanged; only the copy written here has stored = true.
        db.userSessionRatingDAO().insert(
            *arrayOf(ratingEntity.copy(stored = true))
        )
    }

    private suspend fun sendSessionRating(ratingEntity: UserSessionRatingEntity) : Resource<Unit> {
        return ApiServiceRepository.apiAuthorizedRepository.storeRating(ratingEntity)
    }

	/**
	 * Fetches one rating through getUnsended(false) and sends it. On success it writes the copy
	 * with stored = true and calls itself for the next one. It stops when nothing is returned or
	 * at the first send that does not succeed. Each success adds one level of recursion. The loop
	 * relies on the re-insert making getUnsended stop returning that row.
	 */
	private suspend fun resendSessionRating() {
		val ratingEntity = db.userSessionRatingDAO().getUnsended(false) ?: return
		val resource = ApiServiceRepository.apiAuthorizedRepository.storeRating(ratingEntity)

		if(resource.status == Resource.Status.Success) {
			db.userSessionRatingDAO().insert(ratingEntity.copy(stored = true))
			resendSessionRating()
		}
	}

	/**
	 * Must run inside the caller's transaction, as at db.runInTransaction above. A null or empty
	 * list leaves that relation type with no rows for the meeting.
	 */
	internal fun update(dao: UserMeetingDAO, meeting: UserMeetingEntity, hosts: List<UserMeetingHostRelationEntity>?, guests: List<UserMeetingGuestRelationEntity>?,
             products: List<UserMeetingProductEntity>?, images: List<UserMeetingImageRelationEntity>?, medias: List<UserMeetingMediaRelationEntity>?) {
		// All relations are cleared before the insert, so the stored hosts, guests, products,
		// images and medias match only the lists passed in.
		dao.deleteHostRelationByMeeting(meeting.id)
		dao.deleteGuestRelationByMeeting(meeting.id)
		dao.deleteProductsByMeeting(meeting.id)
		dao.deleteImagesByMeeting(meeting.id)
		dao.deleteMediasByMeeting(meeting.id)

		// The meeting row is written after the deletes and before its relation rows.
		dao.insert(meeting)

		if(!hosts.isNullOrEmpty())
			dao.insertHostRelations(hosts)

		if(!guests.isNullOrEmpty())
			dao.insertGuestRelations(guests)

		if(!products.isNullOrEmpty())
			dao.insertProducts(products)

		if(!images.isNullOrEmpty())
			dao.insertImages(images)

		if(!medias.isNullOrEmpty())
			dao.insertMedias(medias)
	}


	/**
	 * Fire and forget on IO; the caller cannot learn whether the insert worked.
	 */
	fun store(account: Account) { launch(Dispatchers.IO) { db.accountDao().insertAccount(account) } }

	/**
	 * Runs on the calling thread, not in a coroutine, as do the other update methods through
	 * updateSessionFavorite. A null favorite is passed to the DAO as is. Exceptions are logged
	 * through extendedLog and not rethrown.
	 */
	fun updateAccountConnection(id: Long, favorite: Boolean?, progress: Boolean) {
		try { db.userProgressDAO().updateAccountConnection(db.userConnectionDAO(), id, favorite, progress) }
		catch (ex: Exception) { extendedLog(ex, TAG) }
	}

	fun updateBrandConnection(id: Long, favorite: Boolean?, progress: Boolean) {
		try { db.userProgressDAO().updateBrandConnection(db.userBrandDAO(), id, favorite, progress) }
		catch (ex: Exception) { extendedLog(ex, TAG) }
	}

	fun updateImageFavorite(id: Long, favorite: Boolean?, progress: Boolean) {
		try { db.userProgressDAO().updateImageFavorite(db.userImageDAO(), id, favorite, progress) }
		catch (ex: Exception) { extendedLog(ex, TAG) }
	}

	fun updateMediaFavorite(id: Long, favorite: Boolean?, progress: Boolean) {
		try { db.userProgressDAO().updateMediaFavorite(db.userMediaDAO(), id, favorite, progress) }
    catch (ex: Exception) { extendedLog(ex, TAG) }
	}

	fun updateProductConnection(id: Long, favorite: Boolean?, progress: Boolean) {
		try { db.userProgressDAO().updateProductConnection(db.userProductDAO(), id, favorite, progress) }
		catch (ex: Exception) { extendedLog(ex, TAG) }
	}

	/**
	 * Marks the notification read. A failure is sent to Crashlytics with a log line naming
	 * updateNotificationRead, not this method's name.
	 */
	fun updateReadNotification(notificationId: Int) {
		try { db.userNotificationDAO().updateRead(UserNotificationEntity.UserNotificationReadedUpdate(notificationId, true)) }
		catch (e: Exception) {
			FirebaseCrashlytics.getInstance().log("RepositoryUpdate.updateNotificationRead($notificationId)")
			FirebaseCrashlytics.getInstance().recordException(e)
		}
	}

	fun updateSessionFavorite(id: Long, favorite: Boolean?, progress: Boolean) {
		try { db.userProgressDAO().updateSessionFavorite(db.userSessionDAO(), id, favorite, progress) }
		catch (ex: Exception) { extendedLog(ex, TAG) }
	}

	fun store(account: AccountEntity) { launch(Dispatchers.IO) { db.accountDao().insert(account) } }

	/**
	 * Store, send and mark run one after another in a coroutine started on Main, each step moved
	 * to IO. On an error or Loading status the local row keeps its original stored value.
	 */
	fun store(ratingEntity: UserSessionRatingEntity) {
		launch {
			withContext(Dispatchers.IO) { storeSessionRating(ratingEntity) }
			val resource = withContext(Dispatchers.IO) { sendSessionRating(ratingEntity) }

			when(val status = resource.status) {
				Resource.Status.Success -> withContext(Dispatchers.IO) { markSessionRatingSynced(ratingEntity) }
				is Resource.Status.Error -> "store ratingEntity->error: ${status.error.message}"
				Resource.Status.Loading -> {}
			}
		}
	}

	/**
	 * Adds a basket row that holds only the session id.
	 */
	internal suspend fun addSessionToBasketDBRequest(session: SessionEntity) {
		withContext(Dispatchers.IO) { db.userSessionBasketDAO().insert(UserSessionBasketEntity(sessionId = session.id)) }
	}

	internal suspend fun updateSession(session: SessionEntity) {
		withContext(Dispatchers.IO) { db.sessionDAO().updateSuspend(session) }
	}


	/**
	 * The request methods launched from here through meetingUpdate start on this class's main
	 * scope.
	 */
	fun addToBasket(session: SessionEntity, success: (SessionEntity?) -> Unit, failure: (SessionEntity?, String?) -> Unit) {
		launch { addToBasketRequest(session, success, failure) }
	}

	fun cancelMeeting(meetingId: Long, reason: String, callback: (String?) -> Unit) {
		launch { cancelMeetingRequest(meetingId, reason, callback) }
	}

	fun checkinMeeting(meetingId: Long, code: String, callback: (Long?, String?) -> Unit) {
		launch { checkinMeetingRequest(meetingId, code, callback) }
	}

	fun confirmMeeting(meetingId: Long, callback: (String?) -> Unit) {
		launch { confirmMeetingRequest(meetingId, callback) }
	}

	fun exportAllScans(callback: (String?) -> Unit) {
		launch { exportAllScansRequest(callback) }
	}

	fun exportScannedMe(callback: (String?) -> Unit) {
		// Unlike its neighbours, this starts a new scope on Dispatchers.Default. It is not bound
		// to this class's SupervisorJob.
		CoroutineScope(Dispatchers.Default).launch { exportScannedMeRequest(callback) }
	}

	fun exportScans(callback: (String?) -> Unit) {
		launch { exportScansCallback(callback) }
	}

	fun matchingRelevantRequest(meetingId: Long, relevant: Boolean) {
		// Runs wholly on IO, with no callback.
		launch(Dispatchers.IO) { runMatchingRelevantRequest(meetingId, relevant) }
	}

	fun meetingAdd(meeting: UserMeetingEntity, hosts: List<Long>, guests: List<Long>, products: List<Long>, images: List<Long>, medias: List<Long>, callback: (UserMeetingEntity?, String?) -> Unit) {
		// Passes this repository in as the last argument.
		launch { meetingAddRequest(meeting, callback, hosts, guests, products, images, medias, this@RepositoryUpdate) }
	}

	fun meetingUpdate(meeting: UserMeetingEntity, hosts: List<Long>, guests: List<Long>, products: List<Long>, images: List<Long>, medias: List<Long>, callback: (UserMeetingEntity?, String?) -> Unit) {
		launch { meetingUpdateRequest(callback, meeting, hosts, guests, products, images, medias) }
	}

	/**
	 * Sends a meeting rating (api/meeting/rating) and stores it once the server took it; the callback
	 * gets the error, or null on success.
	 */
	fun rateMeeting(rating: UserMeetingRatingEntity, callback: (ErrorCodes?) -> Unit) {
		launch {
			// Only an Error status yields an error. Success and Loading both give null, so the
			// rating is then stored locally and the callback gets null.
			val error = (withContext(Dispatchers.IO) { ApiSimpleRepository().rateMeeting(rating) }.status as? Resource.Status.Error)?.error
			if (error == null) withContext(Dispatchers.IO) { db.userMeetingRatingDAO().insert(rating) }
			callback(error)
		}
	}

	fun resendSessionRatings() { launch(Dispatchers.IO) { resendSessionRating() } }

	fun saveMeetingRate(userToken: String, userAgent: String, rating: UserMeetingRatingEntity, data: MeetingRateRequestModel, callback: (String?, String?) -> Unit) {
		launch {
			// A thrown exception or an error answer passes only its message, as the callback's second
			// argument, and so does a missing front API (null), as nothing was sent. Otherwise the
			// rating is stored first, and then "success" is passed as the first argument.
			runCatching { frontApi?.rateAppointment(userToken, userAgent, data) }.onFailure {
				callback.invoke(null, it.message)
			}.onSuccess {
				// A Loading status has no error here, so it counts as success and the fields are
				// saved.
				val error = (it?.status as? Resource.Status.Error)?.error
				if (it == null || error != null) return@onSuccess callback.invoke(null, error?.message)
				// The rating is saved before "success" is passed, so the callback runs after the
				// database write.
				withContext(Dispatchers.IO) { saveMeetingRateFields(rating, data) }
				callback.invoke("success", null)
			}
		}
	}

	/**
	 * Suspends while the signature update runs on IO. It must be called from a coroutine.
	 */
	suspend fun updateAccountSignature(id: Long, signature: String) {
		withContext(Dispatchers.IO) { db.accountDao().updateSignature(AccountSignatureUpdate(id, signature)) }
	}
}
