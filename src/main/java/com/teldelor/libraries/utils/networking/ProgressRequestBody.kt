/*
 * Wraps a request body so that the bytes written toward the network are counted and reported to a
 * callback as (bytes so far, total). Length and content type come straight from the wrapped body.
 * writeTo sends the delegate's output through a buffer into a counting sink. Each count is posted
 * to the main-thread Handler, so the callback runs on the main thread, after the write.
 */
package com.teldelor.libraries.utils.networking

import android.os.Handler
import android.os.Looper
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

internal class ProgressRequestBody(
        private val delegate: RequestBody,
        private val callback: (Long, Long) -> Unit
) : RequestBody() {
    override fun contentLength(): Long {
        return delegate.contentLength()
    }

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    override fun writeTo(sink: BufferedSink) {
        // A new CountingSink is made on each writeTo, so a body written again starts counting from
        // 0.
        val countingSink = CountingSink(sink)
        // The buffer hands data to the counting sink in chunks, so the callback fires per chunk
        // rather than per byte. The flush pushes out the tail, so the last report reaches the full
        // count.
        val bufferedSink =  countingSink.buffer()
        delegate.writeTo(bufferedSink)
        bufferedSink.flush()
    }

    private inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
        /**
         * If the delegate's length is unknown, contentLength returns -1, and the callback receives
         * -1 as the total.
         */
        private val total: Long = contentLength()
        private val handler: Handler = Handler(Looper.getMainLooper())
        private var uploaded = 0L

        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            uploaded += byteCount
            // uploaded is read when the posted block runs, not when it is posted, so several
            // queued callbacks can report the same later value.
            handler.post { callback(uploaded, total) }
        }
    }
}
