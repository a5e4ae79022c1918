/*
 * Task that discards a stream's pending data. It skips byteCount bytes from the source, writes
 * RST_STREAM with CANCEL, and removes the stream from the connection's map.
 */
package app.http2;

import java.io.IOException;

import okio.BufferedSource;
import okhttp3.internal.concurrent.Task;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

/**
 * Skips the given bytes of a stream, then resets the stream with CANCEL and forgets it.
 */
public final class DiscardDataTask extends Task {
    public final Http2Connection connection;
    public final int streamId;
    public final BufferedSource source;
    public final int byteCount;

    public DiscardDataTask(String name, Http2Connection connection, int streamId, BufferedSource source, int byteCount, boolean inFinished) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.source = source;
        this.byteCount = byteCount;
    }

    @Override
    public final long runOnce() {
        try {
            // The skip comes first, so the bytes are consumed before the reset. An IOException
            // here aborts both the reset and the removal.
            this.source.skip(this.byteCount);
            connection.getWriter().rstStream(streamId, ErrorCode.CANCEL);
            synchronized (connection) {
                connection.getStreams$okhttp().remove(streamId);
            }
        } catch (IOException ignored) {
        }
        // Run once; -1 asks for no rescheduling, and IO errors are swallowed.
        return -1L;
    }
}
