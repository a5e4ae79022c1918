/*
 * Tracks whether the app is in the foreground from activity start and stop callbacks. When
 * enabled, it reports changes first to the overridable onVisibilityChanged hook and then to an
 * optional listener. A start always marks the app as foreground, while a stop checks the process
 * importance and the overridable hasFocusedWindow before deciding. The inForeground flag is
 * updated even while disabled, so enabling later does not replay transitions that have passed.
 */
package app.visibility;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleMonitor implements Application.ActivityLifecycleCallbacks {

    public VisibilityListener listener;
    public boolean inForeground;
    public boolean enabled;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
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
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Already in the foreground means another activity started while the app was visible, so
        // nothing is reported; only the first start after going to the background produces a true
        // event.
        if (this.inForeground) {
            return;
        }
        this.inForeground = true;
        if (this.enabled) {
            onVisibilityChanged(true);
            VisibilityListener visibilityListener = this.listener;
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChanged(true);
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {

        // 100 is the foreground process importance
        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(processInfo);
        // Stopping one activity while another of the app's activities is still visible keeps the
        // importance at 100, so no change is reported; a subclass's hasFocusedWindow can also keep
        // the app in the foreground.
        boolean isForeground = processInfo.importance == 100 || hasFocusedWindow();
        boolean wasForeground = inForeground;

        // Only real transitions are reported, e.g. a stop while the flag is already false and the
        // app is still in the background fires nothing.
        if (wasForeground != isForeground) {
            this.inForeground = isForeground;
            if (this.enabled) {
                onVisibilityChanged(isForeground);
                VisibilityListener visibilityListener = this.listener;
                if (visibilityListener != null) {
                    visibilityListener.onVisibilityChanged(isForeground);
                }
            }
        }
    }

    /**
     * The base version has no windows to check and returns false; subclasses override it to keep
     * the app in the foreground while one of their views is focused.
     */
    public boolean hasFocusedWindow() {
        return false;
    }

    /**
     * Hook called before the listener on each reported change; the base version does nothing.
     */
    public void onVisibilityChanged(boolean visible) {}

    public interface VisibilityListener {
        void onVisibilityChanged(boolean inForeground);
    }
}
