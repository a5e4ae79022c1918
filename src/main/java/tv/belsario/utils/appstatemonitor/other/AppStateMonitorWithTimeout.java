/*
 * Detects background transitions by delaying the decision after a stop. mActivityCounter counts
 * resumed activities and starts at -1 to mean not in the foreground. A stop that finds it at zero
 * or below sets it to -1 and schedules a check 750 ms later on the Handler; if the counter is
 * still -1 then, listeners get onBackground. A resume that finds the counter negative resets it to
 * 0 and sends onForeground first. The instance is a lazily created singleton, and appState mirrors
 * the last notice sent.
 */
package tv.belsario.utils.appstatemonitor.other;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

import tv.belsario.utils.Logger;
import tv.belsario.utils.appstatemonitor.AppStateListener;

public class AppStateMonitorWithTimeout implements Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = AppStateMonitorWithTimeout.class.getSimpleName();

    private static AppStateMonitorWithTimeout appStateMonitorWithTimeout;

    /**
     * Only one delayed check is pending at a time; the runnable clears this flag when it runs.
     */
    private boolean mStoppedRunnable = false;

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * builds the instance.
     */
    private final Handler mHandler = new Handler();

    private AppState appState = AppState.UNKNOWN;
    private final CopyOnWriteArrayList<AppStateListener> mAppStateListeners = new CopyOnWriteArrayList<AppStateListener>();

    public enum AppState { FOREGROUND, BACKGROUND, UNKNOWN }

    /**
     * -1 means not in the foreground; 0 or more counts resumed activities since the last
     * foreground notice.
     */
    private int mActivityCounter = -1;

    private AppStateMonitorWithTimeout() { };

    public static AppStateMonitorWithTimeout getInstance() {
        if (appStateMonitorWithTimeout == null) {
            appStateMonitorWithTimeout = new AppStateMonitorWithTimeout();
        }
        return appStateMonitorWithTimeout;
    }

    private void logStage(Activity activity, String msg) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(msg).append(" (").append(mActivityCounter)
                .append(") ").append(activity.isChangingConfigurations() ? "YES" : "NO").append(" - ")
                .append(activity.getComponentName());
        Logger.d(LOG_TAG, stringBuilder.toString());
    }

    public static void setInstance(AppStateMonitorWithTimeout appStateMonitorWithTimeout) {
        AppStateMonitorWithTimeout.appStateMonitorWithTimeout = appStateMonitorWithTimeout;
    }

    public AppState getAppState() {
        return appState;
    }

    public void notifyForeground() {
        Logger.i(LOG_TAG, "Notifying app is in FOREGROUND");
        appState = AppState.FOREGROUND;
        for (AppStateListener appStateListener : mAppStateListeners) {
            appStateListener.onForeground();
        }
    }

    public void notifyBackground() {
        Logger.i(LOG_TAG, "Notifying app is in BACKGROUND");
        appState = AppState.BACKGROUND;
        for (AppStateListener appStateListener : mAppStateListeners) {
            appStateListener.onBackground();
        }
    }

    /**
     * No current state is replayed; a new listener hears only the next transition.
     */
    public void addListener(AppStateListener appStateListener) {
        mAppStateListeners.add(appStateListener);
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
        logStage(activity, "STARTED");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        logStage(activity, "STOPPED-BEGIN");
        // A stop during a configuration change schedules nothing. Forcing -1 means a resume within
        // the delay resets the counter to 0, sends onForeground and leaves it positive, which
        // turns the pending check into a no-op.
        if (mActivityCounter <= 0 && !activity.isChangingConfigurations()) {
            mActivityCounter = -1;
            if (!mStoppedRunnable) {
                mStoppedRunnable = true;
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // For example, the last activity stops and the counter is set to -1; if
                        // nothing resumes within 750 ms it is still -1, so onBackground is sent.
                        if (mActivityCounter < 0) {
                            notifyBackground();
                        }
                        mStoppedRunnable = false;
                    }
                }, 750);
            }
        }
        logStage(activity, "STOPPED-END");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        logStage(activity, "RESUMED-BEGIN");
        // A resume of an activity reporting a configuration change neither counts nor notifies.
        if (activity.isChangingConfigurations()) {
            logStage(activity, "RESUMED-END");
            return;
        }
        if (mActivityCounter < 0) {
            mActivityCounter = 0;
            notifyForeground();
        }
        mActivityCounter++;
        logStage(activity, "RESUMED-END");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        logStage(activity, "PAUSED-BEGIN");
        // Paired with the increment in onActivityResumed. For example, one resumed activity
        // pausing takes the counter from 1 to 0, which lets the following stop schedule the
        // background check.
        mActivityCounter--;
        logStage(activity, "PAUSED-END");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        logStage(activity, "SAVEINSTANCE");
    }
}
