package app.runtime;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.Nullable;

import app.device.ScreenOrientationUtil;
import app.text.ActivityUtils;
import compat.ClipFeedRenderer;
import compat.InsetController;
import compat.ViewInsets;

/**
 * Follows the device sensor while auto-rotate is on and shows or hides system bars for portrait
 * and landscape. Only a weak reference to the activity is held, so every action becomes a no-op
 * once the activity is collected.
 */
public final class OrientationLock implements ScreenOrientationUtil {
    @Nullable
    public WeakReference<Activity> activityRef;
    @Nullable
    public AutoRotateListener listener;
    public int lastRequestedOrientation;
    public int lastDeviceOrientation;
    public boolean rotationLocked;

    /**
     * Replaces any earlier activity without disabling the earlier listener; call detach first to
     * avoid two active listeners.
     */
    @Override
    public final void attach(@Nullable Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.listener = new AutoRotateListener(activity, this);
        AutoRotateListener autoRotateListener = this.listener;
        autoRotateListener.enable();
    }

    @Override
    public final boolean isRotationLocked() {
        return this.rotationLocked;
    }

    /**
     * Safe to call repeatedly or before attach.
     */
    @Override
    public final void detach() {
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
            // One is SCREEN_ORIENTATION_PORTRAIT. The flag is set even when the activity is gone.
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
            Activity activity2 = ActivityUtils.findActivity(activity);
            if (activity2 != null) {
                window = activity2.getWindow();
            } else {
                window = null;
            }
            if (window != null) {
                // Decor fits system windows again so content sits inside the bars.
                ClipFeedRenderer.setDecorFits(window, true);
                View container = window.getDecorView();
                ViewInsets insetsContainer = new ViewInsets(container);
                InsetController.Legacy controller;
                // API 35 and above takes the newer controller path.
                if (Build.VERSION.SDK_INT >= 35) {
                    controller = new InsetController.Api35(window, insetsContainer);
                } else {
                    controller = new InsetController.Legacy(window, insetsContainer);
                }
                // Mask 519 selects the bar types to show and hide in both methods; keep the two
                // masks identical.
                controller.insetsController.show(519);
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
            Activity activity2 = ActivityUtils.findActivity(activity);
            if (activity2 != null) {
                window = activity2.getWindow();
            } else {
                window = null;
            }
            if (window != null) {
                // Content is drawn edge to edge while the bars are hidden.
                ClipFeedRenderer.setDecorFits(window, false);
                View container = window.getDecorView();
                ViewInsets insetsContainer = new ViewInsets(container);
                InsetController.Legacy controller;
                if (Build.VERSION.SDK_INT >= 35) {
                    controller = new InsetController.Api35(window, insetsContainer);
                } else {
                    controller = new InsetController.Legacy(window, insetsContainer);
                }
                // Bit 8 of the mask is the keyboard (IME) type. It is hidden through the keyboard
                // controller and then cleared from the mask passed to the insets controller.
                if ((519 & 8) != 0) {
                    controller.keyboardController.impl.hide();
                }
                controller.insetsController.hide(519 & -9);
                controller.afterHide();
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
            // Zero is SCREEN_ORIENTATION_LANDSCAPE. This actually forces landscape rather than a
            // free orientation; rotationLocked false matches the landscape state set by the
            // listener.
            activity.setRequestedOrientation(0);
        }
        this.rotationLocked = false;
    }
}
