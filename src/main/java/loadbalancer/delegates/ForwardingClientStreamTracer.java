/*
 * Base gRPC client stream tracer that passes every tracer event, with its arguments unchanged, to
 * the tracer that delegate() returns. All event methods and toString are final, so a subclass only
 * chooses the delegate. delegate() is called afresh for each event, so changing what it returns
 * redirects later events at once.
 */
package loadbalancer.delegates;

import io.grpc.Metadata;

public abstract class ForwardingClientStreamTracer extends io.grpc.ClientStreamTracer {

    @Override
    public final void inboundMessage(int i) {
        this.delegate().inboundMessage(i);
    }

    @Override
    public final void inboundMessageRead(int i, long j, long j2) {
        // The sequence number, wire size and uncompressed size are passed on in the order they
        // arrive.
        this.delegate().inboundMessageRead(i, j, j2);
    }

    @Override
    public final void inboundUncompressedSize(long j) {
        this.delegate().inboundUncompressedSize(j);
    }

    @Override
    public final void inboundWireSize(long j) {
        this.delegate().inboundWireSize(j);
    }

    @Override
    public final void outboundMessage(int i) {
        this.delegate().outboundMessage(i);
    }

    @Override
    public final void outboundMessageSent(int i, long j, long j2) {
        this.delegate().outboundMessageSent(i, j, j2);
    }

    @Override
    public final void outboundUncompressedSize(long j) {
        this.delegate().outboundUncompressedSize(j);
    }

    @Override
    public final void outboundWireSize(long j) {
        this.delegate().outboundWireSize(j);
    }

    @Override
    public final String toString() {
        // Prints the class name with the delegate's own text, so nested forwarders show their
        // whole chain.
        com.google.common.base.MoreObjects.ToStringHelper b = com.google.common.base.MoreObjects.toStringHelper(this);
        b.add("delegate", this.delegate());
        return b.toString();
    }

    @Override
    public final void createPendingStream() {
        this.delegate().createPendingStream();
    }

    @Override
    public final void inboundHeaders() {
        this.delegate().inboundHeaders();
    }

    /**
     * Each inboundHeaders overload is forwarded on its own, so the delegate sees whichever one
     * gRPC calls.
     */
    @Override
    public final void inboundHeaders(Metadata metadata) {
        this.delegate().inboundHeaders(metadata);
    }

    @Override
    public final void inboundTrailers(Metadata metadata) {
        this.delegate().inboundTrailers(metadata);
    }

    @Override
    public final void outboundHeaders() {
        this.delegate().outboundHeaders();
    }

    @Override
    public final void streamCreated(io.grpc.Attributes attributes, Metadata metadata) {
        this.delegate().streamCreated(attributes, metadata);
    }

    @Override
    public final void streamClosed(io.grpc.Status status) {
        this.delegate().streamClosed(status);
    }

    /**
     * Must not return null, because every forwarded event dereferences the result and would throw
     * NullPointerException.
     */
    protected abstract io.grpc.ClientStreamTracer delegate();
}
