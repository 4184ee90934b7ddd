package com.teldelor.demo.tools.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileNotFoundException

/**
 * Files behind the uris the pickers hand back, for uploading them.
 */
object FileUtils {

    /**
     * The file of a file:// uri, otherwise a copy of the content in the cache; null when the
     * content can't be read.
     */
    fun getFile(context: Context, uri: Uri): File? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path?.let { File(it) }?.takeIf { it.canRead() }
        }
        return try {
            getFileUsingStream(context, uri)
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Copies the content of [uri] into a cache file named after it; throws when it can't be opened.
     */
    fun getFileUsingStream(context: Context, uri: Uri): File {
        val input = context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
        return input.use { stream ->
            Utils.copyInputStreamToFile(stream, displayName(context, uri) ?: "upload_${System.currentTimeMillis()}")
        } ?: throw FileNotFoundException(uri.toString())
    }

    private fun displayName(context: Context, uri: Uri): String? =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0)?.substringAfterLast('/') else null
        } ?: uri.lastPathSegment?.substringAfterLast('/')
}
