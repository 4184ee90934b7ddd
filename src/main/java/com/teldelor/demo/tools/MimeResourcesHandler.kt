/*
 * Maps a file URL or an HTTP media type to a drawable for its file-type icon. Both entry points
 * look the MIME type up in one fixed table and return the generic file icon when the type is
 * unknown or not in the table.
 */
package com.teldelor.demo.tools

import android.webkit.MimeTypeMap
import com.teldelor.demo.R
import okhttp3.MediaType
import java.util.Locale

object MimeResourcesHandler {

    /**
     * Holds ten exact MIME types. Keys must be lower-case and have no parameters, and any type not
     * listed here, such as image/jpeg, gets the generic icon.
     */
    private val iconMime: Map<String, Int> = mapOf(
            Pair("image/bmp", R.drawable.file_type_bmp),
            Pair("application/msword", R.drawable.file_type_doc),
            Pair("application/vnd.openxmlformats-officedocument.wordprocessingml.document", R.drawable.file_type_docx),
            Pair("image/gif", R.drawable.file_type_gif),
            Pair("audio/mpeg", R.drawable.file_type_mp3),
            Pair("application/pdf", R.drawable.file_type_pdf),
            Pair("image/png", R.drawable.file_type_png),
            Pair("text/plain", R.drawable.file_type_txt),
            Pair("application/vnd.ms-excel", R.drawable.file_type_xls),
            Pair("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", R.drawable.file_type_xlsx)
    )

    @Suppress("SameParameterValue")
    private fun getMimeType(url: String): String? {
        var type: String? = null
        // The URL is lower-cased first so that "Report.PDF" yields the extension pdf, which maps
        // to application/pdf and then to file_type_pdf.
        val extension = MimeTypeMap.getFileExtensionFromUrl(url.lowercase(Locale.getDefault()))
        if (extension != null) {
            val mime = MimeTypeMap.getSingleton()
            type = mime.getMimeTypeFromExtension(extension)
        }
        return type
    }

    /**
     * When there is no MIME type, or the type has no entry, the result stays file_type_file.
     */
    fun mimeIconForUrl(url: String): Int {
        val mimeType = getMimeType(url)
        var res = R.drawable.file_type_file
        if (mimeType != null) {
            val key = iconMime[mimeType]
            if (key != null) {
                res = key
            }
        }

        return res
    }

    fun mimeIconFromType(mimeType: MediaType?): Int {
        var res = R.drawable.file_type_file
        if (mimeType != null) {
            // MediaType.toString keeps parameters, so they are cut off to let "text/plain; charset=utf-8"
            // match "text/plain".
            val key = iconMime[mimeType.toString().substringBefore(';').trim()]
            if (key != null) {
                res = key
            }
        }

        return res
    }
}
