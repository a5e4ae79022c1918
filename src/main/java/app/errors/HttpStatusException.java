package app.errors;

import org.apache.thrift.transport.TTransportException;

/**
 * Transport failure that carries the HTTP status code to answer with.
 */
public class HttpStatusException extends TTransportException {
    public final int code;

    public HttpStatusException(int code, String message) {
        super(message);
        this.code = code;
    }

    public HttpStatusException(int code) {
        this.code = code;
    }

    public HttpStatusException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }
}
