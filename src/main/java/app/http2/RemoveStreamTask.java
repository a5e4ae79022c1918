/*
 * One-shot task that removes a stream from the connection's stream map; it writes no frame.
 */
package app.http2;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

/**
 * Forgets a stream.
 */
public final class RemoveStreamTask extends Task {
    public final Http2Connection connection;
    public final int streamId;

    public RemoveStreamTask(String name, Http2Connection connection, int streamId, ErrorCode errorCode) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override
    public final long runOnce() {
        synchronized (connection) {
            // Guarded by the connection's monitor; the errorCode argument has no effect on this.
            connection.getStreams$okhttp().remove(streamId);
        }
        return -1L;
    }
}
