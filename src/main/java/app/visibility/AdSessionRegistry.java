/*
 * Process-wide singleton holding two mutable lists of web view entries, which the visibility
 * classes iterate on each state change.
 */
package app.visibility;

import app.adsession.WebViewEntry;

import java.util.ArrayList;

public final class AdSessionRegistry {

    public final ArrayList<WebViewEntry> sessions = new ArrayList<>();
    public final ArrayList<WebViewEntry> viewSessions = new ArrayList<>();

    public static final AdSessionRegistry INSTANCE = new AdSessionRegistry();
}
