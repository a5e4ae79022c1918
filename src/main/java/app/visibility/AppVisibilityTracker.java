/*
 * Singleton visibility listener that, on each change from hidden to visible, records the time.
 * When hasListeners is set, it also pushes a copy of that time to the host of every entry in the
 * registry's view sessions. The visible flag is stored on every call, so only a false-to-true
 * transition records a time.
 */
package app.visibility;

import app.adsession.WebViewEntry;

import app.publisher.WebViewHost;

import app.clips.factory.EmptyFactory;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;

public final class AppVisibilityTracker implements ActivityLifecycleMonitor.VisibilityListener {
    public static final AppVisibilityTracker INSTANCE;

    public ActivityLifecycleMonitor lifecycleMonitor;
    public boolean visible;
    public Date lastChangeTime;
    public boolean hasListeners;
    public EmptyFactory lock;

    static {
        ActivityLifecycleMonitor lifecycleMonitor = new ActivityLifecycleMonitor();

        // create AppVisibilityTracker instance
        AppVisibilityTracker appVisibilityTracker = new AppVisibilityTracker();

        // Initialize
        appVisibilityTracker.lock = new EmptyFactory();
        appVisibilityTracker.lifecycleMonitor = lifecycleMonitor;

        // set instance
        INSTANCE = appVisibilityTracker;
    }
    public AppVisibilityTracker() {
    }

    @Override
    public void onVisibilityChanged(boolean appVisible) {
        if (!this.visible && appVisible) {
            Date now = new Date();

            // Skips a clock that has not moved past the last recorded change, e.g. after the
            // system time is set back or on an equal time, so the stored time never goes
            // backwards.
            if (this.lastChangeTime == null || now.after(this.lastChangeTime)) {
                this.lastChangeTime = now;
                if (this.hasListeners) {
                    Collection<WebViewEntry> entries = Collections.unmodifiableCollection(AdSessionRegistry.INSTANCE.viewSessions);
                    for (WebViewEntry entry : entries) {
                        WebViewHost host = entry.host;
                        Date lastChange = null;
                        if (this.lastChangeTime != null) {
                            // Each host gets its own clone, so one host changing its Date cannot
                            // alter the tracker's stored time or another host's copy.
                            Object clone = this.lastChangeTime.clone();
                            lastChange = (Date)clone;
                        }
                        host.setLastActivity(lastChange);
                    }
                }
            }
        }
        // Stored last, so the next call compares against this state.
        this.visible = appVisible;
    }
}
