package app.transport;

import app.rpc.transport.StreamTransport;
import app.rpc.transport.TransportException;

/**
 * Stream that forwards to an inner stream; a null delegate reads as closed.
 */
public class DelegatingTransport extends StreamTransport {
    public StreamTransport delegate;

    public DelegatingTransport(StreamTransport delegate) {
        this.delegate = delegate;
    }

    /**
     * Flushes before closing so buffered output is not lost; close still runs if the flush fails.
     */
    @Override
    public void close() {
        if (this.delegate == null) {
            return;
        }
        try {
            this.delegate.flush();
        } catch (Exception e) {
        }
        this.delegate.close();
    }

    @Override
    public final void setTimeout(int ms) {
        this.delegate.setTimeout(ms);
    }

    @Override
    public void flush() throws TransportException {
        if (this.delegate == null) {
            return;
        }
        this.delegate.flush();
    }

    @Override
    public final byte[] getBuffer() {
        return this.delegate.getBuffer();
    }

    @Override
    public final int getBufferPosition() {
        return this.delegate.getBufferPosition();
    }

    @Override
    public final int getBytesRemainingInBuffer() {
        return this.delegate.getBytesRemainingInBuffer();
    }

    @Override
    public boolean isOpen() {
        if (this.delegate == null) {
            return false;
        }
        return this.delegate.isOpen();
    }

    // Error code 4 is reported as end of stream (-1).
    @Override
    public int read(byte[] buf, int off, int len) throws TransportException {
        try {
            return this.delegate.read(buf, off, len);
        } catch (TransportException te) {
            // Code 4 becomes -1 so callers see an ordinary end of stream instead of an exception.
            if (te.code == 4) {
                return -1;
            }
            throw te;
        }
    }

    @Override
    public int readInto(int len, byte[] buf) throws TransportException {
        try {
            return this.delegate.readInto(len, buf);
        } catch (TransportException te) {
            // Same mapping as read, so both read paths report end of stream the same way.
            if (te.code == 4) {
                return -1;
            }
            throw te;
        }
    }

    @Override
    public void write(byte[] buf, int off, int len) throws TransportException {
        this.delegate.write(buf, off, len);
    }
}
