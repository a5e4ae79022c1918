/*
 * SAX handler that copies the text of five device-info elements into fields of the SsdpInstance it
 * was given. startElement records the current element name and starts a fresh text buffer.
 * characters then adds each chunk to that buffer and writes the trimmed text collected so far to
 * the field that matches the element.
 */
package tv.belsario.repackaged;

import android.text.TextUtils;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class DeviceInfoXmlHandler extends DefaultHandler {

    private String currentElement;
    private StringBuffer textBuffer;
    private SsdpInstance info;

    public DeviceInfoXmlHandler(SsdpInstance info) {
        this.info = info;
    }

    @Override
    public void characters(char[] ac, int i, int j) {
        // Chunks are collected from the last start tag on, so text split across several calls
        // is stored whole.
        if (textBuffer == null) {
            textBuffer = new StringBuffer();
        }
        if (j > 0) {
            textBuffer.append(ac, i, j);
        }
        // The field is rewritten on every chunk, so the last call for an element leaves the full
        // value; whitespace-only text never overwrites a field.
        String strText = textBuffer.toString().trim();
        if (strText.length() > 0) {
            // This relies on startElement having run first, because switching on a null string
            // throws NullPointerException. Element names not listed below are ignored.
            switch (currentElement) {
                case "network-name":
                    info.wifiSsid = strText;
                    break;
                case "ethernet-mac":
                    info.ethMac = strText;
                    break;
                case "wifi-mac":
                    info.wifiMac = strText;
                    break;
                case "advertising-id":
                    info.idfa = strText;
                    break;
                case "serial-number":
                    info.serialNumber = strText;
                    break;
            }
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        textBuffer = new StringBuffer();
        // The qualified name is preferred, and the local name is the fallback. If both are empty,
        // the previous element name stays in place.
        if (!TextUtils.isEmpty(qName)) {
            currentElement = qName;
        } else if (!TextUtils.isEmpty(localName)) {
            currentElement = localName;
        }
    }
}
