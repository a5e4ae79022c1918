/*
 * Acceptor that turns each accepted stream into a CymeRenTransport on this channel and opens it
 * before handing it out. When opening fails, the accepted stream is closed and the error is
 * rethrown as a new exception of the same kind, keeping any HTTP status code. Any other exception
 * while accepting closes the wrapped acceptor itself.
 */
package app.transport;

import app.connection.WhisperLog;
import app.errors.HttpStatusException;
import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * Acceptor that opens each accepted stream as a CymeRen transport on a named channel.
 */
public final class WrappedServerTransport extends DelegatingServerTransport {

    public final String channelName;
    public final boolean secure;

    public WrappedServerTransport(TServerTransport wrappedTransport, String channelName, boolean secure) {
        super(wrappedTransport);
        this.channelName = channelName;
        this.secure = secure;
    }

    @Override
    public final TTransport acceptImpl() throws TTransportException {
        TServerTransport newTransport = this.delegate;
        WhisperLog.logFine("TCymeRenServerTransport", "WL Transport AcceptImpl chan=" + this.channelName, null);
        CymeRenTransport tb;
        try {
            // Passes only the accepted stream, the channel name and the secure flag; every other
            // argument is null, false or 0.
            CymeRenTransport cymeRenTransport = new CymeRenTransport(newTransport.accept(), null, null, null, null, false, this.channelName, null, this.secure, null, 0, null, null, null);
            try {
                cymeRenTransport.openInternal();
                return cymeRenTransport;
            } catch (HttpStatusException te) {
                tb = cymeRenTransport;
                WhisperLog.logSevere("TCymeRenServerTransport", "Fail to open TCymeRenTransport during TCymeRenServerTransport accept", te);
                tb.delegate.close();
                throw new HttpStatusException(te.code, te);
            } catch (TTransportException te2) {
                tb = cymeRenTransport;
                WhisperLog.logSevere("TCymeRenServerTransport", "Fail to open TCymeRenTransport during TCymeRenServerTransport accept", te2);
                tb.delegate.close();
                throw new TTransportException(te2);
            }
        } catch (HttpStatusException te3) {
            // Exceptions already built above pass through unchanged, so only unexpected exceptions
            // reach the last handler.
            throw te3;
        } catch (TTransportException tee) {
            throw tee;
        } catch (Exception e) {
            WhisperLog.logFine("TCymeRenServerTransport", "Problem accepting connection", e);
            try {
                // Closes the listening acceptor, not just one stream, and drops any error from
                // that close.
                this.delegate.close();
            } catch (Exception e2) {
            }
            throw new TTransportException(e);
        }
    }
}
