package events;

import java.util.ArrayList;
import java.util.List;

/**
 * The platform's event manager: the listeners told about time changes. Code that adds, removes or
 * calls them holds the list's lock.
 */
public final class AccountAnalytics {
    public final List<listeners.DeviceEntry> listeners = new ArrayList<listeners.DeviceEntry>();
}
