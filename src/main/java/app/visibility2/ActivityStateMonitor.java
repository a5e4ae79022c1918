/*
 * Tracks whether the app is in the foreground from activity start and stop callbacks, and reports
 * each change to the onForegroundChanged hook and then to an optional Listener. A start always
 * marks the app foreground, while a stop re-derives the state from process importance and
 * hasFocus. Reports fire only while registered is true, but the foreground field is updated either
 * way, so setting registered later does not replay a change already recorded.
 */
package app.visibility2;

import process.ProcessInfoHelper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityStateMonitor implements Application.ActivityLifecycleCallbacks {
    public boolean foreground;
    public Listener listener;
    public boolean registered;

    public void onForegroundChanged(boolean foreground) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // A start can only mean foreground, so nothing is recomputed, and a start while already
        // foreground reports nothing.
        boolean foreground = true;
        if (!this.foreground) {
            this.foreground = foreground;
            if (registered) {
                onForegroundChanged(foreground);
                Listener listener = this.listener;
                if (listener != null) {
                    listener.onStateChanged(this.foreground);
                }
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        boolean foreground = ProcessInfoHelper.getProcessInfo().importance == 100 || hasFocus();
        if (this.foreground != foreground) {
            this.foreground = foreground;
            if (registered) {
                onForegroundChanged(foreground);
                Listener listener = this.listener;
                if (listener != null) {
                    listener.onStateChanged(foreground);
                }
            }
        }
    }

    /**
     * Subclasses override this to report window focus; the base answer false leaves the decision
     * to process importance alone.
     */
    public boolean hasFocus() {
        return false;
    }

    public interface Listener {
        void onStateChanged(boolean foreground);
    }
}
