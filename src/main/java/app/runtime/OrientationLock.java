/*
 * Controls screen orientation and system-bar visibility for one activity, held only through a weak
 * reference so the lock never keeps it alive. attach stores the activity and starts an
 * AutoRotateListener that reads and updates this object's fields on each sensor callback; detach
 * stops the listener and drops both references. Every method re-fetches the activity and skips the
 * platform call when it is gone, though lockPortrait and unlockRotation still update the flag.
 */
package app.runtime;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.Nullable;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.device.ScreenOrientationUtil;
import app.util.FindActivityKt;

public final class OrientationLock implements ScreenOrientationUtil {
    @Nullable
    public WeakReference<Activity> activityRef;
    @Nullable
    public AutoRotateListener listener;
    /**
     * MIN_VALUE means nothing has been requested yet. It lies outside every bucket the listener
     * produces (-1 to 9), so the first real bucket always counts as a change.
     */
    public int lastRequestedOrientation = Integer.MIN_VALUE;
    /**
     * The last configuration orientation the listener acted on; only the listener writes it.
     */
    public int lastDeviceOrientation;
    /**
     * True after portrait is locked or reported, false after an unlock or a landscape report; it
     * is set both here and by the listener.
     */
    public boolean rotationLocked;

    @Override
    public final void attach(@Nullable Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        // Reset so the new listener treats its first reading as a change, even if the lock was
        // used before.
        this.lastRequestedOrientation = Integer.MIN_VALUE;
        this.listener = new AutoRotateListener(activity, this);
        AutoRotateListener autoRotateListener = this.listener;
        // Starts sensor callbacks, which keep arriving until detach disables the listener.
        autoRotateListener.enable();
    }

    @Override
    public final boolean isRotationLocked() {
        return this.rotationLocked;
    }

    @Override
    public final void detach() {
        // Null-checked, so calling before attach, or twice, does nothing beyond clearing the
        // fields.
        AutoRotateListener listener = this.listener;
        if (listener != null) {
            listener.disable();
        }
        this.listener = null;
        this.activityRef = null;
    }

    @Override
    public final void lockPortrait() {
        Activity activity = null;
        WeakReference<Activity> weakReference = this.activityRef;
        if (weakReference != null) {
            activity = (Activity) weakReference.get();
        }
        if (activity != null) {
            // Requests fixed portrait; the flag below is set even when no activity remains.
            activity.setRequestedOrientation(1);
        }
        this.rotationLocked = true;
    }

    @Override
    public final void showSystemBars() {
        Activity activity = null;
        WeakReference<Activity> weakReference = this.activityRef;
        if (weakReference != null) {
            activity = (Activity) weakReference.get();
        }
        if (activity != null) {
            Window window;
            // Resolves the activity through findActivity before taking its window; with no window,
            // nothing changes.
            Activity activity2 = FindActivityKt.findActivity(activity);
            if (activity2 != null) {
                window = activity2.getWindow();
            } else {
                window = null;
            }
            if (window != null) {
                // true makes the content fit inside the bars again, undoing hideSystemBars. Both
                // methods use the same type mask 519, so each reverses the other.
                WindowCompat.setDecorFitsSystemWindows(window, true);
                View container = window.getDecorView();
                WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, container);
                controller.show(519);
            }
        }
    }

    @Override
    public final void hideSystemBars() {
        Activity activity = null;
        WeakReference<Activity> weakReference = this.activityRef;
        if (weakReference != null) {
            activity = (Activity) weakReference.get();
        }
        if (activity != null) {
            Window window;
            Activity activity2 = FindActivityKt.findActivity(activity);
            if (activity2 != null) {
                window = activity2.getWindow();
            } else {
                window = null;
            }
            if (window != null) {
                // false lets content draw behind the bars while they are hidden.
                WindowCompat.setDecorFitsSystemWindows(window, false);
                View container = window.getDecorView();
                WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, container);
                controller.hide(519);
            }
        }
    }

    @Override
    public final void unlockRotation() {
        Activity activity = null;
        WeakReference<Activity> weakReference = this.activityRef;
        if (weakReference != null) {
            activity = (Activity) weakReference.get();
        }
        if (activity != null) {
            // Requests 0 and clears the flag, as the counterpart of lockPortrait.
            activity.setRequestedOrientation(0);
        }
        this.rotationLocked = false;
    }
}
