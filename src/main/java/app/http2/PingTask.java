/*
 * One-shot task that writes a ping frame with the ack flag set.
 */
package app.http2;

import java.io.IOException;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

/**
 * Writes a ping frame; a failed write fails the connection.
 */
public final class PingTask extends Task {
    public final Http2Connection connection;
    public final int streamId;
    public final int pingPayload;

    public PingTask(String name, Http2Connection connection, int streamId, int pingPayload) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.pingPayload = pingPayload;
    }

    @Override
    public final long runOnce() {
        try {
            // streamId and pingPayload fill the ping's two payload arguments, in that order.
            connection.getWriter().ping(true, streamId, pingPayload);
        } catch (IOException e) {
            // Any IOException closes the connection with PROTOCOL_ERROR for both codes, passing
            // the exception as the cause.
            connection.close$okhttp(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
        }
        return -1L;
    }
}
