package testsupport

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import org.junit.Assert.assertEquals

/** An in-memory gRPC channel for [fullMethodName]: [answer] turns each request into the response (null: UNAVAILABLE); counts [calls]. */
class FakeGrpcBackend(private val fullMethodName: String, private val answer: (request: Any?) -> Any?) : Channel() {
    var calls = 0

    override fun authority() = "test"

    override fun <Req, Resp> newCall(method: MethodDescriptor<Req, Resp>, options: CallOptions) =
        object : ClientCall<Req, Resp>() {
            private lateinit var listener: Listener<Resp>
            private var request: Req? = null
            override fun start(responseListener: Listener<Resp>, headers: Metadata) {
                listener = responseListener
            }
            override fun isReady() = true
            override fun request(numMessages: Int) {}
            override fun cancel(message: String?, cause: Throwable?) {}
            override fun sendMessage(message: Req) {
                request = message
            }
            override fun halfClose() {
                calls++
                assertEquals(fullMethodName, method.fullMethodName)
                val response = answer(request) ?: return listener.onClose(Status.UNAVAILABLE, Metadata())
                listener.onHeaders(Metadata())
                @Suppress("UNCHECKED_CAST")
                listener.onMessage(response as Resp)
                listener.onClose(Status.OK, Metadata())
            }
        }
}
