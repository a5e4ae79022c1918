package app.nimbus

import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.chromium.net.CronetException
import org.chromium.net.UrlRequest
import org.chromium.net.UrlResponseInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * A Cronet request driven to its end: the callback follows redirects, drains the body and resumes
 * with the final status code. Cronet's engine (native) is stood in for by a small scripted request.
 */
class CronetResponseCallbackTest {

    private class Info(private val code: Int) : UrlResponseInfo() {
        override fun getUrl() = "https://ads.example/track"
        override fun getUrlChain() = listOf(url)
        override fun getHttpStatusCode() = code
        override fun getHttpStatusText() = "status $code"
        override fun getAllHeadersAsList() = emptyList<Map.Entry<String, String>>()
        override fun getAllHeaders() = emptyMap<String, List<String>>()
        override fun wasCached() = false
        override fun getNegotiatedProtocol() = "h2"
        override fun getProxyServer() = ""
        override fun getReceivedByteCount() = 0L
    }

    /** Answers like Cronet: one redirect, then [chunks] body chunks of up to the buffer's size each, then success. */
    private class ScriptedRequest(private var chunks: Int, private val finalCode: Int) : UrlRequest() {
        lateinit var callback: UrlRequest.Callback
        val log = mutableListOf<String>()
        override fun start() = callback.onRedirectReceived(this, Info(302), "https://ads.example/moved")
        override fun followRedirect() { log += "redirect followed"; callback.onResponseStarted(this, Info(finalCode)) }
        override fun read(buffer: ByteBuffer) {
            log += "read ${buffer.remaining()}"
            if (chunks-- > 0) callback.onReadCompleted(this, Info(finalCode), buffer.put(ByteArray(buffer.remaining())))
            else callback.onSucceeded(this, Info(finalCode))
        }
        override fun cancel() {}
        override fun isDone() = false
        override fun getStatus(listener: StatusListener) {}
    }

    @Test
    fun resumesWithTheFinalStatusCodeOnceTheRedirectedBodyIsRead() {
        val request = ScriptedRequest(chunks = 2, finalCode = 404)

        val status = runBlocking {
            suspendCancellableCoroutine { continuation ->
                request.callback = CronetResponseCallback(continuation)
                request.start()
            }
        }

        assertEquals(404, status)
        // Each read gets the whole (cleared) 1024-byte buffer again.
        assertEquals(listOf("redirect followed", "read 1024", "read 1024", "read 1024"), request.log)
    }

    /** Answers like Cronet when the request ends early: [end] is called at start, then a late success arrives. */
    private class EndingRequest(private val end: (UrlRequest, UrlRequest.Callback) -> Unit) : UrlRequest() {
        lateinit var callback: UrlRequest.Callback
        override fun start() { end(this, callback); callback.onSucceeded(this, Info(200)) }
        override fun followRedirect() {}
        override fun read(buffer: ByteBuffer) {}
        override fun cancel() {}
        override fun isDone() = true
        override fun getStatus(listener: StatusListener) {}
    }

    private fun statusOf(request: EndingRequest) = runBlocking {
        suspendCancellableCoroutine { continuation ->
            request.callback = CronetResponseCallback(continuation)
            request.start()
        }
    }

    @Test
    fun failureThrowsTheCronetErrorAndCancelCancelsEvenIfASuccessFollows() {
        val error = object : CronetException("connection reset", null) {}
        val failed = EndingRequest { request, callback -> callback.onFailed(request, null, error) }
        assertSame(error, assertThrows(CronetException::class.java) { statusOf(failed) })

        val canceled = EndingRequest { request, callback -> callback.onCanceled(request, null) }
        assertThrows(CancellationException::class.java) { statusOf(canceled) }
    }
}
