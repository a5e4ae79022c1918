/*
 * SAX handler that looks for one app entry by id. Each start tag named app, in any letter case,
 * has its id attribute compared case-insensitively with the wanted id. The first match sets
 * appFound and ends the parse by throwing. The other callbacks do nothing.
 */
package tv.belsario.repackaged;

import android.text.TextUtils;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import tv.belsario.utils.Async.AsyncXMLHttpResponseHandler;
import tv.belsario.utils.Logger;

public class AppIdXmlHandler extends DefaultHandler {
    public static String TAG = "tv.belsario.repackaged.f4";

    /**
     * Stays false until a match, so after parsing it tells a found app from a document that ended
     * without one.
     */
    Boolean appFound = false;
    String appId;

    public AppIdXmlHandler(String _appId) {
        appId = _appId;
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {

    }

    @Override
    public void endDocument() throws SAXException {

    }

    @Override
    public void endElement(String uri, String localName, String name)
            throws SAXException {

    }

    @Override
    public void startDocument() throws SAXException {

    }

    @Override
    public void startElement(String uri, String localName, String name,
                             Attributes attributes) throws SAXException {

        // Both names are checked because which one the parser fills depends on whether it is
        // namespace aware.
        if ((!TextUtils.isEmpty(localName) && localName.equalsIgnoreCase("app")) ||
                (!TextUtils.isEmpty(name) && name.equalsIgnoreCase("app"))) {
            String id = attributes.getValue("id");
            if (appId.equalsIgnoreCase(id)) {
                Logger.d(TAG, String.format("Found app with id %s", appId));
                appFound = true;
                // Thrown on purpose to stop the parse at the first match.
                throw new AsyncXMLHttpResponseHandler.SAXParserSuccessInterruptionException();
            }
        }
    }
}
