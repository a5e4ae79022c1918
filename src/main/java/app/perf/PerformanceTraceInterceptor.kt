package app.perf

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import java.util.UUID

/**
 * A gRPC interceptor that automatically traces grpc calls to firebase performance
 */
class PerformanceTraceInterceptor(private val store: TraceRegistry) : ClientInterceptor {
    /**
     * A [ForwardingClientCall.SimpleForwardingClientCall] that keeps the full method name of the
     * call, which names the trace of the call.
     */
    private open class TracingForwardingCall<M, R>(method: MethodDescriptor<M, R>, delegate: ClientCall<M, R>) :
        ForwardingClientCall.SimpleForwardingClientCall<M, R>(delegate) {

        /**
         * Names the Firebase trace for every call, e.g. "package.Service/Method".
         */
        val methodName: String = method.fullMethodName
    }

    /**
     * A listener used for grpc instrumentation with firebase performance. This listener pushes the
     * performance data off to firebase on receiving a response from the server.
     */
    private class TracingListener<R>(
        private val id: String,
        private val store: TraceRegistry,
        private val delegate: ClientCall.Listener<R>,
    ) : ClientCall.Listener<R>() {
        /**
         * Removes the trace without stopping it, so calls that close without a message record no
         * trace.
         */
        override fun onClose(status: Status, trailers: Metadata) {
            store.traces.remove(id)
            delegate.onClose(status, trailers)
        }

        override fun onHeaders(headers: Metadata) {
            delegate.onHeaders(headers)
        }

        /**
         * The first response stops and drops the trace; later messages find no entry and do
         * nothing.
         */
        override fun onMessage(message: R) {
            store.traces[id]?.apply {
                stop()
            }
            store.traces.remove(id)
            delegate.onMessage(message)
        }

        override fun onReady() {
            delegate.onReady()
        }
    }

    /**
     * Wraps every call so a trace starts when the call starts, not when it is created.
     */
    override fun <M, R> interceptCall(
        method: MethodDescriptor<M, R>,
        callOptions: CallOptions,
        next: Channel,
    ): ClientCall<M, R> {
        val call = next.newCall(method, callOptions)
        return object : TracingForwardingCall<M, R>(method, call) {
            override fun start(responseListener: ClientCall.Listener<R>, headers: Metadata) {
                // A random id per call keeps concurrent calls to the same method from sharing a
                // trace.
                val id = UUID.randomUUID().toString()
                val tracingListener = TracingListener(id, store, responseListener)
                val trace = store.firebasePerformance.newTrace(methodName)
                // Registered before start so a fast response can still find the trace.
                store.traces[id] = trace
                trace.start()
                super.start(tracingListener, headers)
            }
        }
    }
}
