/*
 * Task that writes RST_STREAM with CANCEL for one stream, then drops the stream from the
 * connection's stream map.
 */
package app.http2;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

/**
 * Resets a stream with CANCEL and forgets it.
 */
public final class CancelHeaderTask extends Task {
    public final Http2Connection connection;
    public final int streamId;
    public final List headerBlock;

    public CancelHeaderTask(String name, Http2Connection connection, int streamId, List headerBlock, boolean inFinished) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.headerBlock = headerBlock;
    }

    @Override
    public final long runOnce() {
        try {
            connection.getWriter().rstStream(streamId, ErrorCode.CANCEL);
            synchronized (connection) {
                // The map is changed while holding the connection's monitor.
                connection.getStreams$okhttp().remove(streamId);
            }
        } catch (IOException ignored) {
        }
        // Returning -1 means the task is not rescheduled. An IOException from the write skips the
        // removal and is swallowed.
        return -1L;
    }
}
