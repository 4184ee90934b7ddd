/*
 * Turns a decoded barcode into one of four outcomes: a deep-link target, a URI to open, a scanned
 * account waiting for confirmation, or an error string resource. handleBarcode runs in
 * viewModelScope. URL codes on a host accepted by checkHost go through DeepLinkHelper.indexQR, and
 * any other URL goes to openUriAction. Non-URL codes are resolved to an account by personFromJson
 * and then passed to ScannedListHelper.recogniseScannedAccount. Its callback relaunches
 * afterRecogniseScan through a weak reference, which publishes scanToConfirm or sets scanError.
 */
package com.teldelor.demo.barcode.capture

import android.net.Uri
import android.util.Log
import android.util.Patterns
import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.barcode.ScannedListHelper
import com.teldelor.demo.deeplinks.DeepLinkHelper
import com.teldelor.demo.deeplinks.DeepLinkParent
import com.teldelor.demo.deeplinks.DeepLinkScanQR
import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.scanstore.ScanError
import com.teldelor.libraries.utils.extension.asLiveData
import com.teldelor.libraries.utils.extension.weak
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import scanner.Barcode

class BarcodeCaptureViewModel(private val event: Long, private val user: Long, private val token: String) : ViewModel() {
    companion object {
        private val TAG = BarcodeCaptureViewModel::class.java.simpleName
    }

    /**
     * Read lazily once; when it is null, a parsed account in personFromJson is returned without
     * being stored.
     */
    private val updateRepository: RepositoryUpdate? by lazy {
        AppDelegate.instance.updateRepository
    }

    private val _scanToConfirm = MutableLiveData<SingleEventInfo<ScanAccountDbModel>>()
    val scanToConfirm: LiveData<SingleEventInfo<ScanAccountDbModel>> = _scanToConfirm
    /**
     * A non-negative account id counts as a match and is emitted once; otherwise sendProgress
     * picks the message, NotFound giving wrong_qr_code and every other value giving
     * scan_error_no_internet.
     */
    private fun afterRecogniseScan(scan: ScanAccountDbModel) {
        if (scan.scan.account >= 0) {
            _scanToConfirm.value = SingleEventInfo(scan)
        } else when (scan.scan.sendProgress) {
            ScanError.NotFound -> {
                _scanError.value = R.string.wrong_qr_code
            }
            else -> {
                _scanError.value = R.string.scan_error_no_internet
            }
        }
    }

    /**
     * -1 means no pending error, and other values are string resource ids; as a StateFlow it will
     * not re-emit an equal value, so the same error twice is only seen again after clearError.
     */
    private val _scanError = MutableStateFlow(-1)
    val scanError: StateFlow<Int> = _scanError.asStateFlow()

    /**
     * Returns the account found or built, plus the barcode the caller should use instead of the
     * raw text, or null to keep it.
     */
    private suspend fun personFromJson(decodedString: String): Pair<Account?, String?> {
        withContext(Dispatchers.IO) {
            Log.d(TAG, "personFromJson#decodedString '$decodedString'")
            // The whole raw string is looked up before splitting, so a stored barcode containing
            // commas or escapes still matches directly.
            getRepository()?.accountByBarcode(decodedString)
        }?.let {
            Log.d(TAG, "personFromJson#account '$it'")
            return@personFromJson Pair(it, decodedString)
        }

        val lines = ArrayList<String>()
        // Parts whose decoding throws are reported and dropped; the caller rejects empty codes, so
        // size 0 happens only when every part failed.
        lines.addAll(decodedString.split(",").mapNotNull {
            try {
                Uri.decode(it).trim()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        })
        Log.d(TAG, "personFromJson# lines: ${lines.size}")
        lines.run {
            if (size == 0) {
                return Pair(null, null)
            } else if (size == 1) {
                val barCode = first()
                val account = withContext(Dispatchers.IO) { getRepository()?.accountByBarcode(barCode) }
                return Pair(account, barCode)
            }

            Account.fromBarcode(lines)?.let {
                Log.d(TAG, "personFromJson# Account.fromBarcode# model $it")

                // An account already known by id wins, and the null barcode keeps the caller's
                // original code.
                val account = withContext(Dispatchers.IO) { getRepository()?.account(it.id) }
                if (account != null) {
                    return Pair(account, null)
                }

                var barCode: String? = null
                // The barcode round-trips through Long, so "007" is looked up and returned as "7".
                val storedAccount = it.account.barCode?.toLong()?.let { barcode ->
                    barCode = barcode.toString()
                    withContext(Dispatchers.IO) { getRepository()?.accountByBarcode(barcode.toString()) }
                }
                // With no stored match, the parsed account is saved through updateRepository and
                // returned itself.
                val person = if (storedAccount != null) {
                    storedAccount
                } else {
                    updateRepository?.store(it)
                    it
                }
                Log.d(TAG, "personFromJson# account: $person, barCode: $barCode")
                return Pair(person, barCode)
            }
        }

        // Reached when Account.fromBarcode cannot build a model from the parts.
        return Pair(null, null)
    }

    /**
     * fileName names the saved scan image; it is deleted only when the code is empty.
     */
    fun handleBarcode(barcode: Barcode, fileName: String? = null) {
        Log.d(TAG, "handleBarcode# ${barcode.value}")

        viewModelScope.launch {
            var code = barcode.code
            if (code.isEmpty()) {
                AppDelegate.instance.scanStoreManager.removeScanImage(fileName)
                _scanError.value = R.string.qr_unknown
                return@launch
            }

            // A code counts as a link only if both Android checks accept it; anything else is
            // treated as account data.
            if (URLUtil.isValidUrl(code) && Patterns.WEB_URL.matcher(code).matches()) {
                val uri = Uri.parse(code)

                var actionOpened = false
                // Only hosts accepted by checkHost are indexed as deep links; other valid URLs
                // fall through to openUriAction.
                if (AppDelegate.instance.checkHost(uri.host)) {
                    val deeplink: DeepLinkParent? = DeepLinkHelper.indexQR(uri)
                    if (deeplink != null) {
                        when (deeplink) {
                            is DeepLinkTarget -> {
                                _deeplinkTargetResult.value = deeplink
                                actionOpened = true
                            }
                            is DeepLinkScanQR -> {
                                // The callback holds the view model weakly so a late result does
                                // not keep a cleared model alive; if it is gone, the result is
                                // dropped.
                                val weakSelf by this@BarcodeCaptureViewModel.weak()
                                ScannedListHelper.recogniseScannedAccount(
                                    code,
                                    fileName,
                                    null,
                                    deeplink,
                                    event,
                                    user,
                                    token,
                                    getRepository()
                                ) { model ->
                                    weakSelf?.viewModelScope?.launch {
                                        afterRecogniseScan(model)
                                    }
                                }
                                actionOpened = true
                            }
                            else -> {
                            }
                        }
                    }
                }
                // Foreign hosts, unindexed links and deep-link types other than the two handled
                // are all opened as plain URIs.
                if (!actionOpened) {
                    _openUriAction.value = SingleEventInfo(uri)
                }
                return@launch
            }

            val (person, barcode) = personFromJson(code)
            // Adopts the normalised barcode from personFromJson, e.g. the decoded single part or
            // the Long-formatted value.
            barcode?.let { code = it }
            Log.d(TAG, "handleBarcode# person: $person, code: $code")
            val weakSelf by this@BarcodeCaptureViewModel.weak()
            ScannedListHelper.recogniseScannedAccount(code, fileName, person, null, event, user, token, getRepository()) { model ->
                weakSelf?.viewModelScope?.launch {
                    afterRecogniseScan(model)
                }
            }
        }
    }

    /**
     * Holds the last target; emitting an equal target again does not notify collectors.
     */
    private val _deeplinkTargetResult = MutableStateFlow<DeepLinkTarget?>(null)
    val deeplinkTargetResult: StateFlow<DeepLinkTarget?> = _deeplinkTargetResult.asStateFlow()

    private val _openUriAction = MutableLiveData<SingleEventInfo<Uri>>()
    val openUriAction: LiveData<SingleEventInfo<Uri>> = _openUriAction.asLiveData()

    private fun getRepository() = AppDelegate.instance.dbRepository

    /**
     * Ignores its state and builds the model from AppDelegate's current event and user, throwing
     * IllegalStateException when either is missing and IllegalArgumentException when the requested
     * class cannot accept this model.
     */
    class ViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val event = AppDelegate.instance.event
            if (event != null) {
                val model = AppDelegate.instance.user?.let { user ->
                    BarcodeCaptureViewModel(event.id, user.accountId, user.token)
                }
                if (model != null) {
                    if (!modelClass.isAssignableFrom(BarcodeCaptureViewModel::class.java)) {
                        throw IllegalArgumentException("ViewModel Not Found")
                    }
                    return model as T
                }
            }
            throw IllegalStateException("Missed event, user info")
        }
    }

    /**
     * Resets to the -1 sentinel so the next error, even a repeat of the same one, is delivered.
     */
    fun clearError() {
        _scanError.value = -1
    }
}
