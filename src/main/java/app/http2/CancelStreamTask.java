/*
 * Task that cancels one stream: it writes RST_STREAM with CANCEL, then removes the stream from the
 * connection's map.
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
public final class CancelStreamTask extends Task {
    public final Http2Connection connection;
    public final int streamId;
    public final List headers;

    public CancelStreamTask(String name, Http2Connection connection, int streamId, List headers) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.headers = headers;
    }

    @Override
    public final long runOnce() {
        try {
            connection.getWriter().rstStream(streamId, ErrorCode.CANCEL);
            synchronized (connection) {
                // Removal happens under the connection's monitor, and only after the reset was
                // written.
                connection.getStreams$okhttp().remove(streamId);
            }
        } catch (IOException ignored) {
        }
        // -1 stops rescheduling; a failed write leaves the stream in the map.
        return -1L;
    }
}
