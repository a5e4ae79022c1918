/*
 * Stream that always reports itself open, treats open and close as no-ops, and throws
 * TTransportException on every read or write, so it can be held and closed but never carries data;
 * it keeps only the address it was created for.
 */
package app.transport;

import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;
import java.util.Hashtable;

public final class MemoryChannel extends TTransport {
    public static final Hashtable<String, Object> registry = new Hashtable();
    public final String address;

    public MemoryChannel(String address) {
        this.address = address;
    }

    @Override
    public void open() throws TTransportException {
    }

    @Override
    public void close() {
    }

    @Override
    public boolean isOpen() {
        return true;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws TTransportException {
        throw new TTransportException("Should not be read!!");
    }

    @Override
    public void write(byte[] buf, int off, int len) throws TTransportException {
        throw new TTransportException("Should not be written to!!");
    }
}
