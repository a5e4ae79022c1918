package network.grpc

import app.device.ClockProvider
import data.remote.ShareSource
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.MethodDescriptor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Decorates gRPC's ClientCall to trigger syncing on cookies extracted from the response metadata.
 * After that behaves identically to the delegate.
 */
internal class BackendClientInterceptor (
    private val cookiesRepository: ShareSource,
    private val timeUtil: ClockProvider,
    private val ioDispatcher: CoroutineDispatcher,
    private val coroutineScope: CoroutineScope,
) : ClientInterceptor {

    /**
     * Runs for every call on the channel, so each request gets its own cookie-syncing wrapper.
     */
    override fun <M, R> interceptCall(
        method: MethodDescriptor<M, R>,
        callOptions: CallOptions,
        next: Channel,
    ): ClientCall<M, R> {
        val call = next.newCall(method, callOptions)
        // The full method name is passed on so that cookie storage for the request can depend on
        // which method is called.
        val methodName = method.fullMethodName
        return BackendClientCall(call, cookiesRepository, timeUtil, ioDispatcher, coroutineScope, methodName)
    }
}
