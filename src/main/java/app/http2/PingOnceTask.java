/*
 * One-shot task that writes a non-ack ping with fixed payload values.
 */
package app.http2;

import java.io.IOException;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

/**
 * Writes a single non-ack ping frame; a failed write fails the connection.
 */
public final class PingOnceTask extends Task {
    public final Http2Connection connection;

    public PingOnceTask(String name, Http2Connection connection) {
        super(name, true);
        this.connection = connection;
    }

    @Override
    public final long runOnce() {
        try {
            connection.getWriter().ping(false, 2, 0);
        } catch (IOException e) {
            // A failed write closes the whole connection with PROTOCOL_ERROR for both error codes.
            connection.close$okhttp(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
        }
        // -1 means the task is not rescheduled.
        return -1L;
    }
}
