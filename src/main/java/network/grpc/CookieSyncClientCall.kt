/*
 * Intercepts response headers, parses each binary value under COOKIES_HEADER as a protobuf Cookie
 * and stamps the batch with the current time through asDomain. It then hands the batch to
 * storeCookiesWithLog in a coroutine launched on the given scope and dispatcher. The headers are
 * always forwarded to the wrapped listener, and onHeaders does not wait for storage to finish.
 */
package network.grpc

import app.device.ClockProvider
import app.network.cookies.COOKIES_HEADER
import app.network.cookies.asDomain
import app.network.cookies.storeCookiesWithLog
import com.google.protobuf.InvalidProtocolBufferException
import com.lanvora.contentapp.proto.Cookie
import data.remote.ShareSource
import io.grpc.ClientCall
import io.grpc.ForwardingClientCallListener.SimpleForwardingClientCallListener
import io.grpc.Metadata
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * A forwarding call listener that triggers syncing on cookies found in gRPC response metadata.
 */
internal class CookieSyncClientCall<RespT>(
    responseListener: ClientCall.Listener<RespT>,
    private val cookiesRepository: ShareSource,
    private val timeUtil: ClockProvider,
    private val ioDispatcher: CoroutineDispatcher,
    private val coroutineScope: CoroutineScope,
) : SimpleForwardingClientCallListener<RespT>(responseListener) {

    override fun onHeaders(headers: Metadata) {
        val cookieList = mutableListOf<Cookie>()
        val allKeys = headers.keys()
        val headerKey = Metadata.Key.of(COOKIES_HEADER, Metadata.BINARY_BYTE_MARSHALLER)

        // keys() yields names, so at most one name matches; a missing header gives an empty list,
        // and getAll may return null, hence the null-safe loop below.
        val responseCookies = allKeys.filter { it == headerKey.name() }.map { headers.getAll(headerKey) }
        responseCookies.forEach { values ->
            values?.forEach {
                // A value that fails to parse is printed and skipped, and the remaining values are
                // still read.
                try {
                    cookieList.add(Cookie.parseFrom(it))
                } catch (e: InvalidProtocolBufferException) {
                    e.printStackTrace()
                }
            }
        }

        // One timestamp is taken per response, so every cookie in this batch gets the same time.
        val timestamp = timeUtil.nowMillis
        val cookies = cookieList.asDomain(timestamp)

        // A coroutine is launched only when conversion yields cookies.
        if (cookies.isNotEmpty()) {
            coroutineScope.launch(ioDispatcher) {
                storeCookiesWithLog(cookiesRepository, cookies)
            }
        }

        super.onHeaders(headers)
    }
}
