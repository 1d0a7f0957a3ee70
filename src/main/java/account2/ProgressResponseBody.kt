/*
 * Wraps an OkHttp response body so that each read through its source reports the running byte
 * total, the declared length and whether the end was reached to a ProgressListener. A null inner
 * body reads as empty, with length -1.
 */
package account2

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

/** OkHttp response body that reports the bytes read so far to a listener while it is consumed. */
class ProgressResponseBody(
    private val responseBody: ResponseBody?,
    private val progressListener: ProgressListener
) : ResponseBody() {

    fun interface ProgressListener {
        fun update(bytesRead: Long, contentLength: Long, done: Boolean)
    }

    private var bufferedSource: BufferedSource? = null

    override fun contentType(): MediaType? = responseBody?.contentType()

    override fun contentLength(): Long = responseBody?.contentLength() ?: -1L

    override fun source(): BufferedSource {
        // The counting, buffered source is built once and then reused, so the byte total keeps
        // growing across calls to source().
        if (bufferedSource == null) {
            bufferedSource = source(responseBody?.source() ?: Buffer()).buffer()
        }
        return bufferedSource!!
    }

    private fun source(source: Source): Source = object : ForwardingSource(source) {
        var totalBytesRead = 0L

        override fun read(sink: Buffer, byteCount: Long): Long {
            val bytesRead = super.read(sink, byteCount)
            // read returns -1 once the source is exhausted
            totalBytesRead += if (bytesRead != -1L) bytesRead else 0
            // done is true only on the call that returns -1; for example, a 500-byte body read in
            // one chunk reports (500, 500, false) and then (500, 500, true).
            progressListener.update(totalBytesRead, contentLength(), bytesRead == -1L)
            return bytesRead
        }
    }
}
