/*
 * Singleton lifecycle monitor that tells each session's web view whether the app was foregrounded
 * or backgrounded. It treats the app as still in the foreground while any registered view has
 * window focus.
 */
package app.visibility;

import app.adsession.WebViewEntry;

import android.view.View;

import java.util.Collection;
import java.util.Collections;

public final class WebViewLifecycleMonitor extends ActivityLifecycleMonitor {
    public static final WebViewLifecycleMonitor INSTANCE = new WebViewLifecycleMonitor();

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Iterate over the unmodifiable collection of WebViewEntry objects
        Collection<WebViewEntry> entries = Collections.unmodifiableCollection(AdSessionRegistry.INSTANCE.sessions);

        for (WebViewEntry entry : entries) {
            if (entry.host.webViewRef.get() != null) {
                // Sends setState with the state name followed by the host's session id, e.g.
                // backgrounded and then the id.
                String methodName = visible ? "foregrounded" : "backgrounded";
                OmidJsBridge.INSTANCE.callJsMethod(entry.host.getWebView(), "setState", methodName, entry.host.sessionId);
            }
        }
    }

    @Override
    public boolean hasFocusedWindow() {
        // Iterate over the unmodifiable collection of WebViewEntry objects
        Collection<WebViewEntry> entries = Collections.unmodifiableCollection(AdSessionRegistry.INSTANCE.viewSessions);

        for (WebViewEntry entry : entries) {
            View view = (View) entry.viewRef.get();
            // Views whose weak reference has been cleared are skipped; one focused view is enough
            // to return true, which stops the stop callback from reporting the app as
            // backgrounded.
            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }
}
