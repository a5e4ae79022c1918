/*
 * Base for gRPC stubs, where S is the stub's own type, so AbstractStub builders return the
 * subclass.
 */
package app.rpc.stub

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.stub.AbstractStub

abstract class ChannelStub<S : ChannelStub<S>>(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
) : AbstractStub<S>(channel, callOptions)
