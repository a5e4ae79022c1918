/*
 * Wraps a stream and, on first open, exchanges an optional Device header block before any other
 * traffic: one presence byte, then the Device struct in Thrift binary encoding. The client side
 * opens the underlying stream if needed and writes the block; the server side reads it into
 * bridgeHeaders. The clientOpened and serverOpened flags make the exchange happen once per
 * instance, so later open calls skip it.
 */
package app.transport;

import app.connection.WhisperLog;
import app.device.rpc.Device;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public final class BridgeTransport extends DelegatingTransport {
    public boolean clientOpened;
    public Device bridgeHeaders;

    public final boolean server;
    public boolean serverOpened;

    public BridgeTransport(TTransport delegate, Device bridgeHeaders, boolean server) {
        super(delegate);
        this.bridgeHeaders = bridgeHeaders;
        this.server = server;
    }

    // The server side reads the optional device headers, the client side writes them.
    @Override
    public final void open() throws TTransportException {
        TBinaryProtocol protocol;
        // Only the client opens the underlying stream here; the server side reads from the stream
        // as it was given.
        if (!this.delegate.isOpen() && !this.server) {
            this.delegate.open();
        }
        if (this.server) {
            if (!this.serverOpened) {
                try {
                    protocol = new TBinaryProtocol(this.delegate);
                    if (protocol.readBool()) {
                        this.bridgeHeaders = new Device();
                        this.bridgeHeaders.read(protocol);
                    }
                    // Set only after a complete read, so a failed read leaves the flag clear and
                    // the next open tries again.
                    this.serverOpened = true;
                    return;
                } catch (TException e) {
                    WhisperLog.logSevere("TBridgeTransport", "Open Server Error:", e);
                    throw new TTransportException("Bad read of Device", e);
                }
            }
            return;
        }
        if (!this.clientOpened) {
            try {
                protocol = new TBinaryProtocol(this.delegate);
                // Writes 1 or 0, which the server's readBool reads back as true or false.
                protocol.writeByte((byte) (this.bridgeHeaders != null ? 1 : 0));
                if (this.bridgeHeaders != null) {
                    this.bridgeHeaders.write(protocol);
                }
                this.clientOpened = true;
            } catch (TException e2) {
                WhisperLog.logSevere("TBridgeTransport", "Open Client Error:", e2);
                throw new TTransportException("Bad write of Device", e2);
            }
        }
    }
}
