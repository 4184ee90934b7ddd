/*
 * Keeps scans in a separate local database until the server gives them an id, and sends them again
 * later. saveNewScan stores a scan through the repository, sends it, and updates the repository
 * copy. When the server returns no scanId, it also writes a pending copy into ScanDatabase.
 * sendScans walks that database, resends each row, and deletes the rows that now have a server id;
 * it runs ten seconds after the network becomes Available, and a periodic WorkManager job is
 * enqueued as well. Cropped scan images wait in bitmapMap until saveNewScan writes them to a JPEG
 * or removeScanImage drops them.
 */
package com.teldelor.demo.tools.scanstore

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.util.Base64
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.db.entity.helpers.ScanProductsModel
import com.teldelor.demo.tools.db.pojo.UserScanPojo
import com.teldelor.demo.tools.db.scan.ScanEntity
import com.teldelor.demo.tools.db.scan.ScanProductRelation
import com.teldelor.demo.tools.db.scan.ScanRepository
import com.teldelor.demo.tools.extension.extendedLog
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.demo.tools.scanstore.db.ScanDatabase
import com.teldelor.libraries.utils.extension.NetworkStatus
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.networkStatus
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.google.android.gms.common.images.Size
import java.io.File
import java.io.FileOutputStream
import java.io.ByteArrayOutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

/**
 * Every launch runs in the manager's own scope, built from a SupervisorJob, Dispatchers.Default
 * and the handler. A failing coroutine is logged and passed to exceptionListener without
 * cancelling the other coroutines in the scope.
 */
class ScanStoreManager(
    context: Context,
    var repository: ScanRepository,
    private var exceptionListener: ExceptionListener?,
    private val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        Log.e(TAG, "coroutineContext: ${coroutineContext}", throwable)
        /**
         * The listener is read when the exception happens, and a null listener means the error is
         * only logged.
         */
        exceptionListener?.onException(throwable)
    }
) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default + exceptionHandler) {
    companion object {
        private val TAG = ScanStoreManager::class.java.simpleName

        /**
         * Subdirectory of the app files directory where saveImageToFile writes the cropped scan
         * images.
         */
        const val ScanDir = "scans"
        const val ScansFileFormat = "scans_%d_%d.csv"
        const val ScansProductFileFormat = "scans_product_%d_%d.csv"

        /**
         * Minutes between periodic runs of the worker, and the first backoff delay in minutes,
         * which then grows exponentially.
         */
        private const val DelayMinutes = 20L
        private const val DelayBackOff = 5L

        private const val timeoutSocket = 30L
        private const val timeoutConnection = 30L

        private const val WorkName = "ScanStoreManager send scans requests"
    }

    // Holds the pending delayed send, so that a newer Available event can cancel it and start the
    // wait again.
    private var updateJob: Job? = null

    private val networkStatus = context.networkStatus
    private var lastNetworkStatus: NetworkStatus = NetworkStatus.Unavailable
    private var lastNetworkStatusTime: Long = System.currentTimeMillis()

    // Holds only the scans still waiting for a server id, kept apart from the repository's own
    // copies.
    private val dbScan = ScanDatabase.invoke(context)
    // IO dispatcher plus the shared handler, used for database work, network work and file work.
    private val contextIO = Dispatchers.IO + exceptionHandler

    private val initializedFlag = MutableStateFlow(false)

    // Cropped bitmaps, keyed by the scan's file name or uuid. Whoever removes an entry owns that
    // bitmap and must recycle it. A concurrent map is used because the entries are added and
    // removed from different coroutines.
    private val bitmapMap = ConcurrentHashMap<String, Bitmap>()

    init {
        // Runs the worker every 20 minutes, but only while the battery is not low.
        val workRequest = PeriodicWorkRequest.Builder(
            ScanStoreWorker::class.java,
            DelayMinutes,
            TimeUnit.MINUTES
        ).setConstraints(
            Constraints.Builder()
                .setRequiresBatteryNotLow(true)
                .build()
        )
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                DelayBackOff,
                TimeUnit.MINUTES
            )
            .build()

        val workManager = WorkManager.getInstance(context)
        // REPLACE means that each new manager swaps out any existing work queued under the same
        // unique name.
        workManager.enqueueUniquePeriodicWork(
            WorkName,
            ExistingPeriodicWorkPolicy.REPLACE,
            workRequest
        )

        initializedFlag.value = true

        // Collects the network status for as long as the scope lives. Each Available emission
        // schedules a debounced send.
        launch {
            networkStatus.onEach {
                if (it == NetworkStatus.Available) {
                    sendScansOnChangeStatus()
                }
            }.launchIn(this)
        }
    }

    private fun encodeImage(bm: Bitmap): String {
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
    }


    // The order is store locally, send, then update the local copy with the server's answer. Only
    // a scan that comes back without a scanId is also copied into ScanDatabase, with its id
    // cleared to 0, so that sendScans retries it later.
    fun saveNewScan(
        scan: ScanEntity,
        selectedProducts: List<Long>? = null,
        callBack: (ScanEntity) -> Unit = {}
    ) {
        launch {
            val scanToSend: ScanEntity =
                withContext(Dispatchers.IO) {
                    val scanToSend = repository
                        .storeScan(scan, selectedProducts)
                        .let {
                            repository.sendScanRequest(it, selectedProducts)
                        }.let {
                            repository.updateLocalScan(it)
                            it
                        }

                    if (scanToSend.scanId == null) {
                        storeToScanDb(
                            scanToSend.copy(id = 0L),
                            selectedProducts
                        )
                    }
                    scanToSend
                }
            // The callback runs on the main thread, after all the database writes in the IO block
            // above.
            withContext(Dispatchers.Main) {
                callBack.invoke(scanToSend)
            }
        }
        // The image is saved in a separate coroutine, so it is not ordered against the send. If no
        // cropped bitmap is stored under the uuid, nothing is written.
        scan.uuid?.let { key ->
            launch {
                bitmapMap.remove(key)?.let { bitmap ->
                    saveImageToFile(bitmap, key)
                    bitmap.recycle()
                }
            }
        }
    }

    // Debounces the sends. With a 10-second delay, a network that flaps three times in five
    // seconds gives one sendScans call, ten seconds after the last Available event.
    private fun sendScansOnChangeStatus() {
        updateJob?.apply { cancel() }
        updateJob = launch {
            delay(10000L)
            sendScans()
        }
    }

    // Inserts a scan that arrived from the server into the repository, on the caller's thread. It
    // then deletes any matching pending row, so that sendScans does not send that scan again.
    fun insertFromJson(
        event: Long,
        account: Long,
        user: Long,
        token: String,
        identifyingProduct: Boolean,
        scan: UserScanPojo
    ) {
        repository.insertScan(
            ScanEntity(
                event,
                account,
                user,
                token,
                identifyingProduct,
                scan
            ),
            scan.products
        )
        launch {
            withContext(Dispatchers.IO) {
                // The lookup uses an empty barcode, and -1 as the account when the scan has no
                // account.
                val scanId = dbScan.scanDAO().getScanIdBy(
                    event = event,
                    user = user,
                    account = scan.account?.id ?: -1,
                    barcode = "",
                    time = scan.time
                )?.toLong()
                scanId?.let {
                    // The scan row and its product links are deleted together in one transaction.
                    dbScan.runInTransaction {
                        dbScan.scanDAO().deleteBy(it)
                        dbScan.productDAO().removeByScan(it)
                    }
                }
            }
        }
    }

    /**
     * Looks the scanned code up on the server in the given scope. The callback runs once, with the
     * error text or with the account found.
     */
    fun handleQRCode(scope: CoroutineScope, barcode: String, callback: (String?, Account?) -> Unit) {
        scope.launch {
            val result = withContext(contextIO) {
                ApiServiceRepository.apiAuthorizedRepository.personByBarcode(barcode)
            }
            // The Loading result gives the callback two nulls, the same as a Success that carries
            // no data.
            when (val status = result.status) {
                Resource.Status.Success -> callback(null, result.data?.let { Account(it) })
                is Resource.Status.Error -> callback(status.error.message, null)
                Resource.Status.Loading -> callback(null, null)
            }
        }
    }

    // Drops a pending crop without saving it. A null uuid, or a uuid with no stored bitmap, does
    // nothing.
    fun removeScanImage(uuid: String?) {
        uuid?.let {
            bitmapMap.remove(uuid)?.let { bitmap ->
                bitmap.recycle()
            }
        }
    }


    // Upserts a pending scan, keyed by event, user, account, barcode and time. For an existing
    // row, the product links are replaced only when selectedProducts is not null; a null list
    // keeps the old links.
    private fun storeToScanDb(scanToSend: ScanEntity, selectedProducts: List<Long>?) {
        launch {
            dbScan.runInTransaction {
                try {
                    var scanId = dbScan.scanDAO().getScanIdBy(
                        event = scanToSend.event,
                        user = scanToSend.user,
                        account = scanToSend.account,
                        barcode = scanToSend.barcode,
                        time = scanToSend.time
                    )
                    Log.d(TAG, "storeScan# scanToSend.id: $scanId")
                    if (scanId == null) {
                        // The new row id is the id that the product links below point to.
                        scanId = dbScan.scanDAO().insertIgnore(scanToSend)
                        Log.d(TAG, "storeScan# scanToSend.id: $scanId")
                    } else {
                        if (selectedProducts != null) {
                            dbScan.productDAO().removeByScan(scanId)
                        }
                        dbScan.scanDAO().update(scanToSend.copy(id = scanId))
                    }
                    Log.d(TAG, "storeScan# scan.id: $scanId")
                    if (selectedProducts != null) {
                        // By this point scanId has been set in both branches above.
                        dbScan.productDAO().insert(selectedProducts.map { product ->
                            ScanProductRelation(
                                scanId!!.toLong(),
                                product
                            )
                        })
                    }
                } catch (e: Exception) {
                    // Exceptions are logged and rethrown, so the transaction is rolled back.
                    e.extendedLog(TAG)
                    throw e
                }
            }
        }
    }


    fun deleteScansFromJson(event: Long, user: Long, scans: List<Long>) {
        repository.deleteById(event, user, scans)
    }

    // A null byte array is ignored. The fileName key must equal the scan uuid that saveNewScan or
    // removeScanImage looks up later. A crop that throws goes to the scope's handler, and nothing
    // is stored.
    fun handleScanImage(size: Size, box: Rect, fileName: String, bytes: ByteArray?) {
        launch {
            if (bytes == null) {
                return@launch
            }
            val cropedImage = cropImage(size, box, bytes)
            if (cropedImage != null) {
                bitmapMap[fileName] = cropedImage
            }
        }
    }

    // Returns the repository's products for the given scan row, loaded on the IO dispatcher.
    suspend fun selectedProduct(scanRowId: Long) = withContext(contextIO) {
        repository.getByScan(scanRowId)
    }

    // For each pending row, the scan is sent with its products and the repository copy is updated.
    // The row is deleted once the server returns a scanId; otherwise the row is kept with its new
    // progress for the next run.
    suspend fun sendScans() = withContext(contextIO) {
        val scansToSend = dbScan.scanDAO().scansToSend()
        scansToSend.forEach { scanProductsModel: ScanProductsModel ->
            val scan: ScanEntity = scanProductsModel.scan;
            val products = scanProductsModel.products.map { it.product }
            val result = repository.sendScanRequest(scan, products)
            // a connection error does not overwrite a stored "not found" state
            val progress =
                if ((result.sendProgress == ScanError.InternetConnection) && (scanProductsModel.scan.sendProgress == ScanError.NotFound)) {
                    ScanError.NotFound
                } else {
                    result.sendProgress
                }
            // The repository copy is updated only if one matches; it takes the repository's own id
            // in place of the pending row's id.
            repository.getLocalScanId(
                scanProductsModel.scan
            )?.let {
                repository.updateLocalScan(
                    result.copy(
                        sendProgress = progress,
                        id = it
                    )
                )
            }
            if (result.scanId != null) {
                dbScan.runInTransaction {
                    dbScan.scanDAO().deleteBy(scanProductsModel.scan.id)
                    dbScan.productDAO().removeByScan(scanProductsModel.scan.id)
                }

            } else {
                // Example: a stored NotFound scan that fails with InternetConnection is written
                // back as NotFound, so the row stays pending.
                dbScan.scanDAO().update(
                    result.copy(sendProgress = progress)
                )
            }
        }
    }

    // Copies every pending scan for this event and user into the repository, with its product ids.
    // The pending rows themselves are left in place.
    fun transferScans(event: Long, user: Long) {
        launch(contextIO) {
            dbScan.scanDAO().getAllScansList(event, user).forEach {
                repository.insertScan(
                    scan = it.scan,
                    products = it.products.map { (_, product) ->
                        product
                    }
                )
            }
        }
    }

    // Retries one scan by hand. The pending row id is looked up first, the scan is marked
    // InProgress, and then either it is sent (when it has no scanId) or its missing account is
    // fetched. The callback gets the result before it is saved.
    fun updateLocalScan(
        localModel: ScanAccountDbModel,
        callback: (ScanAccountDbModel) -> Unit,
    ) {
        launch {
            val globalScanId: Long? = withContext(Dispatchers.IO) {
                dbScan.scanDAO().getScanIdBy(
                    event = localModel.scan.event,
                    user = localModel.scan.user,
                    account = localModel.scan.account,
                    barcode = localModel.scan.barcode,
                    time = localModel.scan.time
                )?.toLong()
            }

            // This state is temporary; the IO block below writes the final progress.
            repository.updateLocalScanState(localModel.scan.id, ScanError.InProgress)

            val result = if (localModel.scan.scanId == null) {
                val globalScan: ScanEntity =
                    repository.sendScanRequest(localModel.scan, localModel.products)
                localModel.copy(
                    scan = globalScan
                )
            } else {
                // The account is requested only when the model has none. A null answer leaves
                // localModel as it was.
                val account = if (localModel.account == null) {
                    repository.requestAccount(localModel.scan)
                } else {
                    null
                }
                account?.let {
                    localModel.copy(account = Account(it))
                } ?: localModel
            }

            withContext(Dispatchers.Main) { callback.invoke(result) }

            withContext(Dispatchers.IO) {
                val progress = if ((result.scan.sendProgress == ScanError.InternetConnection) &&
                    (localModel.scan.sendProgress == ScanError.NotFound)
                ) {
                    ScanError.NotFound
                } else {
                    result.scan.sendProgress
                }
                repository.updateLocalScan(
                    result.scan.copy(sendProgress = progress)
                )
                // When no pending row matched, ScanDatabase is not touched. A scan that already
                // had a server id has its row deleted; otherwise only the row's progress is
                // updated.
                globalScanId?.let {
                    if (localModel.scan.scanId != null) {
                        dbScan.runInTransaction {
                            dbScan.scanDAO().deleteBy(it)
                            dbScan.productDAO().removeByScan(it)
                        }
                    } else {
                        dbScan.scanDAO()
                            .updateProgress(ScanEntity.ScanProgressUpdate(it, progress))
                    }
                }
            }
        }

    }

    // Writes the scanned account id to the repository row with this scan's id, on the IO
    // dispatcher.
    fun updateScannedAccount(scan: ScanEntity, scannedAccountId: Long) {

        launch {
            withContext(Dispatchers.IO) {
                repository.updateAccount(
                    ScanEntity.UpdateAccount(scan.id, scannedAccountId)
                )
            }
        }
    }

    // Decodes the bytes and scales them to imageSize. It then rotates the image 90 degrees and
    // cuts a square around the box centre. After rotation, width and height swap, so right is
    // clamped by the old height and bottom by the old width. Example: 480x640 becomes 640 wide and
    // 480 tall. With 16dp equal to 48px, size is 240-48=192, so a box centre at (320,240) gives
    // Rect(128,48,512,432), a 384x384 crop.
    private suspend fun cropImage(imageSize: Size, box: Rect, byteArray: ByteArray): Bitmap? =
        withContext(contextIO) {
            var bitmap: Bitmap = BitmapFactory.decodeByteArray(
                byteArray,
                0, byteArray.size
            )

            val mutableBitmap = Bitmap.createScaledBitmap(
                bitmap,
                imageSize.width,
                imageSize.height,
                false
            ).copy(Bitmap.Config.ARGB_8888, true)

            // Each step recycles the bitmap it came from, so only the returned crop stays alive.
            bitmap.recycle()
            bitmap = mutableBitmap

            // dimensions before rotation
            val width = bitmap.width
            val height = bitmap.height
            var srcBmp = bitmap
            val matrix = Matrix()
            matrix.preRotate(90f)
            srcBmp = Bitmap.createBitmap(
                srcBmp,
                0,
                0,
                width,
                height,
                matrix,
                true
            )
            bitmap.recycle()
            bitmap = srcBmp
            val size = min(width, height) / 2 - 16.dpToPx
            val squareRect = Rect(
                max(box.centerX() - size, 0),
                max(box.centerY() - size, 0),
                min(box.centerX() + size, height),
                min(box.centerY() + size, width)
            )

            Log.e(TAG, "squareRect: $squareRect")


            srcBmp = Bitmap.createBitmap(
                bitmap,
                squareRect.left,
                squareRect.top,
                squareRect.width(),
                squareRect.height()
            )
            bitmap.recycle()
            bitmap = srcBmp
            return@withContext bitmap
        }


    // Writes the bitmap as <name>.jpeg in the scans directory at quality 75, replacing any file of
    // the same name. Errors are logged and passed to the listener rather than thrown, so
    // saveNewScan still recycles the bitmap afterwards.
    private suspend fun saveImageToFile(bitmap: Bitmap, name: String): Unit = withContext(contextIO) {
        val directory = File(EPApplication.epApp.filesDir, ScanDir)
        try {
            if (!directory.exists()) {
                directory.mkdir()
            }
            val file = File(directory, "$name.jpeg")
            Log.d(TAG, "file: ${file.absolutePath}")
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, out)
            }
        } catch (err: Exception) {
            Log.e(TAG, "saveFile($name)", err)
            exceptionListener?.onException(err)
        }
    }
}
