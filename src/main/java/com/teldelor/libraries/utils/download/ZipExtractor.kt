/*
 * Unpacks every non-directory zip entry whose name ends in .db into a new timestamped folder under
 * the destination, reporting progress through a cold Flow. Collecting the flow runs the work on
 * Dispatchers.IO. It emits Unpacking percentages while copying, then Finished with the last
 * extracted file, or Error when an IOException, including FileNotFoundException, occurs.
 * distinctUntilChanged drops consecutive equal values, so many chunks with the same percent
 * produce one emission.
 */
package com.teldelor.libraries.utils.download

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipInputStream

object ZipExtractor {
    /**
     * The extract function never emits None.
     */
    sealed class Progress {
        object None : Progress()
        data class Unpacking(val percent: Int) : Progress()
        data class Finished(val file: File) : Progress()
        data class Error(val exception: Throwable) : Progress()
    }

    private val TAG = ZipExtractor::class.java.simpleName

    /**
     * fileSize is the fallback length for percentages. When it is 0 and the first entry's size is
     * unknown, each entry emits only Unpacking(0).
     */
    fun extract(
        zipFileSource: File,
        fileSize: Long = 0L,
        destination: File
    ): Flow<Progress> =
        flow {
            try {
                // The timestamp gives each call its own folder, so separate runs do not overwrite
                // each other's output.
                val tmpDist = File(destination, "archive${System.currentTimeMillis()}")
                tmpDist.mkdirs()

                val files = mutableListOf<File>()

                ZipInputStream(FileInputStream(zipFileSource)).use { zipInputStream ->
                    var entry = zipInputStream.nextEntry
                    Log.d(TAG, "zip entry: $entry")

                    // The first entry's size is used when known, otherwise the given file size
                    val resultFileLength = entry?.size?.takeIf { it > 0 } ?: fileSize
                    Log.d(TAG, "resultFileLength: $resultFileLength")

                    while (entry != null) {
                        if (!entry.isDirectory && entry.name.endsWith(".db")) {
                            val outFile = File(tmpDist, entry.name)
                            // Rejects any entry whose resolved path leaves tmpDist, such as a name
                            // with ../ segments. The IOException stops the extraction and is
                            // emitted as Error.
                            if (!outFile.canonicalPath.startsWith(tmpDist.canonicalPath + File.separator)) {
                                throw IOException("Zip entry is outside of the target directory: ${entry.name}")
                            }
                            outFile.parentFile?.mkdirs()
                            FileOutputStream(outFile).use { fileOutputStream ->
                                fileOutputStream.channel
                                emit(Progress.Unpacking(0))
                                // This counter restarts for each entry, while resultFileLength
                                // stays the first entry's size. With a length of 1000, reading 250
                                // bytes gives 25.
                                var bytesFullRead = 0L
                                val buffer = ByteArray(8192)
                                var bytesRead: Int

                                while ((zipInputStream.read(buffer).also { bytesRead = it }) != -1) {
                                    fileOutputStream.write(buffer, 0, bytesRead)
                                    bytesFullRead += bytesRead
                                    if (resultFileLength > 0) {
                                        emit(Progress.Unpacking((100 * bytesFullRead / resultFileLength).toInt()))
                                    }
                                }
                            }
                            Log.d(TAG, "files add $outFile")
                            files.add(outFile)
                        }
                        entry = zipInputStream.nextEntry
                    }
                }

                Log.d(TAG, "files: $files")

                // An archive with no .db entries ends as Error through the catch below.
                if (files.isEmpty()) {
                    Log.e(TAG, "file list is empty", FileNotFoundException())
                    throw FileNotFoundException("Archives file list is empty")
                }

                Log.d(TAG, "file ready: $files")
                emit(Progress.Finished(files.last()))

            } catch (e: FileNotFoundException) {
                Log.e(TAG, "", e)
                emit(Progress.Error(e))
            } catch (e: IOException) {
                Log.e(TAG, "", e)
                emit(Progress.Error(e))
            }
        }.flowOn(Dispatchers.IO).distinctUntilChanged()
}
