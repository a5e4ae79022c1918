/*
 * Header protocol for HTTP responses. Its first-line reader requires a leading H, copies the
 * status line through its CR LF, and returns state 2, so readHeaderBlock needs only one more CR LF
 * to finish.
 */
package app.transport;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.transport.TTransport;
import java.io.ByteArrayOutputStream;

public final class ResponseHeaderProtocol extends HeaderProtocol {
    public ResponseHeaderProtocol(TTransport trans) {
        super(trans);
    }

    // Reads the status line; returns the header state after its CR LF.
    @Override
    public final int readHeaderLine(ByteArrayOutputStream baos) throws TException {
        this.trans_.readAll(this.scratch, 0, 1);
        if (this.scratch[0] != 72) {
            throw new BadHeaderException(this.scratch[0], "Response header must start with HTTP");
        }
        baos.write(this.scratch, 0, 1);
        // Copies the next 8 bytes without checking them; for "HTTP/1.1 200 OK" these are "TTP/1.1
        // ".
        this.trans_.readAll(this.scratch, 0, 8);
        baos.write(this.scratch, 0, 8);
        int recvLine = 0;
        // Starting cnt at 1 allows at most 8191 more bytes; a CR followed by anything other than
        // LF resets, so only CR immediately followed by LF ends the line.
        for (int cnt = 1; cnt < 8192; cnt++) {
            this.trans_.readAll(this.scratch, 0, 1);
            baos.write(this.scratch, 0, 1);
            switch (recvLine) {
                case 0:
                    if (this.scratch[0] != 13) {
                        break;
                    } else {
                        recvLine = 1;
                        break;
                    }
                case 1:
                    if (this.scratch[0] == 10) {
                        return 2;
                    }
                    recvLine = 0;
                    break;
                default:
                    throw new TProtocolException("Unknown state reading header.");
            }
        }
        throw new TProtocolException("Response header text too long");
    }
}
