package app.transport;

import app.rpc.transport.StreamTransport;
import app.rpc.transport.TransportException;
import java.util.Hashtable;

/**
 * Placeholder stream: always reports open, and any read or write throws.
 */
public final class MemoryChannel extends StreamTransport {
    /**
     * Registry keyed by address, shared by all instances.
     */
    public static final Hashtable<String, Object> registry = new Hashtable();
    public final String address;

    public MemoryChannel(String address) {
        this.address = address;
    }

    @Override
    public void open() throws TransportException {
    }

    @Override
    public void close() {
    }

    @Override
    public boolean isOpen() {
        return true;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws TransportException {
        throw new TransportException("Should not be read!!");
    }

    @Override
    public void write(byte[] buf, int off, int len) throws TransportException {
        throw new TransportException("Should not be written to!!");
    }
}
