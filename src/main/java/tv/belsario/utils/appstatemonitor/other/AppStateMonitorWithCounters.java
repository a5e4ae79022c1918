/*
 * Derives foreground and background state from activity lifecycle callbacks by counting started
 * activities. The first start moves the app to the foreground, the last stop moves it to the
 * background, and listeners are notified on each transition. A stop caused by a configuration
 * change is remembered, so neither the background notice nor the foreground notice of the
 * following restart is sent. Resume and pause keep a weak reference to the currently resumed
 * activity. The instance is a lazily created singleton and acts only once registered as the
 * Application's activity lifecycle callbacks.
 */
package tv.belsario.utils.appstatemonitor.other;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import tv.belsario.utils.Logger;
import tv.belsario.utils.appstatemonitor.AppStateListener;

public class AppStateMonitorWithCounters implements Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = AppStateMonitorWithCounters.class.getSimpleName();

    private static AppStateMonitorWithCounters appStateMonitorWithCounters;
    /**
     * Stays true until the first foreground transition; nothing sets it back.
     */
    private boolean isAppLaunching = true;
    private WeakReference<Activity> visibleActivityWeakRef;
    private final AtomicInteger startedActivityCount = new AtomicInteger(0);

    /**
     * Written on every stop from the stopping activity and read by the next start, which bridges
     * the stop/start pair of a recreated activity.
     */
    private boolean isActivityChangingConfigurations = false;

    private final CopyOnWriteArrayList<AppStateListener> mAppStateListeners = new CopyOnWriteArrayList<AppStateListener>();

    private AppStateMonitorWithCounters() {
    };

    public static AppStateMonitorWithCounters getInstance() {
        if (appStateMonitorWithCounters == null) {
            appStateMonitorWithCounters = new AppStateMonitorWithCounters();
        }
        return appStateMonitorWithCounters;
    }

    private void logStage(Activity activity, String msg) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(msg).append(" (").append(startedActivityCount.get())
                .append(") ").append(activity.isChangingConfigurations() ? "YES" : "NO")
                .append(" - ").append(activity.getLocalClassName());
        Logger.d(LOG_TAG, stringBuilder.toString());
    }

    /**
     * Replaces the shared instance; passing null makes the next getInstance call create a fresh
     * one.
     */
    public static void setInstance(AppStateMonitorWithCounters appStateMonitorWithCounters) {
        AppStateMonitorWithCounters.appStateMonitorWithCounters = appStateMonitorWithCounters;
    }

    private synchronized void setVisibleActivity(Activity activity) {
        // The old reference is cleared before being dropped; a null argument leaves no visible
        // activity.
        if (visibleActivityWeakRef != null) {
            visibleActivityWeakRef.clear();
            visibleActivityWeakRef = null;
        }
        if (activity != null) {
            // A weak reference, so holding it does not by itself keep the activity from being
            // garbage collected.
            visibleActivityWeakRef = new WeakReference<>(activity);
        }
    }

    public synchronized Activity getVisibleActivity() {
        return (visibleActivityWeakRef != null) ? visibleActivityWeakRef.get() : null;
    }

    public boolean isAppInForeground() {
        return (startedActivityCount.get() > 0);
    }

    public boolean isAppLaunching() {
        return isAppLaunching;
    }

    public void notifyForeground(Activity activity) {
        Logger.i(LOG_TAG, "Notifying app is in FOREGROUND");

        for (AppStateListener appStateListener : mAppStateListeners) {
            appStateListener.onForeground();
        }
    }

    public void notifyBackground() {
        Logger.i(LOG_TAG, "Notifying app is in BACKGROUND");

        for (AppStateListener appStateListener : mAppStateListeners) {
            appStateListener.onBackground();
        }
    }

    public void addListener(AppStateListener appStateListener) {
        mAppStateListeners.add(appStateListener);
        // Replays the current state at once, so each new listener gets exactly one of onForeground
        // or onBackground; before any activity starts, that is onBackground.
        if (isAppInForeground()) {
            appStateListener.onForeground();
        }
        else {
            appStateListener.onBackground();
        }
    }

    public void removeListener(AppStateListener appStateListener) {
        mAppStateListeners.remove(appStateListener);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        logStage(activity, "CREATED");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        logStage(activity, "DESTROYED");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        logStage(activity, "STARTED-BEGIN");
        startedActivityCount.getAndIncrement();
        // Only the 0-to-1 step is a foreground transition. For example, starting activity B while
        // A is still started moves the count from 1 to 2 and notifies nothing.
        if (startedActivityCount.get() == 1) {
            // If the previous stop was a configuration change, the app never left the foreground,
            // so no notice is sent.
            if (!isActivityChangingConfigurations) {
                isAppLaunching = false;
                notifyForeground(activity);
            }
        }
        logStage(activity, "STARTED-END");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        logStage(activity, "STOPPED-BEGIN");

        // Captured before the count check. For example, rotating the only activity: stop takes the
        // count from 1 to 0 with the flag set and stays silent, then the restart takes it from 0
        // to 1 and, seeing the flag, also stays silent.
        isActivityChangingConfigurations = activity.isChangingConfigurations();
        startedActivityCount.getAndDecrement();

        if (startedActivityCount.get() == 0) {
            if (!isActivityChangingConfigurations) {
                notifyBackground();
            }
        }

        logStage(activity, "STOPPED-END");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        logStage(activity, "RESUMED-BEGIN");
        setVisibleActivity(activity);
        logStage(activity, "RESUMED-END");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        logStage(activity, "PAUSED-BEGIN");

        // A pause with no started activity means a start callback was missed
        if (startedActivityCount.get() <= 0) {
            // Forced to exactly 1 so the following stop brings the count back to 0 and sends a
            // background notice.
            startedActivityCount.set(1);
            notifyForeground(activity);
        }

        // Pausing clears the visible activity; onActivityResumed sets the next one.
        setVisibleActivity(null);
        logStage(activity, "PAUSED-END");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        logStage(activity, "SAVEINSTANCE");
    }
}
