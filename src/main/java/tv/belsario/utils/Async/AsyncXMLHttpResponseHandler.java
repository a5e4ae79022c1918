package tv.belsario.utils.Async;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Handler that feeds the response body to a SAX handler as it arrives. A SAX handler that has read
 * all it needs throws {@link SAXParserSuccessInterruptionException} to stop the parse; that counts
 * as success.
 */
public abstract class AsyncXMLHttpResponseHandler<T extends DefaultHandler> implements IAsyncHttpResponseHandler {

    public static class SAXParserSuccessInterruptionException extends SAXException {
        public SAXParserSuccessInterruptionException() {
            super("Parsing stopped: all needed data was read");
        }
    }

    private final T handler;

    public AsyncXMLHttpResponseHandler(T handler) {
        this.handler = handler;
    }

    public T getHandler() {
        return handler;
    }

    public abstract void onSuccess(int statusCode, Header[] headers);

    public abstract void onFailure(int statusCode, Header[] headers, Throwable error);

    @Override
    public byte[] processResponseBody(InputStream inputStream, int contentLength) throws IOException {
        if (inputStream == null || handler == null) {
            return null;
        }
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XMLReader reader = factory.newSAXParser().getXMLReader();
            reader.setContentHandler(handler);
            reader.parse(new InputSource(inputStream));
        } catch (SAXParserSuccessInterruptionException done) {
            // the handler has what it needs
        } catch (Exception e) {
            throw new IOException("Failed to parse XML response", e);
        }
        return null;
    }

    @Override
    public void sendSuccessMessage(int statusCode, Header[] headers, byte[] responseBody) {
        onSuccess(statusCode, headers);
    }

    @Override
    public void sendFailureMessage(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        onFailure(statusCode, headers, error);
    }
}
