/*
 * Singleton holding two mutable session lists: sessions receive setState calls, while
 * trackedSessions are checked for focus and receive timestamp updates.
 */
package app.visibility2;

import session.ViewableItem;

import java.util.ArrayList;

public final class SessionRegistry {
    public static final SessionRegistry instance = new SessionRegistry();
    public final ArrayList<ViewableItem> sessions = new ArrayList<>();
    public final ArrayList<ViewableItem> trackedSessions = new ArrayList<>();
}
