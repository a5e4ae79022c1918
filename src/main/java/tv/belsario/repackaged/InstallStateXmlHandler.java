/*
 * A SAX handler that collects the text of a name element and a state element. It compares the name
 * to the expected app name, ignoring case, and turns the state text into an AppState plus an
 * optional install URL. Results are left in the public fields nameMatched, installState and
 * installUrl, for the caller to read once parsing ends. The end of any state element throws
 * SAXParserSuccessInterruptionException to stop the parse, so nothing after the first state
 * element is handled.
 */
package tv.belsario.repackaged;

import android.text.TextUtils;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import tv.belsario.utils.Async.AsyncXMLHttpResponseHandler;
import tv.belsario.utils.Logger;

/**
 * SAX XML handler that reads an app's name and install state.
 */
public class InstallStateXmlHandler extends DefaultHandler
{
    // ========================================================================
    // Constants
    // ========================================================================

    public static String LOG_TAG = "tv.belsario.repackaged.u2";

    // ========================================================================
    // Member Variables
    // ========================================================================

    // The app name to look for

    public String appName;

    // The matching app

    public Boolean nameMatched = false;
    /**
     * Stays INVALID unless a state element's text is parsed before parsing stops.
     */
    public AppState installState = AppState.INVALID;

    /**
     * Set only when the state is INSTALLABLE and the text has a part after "=".
     */
    public String installUrl = null;

    // Temporary state

    private boolean inNameElement = false;
    /**
     * startElement sets these flags and endElement clears them. characters appends only while a
     * flag is set, and the name flag takes precedence.
     */
    private boolean inStateElement = false;

    /**
     * SAX may deliver one element's text in several characters calls, so the chunks are gathered
     * here and read only in endElement.
     */
    private StringBuilder nameBuffer;
    private StringBuilder stateBuffer;

    // ========================================================================
    // Lifecycle
    // ========================================================================

    public InstallStateXmlHandler(String appName)
    {
        this.appName = appName;

        nameBuffer = new StringBuilder();
        stateBuffer = new StringBuilder();
    }


    public AppState parseState(String state)
    {
        AppState appState;
        // For a text like installable=U, the first part becomes INSTALLABLE and installUrl becomes
        // U. Text without "=" leaves installUrl unchanged. If the upper-cased first part matches
        // no constant, valueOf throws IllegalArgumentException.
        String[] states = state.split("=");
        // Locale.ROOT keeps the upper-casing independent of the device locale.
        appState = AppState.valueOf(states[0].toUpperCase(java.util.Locale.ROOT));
        if (appState == AppState.INSTALLABLE) {
            String url = states.length > 1 ? states[1] : null;
            if (url != null) {
                installUrl = url;
            }
        }

        return appState;
    }

    // ========================================================================
    // Sax Handlers
    // ========================================================================

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException
    {
        if (inNameElement)
        {
            nameBuffer.append(ch, start, length);
        }
        else if (inStateElement)
        {
            stateBuffer.append(ch, start, length);
        }
    }

    @Override
    public void endDocument() throws SAXException
    {
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException
    {

        // Both localName and qName are checked because which one a SAX parser fills depends on its
        // namespace settings.
        if ((localName.equalsIgnoreCase("name") || "name".equalsIgnoreCase(qName)) && inNameElement)
        {
            inNameElement = false;
            Logger.v(LOG_TAG, "Name = " + nameBuffer.toString());

            // Check if we received the expected name attribute

            if (nameBuffer.toString().equalsIgnoreCase(appName))
            {
                // A name that does not match leaves nameMatched as it was. It is never reset to
                // false.
                nameMatched = true;
            }
        }
        else if (localName.equalsIgnoreCase("state") || "state".equalsIgnoreCase(qName))
        {
            // The state is parsed only if the matching start was seen, but the interruption below
            // is thrown either way.
            if (inStateElement)
            {
                inStateElement = false;
                installState = parseState(stateBuffer.toString());
                Logger.v(LOG_TAG, "State = " + stateBuffer.toString() + " "
                        + installState.toString());
            }

            // Interrupt parsing since we got all the info we wanted

            throw new AsyncXMLHttpResponseHandler.SAXParserSuccessInterruptionException();
        }
    }

    @Override
    public void startDocument() throws SAXException
    {
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes)
            throws SAXException
    {
        // TextUtils.isEmpty skips an empty localName or qName, which parsers supply depending on
        // their namespace settings.
        if ((!TextUtils.isEmpty(localName) && localName.equalsIgnoreCase("name"))
                || (!TextUtils.isEmpty(qName) && qName.equalsIgnoreCase("name")))
        {
            inNameElement = true;
        }
        else if ((!TextUtils.isEmpty(localName) && localName.equalsIgnoreCase("state"))
                || (!TextUtils.isEmpty(qName) && qName.equalsIgnoreCase("state")))
        {
            inStateElement = true;
        }
    }
}
