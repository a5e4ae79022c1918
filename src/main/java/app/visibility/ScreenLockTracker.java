/*
 * Singleton holding screen-off and device-locked flags. When the combined lock state changes, it
 * tells the web view of every entry in the registry's sessions.
 */
package app.visibility;

import app.adsession.WebViewEntry;

import app.publisher.WebViewHost;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Collections;

public final class ScreenLockTracker {

    public static final ScreenLockTracker INSTANCE;

    public WeakReference<Context> contextRef;
    public boolean screenOff;
    public boolean deviceLocked;

    static {
        ScreenLockTracker tracker = new ScreenLockTracker();
        tracker.screenOff = false;
        tracker.deviceLocked = false;
        INSTANCE = tracker;
    }

    /**
     * Does not store the new flags itself; callers must update them after calling, because the old
     * state is read from those fields.
     */
    public void notifyLockState(boolean screenOff, boolean deviceLocked) {
        // The two flags are combined, e.g. the screen turning off while the device is already
        // locked keeps the state locked and sends nothing.
        boolean oldState = this.deviceLocked || this.screenOff;
        boolean newState = deviceLocked || screenOff;

        if (newState != oldState) {
            Collection<WebViewEntry> entries = Collections.unmodifiableCollection(AdSessionRegistry.INSTANCE.sessions);
            for (WebViewEntry entry : entries) {
                WebViewHost host = entry.host;
                String methodName = newState ? "locked" : "unlocked";

                // Hosts whose web view reference has been cleared are skipped.
                if (host.webViewRef.get() != null) {
                    OmidJsBridge.INSTANCE.callJsMethod(host.getWebView(), "setDeviceLockState", methodName);
                }
            }
        }
    }
}
