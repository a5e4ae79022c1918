/*
 * Holds one shared gRPC method descriptor that sends an EventBatch and returns an EmptyMessage;
 * being volatile, a value written by one thread is seen by others.
 */
package analytics2;

import io.grpc.MethodDescriptor;

public final class EventServiceCache {

    public volatile static MethodDescriptor<EventBatch, EmptyMessage> cache;

}
