/*
 * Turns Cronet's callback lifecycle into one suspended Int: redirects are followed, the response
 * body is read and discarded chunk by chunk, and only the final status code, an error or a
 * cancellation reaches the waiting coroutine.
 */
package app.nimbus

import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import org.chromium.net.CronetException
import org.chromium.net.UrlRequest
import org.chromium.net.UrlResponseInfo

/** Resumes [continuation] with the HTTP status code of a Cronet request. */
internal class CronetResponseCallback(
    private val continuation: CancellableContinuation<Int>,
) : UrlRequest.Callback() {
    /**
     * Created by ReadBufferFactory on the first response and reused for every read of this
     * request.
     */
    private val readBuffer by lazy(ReadBufferFactory.instance)

    override fun onCanceled(
        request: UrlRequest,
        info: UrlResponseInfo?,
    ) {
        if (continuation.isActive) {
            continuation.cancel(CancellationException())
        }
    }

    override fun onFailed(
        request: UrlRequest,
        info: UrlResponseInfo?,
        error: CronetException,
    ) {
        if (continuation.isActive) {
            continuation.resumeWithException(error)
        }
    }

    override fun onReadCompleted(
        request: UrlRequest,
        info: UrlResponseInfo,
        buffer: ByteBuffer,
    ) {
        // The bytes just read are ignored; clearing and reading again drains the body until Cronet
        // calls onSucceeded.
        buffer.clear()
        request.read(buffer)
    }

    override fun onRedirectReceived(
        request: UrlRequest,
        info: UrlResponseInfo,
        newLocationUrl: String,
    ) {
        request.followRedirect()
    }

    override fun onResponseStarted(
        request: UrlRequest,
        info: UrlResponseInfo,
    ) {
        this.readBuffer.clear()
        request.read(this.readBuffer)
    }

    override fun onSucceeded(
        request: UrlRequest,
        info: UrlResponseInfo,
    ) {
        // Each terminal callback checks isActive, so a continuation that was already cancelled or
        // resumed is not resumed a second time.
        if (continuation.isActive) {
            continuation.resume(info.httpStatusCode)
        }
    }
}
