package analytics2

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.protobuf.lite.ProtoLiteUtils

/**
 * The coroutine client of the backend's event service (EventServiceAPI): one unary call, SendEvents,
 * that takes a batch of events and answers with an empty message. Its method descriptor is made once
 * and kept in EventServiceCache.
 */
class EventServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT,
) : AbstractCoroutineStub<EventServiceCoroutineStub>(channel, callOptions) {

    override fun build(channel: Channel, callOptions: CallOptions): EventServiceCoroutineStub =
        EventServiceCoroutineStub(channel, callOptions)

    /** Suspends until the call ends; throws StatusException on any status but OK. */
    suspend fun sendEvents(request: EventBatch, headers: Metadata = Metadata()): EmptyMessage =
        ClientCalls.unaryRpc(channel, sendEventsMethod(), request, callOptions, headers)

    companion object {
        const val SERVICE_NAME = "lanvora.services.event.api.EventServiceAPI"

        fun sendEventsMethod(): MethodDescriptor<EventBatch, EmptyMessage> =
            EventServiceCache.cache ?: synchronized(EventServiceCache::class.java) {
                EventServiceCache.cache ?: MethodDescriptor.newBuilder<EventBatch, EmptyMessage>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SendEvents"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(EventBatch.defaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(EmptyMessage.defaultInstance()))
                    .build()
                    .also { EventServiceCache.cache = it }
            }
    }
}
