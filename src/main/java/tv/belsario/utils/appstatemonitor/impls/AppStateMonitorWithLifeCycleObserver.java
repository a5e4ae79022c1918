/*
 * Tracks the visibility of the whole process by observing the ProcessLifecycleOwner lifecycle.
 * Each start, resume, pause and stop event updates the shared appState field and fans out to
 * registered listeners; pause and resume go only to AppStateListenerV2 instances. init registers
 * this object as a process lifecycle observer and hands the Application to the
 * ActivityLifeCycleObserver, which answers visible-activity queries. foregroundedTime is set on
 * start and reset to -1 on stop, so elapsed foreground time can be computed. A newly added
 * listener is immediately replayed the current state.
 */
package tv.belsario.utils.appstatemonitor.impls;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.concurrent.CopyOnWriteArrayList;

import tv.belsario.utils.Logger;
import tv.belsario.utils.appstatemonitor.AppStateListener;
import tv.belsario.utils.appstatemonitor.AppStateListenerV2;
import tv.belsario.utils.appstatemonitor.base.BaseAppStateMonitor;

public class AppStateMonitorWithLifeCycleObserver extends BaseAppStateMonitor implements LifecycleObserver {

    private static final String LOG_TAG = AppStateMonitorWithLifeCycleObserver.class.getSimpleName();

    private AppState appState = AppState.UNKNOWN;
    /**
     * The copy-on-write list lets each notification loop iterate a snapshot, so a listener may add
     * or remove listeners during a callback without a ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<AppStateListener> mAppStateListeners = new CopyOnWriteArrayList<AppStateListener>();

    /**
     * This can be replaced through setActivityLifecycleObserver, but init registers callbacks only
     * on the instance held at that moment, so a replacement set after init is not registered here.
     */
    public ActivityLifeCycleObserver activityLifeCycleObserver;

    // Timestamp when app came to foreground
    private long foregroundedTime;

    public AppStateMonitorWithLifeCycleObserver() {
        this.activityLifeCycleObserver = new ActivityLifeCycleObserver();
        this.foregroundedTime = -1;
    }

    /**
     * The process ON_STOP arrives after the last activity has stopped. The timestamp is cleared so
     * timeSinceAppForegrounded returns -1 while in the background.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onAppBackgrounded() {
        Logger.i(LOG_TAG, "Notifying app is in BACKGROUND");
        foregroundedTime = -1;
        this.appState = AppState.BACKGROUND;
        for (AppStateListener appStateListener : mAppStateListeners) {
            appStateListener.onBackground();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onAppForegrounded() {
        Logger.i(LOG_TAG, "Notifying app is in FOREGROUND");
        foregroundedTime = System.currentTimeMillis();
        this.appState = AppState.FOREGROUND;
        for (AppStateListener appStateListener : mAppStateListeners) {
            appStateListener.onForeground();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onPause() {
        Logger.i(LOG_TAG, "Notifying app is in PAUSED");
        this.appState = AppState.PAUSED;
        for (AppStateListener mAppStateListener : mAppStateListeners) {
            // Only V2 listeners have pause and resume callbacks; plain AppStateListener instances
            // skip this event.
            if (mAppStateListener instanceof AppStateListenerV2) {
                ((AppStateListenerV2) mAppStateListener).onPause();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        Logger.i(LOG_TAG, "Notifying app is in RESUMED");
        this.appState = AppState.RESUMED;
        for (AppStateListener mAppStateListener : mAppStateListeners) {
            if (mAppStateListener instanceof AppStateListenerV2) {
                ((AppStateListenerV2) mAppStateListener).onResume();
            }
        }
    }

    @Override
    public AppState getAppState() {
        return this.appState;
    }

    @Override
    public void addListener(AppStateListener appStateListener) {
        mAppStateListeners.add(appStateListener);
        // Replays the current state. RESUMED and PAUSED imply the app already came to the
        // foreground, so onForeground is sent first and the V2 callback after it. BACKGROUND sends
        // onPause before onBackground, matching the live pause-then-stop order. UNKNOWN sends
        // nothing.
        if (appState == AppState.FOREGROUND) {
            appStateListener.onForeground();
        }
        else if (appState == AppState.RESUMED) {
            appStateListener.onForeground();
            if (appStateListener instanceof AppStateListenerV2) {
                ((AppStateListenerV2) appStateListener).onResume();
            }
        }
        else if (appState == AppState.PAUSED) {
            appStateListener.onForeground();
            if (appStateListener instanceof AppStateListenerV2) {
                ((AppStateListenerV2) appStateListener).onPause();
            }
        }
        else if (appState == AppState.BACKGROUND) {
            if (appStateListener instanceof AppStateListenerV2) {
                ((AppStateListenerV2) appStateListener).onPause();
            }
            appStateListener.onBackground();
        }
    }

    @Override
    public void removeListener(AppStateListener appStateListener) {
        mAppStateListeners.remove(appStateListener);
    }

    public void setActivityLifecycleObserver(ActivityLifeCycleObserver activityLifecycleObserver) {
        this.activityLifeCycleObserver = activityLifecycleObserver;
    }

    @Override
    public void init(Application application) {
        // Adding an observer to the process lifecycle brings it up to the current state, so events
        // already passed are dispatched to this object at once.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.activityLifeCycleObserver.registerLifeCycleCallbacks(application);
    }

    @Override
    public synchronized Activity getVisibleActivity() {
        return this.activityLifeCycleObserver.getVisibleActivity();
    }

    @Override
    public boolean isAppInForeground() {
        // PAUSED counts as foreground here; only a stop event, or no event at all, yields false.
        return (appState != AppState.BACKGROUND && appState != AppState.UNKNOWN);
    }

    @Override
    public boolean isAppLaunching() {
        // True until the first process lifecycle event arrives; every handler sets a non-UNKNOWN
        // state, so it never becomes true again.
        if (appState == AppState.UNKNOWN) {
            return true;
        }
        return false;
    }

    @Override
    public long appForegroundedTime() {
        return foregroundedTime;
    }

    @Override
    public long timeSinceAppForegrounded() {

        // Returns -1 unchanged while in the background or before the first start. For example,
        // foregrounded at 1,000 ms and now 4,500 ms gives 3,500.
        if (foregroundedTime <= 0) {
            return foregroundedTime;
        }

        long currentTime = System.currentTimeMillis();
        long diff = currentTime - foregroundedTime;
        return diff;
    }

}
