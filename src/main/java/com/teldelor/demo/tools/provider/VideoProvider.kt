/*
 * Hands out asset file descriptors through content URIs. Only openAssetFile does real work. Every
 * query, type lookup, insert, update and delete returns null or 0, so the provider is read-only
 * and lists nothing.
 */
package com.teldelor.demo.tools.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.net.Uri
import android.os.CancellationSignal

import java.io.FileNotFoundException
import java.io.IOException

/**
 * Content provider that serves files from the app's assets, looked up by the last path segment of the URI.
 */
class VideoProvider : ContentProvider() {

    /**
     * No setup is needed here because the asset manager is read from the context on each open.
     */
    override fun onCreate(): Boolean = false

    override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor? {
        // Yields null while the provider has no context.
        val assets = context?.assets ?: return null
        val filePath = uri.lastPathSegment ?: throw FileNotFoundException()
        try {
            // openFd works only on assets stored uncompressed in the package; a compressed or
            // missing asset throws IOException.
            return assets.openFd(filePath)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Any IOException is logged and turned into a null result.
        return null
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    /**
     * The base class forwards this overload to the five-argument query above, so it also yields
     * null.
     */
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
        cancellationSignal: CancellationSignal?
    ): Cursor? = super.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal)

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ) = 0
}
