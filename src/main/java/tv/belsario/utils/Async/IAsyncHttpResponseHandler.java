package tv.belsario.utils.Async;

import java.io.IOException;
import java.io.InputStream;

/**
 * Receives the outcome of a request made through {@link IHttpClient}: the client first hands it the
 * response body stream to read (on the request's thread), then reports success or failure.
 */
public interface IAsyncHttpResponseHandler {

    byte[] processResponseBody(InputStream inputStream, int contentLength) throws IOException;

    void sendSuccessMessage(int statusCode, Header[] headers, byte[] responseBody);

    void sendFailureMessage(int statusCode, Header[] headers, byte[] responseBody, Throwable error);
}
