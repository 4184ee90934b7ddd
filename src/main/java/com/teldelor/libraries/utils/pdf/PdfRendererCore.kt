package com.teldelor.libraries.utils.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Renders the pages of a PDF file to bitmaps off the main thread, one page at a time (PdfRenderer
 * opens one page at once); [cancel] stops pending renders and closes the file.
 */
class PdfRendererCore(context: Context, file: File) {

    private val fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    private val renderer = try { PdfRenderer(fileDescriptor) } catch (e: Exception) { fileDescriptor.close(); throw e }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val lock = Mutex()
    private var closed = false

    val pageCount: Int
        get() = renderer.pageCount

    /**
     * Renders page [page] [width] pixels wide (height kept in proportion) on a white background;
     * [onRendered] gets the bitmap, null on failure, and the page, on the main thread.
     */
    fun renderPage(page: Int, width: Int, onRendered: (Bitmap?, Int) -> Unit) {
        scope.launch {
            val bitmap = lock.withLock {
                if (closed || page !in 0 until renderer.pageCount) return@withLock null
                runCatching {
                    renderer.openPage(page).use { pdfPage ->
                        val height = (width.toFloat() * pdfPage.height / pdfPage.width).toInt().coerceAtLeast(1)
                        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
                            it.eraseColor(Color.WHITE)
                            pdfPage.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        }
                    }
                }.getOrNull()
            }
            withContext(Dispatchers.Main) { onRendered(bitmap, page) }
        }
    }

    fun cancel() {
        scope.cancel()
        CoroutineScope(Dispatchers.IO).launch {
            lock.withLock {
                if (!closed) {
                    closed = true
                    renderer.close()
                    fileDescriptor.close()
                }
            }
        }
    }
}
