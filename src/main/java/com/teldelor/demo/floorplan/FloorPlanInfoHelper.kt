/*
 * Keeps floor-plan web content for a WebView in app storage and serves it from there or from the
 * bundled assets. prepareFloorPlanInfo copies the bundled floorPlan asset folder into the
 * directory given by baseUrl, and html then reads index.html from that copy. convertedImageUrl
 * turns an absolute image URL into a path relative to that directory when a matching non-empty
 * file exists there. loadFilesFromAssetFolder answers WebView requests straight from the assets
 * instead. requestMashFloorData stores the downloaded floor data JSON in shared preferences.
 */
package com.teldelor.demo.floorplan

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap
import android.webkit.WebResourceResponse
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * The companion's create keeps a single instance, so the Context held here is whichever one was
 * passed first.
 */
class FloorPlanInfoHelper(private val context: Context) {

    private var cachedHtml: String? = null

    /**
     * Uses external app storage when it is mounted and internal files otherwise. TextUtils.join
     * with a trailing empty element ends the path in "/", for example "<filesDir>/floorPlan/". If
     * external storage is mounted but getExternalFilesDir returns null, the value is "".
     */
    val baseUrl: String by lazy {
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            val file = context.getExternalFilesDir(null)
            file?.let {
                TextUtils.join("/", arrayOf(file.path, FLOOR_PLAN_PATH, ""))
            } ?: ""
        } else {
            context.filesDir?.let {
                TextUtils.join("/", arrayOf(it.path, FLOOR_PLAN_PATH, ""))
            } ?: ""
        }
    }

    val html: String?
        get() {
            // getHtml returns "" on failure, and "" is not treated as cached, so each access
            // retries the read until index.html can be read.
            if (cachedHtml.isNullOrEmpty()) {
                cachedHtml = getHtml("$baseUrl/index.html")
            }
            return cachedHtml
        }

    /**
     * Despite the parameter name, this takes a filesystem path, not a URL. It reads the whole file
     * as UTF-8, and any IOException, including a missing file, gives "".
     */
    private fun getHtml(url: String): String {
        var inputStream: FileInputStream? = null
        return try {
            inputStream = FileInputStream(File(url))
            String(inputStream.readBytes(), Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            ""
        } finally {
            try {
                inputStream?.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }
    }

    fun convertedImageUrl(url: String): String {
        var resultUrl = url
        val uriData = Uri.parse(url)
        if (!uriData?.scheme.isNullOrEmpty() && !uriData?.path.isNullOrEmpty()) {
            try {
                val outFile = File(baseUrl, uriData?.path!!)
                if (outFile.exists() && outFile.length() > 0) {
                    resultUrl = uriData.path!!.removePrefix("/")
                }
            } catch (ex: IOException) {
                Log.e(TAG, "", ex)
            } catch (ex: NullPointerException) {
                Log.e(TAG, "", ex)
            }
        }
        return resultUrl
    }

    /**
     * Runs asynchronously with nothing returned. It does nothing if the config or its floorDataUrl
     * is null, and a non-success response leaves the stored value as it was.
     */
    fun requestMashFloorData() {
        CoroutineScope(Dispatchers.Main).launch {
            val config = AppDelegate.instance.config ?: return@launch
            val mashFloorInfoUrl = config.floorDataUrl ?: return@launch
            withContext(Dispatchers.IO) {
                // The network call runs on the IO dispatcher, and the result is handled back on
                // Main.
                ApiSimpleRepository.apiRepository(mashFloorInfoUrl).getString()
            }.apply {
                when (status) {
                    Resource.Status.Success -> {
                        data?.let { jsonString ->
                            val sharedPreferences = AppDelegate.instance.sharedPreferences
                            sharedPreferences.putString(TAG_FLOOR_DATA, jsonString)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    companion object {

        private const val TAG = "FloorPlanInfoHelper"
        /**
         * Shared-preferences key for the downloaded floor data JSON.
         */
        private const val TAG_FLOOR_DATA = "floor data"
        private const val FLOOR_PLAN_PATH = "floorPlan"
        /**
         * Bundled content version. Raising it above the stored value makes prepareFloorPlanInfo
         * overwrite the existing copies.
         */
        private const val FLOOR_PLAN_VERSION = 38
        private const val FLOOR_PLAN_VERSION_TAG = "floor plan version"

        @Volatile
        @SuppressLint("StaticFieldLeak")
        private var instance: FloorPlanInfoHelper? = null

        /**
         * Double-checked locking: the volatile field makes the outer null check see a fully built
         * instance. Only the first call's context is kept.
         */
        fun create(context: Context): FloorPlanInfoHelper {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = FloorPlanInfoHelper(context)
                    }
                }
            }
            return instance!!
        }

        /**
         * Lists only the direct entries of the asset folder. A listing failure gives an empty list
         * instead of throwing.
         */
        private fun listAssetFiles(path: String): ArrayList<String> {
            val files = ArrayList<String>()
            try {
                EPApplication.epApp.let {
                    val list: Array<String> = it.assets?.list(path) ?: emptyArray()
                    list.forEach {
                        files.add(it)
                    }
                }
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            return files
        }

        /**
         * Matches a request by substring, so the first asset name, in listing order, that occurs
         * anywhere in the URL wins. The MIME type comes from the URL's extension and may be null.
         * Returning null means the request is not handled here.
         */
        fun loadFilesFromAssetFolder(folder: String, url: String): WebResourceResponse? {
            val floorPlanFiles = listAssetFiles(folder)
            floorPlanFiles.forEach { fileName ->
                if (url.contains(fileName)) {
                    try {
                        val ext = MimeTypeMap.getFileExtensionFromUrl(url)
                        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
                        EPApplication.epApp.let {
                            val stream = it.assets?.open("$folder/$fileName")
                            stream?.let {
                                return WebResourceResponse(mimeType, "UTF-8", stream)
                            }
                        }
                    } catch (ex: IOException) {
                        ex.printStackTrace()
                    }
                }
            }

            return null
        }

        // Copies the bundled floor plan assets to storage when missing or when the stored version is older
        fun prepareFloorPlanInfo(context: Context) {
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

            scope.launch {
                val floorPlanPath = EPApplication.floorPlanInfoHelper.baseUrl
                val sharedPrefs = AppDelegate.instance.sharedPreferences

                withContext(Dispatchers.IO) {
                    // The default 0 is below FLOOR_PLAN_VERSION, so on first run every asset is
                    // copied.
                    val prevVersionCode = sharedPrefs.getInt(FLOOR_PLAN_VERSION_TAG, 0)
                    val assets = context.assets
                    val list = try {
                        assets.list(FLOOR_PLAN_PATH)
                    } catch (e: IOException) {
                        Log.e(TAG, "Failed to get asset file list.", e)
                        null
                    }
                    list?.forEach { filename ->
                        val inFile = "$FLOOR_PLAN_PATH/$filename"
                        val outFile = File(floorPlanPath, filename)
                        // A file is copied when it is missing, or for every file when the stored
                        // version is older.
                        if (!outFile.exists() || prevVersionCode < FLOOR_PLAN_VERSION) {
                            try {
                                val dir = File(floorPlanPath, FLOOR_PLAN_PATH)
                                if (!dir.exists()) {
                                    dir.mkdirs()
                                }
                                assets.open(inFile).use { input ->
                                    FileOutputStream(outFile).use { output -> input.copyTo(output) }
                                }
                            } catch (ex: IOException) {
                                Log.e(TAG, "Failed to copy asset file: $filename", ex)
                                // The partial file is removed so that its absence triggers another
                                // copy on the next run.
                                outFile.delete()
                            }
                        }
                    }
                    // The version is saved even when some copies failed. Files deleted above are
                    // still retried later because they no longer exist.
                    sharedPrefs.putInt(FLOOR_PLAN_VERSION_TAG, FLOOR_PLAN_VERSION)
                }
            }
        }
    }

}
