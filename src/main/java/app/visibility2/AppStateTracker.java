/*
 * Singleton subclass of ActivityStateMonitor that forwards each foreground change to every
 * registered session's web view as a setState bridge call, and adds window focus of tracked
 * sessions' views to the stop-time check.
 */
package app.visibility2;

import publisher.ViewabilityInfo;
import session.ViewableItem;

import android.view.View;

import java.util.Collection;
import java.util.Collections;

public final class AppStateTracker extends ActivityStateMonitor {
    public static final AppStateTracker instance = new AppStateTracker();

    @Override
    public final void onForegroundChanged(boolean foreground) {
        Collection<ViewableItem> sessions = Collections.unmodifiableCollection(SessionRegistry.instance.sessions);
        for (ViewableItem session : sessions) {
            ViewabilityInfo infoWrapper = session.viewabilityInfo;
            // Sessions whose web view reference has been cleared are skipped, since there is no
            // view to send the script to.
            if (infoWrapper.webViewRef.get() != null) {
                String state = foreground ? "foregrounded" : "backgrounded";
                OmidBridge.callBridgeMethod(infoWrapper.getWebView(), "setState", state);
            }
        }
    }

    @Override
    public final boolean hasFocus() {
        // Any tracked view with window focus counts as foreground; one focused view out of three
        // is enough to return true.
        Collection<ViewableItem> trackedSessions = Collections.unmodifiableCollection(SessionRegistry.instance.trackedSessions);
        for (ViewableItem session : trackedSessions) {
            View view = session.viewRef.get();
            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }
}
