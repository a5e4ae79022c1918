/*
 * Defines what every app-state monitor must provide: subclasses must supply listener registration
 * and an init step that takes the Application. The query methods return neutral defaults (UNKNOWN,
 * null, false, -1) unless a subclass overrides them.
 */
package tv.belsario.utils.appstatemonitor.base;

import android.app.Activity;
import android.app.Application;

import tv.belsario.utils.appstatemonitor.AppStateListener;

public abstract class BaseAppStateMonitor {

    public enum AppState { FOREGROUND, RESUMED, PAUSED, BACKGROUND, UNKNOWN }

    public AppState getAppState() {
        return AppState.UNKNOWN;
    }

    public abstract void addListener(AppStateListener appStateListener);
    public abstract void removeListener(AppStateListener appStateListener);
    public abstract void init(Application application);

    public Activity getVisibleActivity() {
        return null;
    }

    public boolean isAppInForeground() {
        return false;
    }

    public boolean isAppLaunching() { return false; }

    /**
     * -1 signals that no foreground timestamp is available; timeSinceAppForegrounded uses the same
     * marker.
     */
    public long appForegroundedTime() {
        return -1;
    }

    public long timeSinceAppForegrounded() {
        return -1;
    }

}
