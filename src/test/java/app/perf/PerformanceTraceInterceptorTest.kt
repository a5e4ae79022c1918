package app.perf

import com.google.firebase.perf.FirebasePerformance
import com.lanvora.contentapp.proto.ContentAppAPIGrpc
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** gRPC calls traced to Firebase Performance: one trace per started call, stopped by its first response. */
@RunWith(RobolectricTestRunner::class)
class PerformanceTraceInterceptorTest {

    private val registry = TraceRegistry(FirebasePerformance.getInstance())
    private val feed = ContentAppAPIGrpc.getGetContentFeedMethod()

    /** The server side: keeps the listener of each started call so the test can answer it. */
    private val serverListeners = mutableListOf<ClientCall.Listener<Any>>()
    private val backend = object : Channel() {
        override fun authority() = "test"
        override fun <M, R> newCall(m: MethodDescriptor<M, R>, options: CallOptions) = object : ClientCall<M, R>() {
            @Suppress("UNCHECKED_CAST")
            override fun start(listener: Listener<R>, headers: Metadata) { serverListeners += listener as Listener<Any> }
            override fun request(numMessages: Int) {}
            override fun cancel(message: String?, cause: Throwable?) {}
            override fun halfClose() {}
            override fun sendMessage(message: M) {}
        }
    }

    /** The app's side of a call: records what reaches it. */
    private val received = mutableListOf<Any?>()
    private val appListener = object : ClientCall.Listener<Any>() {
        override fun onMessage(message: Any) { received += message }
        override fun onClose(status: Status, trailers: Metadata) { received += status.code }
    }

    @Suppress("UNCHECKED_CAST")
    private fun newCall() = PerformanceTraceInterceptor(registry)
        .interceptCall(feed, CallOptions.DEFAULT, backend) as ClientCall<Any, Any>

    private fun startCall() = newCall().start(appListener, Metadata())

    @Test
    fun aCallIsTracedFromItsStartToItsFirstResponse() {
        val call = newCall()
        assertTrue(registry.traces.isEmpty()) // a created call is not traced until it starts
        call.start(appListener, Metadata())
        val trace = registry.traces.values.single()
        assertEquals(feed.fullMethodName, trace.name)

        serverListeners.single().onMessage("response")

        assertTrue(registry.traces.isEmpty())
        assertTrue(trace.durationMillis >= 0) // stopped
        assertEquals(listOf<Any>("response"), received)
    }

    @Test
    fun concurrentCallsKeepTheirOwnTracesAndACallClosedWithoutAnswerRecordsNone() {
        startCall()
        startCall()
        val (first, second) = registry.traces.values.toList()

        serverListeners[0].onClose(Status.UNAVAILABLE, Metadata())
        assertEquals(listOf(second), registry.traces.values.toList())
        assertEquals(-1L, first.durationMillis) // dropped without being stopped

        serverListeners[1].onMessage("a")
        serverListeners[1].onMessage("b") // later messages find no trace and are still delivered
        assertTrue(second.durationMillis >= 0)
        assertTrue(registry.traces.isEmpty())
        assertEquals(listOf(Status.Code.UNAVAILABLE, "a", "b"), received)
    }
}
