/*
 * Downloads a floor plan image into the local floor plan folder, mirroring the URL's path segments
 * under the helper's base directory. The target is first checked with isWithin, then its parent
 * directories are created, and the copy runs on the IO dispatcher. Failures are logged rather than
 * thrown, and an unauthorized response also posts a notification.
 */
package com.teldelor.demo.tools.json

import android.net.Uri
import android.util.Log
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.tools.NotificationCenter
import com.teldelor.demo.tools.extension.extendedLog
import com.teldelor.demo.tools.utils.Utils
import com.teldelor.libraries.utils.networking.GetStream
import com.teldelor.libraries.utils.networking.UnauthorizedException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun JsonCommonHandler.downloadFloorImage(url: String) {
    val baseUrl = EPApplication.floorPlanInfoHelper.baseUrl
    val uri = Uri.parse(url)
    // The target file must have the canonical base folder among its ancestors, so a URL whose
    // segments such as .. lead out of the base is rejected.
    if (!File(baseUrl, uri.pathSegments.joinToString("/")).isWithin(File(baseUrl, ""))) {
        Log.w(JsonCommonHandler.TAG, "image path outside of base folder: $url")
        return
    }
    // For the path floors/a/b.png this drops b.png, so the directories floors/a are created under
    // the base folder.
    val elements = ArrayList(uri.pathSegments)
    elements.removeAt(elements.size - 1)
    val dirPath = elements.joinToString("/")
    val out = File(baseUrl, dirPath)
    if (!out.exists()) {
        out.mkdirs()
    }

    // urls without a host are relative to the api url
    val path = if (uri.host?.isNotEmpty() == true) url else "$apiUrl/$url"

    withContext(Dispatchers.IO) {
        var `is`: InputStream? = null
        var outS: FileOutputStream? = null
        try {
            val fileName = uri.pathSegments.joinToString("/")
            val outFile = File(baseUrl, fileName)
            Log.v(JsonCommonHandler.TAG, "out file: $outFile")
            // Any existing copy is removed, so the check below normally passes and each call
            // fetches the image again.
            if (outFile.exists()) {
                outFile.delete()
            }
            var size: Long? = null
            if (!outFile.exists() || outFile.length() == 0L) {
                outS = FileOutputStream(outFile)
                // If the request yields no stream, size stays null and the output file opened
                // above is left empty.
                val stream = GetStream(AppDelegate.getInstance().commonSettings.serverCredentials?.base64Credentials).doRequest(path)
                if (stream != null) {
                    `is` = stream
                    size = Utils.copyInOutBufferedStream(`is`, outS)
                }
            } else {
                size = 0L
            }
            Log.v(JsonCommonHandler.TAG, "image size: $size")

        } catch (e: IOException) {
            e.extendedLog(JsonCommonHandler.TAG, "image url: $path")
        } catch (e: NullPointerException) {
            e.extendedLog(JsonCommonHandler.TAG, "image url: $path")
        } catch (e: UnauthorizedException) {
            e.extendedLog(JsonCommonHandler.TAG, "image url: $path")
            // Besides logging, an unauthorized response posts a notification through
            // NotificationCenter.
            NotificationCenter.sendUnauthorizdNotification()
        } finally {
            // Each stream is closed in its own try, so a failing close on the input still lets the
            // output be closed.
            try {
                `is`?.close()
            } catch (e: IOException) {
                e.extendedLog(JsonCommonHandler.TAG, "")
            }

            try {
                outS?.close()
            } catch (e: IOException) {
                e.extendedLog(JsonCommonHandler.TAG, "")
            }

        }
    }

}

private fun File.isWithin(base: File): Boolean {
    return try {
        val canonicalBase = base.canonicalFile
        // The walk starts at the parent, so the base folder itself never counts as within itself;
        // canonical paths resolve .. before comparing.
        var parent = canonicalFile.parentFile
        while (parent != null) {
            if (parent == canonicalBase) return true
            parent = parent.parentFile
        }
        false
    } catch (e: IOException) {
        false
    }
}
