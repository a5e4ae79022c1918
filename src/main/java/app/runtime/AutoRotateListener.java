/*
 * Turns raw sensor angles into orientation requests for the activity held by an OrientationLock,
 * and acts only while the system auto-rotate setting is on. Each callback sorts the angle into a
 * bucket, and when the bucket changes it hands rotation back to the sensor. It then reads the
 * resulting Configuration orientation and, on a change, flips the lock's rotationLocked flag and
 * shows or hides the system bars. All state lives in the shared OrientationLock, whose weak
 * activity reference is re-read and null-checked at every step, so callbacks after detach or after
 * the activity is gone do nothing.
 */
package app.runtime;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.provider.Settings;
import android.view.OrientationEventListener;

import java.lang.ref.WeakReference;

public final class AutoRotateListener extends OrientationEventListener {
    /**
     * Shared with the OrientationLock that created this listener; its fields are read and written
     * here on every callback.
     */
    public final OrientationLock lock;

    public AutoRotateListener(Activity activity, OrientationLock lock) {
        super(activity);
        this.lock = lock;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        try {
            OrientationLock lock = this.lock;
            WeakReference<Activity> weakReference = lock.activityRef;
            if (weakReference != null) {
                Context context = weakReference.get();
                if (context != null) {
                    ContentResolver cr = context.getContentResolver();
                    // Settings.System.getInt without a default throws SettingNotFoundException
                    // when the key is absent, and the catch below rethrows it unchanged.
                    if (cr != null && Settings.System.getInt(cr, "accelerometer_rotation") == 1) {
                        int mapped;
                        // Buckets the angle: 0–59 and 300–359 give 1, 60–119 gives 8, 120–239
                        // gives 9, 240–299 gives 0, and anything else, such as the -1 reported
                        // when no angle is known, gives -1. For example, 90 fails the first test,
                        // also fails the second (60 ≤ 90 < 120) and lands on 8.
                        if (orientation >= 0 && orientation < 60) {
                            mapped = 1;
                        } else if (60 > orientation || orientation >= 120) {
                            if (120 <= orientation && orientation < 240) {
                                mapped = 9;
                            } else if (240 <= orientation && orientation < 300) {
                                mapped = 0;
                            } else if (300 <= orientation && orientation < 360) {
                                mapped = 1;
                            } else {
                                mapped = -1;
                            }
                        } else {
                            mapped = 8;
                        }
                        // Acts only when the bucket differs from the last one recorded, so
                        // movement inside a bucket causes no request. After attach, the MIN_VALUE
                        // sentinel never matches, so the first reading always passes.
                        if (mapped != lock.lastRequestedOrientation) {
                            Activity activity;
                            WeakReference<Activity> weakReference2 = lock.activityRef;
                            if (weakReference2 == null) {
                                activity = null;
                            } else {
                                activity = weakReference2.get();
                            }
                            // With the activity gone the bucket is still recorded; otherwise it is
                            // skipped when the activity already requests that exact value.
                            if (activity == null || mapped != activity.getRequestedOrientation()) {
                                lock.lastRequestedOrientation = mapped;
                                WeakReference<Activity> weakReference3 = lock.activityRef;
                                if (weakReference3 != null) {
                                    Activity activity3 = weakReference3.get();
                                    if (activity3 != null) {
                                        // Requests 4 rather than the bucket itself, so the sensor
                                        // decides the final orientation; the bucket is only used
                                        // to detect a change.
                                        activity3.setRequestedOrientation(4);
                                    }
                                }
                            }
                        }
                        // Reads the orientation the configuration actually reports, which may lag
                        // behind the request made above.
                        WeakReference<Activity> weakReference6 = lock.activityRef;
                        Integer configOrientation = null;
                        if (weakReference6 != null) {
                            Context context2 = weakReference6.get();
                            if (context2 != null) {
                                Resources resources = context2.getResources();
                                if (resources != null) {
                                    Configuration configuration = resources.getConfiguration();
                                    if (configuration != null) {
                                        configOrientation = Integer.valueOf(configuration.orientation);
                                    }
                                }
                            }
                        }
                        WeakReference<Activity> weakReference7 = lock.activityRef;
                        if (weakReference7 != null) {
                            Activity currentActivity = weakReference7.get();
                            // Proceeds only while the activity is in sensor mode and the reported
                            // orientation differs from the last one handled. lastDeviceOrientation
                            // starts at 0, so the first reported portrait or landscape always goes
                            // through.
                            if (currentActivity != null && currentActivity.getRequestedOrientation() == 4 && configOrientation != null && lock.lastDeviceOrientation != configOrientation.intValue()) {
                                lock.lastDeviceOrientation = configOrientation.intValue();
                                // Portrait (1) sets the flag and shows the bars, and landscape (2)
                                // clears it and hides them. Any other value is stored but changes
                                // nothing else.
                                switch (configOrientation) {
                                    case 1:
                                        lock.rotationLocked = true;
                                        lock.showSystemBars();
                                        break;
                                    case 2:
                                        lock.rotationLocked = false;
                                        lock.hideSystemBars();
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only lets this method end without a
            // return path.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the caught exception unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and a checked exception passes
        // through without being declared.
        throw (T) thrown;
    }
}
