/*
 * Header protocol for incoming HTTP requests; its first-line reader returns state 0, leaving the
 * whole CR LF CR LF terminator to readHeaderBlock.
 */
package app.transport;

import app.errors.HttpStatusException;
import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransport;
import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;

public final class RequestHeaderProtocol extends HeaderProtocol {
    public RequestHeaderProtocol(TTransport trans) {
        super(trans);
    }

    // Reads the request line up to and including the HTTP version.
    @Override
    public final int readHeaderLine(ByteArrayOutputStream baos) throws TException {
        this.trans_.readAll(this.scratch, 0, 1);
        // Only the first byte is checked, so any method starting with P or G passes; any other
        // byte fails, and that byte becomes the exception code.
        if (this.scratch[0] == 80 || this.scratch[0] == 71) {
            baos.write(this.scratch, 0, 1);
            int foundSpaces = 0;
            int len = 0;
            while (foundSpaces != 2) {
                this.trans_.readAll(this.scratch, 0, 1);
                if (this.scratch[0] == 32) {
                    foundSpaces++;
                }
                baos.write(this.scratch, 0, 1);
                len++;
                // Limits the bytes from the second through the second space to 264; a longer
                // method and URI fails with HTTP status 414.
                if (len > 264) {
                    throw new HttpStatusException((int) HttpURLConnection.HTTP_REQ_TOO_LONG, "URI too long when reading HTTP header");
                }
            }
            // Takes the 8 bytes after the second space as the version, such as HTTP/1.1; the
            // line's own CR LF is left for readHeaderBlock, hence state 0.
            this.trans_.readAll(this.scratch, 0, 8);
            baos.write(this.scratch, 0, 8);
            return 0;
        }
        throw new BadHeaderException(this.scratch[0], "HTTP request must start with POST or GET");
    }
}
