/*
 * Wraps a gRPC client call so that cookie handling runs around each request. On start,
 * storeCookies runs with the repository, the outgoing headers and the full method name. The
 * caller's listener is then swapped for a CookieSyncClientCall, which reads cookies from the
 * response headers.
 */
package network.grpc

import app.device.ClockProvider
import app.network.cookies.storeCookies
import data.remote.ShareSource
import io.grpc.ClientCall
import io.grpc.ForwardingClientCall.SimpleForwardingClientCall
import io.grpc.Metadata
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope

internal class BackendClientCall<ReqT, RespT>(
    delegate: ClientCall<ReqT, RespT>,
    private val cookiesRepository: ShareSource,
    private val timeUtil: ClockProvider,
    private val ioDispatcher: CoroutineDispatcher,
    private val coroutineScope: CoroutineScope,
    private val method: String,
) : SimpleForwardingClientCall<ReqT, RespT>(delegate) {

    override fun start(
        responseListener: ClientCall.Listener<RespT>,
        headers: Metadata,
    ) {
        // runBlocking holds the calling thread until storeCookies returns, so its work is done
        // before the same headers object is passed to super.start.
        runBlocking {
            storeCookies(cookiesRepository, headers, method)
        }
        // Response events reach the caller's listener only through CookieSyncClientCall, which
        // gets the same repository, clock, dispatcher and scope as this call.
        super.start(
            CookieSyncClientCall(
                responseListener = responseListener,
                cookiesRepository = cookiesRepository,
                timeUtil = timeUtil,
                ioDispatcher = ioDispatcher,
                coroutineScope = coroutineScope,
            ),
            headers,
        )
    }
}
