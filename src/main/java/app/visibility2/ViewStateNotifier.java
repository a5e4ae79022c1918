/*
 * Singleton listener that reacts to background-to-foreground transitions by stamping the current
 * time onto every tracked session while active is true. The static block wires it to a fresh
 * ActivityStateMonitor and DateProvider.
 */
package app.visibility2;

import session.ViewableItem;
import time.DateProvider;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;

public final class ViewStateNotifier implements ActivityStateMonitor.Listener {
    public static final ViewStateNotifier instance;
    public Date lastStateChange;
    public DateProvider dateProvider;
    public ActivityStateMonitor monitor;
    public boolean active;
    public boolean foreground;

    static {
        ActivityStateMonitor activityStateMonitor = new ActivityStateMonitor();
        ViewStateNotifier notifier = new ViewStateNotifier();
        notifier.dateProvider = new DateProvider();
        notifier.monitor = activityStateMonitor;
        instance = notifier;
    }

    @Override
    public final void onStateChanged(boolean foreground) {
        // Only a background-to-foreground transition notifies; repeated foreground reports or a
        // move to background just record the state.
        if (!this.foreground && foreground) {
            notifySessions();
        }
        this.foreground = foreground;
    }

    // Passes the new timestamp to the tracked sessions only when it moves forward.
    public final void notifySessions() {
        Date now = new Date();
        // A clock that stands still or goes back leaves the stored time and the sessions
        // untouched; the time still advances while inactive, so later activation sends nothing
        // until the next transition.
        if (lastStateChange == null || now.after(lastStateChange)) {
            lastStateChange = now;
            if (active) {
                Collection<ViewableItem> sessions = Collections.unmodifiableCollection(SessionRegistry.instance.trackedSessions);
                for (ViewableItem session : sessions) {
                    // Each session gets its own copy, so a change made through one session cannot
                    // alter the stored timestamp or another session's.
                    session.viewabilityInfo.updateLastStateChange(lastStateChange != null ? (Date) lastStateChange.clone() : null);
                }
            }
        }
    }
}
