package app.xml;

import android.content.Context;

import app.connection.WhisperLog;
import app.cymeren.DiscoveryState;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads the app's "whisperplay" service XML: the ids of the services it hosts
 * (&lt;service&gt;&lt;sid&gt;) and of its DIAL applications (&lt;dial&gt;...&lt;dialid&gt;).
 */
public final class ServiceXmlParser {
    public final Context context;
    public final DiscoveryState state;
    public final ArrayList<String> services = new ArrayList<>();
    public final ArrayList<String> dialServices = new ArrayList<>();

    public ServiceXmlParser(Context context, DiscoveryState state) {
        this.context = context;
        this.state = state;
    }

    public void parse(XmlPullParser xml, String packageName) throws XmlPullParserException, IOException {
        String tag = null;
        for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
            if (event == XmlPullParser.START_TAG) {
                tag = xml.getName();
            } else if (event == XmlPullParser.END_TAG) {
                tag = null;
            } else if (event == XmlPullParser.TEXT && tag != null) {
                String text = xml.getText().trim();
                if (text.isEmpty()) {
                    continue;
                }
                if (tag.equals("sid")) {
                    this.services.add(text);
                } else if (tag.equals("dialid")) {
                    this.dialServices.add(text);
                }
            }
        }
        WhisperLog.logFine("ServiceXmlParser", packageName + ": services=" + this.services + " dial=" + this.dialServices, null);
    }
}
