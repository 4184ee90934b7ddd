/*
 * Keeps scans in the local database and sends them to the server through a Retrofit client, then
 * folds the server's reply back into the scan. storeScan writes a scan and its product links in
 * one transaction and returns the copy carrying its row id. sendScanRequest picks the plain badge
 * call or the lead call by isLead, and maps the Resource result into a new ScanEntity with scanId,
 * sendProgress and possibly account changed. requestAccount fetches an account and caches it
 * through accountDao. The remaining methods pass straight to scanDao or scanProductDao, with
 * getLocalScanId limited to the database's current event and user.
 */
package com.teldelor.demo.tools.db.scan

import android.util.Log

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.extension.extendedLog
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.demo.tools.scanstore.ScanError
import com.teldelor.libraries.utils.networking.AuthInterceptor
import com.teldelor.libraries.utils.networking.ErrorCodes
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler
import com.google.gson.JsonSyntaxException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every method works on the db passed in; baseUrl and userAgent are only used to build the client.
 */
class ScanRepositoryImpl(private val db: AppDatabase, baseUrl: String, userAgent: String): ScanRepository {
    /**
     * Built once per repository, with the credentials found in common settings at construction
     * time (possibly null) and the given user agent.
     */
    private val api = ApiRequest.buildRetrofit(
        baseUrl,
        AuthInterceptor(AppDelegate.instance.commonSettings.serverCredentials?.base64Credentials),
        eventInterceptor = null,
        userAgent = userAgent,
        timeOut = 15
    )
        .create(Api::class.java)
    private val responseHandler = ResponseHandler()

    interface Api {
        // Each value is passed twice, once as a URL query parameter and once as a form field, so
        // the server gets it in both the query string and the form-encoded body; the
        // add_account_scan defaults make both copies "true" unless a caller overrides them.
        @POST("profileappnew")
        @FormUrlEncoded
        suspend fun storeNewBadge(
            @Query("event_id") eventId: Long,
            @Field("event_id") eventId2: Long,
            @Query("place_id") placeId: Long,
            @Field("place_id") placeId2: Long,
            @Query("id") id: Long,
            @Field("id") id2: Long,
            @Query("token") token: String,
            @Field("token") token2: String,
            @Query("account_id") accountId: Long?,
            @Field("account_id") accountId2: Long?,
            @Query("barcode") barcode: String,
            @Field("barcode") barcode2: String,
            @Query("time") time: Long,
            @Field("time") time2: Long,
            @Query("add_account_scan") addAccountScan: String = "true",
            @Field("add_account_scan") addAccountScan2: String = "true",
        ): ScanResponseContainer

        // Lead variant on the same endpoint: event, place, user and token go only in the query
        // string, the remaining values are sent in both places, and badge_scan is query-only.
        @POST("profileappnew")
        @FormUrlEncoded
        suspend fun storeNewBadgeTeam(
            @Query("event_id") eventId: Long,
            @Query("place_id") placeId: Long,
            @Query("id") userId: Long,
            @Query("token") token: String,
            @Query("time") time: Long,
            @Field("time") time2: Long,
            @Query("scan_id") scanId: Long?,
            @Field("scan_id") scanId2: Long?,
            @Query("barcode") barcode: String,
            @Field("barcode") barcode2: String,
            @Query("team_member_id") teamMemberId: Long,
            @Field("team_member_id") teamMemberId2: Long,
            @Query("cid") cid: Int?,
            @Field("cid") cid2: Int?,
            @Query("new") new: Boolean,
            @Field("new") new2: Boolean,
            @Query("contacted") contacted: Boolean,
            @Field("contacted") contacted2: Boolean,
            @Query("rate") rate: Int,
            @Field("rate") rate2: Int,
            @Query("product") product: String,
            @Field("product") product2: String,
            @Query("notes") notes: String?,
            @Field("notes") notes2: String?,
            @Query("edit") badgeId: Long?,
            @Field("edit") badgeId2: Long?,
            @Query("badge_scan") badgeScan: String = "true"
        ): ScanResponseContainer

        // The leading slash makes Retrofit resolve this path from the host root, not from any path
        // inside baseUrl.
        @GET("/api/account/getByBarcode")
        suspend fun accountById(
            @Query("id") id: Long,
            @Query("token") token: String,
            @Query("event_id") eventId: Long,
            @Query("account_id") accountId: Long?
        ): AccountEntity
    }

    /**
     * Returns the fetched account only when the request succeeds, the body is non-null and its
     * error is null; in that case the account is also inserted through accountDao. Any error or
     * loading status yields null with nothing stored.
     */
    override suspend fun requestAccount(scan: ScanEntity): AccountEntity? {
        var result: AccountEntity? = null
        // Only the network call runs on the IO dispatcher; the insert below happens back on the
        // caller's context.
        val res = withContext(Dispatchers.IO) {
            responseHandler.handleRequest {
                api.accountById(scan.user, scan.token, scan.event, scan.account)
            }
        }
        when (res.status) {
            is Resource.Status.Error -> {

            }
            Resource.Status.Loading -> {

            }
            Resource.Status.Success -> {
                if (res.data != null && res.data!!.error == null) {
                    db.accountDao().insert(*arrayOf(res.data!!))
                    result = res.data
                }
            }
        }
        return result
    }

    override suspend fun sendScanRequest(scanOriginal: ScanEntity, products: List<Long>?): ScanEntity {
        Log.d(TAG, "sendScanRequest#1# ${scanOriginal.toStringShort}'")
        var scanResult: ScanEntity = scanOriginal
        // Taken from the original scan before any copy is made, so a negative account id marks a
        // scan whose account should be taken from the server reply.
        val needUpdateScanId = scanOriginal.account < 0

        val res = if (!scanOriginal.isLead)
            requestStoreScan(scanOriginal)
        else
            requestStoreLead(scanOriginal, products)

        Log.d(TAG, "sendScanRequest# result: ${res}")
        when (res.status) {
            is Resource.Status.Error -> {
                val status = res.status
                // Connection, timeout and NotFound codes all count as connection problems; an
                // Unknown error caused by JsonSyntaxException, and any other code, count as
                // NotFound.
                val newProgress = when (status.error) {
                    is ErrorCodes.NoConnection -> ScanError.InternetConnection
                    is ErrorCodes.SocketTimeOut -> ScanError.InternetConnection
                    is ErrorCodes.NotFound -> ScanError.InternetConnection
                    is ErrorCodes.Unknown -> {
                        if (status.error.exception is JsonSyntaxException) ScanError.NotFound
                        else ScanError.InternetConnection
                    }
                    else -> ScanError.NotFound
                }
                // A scan already marked NotFound keeps that mark; otherwise the mapped error
                // replaces its progress. E.g. a scan at Success that hits SocketTimeOut becomes
                // InternetConnection, while one at NotFound stays NotFound.
                if (scanResult.sendProgress != ScanError.NotFound) scanResult = scanResult.copy(sendProgress = newProgress)
                Log.e(TAG, "sendScanRequest# Status.Error: ${status.error}", status.error.exception)
                extendedLog(
                    throwable = status.error.exception,
                    tag = TAG,
                    msg = "scan: $scanResult"
                )
            }
            Resource.Status.Loading -> {

            }
            Resource.Status.Success -> {
                val resultData = res.data
                if (resultData != null && resultData.scan != null) {
                    val scan = resultData.scan!!
                    // A reply flagging an error marks the scan NotFound and skips the id and
                    // account updates.
                    if(scan.error) {
                        scanResult = scanResult.copy(sendProgress = ScanError.NotFound)
                    }
                    else {
                        Log.d(TAG, "sendScanRequest# scanResult: ${scan}")
                        val scanId = scan.scanId
                        // Without a scanId in the reply, sendProgress is left as it was even
                        // though the request succeeded.
                        if(scanId != null)
                            scanResult = scanResult.copy(scanId = scanId.toLong(), sendProgress = ScanError.Success)

                        val newAccount = scan.accountEntity

                        // The account is adopted only for scans sent with a negative account, and
                        // it is written to accountDao only when the scan belongs to the database's
                        // current event.
                        if (newAccount != null && needUpdateScanId) {
                            scanResult = scanResult.copy(account = newAccount.id)
                            if (db.event == scanResult.event) db.accountDao().upsert(newAccount)
                        }
                    }
                }
            }
        }

        return scanResult
    }

    /**
     * Sends a lead. Products are joined with the default ", " separator, so [3, 7] becomes "3, 7"
     * and null becomes an empty string. scan_id carries the account only when it is above zero,
     * and edit carries the scan's own scanId, which may be null.
     */
    private suspend fun requestStoreLead(badge: ScanEntity, products: List<Long>?): Resource<ScanResponseContainer> {
        return responseHandler.handleRequest {
            val productString = products?.joinToString { "$it" } ?: ""

            api.storeNewBadgeTeam(
                eventId = badge.event,
                placeId = badge.place,
                userId = badge.user,
                token = badge.token,
                time = badge.time.toInstant().epochSecond,
                time2 = badge.time.toInstant().epochSecond,
                scanId = if (badge.account > 0) badge.account else null,
                scanId2 = if (badge.account > 0) badge.account else null,
                barcode = badge.barcode,
                barcode2 = badge.barcode,
                teamMemberId = badge.user,
                teamMemberId2 = badge.user,
                cid = badge.category,
                cid2 = badge.category,
                new = badge.statusNew,
                new2 = badge.statusNew,
                contacted = badge.contacted,
                contacted2 = badge.contacted,
                rate = badge.hot,
                rate2 = badge.hot,
                product = productString,
                product2 = productString,
                notes = badge.note,
                notes2 = badge.note,
                badgeId = badge.scanId,
                badgeId2 = badge.scanId,
            )
        }
    }

    /**
     * Sends a plain badge scan, with time as epoch seconds. The account goes out when it is zero
     * or more, unlike the lead call, which needs it above zero: with account 0 this call sends 0
     * while the lead call sends null.
     */
    private suspend fun requestStoreScan(scan: ScanEntity): Resource<ScanResponseContainer> {
        return responseHandler.handleRequest {
            api.storeNewBadge(
                eventId = scan.event,
                eventId2 = scan.event,
                placeId = scan.place,
                placeId2 = scan.place,
                id = scan.user,
                id2 = scan.user,
                token = scan.token,
                token2 = scan.token,
                accountId = if (scan.account >= 0) scan.account else null,
                accountId2 = if (scan.account >= 0) scan.account else null,
                barcode = scan.barcode,
                barcode2 = scan.barcode,
                time = scan.time.toInstant().epochSecond,
                time2 = scan.time.toInstant().epochSecond
            )
        }
    }

    companion object {
        private val TAG = ScanRepositoryImpl::class.java.simpleName
    }


    class SendScanResult(val scanId: Long?, val account: AccountEntity?, val error: ErrorCodes?)

    /**
     * Writes the scan and its product links in one transaction and returns the copy to send. A
     * scan with id 0 is inserted and the returned row id is put on the copy; any other id updates
     * the existing row and keeps that id.
     */
    override suspend fun storeScan(scan: ScanEntity, products: List<Long>?): ScanEntity {
        Log.d(TAG, "storeScan(${scan}, ${products?.size})")
        var scanToSend = scan.copy()
        db.runInTransaction {
            try {
                if (scan.id == 0L) {
                    val rowId = db.scanDao().insertIgnore(scanToSend)
                    Log.d(TAG, "storeScan# rowId: ${rowId}")
                    scanToSend = scan.copy(id = rowId)

                    Log.d(TAG, "storeScan# scanToSend.id: ${scanToSend!!.id}")
                } else {
                    // Old product links are dropped only when a new list is given: null leaves
                    // them as they are, while an empty list clears them and adds none.
                    if (products != null) db.scanProductDao().removeByScan(scanToSend!!.id)
                    db.scanDao().update(scan)
                }
                Log.d(TAG, "storeScan# scan.id: ${scanToSend!!.id}")

                // Links use the id on scanToSend, which for a new scan is the row id just returned
                // by the insert.
                if (products != null) {
                    val rels = products.map { product ->
                        ScanProductRelation(scanToSend!!.id, product)
                    }
                    db.scanProductDao().insert(rels)
                }
            } catch (e: java.lang.Exception) {
                Log.e(TAG, "storeScan# failed", e)
                throw e
            }
        }

        return scanToSend
    }

    override fun deleteById(event: Long, user: Long, scans: List<Long>) {
        return db.scanDao().deleteById(event, user, scans)
    }

    override fun getByScan(rowId: Long): List<Long> = db.scanProductDao().getByScan(rowId)

    /**
     * A null products list is passed on as an empty one.
     */
    override fun insertScan(scan: ScanEntity, products: List<Long>?): Long {
        return db.scanDao().insertScan(scan, products ?: listOf())
    }

    override fun updateAccount(account: ScanEntity.UpdateAccount) = db.scanDao().updateAccount(account)

    override fun updateLocalScan(scan: ScanEntity) = db.scanDao().update(scan)

    override fun updateLocalScanState(id: Long, state: ScanError) = db
        .scanDao()
        .updateProgress(ScanEntity.ScanProgressUpdate(id, state))

    /**
     * Looks up the row id by event, user, account, barcode and time, but only for scans of the
     * database's current event and user; any other scan gets null without a query.
     */
    override fun getLocalScanId(scan: ScanEntity): Long? {
        return if (scan.event == db.event && scan.user == db.user) db
            .scanDao()
            .getScanBy(scan.event, scan.user, scan.account, scan.barcode, scan.time)
        else
            null
    }
}
