package com.teldelor.libraries.utils.extension

import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Opens the file for writing at its end, so a resumed download keeps what is there.
 */
fun File.outputStreamAppend(): FileOutputStream = FileOutputStream(this, true)

/**
 * The file as a multipart form part named [name], with its file name and a binary body.
 */
fun File.createMultipart(name: String): MultipartBody.Part =
    MultipartBody.Part.createFormData(name, this.name, asRequestBody("application/octet-stream".toMediaType()))

/**
 * Writes this file into [archive] as a zip holding one entry under the file's name; an existing
 * archive is replaced.
 */
fun File.zipTo(archive: File) {
    ZipOutputStream(FileOutputStream(archive)).use { zip ->
        zip.putNextEntry(ZipEntry(name))
        inputStream().use { it.copyTo(zip) }
        zip.closeEntry()
    }
}
