/*
 * Base transport that forwards reads, writes, buffer access and lifecycle calls to the wrapped
 * transport, which any code can replace through the public delegate field. Reads turn a Thrift
 * end-of-file error into -1 instead of throwing, and close flushes before closing. Wrappers can be
 * stacked; setTimeout and getInfo walk down the chain to the innermost stream.
 */
package app.transport;

import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public class DelegatingTransport extends TTransport {
    public TTransport delegate;

    public DelegatingTransport(TTransport delegate) {
        this.delegate = delegate;
    }

    @Override
    public void close() {
        // A null delegate makes close, flush and isOpen return quietly instead of failing.
        if (this.delegate == null) {
            return;
        }
        try {
            // Flushes pending output before closing; a flush failure is ignored so that the close
            // still runs.
            this.delegate.flush();
        } catch (Exception e) {
        }
        this.delegate.close();
    }

    // libthrift's TTransport has no timeout; a socket (or another wrapper) below takes it.
    public final void setTimeout(int ms) {
        // A delegate that is neither a socket nor another wrapper leaves the timeout unchanged.
        if (this.delegate instanceof TSocket) {
            ((TSocket) this.delegate).setTimeout(ms);
        } else if (this.delegate instanceof DelegatingTransport) {
            ((DelegatingTransport) this.delegate).setTimeout(ms);
        }
    }

    @Override
    public void open() throws TTransportException {
        this.delegate.open();
    }

    @Override
    public void flush() throws TTransportException {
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
    public int read(byte[] buf, int off, int len) throws TTransportException {
        try {
            return this.delegate.read(buf, off, len);
        } catch (TTransportException te) {
            if (te.getType() == TTransportException.END_OF_FILE) {
                return -1;
            }
            throw te;
        }
    }

    /**
     * Reads exactly len bytes into the start of buf through readAll and returns that count, or -1
     * when readAll reports end of file.
     */
    public int readInto(int len, byte[] buf) throws TTransportException {
        try {
            return this.delegate.readAll(buf, 0, len);
        } catch (TTransportException te) {
            if (te.getType() == TTransportException.END_OF_FILE) {
                return -1;
            }
            throw te;
        }
    }

    @Override
    public void write(byte[] buf, int off, int len) throws TTransportException {
        this.delegate.write(buf, off, len);
    }

    /** A description of the stream underneath, for logs. */
    public String getInfo() {
        // Recurses through nested wrappers and describes the innermost transport by its toString,
        // or as "null" when that transport is absent.
        return this.delegate instanceof DelegatingTransport ? ((DelegatingTransport) this.delegate).getInfo() : String.valueOf(this.delegate);
    }
}
