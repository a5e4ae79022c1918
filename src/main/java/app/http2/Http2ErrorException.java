package app.http2;

import java.io.IOException;

/**
 * IOException subtype that declares no fields or constructors of its own.
 */
public final class Http2ErrorException extends IOException {
}
